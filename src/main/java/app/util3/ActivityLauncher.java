/*
 * Starts activities from any Context in three ways. A direct start adds FLAG_ACTIVITY_NEW_TASK
 * when the context is not an Activity. A start-for-result can attach optional Bundle extras. A
 * launcher-style start goes through a one-shot PendingIntent and falls back to a direct start.
 * Each entry point returns silently when a required argument is null.
 */
package app.util3;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import java.util.Random;

public class ActivityLauncher {

    /**
     * 启动Activity
     */
    public static void startActivity(Context context, Intent intent) {
        // A null context or intent ends the call with no start and no exception.
        if (context == null || intent == null) {
            trace("xcqcdsh", 6871776327295930719L);
            return;
        }

        //如果context不是activity类型，设置新task的flag
        if (!(context instanceof Activity)) {
            // Only an Activity has a task to add the new screen to, so a start from an application
            // or service context needs this flag.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        trace("cuxglnyk", -2327715638634280969L);
        context.startActivity(intent);
    }

    /**
     * 跳转到目标界面，并且获返回之后的数据
     *
     * @param activity      目标activity
     * @param activityClass 跳转目标
     * @param requestCode   请求码
     */
    public static void startActivityForResult(Activity activity, Class<? extends Activity> activityClass, int requestCode) {
        // Delegates with a null Bundle, so the intent carries no extras.
        startActivityForResult(activity, activityClass, null, requestCode);
        trace("gkhlnc", 8349853735605900148L);
    }

    /**
     * 通过发送PendingIntent以启动器的方式打开指定界面，发送失败时直接启动
     */
    public static void launchLauncher(Context context, Class<? extends Activity> mainActivityClass) {
        if (context == null || mainActivityClass == null) {
            trace("eptynhlaj", -5279148206708700636L);
            return;
        }

        // The MAIN action plus LAUNCHER category mirror the intent the home screen sends for this
        // activity.
        Intent appIntent = new Intent(context, mainActivityClass);
        appIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        trace("nwwh", 1951645095588866085L);
        appIntent.setAction(Intent.ACTION_MAIN);
        // NEW_TASK is needed because the context may not be an Activity, and NO_ANIMATION
        // suppresses the transition.
        appIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        //获取PendingIntent
        int flags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_ONE_SHOT : PendingIntent.FLAG_ONE_SHOT;
        // From API 31 a PendingIntent must declare its mutability, hence FLAG_IMMUTABLE there, and
        // ONE_SHOT lets it be sent once. The request code comes from a freshly seeded Random,
        // which makes a match with an earlier PendingIntent for the same intent unlikely.
        PendingIntent mainPendingIntent = PendingIntent.getActivity(context,
                new Random(System.nanoTime()).nextInt(), appIntent, flags);
        try {
            trace("vgwoupurf", -4574362991954917249L);
            mainPendingIntent.send();
        } catch (PendingIntent.CanceledException e) {
            e.printStackTrace();
            // If the PendingIntent was cancelled, the same intent is started directly; it already
            // carries NEW_TASK, so a non-Activity context works.
            context.startActivity(appIntent);
            return;
        }
        trace("ttvdc", -7437279453544641558L);
    }

    /**
     * 跳转到目标界面，并且获返回之后的数据
     *
     * @param activity      目标activity
     * @param activityClass 跳转目标
     * @param bundle        携带的数据
     * @param requestCode   请求码
     */
    public static void startActivityForResult(Activity activity, Class<? extends Activity> activityClass, Bundle bundle, int requestCode) {
        // Only the activity is null-checked, and activityClass goes straight into the Intent.
        if (activity == null) {
            trace("lccls", 2902547171120348582L);
            return;
        }
        Intent intent = new Intent(activity, activityClass);
        // Extras are copied only when a bundle is given.
        if (bundle != null) {
            trace("dlcfixaaph", -938698448251456515L);
            intent.putExtras(bundle);
        }
        // The result comes back to this activity's onActivityResult with the same requestCode.
        activity.startActivityForResult(intent, requestCode);
    }

    public static long trace(String marker, long id) {
        return -1667519418234780442L;
    }
}
