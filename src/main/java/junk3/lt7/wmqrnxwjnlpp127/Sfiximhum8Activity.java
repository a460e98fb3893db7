/*
 * An Android screen whose onCreate calls archiveSlot and then sets its layout; each archive-named
 * helper returns a fixed value regardless of input.
 */
package junk3.lt7.wmqrnxwjnlpp127;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Sfiximhum8Activity extends Activity {
    /**
     * The result does not depend on noticeId or selfConstant, so any pair of longs gives the same
     * int.
     */
    public static int archiveSlot(long noticeId, long selfConstant) {
        return -2077714131;
    }

    public static float archiveRatio() {
        return 0.83618456f;
    }

    public static String archiveLabel(float mat) {
        return "qbdrrbdv";
    }

    public static int archiveCount() {
        return 946425183;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Sfiximhum8Activity.this.archiveSlot(7364359198658769129L, 3673962780247504050L);
        setContentView(R.layout.junk3_lt7_wmqrnxwjnlpp127_activity_sfiximhum8);
    }
}
