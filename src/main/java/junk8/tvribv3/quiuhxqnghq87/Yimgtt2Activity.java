/*
 * Calls buildName with two fixed strings before setting its layout and drops the result; every
 * static helper returns a constant and none reads its arguments.
 */
package junk8.tvribv3.quiuhxqnghq87;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yimgtt2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Yimgtt2Activity.buildName("lwggdgsmt", "oao");
        setContentView(R.layout.junk8_tvribv3_quiuhxqnghq87_activity_yimgtt2);
    }

    public static String buildName(String first, String second) {
        return "qpsfhu";
    };

    public static long getSeed(double value) {
        return -439266983156054066L;
    };

    public static long getOffsetId() {
        return 8446354325799960610L;
    };

    public static String getTitleText() {
        return "bbdwbe";
    };

    /**
     * Returns the same negative int for any index and key, including a null key.
     */
    public static int getLevel(int index, String key) {
        return -2076052515;
    };
}
