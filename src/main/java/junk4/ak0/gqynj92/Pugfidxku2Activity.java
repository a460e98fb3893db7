/*
 * Creates one screen from a layout resource after calling deriveLong; buildText returns a fixed
 * string.
 */
package junk4.ak0.gqynj92;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pugfidxku2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deriveLong(0.62463003F);
        setContentView(R.layout.junk4_ak0_gqynj92_activity_pugfidxku2);

    }

    public static String buildText() {
        return "hbv";}

    /**
     * The float argument is never read, so the same long comes back for every input.
     */
    public static long deriveLong(float floatParam) {
       return 291859043102743287L;}
}
