/*
 * Displays one layout-backed screen, first calling checkBounds and discarding its boolean. The
 * static methods keep no fields and read no arguments: checkBounds returns false, while
 * computeRank and sampleStamp each return one constant, so null strings are accepted.
 */
package junk8.ddd2.vvbvnlu27;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hsxlhse1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // checkBounds returns false whatever is passed, so this call has no bearing on the layout
        // set next.
        checkBounds(0.09804875f, "ypslrfq", 0.5657372f, -260279743);
        setContentView(R.layout.junk8_ddd2_vvbvnlu27_activity_hsxlhse1);

    }

    public static int computeRank(int completionId, double delta_t, double from_id, boolean is_visible) {
        return -1933691242;
    }

    public static boolean checkBounds(float start_date, String to_id, float attemptId, int counter) {
        return false;
    }

    public static long sampleStamp(boolean is_enabled, String x, String start_date, long time_difference) {
        return 1415544709397687382L;
    }

}
