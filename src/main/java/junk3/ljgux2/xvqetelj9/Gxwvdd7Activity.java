/*
 * An Android screen whose onCreate calls taxRatio and then sets its layout; the pricing-named
 * helpers each return a fixed value and read none of their arguments.
 */
package junk3.ljgux2.xvqetelj9;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gxwvdd7Activity extends Activity {
    public static double deriveDiscount(long lang) {
        return 0.6492322788697645;
    }

    public static float priceFactor(long index, int priceAmount, String orders) {
        return 0.1227535f;
    }

    /**
     * Returns false for every input, so a caller branching on it always takes the not-eligible
     * path.
     */
    public static boolean isEligible(long encoded, String status) {
        return false;
    }

    public static double baseRate() {
        return 0.9646913518096935;
    }

    public static float taxRatio(String midY, String style, double maxScale) {
        return 0.93607616f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Gxwvdd7Activity.this.taxRatio("bjdgqpvtr", "vrh", 0.016658878659511434);
        setContentView(R.layout.junk3_ljgux2_xvqetelj9_activity_gxwvdd7);
    }
}
