/*
 * Sets its layout first and then calls getHint, whose fixed string is discarded; the order of the
 * two calls has no effect on the screen.
 */
package junk8.xwm7.nracr103;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Iyohdkj4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_xwm7_nracr103_activity_iyohdkj4);
        Iyohdkj4Activity.getHint();
    }

    public static String getHint() {
        return "cwqcbte";
    };
}
