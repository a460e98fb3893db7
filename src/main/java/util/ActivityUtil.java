package util;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;

import java.util.List;

/**
 * The activity at the base of the app's current task, or null when the app has no task.
 */
public class ActivityUtil {

    public static ComponentName getBaseActivity(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.AppTask> tasks = manager == null ? null : manager.getAppTasks();
        // A missing service or an empty task list gives null.
        if (tasks == null || tasks.isEmpty()) {
            return null;
        }
        // With several tasks, only the first one listed is read.
        return tasks.get(0).getTaskInfo().baseActivity;
    }
}
