// Stand-in for Pangle: a draw (full-screen feed) ad.
package com.bytedance.sdk.openadsdk;

import android.graphics.Bitmap;

public interface TTDrawFeedAd extends TTFeedAd {
    void setCanInterruptVideoPlay(boolean canInterrupt);
    void setDrawVideoListener(DrawVideoListener listener);
    void setPauseIcon(Bitmap bitmap, int size);

    interface DrawVideoListener {
    }
}
