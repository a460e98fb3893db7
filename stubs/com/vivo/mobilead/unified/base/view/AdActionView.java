// Stand-in for vivo ad SDK: the action button of an ad card; its label follows the ad's kind (download, open, detail, ...).
package com.vivo.mobilead.unified.base.view;

import android.content.Context;
import android.widget.TextView;

import com.vivo.ad.model.b;

public class AdActionView extends TextView {
    public b ad;
    public int style;
    public Object awClickListener;

    public AdActionView(Context context) {
        super(context);
    }

    static String label(b ad) {
        if (ad == null) return "";
        if (ad.c0()) return "立即预约";
        if (ad.l() == 2 || ad.l() == 5 || ad.l() == 6) return "立即下载";
        return "查看详情";
    }

    public void bind(b ad, int style) {
        this.ad = ad;
        this.style = style;
    }

    public void setText(b ad) { setText(label(ad)); }
    public void setOnAWClickListener(Object l) { awClickListener = l; }
    public void refresh() { setText(label(ad)); }
    public void reset() { setText(""); }
}
