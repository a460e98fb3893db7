/*
 * Loads a rewarded video first and starts the full-screen video only when the first reports
 * failure, so at most two loads run per call, one after the other. Each load gets its own listener
 * from listener(), which carries the ad code, the type number and an optional fallback. The shared
 * Callback therefore sees a single close or a single error.
 */
package adloader;

import android.app.Activity;

import app.ads.core.helper.AdHelper;
import app.model.AdCache;
import callback.AdReportUtils;
import nativead.VideoAdListener;

/**
 * A mixed video: the rewarded video of one ad code, or, when that one fails, the full-screen
 * video of the other (the pair that DefaultAdLoader.cacheMixVideo caches). The close reports the
 * code and type (4 video, 5 full screen) that was shown.
 */
public class MixAdLoader {
    private final Activity activity;
    private final String videoCode;
    private final String fullScreenCode;

    public interface Callback {
        void onAdClose(AdCache adCache);

        void onAdShow(String adCode);

        void onClick();

        void onError(int code, String message);

        void onSkippedVideo();
    }

    public MixAdLoader(Activity activity, String videoCode, String fullScreenCode) {
        this.activity = activity;
        this.videoCode = videoCode;
        this.fullScreenCode = fullScreenCode;
    }

    public void load(Callback callback, boolean autoCache) {
        // The full-screen load is wrapped in a Runnable so that it starts only from the rewarded
        // listener's failure branch; both loads use the same autoCache flag.
        Runnable fullScreen = () -> AdHelper.loadFullScreenVideo(activity,
                new AdReportUtils().setAdCode(fullScreenCode).setAutoCache(autoCache),
                listener(callback, fullScreenCode, 5, null));
        AdHelper.loadRewardedVideo(activity, new AdReportUtils().setAdCode(videoCode).setAutoCache(autoCache),
                listener(callback, videoCode, 4, fullScreen));
    }

    private static VideoAdListener listener(Callback callback, String code, int type, Runnable fallback) {
        return new VideoAdListener() {
            @Override
            public void onResponse(boolean success, String message) {
                // Success is treated as the close. For example, a rewarded success gives an
                // AdCache with videoCode and type 4, while a full-screen failure, having no
                // fallback, ends in onError(-1, message).
                if (success) {
                    AdCache shown = new AdCache();
                    shown.setRealShowAdCodeId(code);
                    shown.setShowAdType(type);
                    callback.onAdClose(shown);
                } else if (fallback != null) {
                    fallback.run();
                } else {
                    callback.onError(-1, message);
                }
            }

            @Override
            public void onVideoShow(String showId) {
                callback.onAdShow(code);
            }

            @Override
            public void onVideoSkip() {
                callback.onSkippedVideo();
            }
        };
    }
}
