package ad.privacy;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import ad.loader2.MaterialLoadTask;

/** View helpers of the ad views. */
public class AdDownloader {

    /** Downloads the advertised app's icon in the background, so the app views find it in the cache. */
    public static void startDownload(com.vivo.ad.model.b ad) {
        // A null ad or a null H() gives a null url, which prefetch ignores.
        AdCallbackUtil.prefetch(ad == null || ad.H() == null ? null : ad.H().b());
    }

    /** Downloads one target of the ad within the timeout, telling the callback on the loading thread. */
    public static void download(com.vivo.ad.model.b ad, String url, long timeoutMs, final ad.http.LoadCallback callback) {
        // The returned Future is not kept, so timeoutMs is the only limit on this task.
        AdCacheSettings.submit(MaterialLoadTask.create().setMaterialUrls(java.util.Collections.singletonList(url))
                .setAdModel(ad).setTimeoutMs(timeoutMs).setPostResults(false).setListener(new callback.AdDownloadListener() {
                    @Override
                    public void onDownloadSuccess(com.vivo.ad.model.b model) {
                        callback.onLoaded();
                    }

                    @Override
                    public void onDownloadFailed(com.vivo.ad.model.AdError error) {
                        callback.onFailed(error);
                    }
                }));
    }

    /** Downloads the advertised app's icon; a callback, when given, learns whether it arrived. */
    public static void download(com.vivo.ad.model.b ad, ad.http.LoadCallback callback) {
        if (callback == null) {
            startDownload(ad);
        } else {
            // A null ad or H() passes a null url to the task, with a 10000 ms limit.
            download(ad, ad == null || ad.H() == null ? null : ad.H().b(), 10000, callback);
        }
    }

    public static int generateViewId() {
        return View.generateViewId();
    }

    /** How much of the view is on screen, in percent. */
    public static int getVisibleRatio(View view) {
        Rect visible = new Rect();
        // Computed as a long because a 50,000 x 50,000 px view is 2.5 billion, past int. A zero
        // area returns 0 before any division.
        long area = (long) view.getWidth() * view.getHeight();
        if (area == 0 || !view.getGlobalVisibleRect(visible)) {
            return 0;
        }
        // For example, a 1080 x 1920 view with 1080 x 960 visible gives 50. The result is
        // truncated, so 99.9% gives 99.
        return (int) ((long) visible.width() * visible.height() * 100 / area);
    }

    /** The dark rounded back of the ad toasts. */
    public static Drawable getToastBackground(Context context) {
        // Alpha 0xCC is about 80% opacity.
        return rounded(context, 0xCC000000, 20);
    }

    /** The white rounded back of the ad dialogs. */
    public static Drawable getDialogBackground(Context context) {
        return rounded(context, 0xFFFFFFFF, 12);
    }

    private static Drawable rounded(Context context, int color, int radiusDp) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        // The radius is in dp scaled by density, so 20 dp on a 3.0 density screen is 60 px.
        drawable.setCornerRadius(radiusDp * context.getResources().getDisplayMetrics().density);
        return drawable;
    }
}
