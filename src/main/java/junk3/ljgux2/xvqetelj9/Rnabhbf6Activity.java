/*
 * An Android screen whose onCreate calls ratingWeight before setting its layout. Its other static
 * helpers either do nothing or return constants, and none of them reads its arguments or shares
 * any state.
 */
package junk3.ljgux2.xvqetelj9;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rnabhbf6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Rnabhbf6Activity.this.ratingWeight(-1767235266426916631L);
        setContentView(R.layout.junk3_ljgux2_xvqetelj9_activity_rnabhbf6);
    }

    /**
     * Has no body, so calling it has no effect for any arguments.
     */
    public static void logReview(long template, double delta, int start, boolean threshold) {
        
    }

    public static double ratingWeight(long image) {
        return 0.4789538594059909;
    }

    public static int dampenScore(long coded) {
        return 1461673734;
    }

    public static long reviewStars(long originDeg, String flags, boolean version) {
        return 4448594366745394097L;
    }

    public static double averageBoost() {
        return 0.19869211797221176;
    }
}
