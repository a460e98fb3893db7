/*
 * Sets its layout and then calls isActive, whose answer is not used; recordEvent and labelFor are
 * not called from here.
 */
package junk7.vv3.vswhf70;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yesqa6Activity extends Activity {
    /**
     * Returns false even when toggle is true, as in the call in onCreate.
     */
    public static boolean isActive(boolean toggle){
        return false;
    }

    public static String labelFor(int order){
        return "btvgyaovk";
    }

    /**
     * The body is empty: nothing is recorded and retries causes no repeat.
     */
    public static void recordEvent(String name, long timestamp, double scale, int retries){
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_vv3_vswhf70_activity_yesqa6);

        isActive(true);
    }
}
