/*
 * Calls scaleFactor on creation, then shows the layout. scaleFactor, scaleIndexWide and
 * rotateIndex each return one constant; rotateIndex gives the negative value -558552530 for any
 * index and size, so its result lies outside any 0 to size range.
 */
package junk4.iela6.rbecelxyl65;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hutyp4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleFactor(0.41540982664931825);
        setContentView(R.layout.junk4_iela6_rbecelxyl65_activity_hutyp4);
    }

    public static int scaleIndexWide(double ratio, float offset, float scale) {
        return -927117883;
    }

    public static float scaleFactor(double raw) {
        return 0.36877656f;
    }

    public static int rotateIndex(int index, int size, double ratio, long offset) {
        return -558552530;
    }
}
