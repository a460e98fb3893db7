// Stand-in for Baidu: the video view of a native ad, a plain FrameLayout (the stand-in plays no video).
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.widget.FrameLayout;

public class XNativeView extends FrameLayout {
    public XNativeView(Context context) {
        super(context);
    }

    public void setNativeItem(NativeResponse item) { }
    public void setVideoMute(boolean mute) { }
    public void setShowProgress(boolean show) { }
    public void setProgressBarColor(int color) { }
    public void setProgressBackgroundColor(int color) { }
    public void setProgressHeightInDp(int height) { }
    public void setNativeVideoListener(INativeVideoListener listener) { }
    /**
     * This does nothing here; Baidu's view renders and plays the video.
     */
    public void render() { }
}
