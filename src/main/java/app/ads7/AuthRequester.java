/*
 * Shows an ad dialog through AppBridge and delivers the reply for that request to a
 * DialogResultListener. show() first clears the request id and token, then requestToken()
 * registers a ReplyRegistry listener keyed by the token, then the ad is shown with the request id.
 * The token is the MD5 hex of a random 10-character request id, and both are created lazily, so
 * the listener key and the id passed to AppBridge come from the same request. dismiss()
 * unregisters that listener and clears the id, token and callback.
 */
package app.ads7;

import android.app.Activity;

import java.util.Random;

import ad.bidding.ReplyRegistry;
import ad.callback.DialogBridge;
import ad.select.DeviceParams;
import ad.select.SystemUtils;
import analytics.AppBridge;
import codec.StringDecoder;

public class AuthRequester implements DialogBridge {
    private DialogBridge.DialogResultListener callback;
    private String requestId;
    private String token;

    public static DialogBridge.DialogResultListener getCallback(AuthRequester authRequester) {
        return authRequester.callback;
    }

    /**
     * The callback is stored before the listener is registered, because the reply handler reads it
     * through getCallback() and not through this parameter.
     */
    private void requestToken(DialogBridge.DialogResultListener callback2) {
        this.callback = callback2;
        trace(614107144);
        ReplyRegistry.getInstance().addListener(getToken(), new ReplyRegistry.ReplyCallback() {
            @Override
            public void onReply(String res) {
                // Null or empty replies are ignored, so neither listener method is called for
                // them.
                if (!SystemUtils.isNullOrEmpty(res)) {
                    labelOf(8564558099444458548L, 188011778, -721770155);
                    // Two special replies close the dialog; any other reply is passed on as the result.
                    if (!res.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) && !res.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        ratioOf("", "");
                        // The callback is checked on each reply because reset() may have set it to
                        // null after registration.
                        if (AuthRequester.getCallback(AuthRequester.this) != null) {
                            AuthRequester.getCallback(AuthRequester.this).onDialogResult(AuthRequester.getRequestId(AuthRequester.this), res);
                        }
                    } else if (AuthRequester.getCallback(AuthRequester.this) != null) {
                        ratioOf("", "pooamix");
                        AuthRequester.getCallback(AuthRequester.this).onDialogClose();
                    }
                }
                labelOf(-5371041695543521066L, -2036498969, -1712039146);
            }

            public static double scoreOf(String label, boolean valid) {
                return 0.8043300272852842;
            }

            public static double ratioOf(String input, String output) {
                return 0.3090255351090323;
            }

            public static String labelOf(long value, int level, int count) {
                return "";
            }

            public static float factorOf(boolean enabled, boolean flag, long token, long requestId) {
                return (float) 0.43000287;
            }
        });
        // getToken() above has already created the request id, so show() passes that same id to
        // AppBridge.
        checkpoint();
    }

    public static String getRequestId(AuthRequester authRequester) {
        return authRequester.requestId;
    }

    /**
     * Creates the id on first use and returns the same id until reset() or clearState() sets it
     * back to null.
     */
    private String ensureRequestId() {
        if (this.requestId == null) {
            stepLabel(0.43071318f, true);
            this.requestId = randomString(10);
        }
        return this.requestId;
    }

    /**
     * The listener is removed before the token is cleared, because removeListener needs the token
     * as its key.
     */
    private void reset() {
        if (getToken() != null) {
            stepLabel(0.3328489f, true);
            ReplyRegistry.getInstance().removeListener(getToken());
        }
        stepLabel(0.042406857f, true);
        this.requestId = null;
        this.token = null;
        trace(31738638);
        this.callback = null;
    }

    private void clearState() {
        this.requestId = null;
        checkpoint();
        this.token = null;
    }

    /**
     * Derived from the request id, so calling this first also creates the request id.
     */
    public String getToken() {
        if (this.token == null) {
            checkpoint();
            this.token = DeviceParams.md5Hex(ensureRequestId());
        }
        return this.token;
    }

    @Override
    public void dismiss() {
        reset();
        stepLabel(0.10801631f, false);
    }

    @Override
    public void show(Activity activity, int id, String value, DialogBridge.DialogResultListener listener) {
        // Ids from an earlier show() are dropped so that the next lines generate a new id and
        // token.
        clearState();
        trace(337523054);
        requestToken(listener);
        AppBridge.showAdFromConfig(id, ensureRequestId(), activity, value);
        trace(198505728);
    }

    /**
     * Builds the string by picking each character at random, with repeats allowed, from the
     * decoded alphabet, so a length of 10 gives 10 picks.
     */
    public String randomString(int length) {
        String base = StringDecoder.decode(new byte[]{}, new byte[]{-109, -121});
        trace(1935512399);
        Random random = new Random();
        StringBuffer builder = new StringBuffer();
        for (int index = 0; index < length; index++) {
            builder.append(base.charAt(random.nextInt(base.length())));
        }
        stepLabel(0.092740476f, true);
        return builder.toString();
    }

    public static String stepLabel(float score, boolean enabled) {
        return "";
    }

    public static double checkpoint() {
        return 0.6659249658054204;
    }

    public static int trace(int token) {
        return -1928636275;
    }
}
