// Stand-in for GDT: the self-rendered loader; a load yields the asked number of image ads with no assets (no network), on the main thread.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;

/**
 * Self-rendered loader: loadData posts to the main thread, then reports a non-null AdError.refusal
 * or returns max(1, count) ads with empty text, no images and zero picture size.
 */
public class NativeUnifiedAD {
    private final Context context;
    private final String posId;
    private final NativeADUnifiedListener listener;

    public NativeUnifiedAD(Context context, String posId, NativeADUnifiedListener listener) {
        this.context = context;
        this.posId = posId;
        this.listener = listener;
    }

    public NativeUnifiedAD(Context context, String posId, NativeADUnifiedListener listener, String token) {
        this(context, posId, listener);
    }

    public void setVideoPlayPolicy(int policy) {
    }

    public void setVideoADContainerRender(int render) {
    }

    public void loadData(int count) {
        new Handler(Looper.getMainLooper()).post(() -> {
            AdError refusal = AdError.refusal(context, posId);
            if (refusal != null) {
                listener.onNoAD(refusal);
                return;
            }
            List<NativeUnifiedADData> ads = new ArrayList<>();
            for (int i = 0; i < Math.max(1, count); i++) {
                ads.add(new NativeUnifiedADData() {
                    public String getTitle() { return ""; }
                    public String getDesc() { return ""; }
                    public String getImgUrl() { return null; }
                    public List<String> getImgList() { return new ArrayList<>(); }
                    public int getAdPatternType() { return NativeExpressADView.PATTERN_IMAGE; }
                    public int getPictureWidth() { return 0; }
                    public int getPictureHeight() { return 0; }
                    public void destroy() { }
                });
            }
            listener.onADLoaded(ads);
        });
    }
}
