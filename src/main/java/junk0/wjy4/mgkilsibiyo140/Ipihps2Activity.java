/*
 * Runs a match check before setting the layout. The check is static and answers false for every
 * input.
 */
package junk0.wjy4.mgkilsibiyo140;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ipihps2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        boolean temp = isMatched(0.986365267545452d, 0.92398393f, "wnrdo");
        setContentView(R.layout.junk0_wjy4_mgkilsibiyo140_activity_ipihps2);
    }

    /**
     * No comparison takes place, so even an identical or null message does not produce a match.
     */
    public static boolean isMatched(double source, float context, java.lang.String message) {
        return false;
    }
}
