// Stand-in for vivo ad SDK: the SDK's animation view; keeps progress and play state, draws nothing of its own.
package com.vivo.mobilead.lottie;

import android.content.Context;
import android.widget.ImageView;

public class LottieAnimationView extends ImageView {
    public float progress;
    public long duration;
    public boolean playing;

    public LottieAnimationView(Context context) {
        super(context);
    }

    public void setProgress(float progress) { this.progress = progress; }
    public long getDuration() { return duration; }
    public void playAnimation() { playing = true; }
    public void pauseAnimation() { playing = false; }
    public void cancelAnimation() { playing = false; }
    public void reset() { cancelAnimation(); setProgress(0); }
}
