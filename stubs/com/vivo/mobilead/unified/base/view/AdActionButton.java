// Stand-in for vivo ad SDK: the action button of a reward bar; its label follows the ad's kind.
package com.vivo.mobilead.unified.base.view;

import android.content.Context;
import android.widget.TextView;

import com.vivo.ad.model.b;

public class AdActionButton extends TextView {
    public Object awClickListener;

    public AdActionButton(Context context) {
        super(context);
    }

    public void setText(b ad) {
        setText(AdActionView.label(ad));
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
