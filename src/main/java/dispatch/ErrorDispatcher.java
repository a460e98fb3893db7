/*
 * Two overloads, one for each listener type. Each ignores a null listener and otherwise queues a
 * UiTask through MainThreadPoster. The task calls onAdError with the error unchanged.
 */
package dispatch;

import ad.listener.AdListener2;
import ad.loader2.VivoAdError2;
import ad.privacy.MainThreadPoster;
import app.ad.load.AdCallback;
import thread.UiTask;

/**
 * Hands an ad error to its listener on the main thread.
 */
public class ErrorDispatcher {

    public static void dispatch(final AdCallback listener, final VivoAdError2 error) {
        if (listener == null) {
            return;
        }
        // The listener and error are captured as finals, so the task delivers exactly the objects
        // passed in, even a null error.
        MainThreadPoster.getInstance().post(new UiTask() {
            @Override
            public void runSafely() {
                listener.onAdError(error);
            }
        });
    }

    public static void dispatch(final AdListener2 listener, final VivoAdError2 error) {
        if (listener == null) {
            return;
        }
        MainThreadPoster.getInstance().post(new UiTask() {
            @Override
            public void runSafely() {
                listener.onAdError(error);
            }
        });
    }
}
