/*
 * Shows its layout after one call to encodeLabel whose string is not kept; each of the four
 * helpers returns a literal regardless of arguments.
 */
package junk7.wg0.wgdofxkiyiu47;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rwwjhwnns6Activity extends Activity {
    /**
     * score, flag and seed are ignored.
     */
    public static String encodeLabel(float score, boolean flag, long seed){
        return "rjcjciv";
    }

    public static String renderText(boolean enabled, float score, double score2){
        return "ibya";
    }

    /**
     * No search runs; the same negative int is returned for any code, score or skip.
     */
    public static int findIndex(long code, float score, boolean skip){
        return -1359933421;
    }

    /**
     * None of the four inputs, a null text included, affects the key.
     */
    public static long deriveKey(float value, float magnitude, double offset, String text){
        return 4363476335940762232L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        encodeLabel(0.19046158F, false, -954705202150831433L);
        setContentView(R.layout.junk7_wg0_wgdofxkiyiu47_activity_rwwjhwnns6);
    }
}
