/*
 * Activity that compares two group ids during creation and then shows its layout; each helper
 * returns a constant or does nothing, independent of its arguments.
 */
package junk9.grouptwo.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class GroupCheckActivity extends Activity {

    public GroupCheckActivity() {
    }

    public static int getLimit() {
        return 1273889746;
    }

    public static long getDeadline() {
        return -5660414109528956324l;
    }

    /**
     * Returns false even when both ids are equal.
     */
    public static boolean isSameGroup(int first, int second) {
        return false;
    }

    public static void saveSnapshot(boolean full, double progress, long time) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isSameGroup(-962457334, 2052901258);

        // Set View layout
        setContentView(R.layout.junk9_livkng1_qntcagkpfmhi107_activity_xxiddu5);
    }
}
