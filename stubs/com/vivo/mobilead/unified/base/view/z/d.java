// Stand-in for vivo ad SDK: the express view around a GDT express ad view, with its report values.
package com.vivo.mobilead.unified.base.view.z;

import android.content.Context;
import android.view.View;

public class d extends c {
    public final Object ad;
    public final String thirdValue, secondValue, firstValue;
    public final boolean reported;

    public d(Context context, Object ad, String thirdValue, String secondValue, String firstValue, boolean reported) {
        super(context);
        this.ad = ad;
        this.thirdValue = thirdValue;
        this.secondValue = secondValue;
        this.firstValue = firstValue;
        this.reported = reported;
        if (ad instanceof View) addView((View) ad);
    }
}
