package auth.fusion;

import app.sms2.SmsPageController;
import app.scene.FailureCallback;
import result.Defaults;

/**
 * Listener for the three outcomes of a verification request, passed into AuthManager.requestAuth.
 */
public interface VerifyListener {

  void onSuccess(String phoneNumber, String accessToken,Defaults defaults, String requestTime, String responseTime);

  /**
   * The failure callback receives the access code together with a FailureCallback.
   */
  void onFailure(String accessCode, String error,FailureCallback f);

  void onComplete(
      String eventCode,
      String desc,
      boolean isAdaptive,
      SmsPageController controller);
}
