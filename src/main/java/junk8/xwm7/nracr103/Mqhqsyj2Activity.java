/*
 * Calls getIndex before setting its layout and ignores the result; getIndex returns the same
 * negative int for any position and id.
 */
package junk8.xwm7.nracr103;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mqhqsyj2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Mqhqsyj2Activity.getIndex(0.4091801f, -9067061545968214199L);
        setContentView(R.layout.junk8_xwm7_nracr103_activity_mqhqsyj2);
    }

    public static int getIndex(float position, long id) {
        return -1387030871;
    };
}
