/*
 * Inflates one layout after calling computeInt, which returns the same int for both true and
 * false.
 */
package junk4.ak0.gqynj92;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xamcep6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs first, because Android requires every activity's onCreate to call
        // it.
        super.onCreate(savedInstanceState);
        computeInt(true);
        setContentView(R.layout.junk4_ak0_gqynj92_activity_xamcep6);

    }

    public static int computeInt(boolean booleanParam) {
        return -1833516753;}
}
