package auth.fusion;

import app.sms2.SmsPageController;
import callback.AdCallback;
import result.Defaults;

/**
 * Listener for the three outcomes of a verification request, passed into AuthManager.requestAuth.
 */
public interface VerifyListener {

  void onSuccess(String phoneNumber, String accessToken,Defaults defaults, String requestTime, String responseTime);

  /**
   * The failure callback receives the access code together with an AdCallback.
   */
  void onFailure(String accessCode, String error,AdCallback f);

  void onComplete(
      String eventCode,
      String desc,
      boolean isAdaptive,
      SmsPageController controller);
}
