/*
 * An Android screen whose onCreate calls the empty prepareAlerts and then sets its layout. The
 * alert-named helpers have empty bodies, except quietFactor, which returns a constant.
 */
package junk3.lt7.wmqrnxwjnlpp127;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ouigobr3Activity extends Activity {
    public static float quietFactor(long intervalMs, float palette) {
        return 0.29729456f;
    }

    /**
     * Schedules nothing; the body is empty for every flag combination.
     */
    public static void scheduleAlert(boolean tempo, boolean taskId, boolean region) {
        
    }

    public static void prepareAlerts() {
        
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Ouigobr3Activity.this.prepareAlerts();
        setContentView(R.layout.junk3_lt7_wmqrnxwjnlpp127_activity_ouigobr3);
    }

    public static void pushNotice(int listA, float seconds, double flag, long term) {
        
    }
}
