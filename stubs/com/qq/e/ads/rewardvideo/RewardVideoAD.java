// Stand-in for GDT: the reward video; a load answers on the main thread (loaded, then video cached), and showing reports show, reward and close.
package com.qq.e.ads.rewardvideo;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.qq.e.comm.util.AdError;

import java.util.Collections;

public class RewardVideoAD {
    private final Context context;
    private final String posId;
    private final RewardVideoADListener listener;
    private boolean loaded;

    /**
     * volumeOn and token are ignored in this stub, while the real SDK uses volumeOn to set whether
     * the video plays with sound.
     */
    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener, boolean volumeOn, String token) {
        this.context = context;
        this.posId = posId;
        this.listener = listener;
    }

    public void loadAD() {
        new Handler(Looper.getMainLooper()).post(() -> {
            AdError refusal = AdError.refusal(context, posId);
            if (refusal != null) {
                listener.onError(refusal);
                return;
            }
            loaded = true;
            listener.onADLoad();
            listener.onVideoCached();
        });
    }

    public void showAD(Activity activity) {
        if (!loaded) {
            listener.onError(new AdError(4014, "ad is not loaded"));
            return;
        }
        // Show, reward and close fire at once with no video shown; the real SDK reports them as
        // the user watches and closes it.
        listener.onADShow();
        listener.onReward(Collections.<String, Object>singletonMap("transId", posId));
        listener.onADClose();
    }
}
