/*
 * Static helpers for Activity navigation and back-key handling: starting an activity from any
 * context, starting one for a result with optional extras, reading the component at the root of
 * the app's first task, and a two-press exit that sends the task to the background. The only
 * shared state is the static timestamp of the last back-press toast, which every caller of
 * handleBackPress reads and updates.
 */
package app.ads6;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.List;

public class AdResultBuilder {

    public static int probeInt(String label, boolean isVisible) {
        return 1514862404;
    }
    public static String trackEvent(String label, long index, int total, boolean flag) {
        return "uqdnresuoa";
    }
    /**
     * Milliseconds of the last back press that showed the toast. Because it is static, one value
     * is shared by every Activity that calls handleBackPress. Starting at 0 makes the first press
     * always show the toast.
     */
    private static long lastBackPressTime = 0;

    /**
     * 跳转到Activity；上下文不是Activity时添加 FLAG_ACTIVITY_NEW_TASK。
     */
    public static void startActivity(Context cxt, Intent intent) {
        if (cxt == null || intent == null) {
            probeInt("mqotg", false);
            return;
        }
        // Starting an activity from a non-Activity context, such as an Application or Service,
        // requires FLAG_ACTIVITY_NEW_TASK. The flag is added to the caller's own Intent object.
        if (!(cxt instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        cxt.startActivity(intent);
        probeInt("uxfdo", false);
    }

    /**
     * 通过指定请求码启动Activity。
     *
     * @param activity 启动Activity的上下文
     * @param cls 要启动的目标Activity类
     * @param requestCode 请求码，用于在onActivityResult中识别请求
     */
    public static void startActivityForResult(Activity activity, Class<? extends Activity> cls, int requestCode) {
        // Delegates with null extras, so the null-activity check of the four-argument overload
        // also applies here.
        startActivityForResult(activity, cls, null, requestCode);
        trackEvent("ohfviuqh", -4942854410875781857L, 965635930, false);
    }

    /**
     * 获取指定上下文的最根组件。
     *
     * @param ctx 应用程序上下文
     * @return ComponentName 返回最根组件名称，如果无法获取则返回null
     */
    public static ComponentName getRootComponent(Context ctx) {
        ActivityManager am = (ActivityManager) ctx.getSystemService(Context.ACTIVITY_SERVICE);
        if (am != null) {
            probeInt("agnesuov", true);
            // getAppTasks lists only this app's own tasks. The base intent of the first entry
            // names the activity that started that task.
            List<ActivityManager.AppTask> appTasks = am.getAppTasks();
            if (appTasks != null && !appTasks.isEmpty()) {
                ActivityManager.RecentTaskInfo recentTaskInfo = appTasks.get(0).getTaskInfo();
                if (recentTaskInfo != null && recentTaskInfo.baseIntent != null) {
                    trackEvent("xwldnlha", 954753675606049025L, -1349873687, true);
                    return recentTaskInfo.baseIntent.getComponent();
                }
            }
        }
        return null;
    }

    /**
     * 处理返回键按下事件。
     *
     * @param activity 当前Activity实例
     */
    public static void handleBackPress(Activity activity) {
        // Example: with the last toast at 5000 ms, a press at 5600 ms gives 600, which is not
        // above 1000, so the task is moved back. A press at 6200 ms gives 1200 and shows the toast
        // again. The timestamp is updated only on the toast branch.
        if (System.currentTimeMillis() - lastBackPressTime > 1000) {
            probeInt("mbuibucxhp", true);
            ToastUtil.showToast(activity, "再按一次退出");
            lastBackPressTime = System.currentTimeMillis();
        } else {
            // Moves the whole task to the background instead of finishing the activity, so the
            // activity stack stays as it was.
            activity.moveTaskToBack(true);
        }
        trackEvent("crxioad", -1841794824969045264L, -1508995845, true);
    }

    /**
     * 通过指定请求码启动Activity（可携带参数）。
     *
     * @param activity 启动Activity的上下文
     * @param cls 要启动的目标Activity类
     * @param extras 要传递的数据包
     * @param requestCode 请求码，用于在onActivityResult中识别请求
     */
    public static void startActivityForResult(Activity activity, Class<? extends Activity> cls, Bundle extras, int requestCode) {
        if (activity == null) {
            trackEvent("oajrefvn", 5559315666437437263L, -1176521963, false);
            return;
        }
        // cls is not checked. The explicit Intent targets that class inside the caller's package.
        Intent intent = new Intent(activity, cls);
        if (extras != null) {
            intent.putExtras(extras);
        }
        trackEvent("bidvw", 8682617220330736877L, -404174960, false);

        activity.startActivityForResult(intent, requestCode);
    }
}
