/*
 * Fetches a message string and then sets the activity's layout.
 */
package junk0.wjy4.mgkilsibiyo140;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rbmiyq1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getMessage ignores the threshold flag and both long ids, so any values give the same
        // literal.
        java.lang.String temp = getMessage(false, 3260709798024861146L, 7312306778834840915L);
        setContentView(R.layout.junk0_wjy4_mgkilsibiyo140_activity_rbmiyq1);
    }

    public static java.lang.String getMessage(boolean threshold, long id, long key) {
        return "bnjjit";
    }
}
