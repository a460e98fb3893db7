/*
 * Extends the feed wrapper for draw-style video ads. It passes the same ad object up the chain and
 * keeps its own typed reference, so the three draw-only methods reach the underlying ad directly.
 */
package app.ads11;

import android.graphics.Bitmap;

import com.bytedance.sdk.openadsdk.TTDrawFeedAd;

public class DrawFeedAdWrapper extends FeedAdWrapper implements TTDrawFeedAd {
    private final TTDrawFeedAd drawFeedAd;

    public DrawFeedAdWrapper(TTDrawFeedAd ttDrawFeedAd, String str, int i) {
        super(ttDrawFeedAd, str, i);
        drawFeedAd = ttDrawFeedAd;
    }

    @Override
    public void setCanInterruptVideoPlay(boolean z) {
        drawFeedAd.setCanInterruptVideoPlay(z);
    }

    @Override
    public void setDrawVideoListener(DrawVideoListener drawVideoListener) {
        drawFeedAd.setDrawVideoListener(drawVideoListener);
    }

    @Override
    public void setPauseIcon(Bitmap bitmap, int i) {
        drawFeedAd.setPauseIcon(bitmap, i);
    }
}
