// Stand-in for vivo ad SDK: the action button of a reward bar; its label follows the ad's kind, and, for an app to download, its download task's steps (it is one of the task's install buttons, a).
package com.vivo.mobilead.unified.base.view;

import android.content.Context;

import com.vivo.ad.model.b;

import ad.privacy.AdButtonUtils;

public class AdActionButton extends a {
    public Object awClickListener;

    public AdActionButton(Context context) {
        super(context);
    }

    public void setText(b ad) {
        setText(AdActionView.label(ad));
        if (AdButtonUtils.getJumpType(getContext(), ad) == 1) com.vivo.mobilead.c.b.㵦().getTask(ad).addListener(this);
    }

    public void setOnAWClickListener(Object l) { awClickListener = l; }

    public void applyStyle() {
        setSingleLine();
        setGravity(android.view.Gravity.CENTER);
    }

    /** 0 idle, 1 pressed, 2 the ad's end page. */
    public int state;

    public void setState(int state) { this.state = state; }
}
