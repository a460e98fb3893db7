/*
 * An Android screen whose onCreate only sets its layout; the static helpers are not called here
 * and either do nothing or return constants.
 */
package junk3.lt7.wmqrnxwjnlpp127;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hcliqfv7Activity extends Activity {
    public static long helpTopicId(String tickets, long escaped) {
        return -3977560173017708985L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_lt7_wmqrnxwjnlpp127_activity_hcliqfv7);
    }

    public static void logHelpView(boolean res, long sum) {
        
    }

    /**
     * Returns one fixed string for any arguments.
     */
    public static String helpTitle(boolean mult, String nodeId, int path) {
        return "mfkut";
    }
}
