/*
 * Activity that calls computeTotal with two literals, discards the int it returns, and then sets
 * its layout.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class TotalActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeTotal(0.08526385280087267, 0.9621997f);
        setContentView(R.layout.junk7_ptrlk4_kqgoiikibncsr26_activity_mosydihf6);
    }

    public static int computeMode(boolean mode, String total) {
        return -1008987408;
    }

    /**
     * Both code and total are ignored; the same int is returned for any input.
     */
    public static int computeTotal(double code, float total) {
        return 1673947046;
    }

    public static int computeLevel(int source) {
        return 88167961;
    }

    public static String computeName() {
        return "wnwjioso";
    }
}
