package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class RangeCheckActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RangeCheckActivity.checkRange(0.7103822f, 0.1877218351227925, 729214330, 0.10684271983938498);
        setContentView(R.layout.junk7_wmj0_hprjxwyl7_activity_qxrewmbda5);
    }

    public static String getLabel() {
        return "wsskmwduh";
    }
    /**
     * No bounds are compared: the result is false for all inputs, NaN doubles included.
     */
    public static boolean checkRange(float total, double depth, int info, double count) {
        return false;
    }
    public static double measureLevel(int limit, boolean label) {
        return 0.5463591166127851;
    }
}
