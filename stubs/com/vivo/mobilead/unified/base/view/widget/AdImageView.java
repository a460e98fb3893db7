// Stand-in for vivo ad SDK: an ad's image view; keeps the ad it is bound to and its download listener.
package com.vivo.mobilead.unified.base.view.widget;

import android.content.Context;
import android.widget.ImageView;

import com.vivo.ad.model.b;

public class AdImageView extends ImageView {
    public b ad;
    public Object downloadListener;

    public AdImageView(Context context) {
        super(context);
    }

    public void bind(b ad, Context context) {
        this.ad = ad;
    }

    public void bindAd(b ad, Context context) { bind(ad, context); }

    public void setDownloadListener(Object l) { downloadListener = l; }

    /** A tap hands the reward listener the view (no touch points are kept). */
    @Override
    public boolean performClick() {
        if (downloadListener instanceof listener.DownloadListener2) {
            ((listener.DownloadListener2) downloadListener).onClick(this, -999, -999, -999, -999, com.vivo.mobilead.model.event.ClickInfo.CLICK);
        }
        return super.performClick();
    }
}
