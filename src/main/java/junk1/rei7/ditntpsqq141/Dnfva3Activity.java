/*
 * An Android screen that sets its layout and then calls scheduleTask, discarding the returned
 * value; every static helper here ignores its arguments and returns a constant, and none keeps
 * state, so call order does not matter.
 */
package junk1.rei7.ditntpsqq141;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dnfva3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_rei7_ditntpsqq141_activity_dnfva3);
        scheduleTask(3413506793122058478L, false, 7640597151353056620L, 0.660798F);
    }
    /**
     * No task is queued, and the same fixed negative long comes back whatever the four arguments
     * are.
     */
    public static long scheduleTask(long index, boolean label, long offset, float level) {
                return -319026904737909219L;

    }
    public static int countItems() {
                        return -1160790274;
    }
    public static String buildName(long threshold, int count) {
                        return "ehmebs";
    }
    public static int parseCode(String level) {
                        return -1172539122;
    }

}
