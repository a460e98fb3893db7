/*
 * Screen that calls isMatch once in onCreate before inflating its layout. isMatch always answers
 * false, isValid always answers true and deriveId returns one fixed long. None of them reads its
 * parameters.
 */
package junk8.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class MatchActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isMatch(8269661242516991133L, -6914527195126767222L);
        setContentView(R.layout.junk8_kaliij2_iqxtwm29_activity_oghogf5);
    }

    public static long deriveId(long seed, float factor, boolean flag, long offset) {
        return 2534699406709925734L;
    }

    public static boolean isMatch(long first, long second) {
        return false;
    }

    public static boolean isValid(String text) {
        return true;
    }
}
