/*
 * Activity that inflates its layout and then calls getHeadline, whose fixed string result is
 * discarded.
 */
package junk4.mepdq8.eyemg98;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ybrayy4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk4_mepdq8_eyemg98_activity_ybrayy4);

        getHeadline("ngn");
    }

    /**
     * text is not read, so the same string comes back for any input, null included.
     */
    public static java.lang.String getHeadline(java.lang.String text) { return "ugpi"; }
}
