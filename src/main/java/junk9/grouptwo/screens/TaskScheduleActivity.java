/*
 * Activity that schedules a task once while being created and then shows its layout; scheduleTask
 * and applyDelay have empty bodies, so nothing is queued, and the getters return constants.
 */
package junk9.grouptwo.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class TaskScheduleActivity extends Activity {

    public TaskScheduleActivity() {
    }

    public static long getTimeout() {
        return 6669027164693686241l;
    }

    /**
     * No age, however large, counts as expired here.
     */
    public static boolean isExpired(double age) {
        return false;
    }

    public static void applyDelay(long delay, float factor) {
    }

    public static void scheduleTask(double interval, float priority, int taskId) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scheduleTask(0.41071575114550796, 0.22733319f, -63751930);

        // Set View layout
        setContentView(R.layout.junk9_livkng1_qntcagkpfmhi107_activity_puhubl6);
    }
}
