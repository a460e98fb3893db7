// Stand-in for vivo ad SDK: the action button of an ad card; its label follows the ad's kind (download, open, detail, ...), and, for an app to download, its download task's steps (it is one of the task's install buttons, a).
package com.vivo.mobilead.unified.base.view;

import android.content.Context;

import com.vivo.ad.model.b;

import ad.privacy.AdButtonUtils;

public class AdActionView extends a {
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
        if (AdButtonUtils.getJumpType(getContext(), ad) == 1) com.vivo.mobilead.c.b.㵦().getTask(ad).addListener(this);
    }

    public void setText(b ad) { setText(label(ad)); }
    public void setOnAWClickListener(Object l) { awClickListener = l; }
    public void refresh() { setText(label(ad)); }
    public void reset() { setText(""); }
}
