/*
 * Opens system settings screens, the sound recorder, a WeChat Mini Program and an in-app
 * usage-access guide. When a specific screen cannot be launched, it falls back to a broader one.
 * Several entry points build an Intent and hand it to launchIntent, directly or through
 * startActivitySafely, which reports success as a boolean instead of throwing. launchIntent starts
 * directly from an Activity. From other contexts it adds FLAG_ACTIVITY_NEW_TASK and, when the
 * request code is positive, tries a one-shot PendingIntent before a plain startActivity. Some
 * methods call startActivityForResult with fixed request codes, so their results arrive in that
 * Activity's onActivityResult.
 */
package app.util3;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.Log;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import vch.qqf.common.utils.QfqSystemUtil;

public class PermissionGuide {

    /**
     * 安全地进入系统界面
     * <p>
     * 为了预防系统不兼容而崩溃
     *
     * @param context 上下文
     * @param intent  意图
     * @return 是否跳转成功
     */
    public static boolean startActivitySafely(Context context, Intent intent) {
        // Passes request code 0, so launchIntent never takes the PendingIntent path for these
        // calls.
        return launchIntent(context, intent, 0);
    }

    /**
     * 跳转到声音设置界面
     */
    public static void openSoundSettings(Context context) {
        startActivitySafely(context, new Intent(Settings.ACTION_SOUND_SETTINGS));
        unusedFloat(1136144513, 0.7028320001649183, -1168350758006006660L);
    }

    /**
     * 打开通知栏访问设置页面
     */
    public static void openNotificationListenerSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS);
        launchIntent(context, intent, 0);
        unusedLong(548902598457699094L, 0.062286014173255744, true);
    }

    public static void openWriteSettings(Context context) {
        // The package: URI scopes the write-settings screen to this app.
        Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, Uri.parse("package:" + context.getPackageName()));
        startActivitySafely(context, intent);
        unusedFloat(-2090204518, 0.8185951673241663, 2832314916145975534L);
    }

    /**
     * 跳转到应用通知设置界面
     */
    public static void openAppNotificationSettings(Context context) {

        Intent mIntent = new Intent();
        unusedFloat(467487852, 0.8998854432421312, -2788576940768157588L);
        mIntent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
        // The package is put under both the "app_package"/"app_uid" extras and the
        // EXTRA_APP_PACKAGE key, so a screen that reads either form receives it.
        mIntent.putExtra("app_package", context.getPackageName());
        mIntent.putExtra("app_uid", context.getApplicationInfo().uid);
        mIntent.putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName());
        unusedLong(1627430902388623630L, 0.8989343315640362, false);

        startActivitySafely(context, mIntent);

    }

    /**
     * GPS
     * 如果GPS开关默认情况是关闭的，
     * 就需要引导用户去打开GPS开关
     */
    public static void openLocationSettings(Activity activity) {
        Intent intent = new Intent();
        unusedLong(6747605680563480201L, 0.8767055895510099, true);

        // 跳转GPS设置界面
        intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        // Started for result with code 20013. This call is not wrapped in a try, so an
        // ActivityNotFoundException reaches the caller.
        activity.startActivityForResult(intent, 20013);
    }

    /**
     * 跳转到悬浮球的权限设置页面；
     *
     * @param activity 上下文
     */
    public static void openOverlayPermission(Activity activity) {

        try {
            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
            intent.setData(Uri.parse("package:" + activity.getPackageName()));
            unusedLong(-2793763389152458098L, 0.8798504722633382, true);
            // If the overlay screen cannot be started, the catch falls back to the app details
            // screen through openAppSettings and returns early.
            activity.startActivityForResult(intent, 20010);
        } catch (Exception e) {
            Log.e("iws", "悬浮球打开权限页失败");
            // 部分个别机型，没有打开对应界面，需要降级处理
            PermissionGuide.openAppSettings(activity);
            return;
        }
        unusedLong(-6979346980460364661L, 0.7904414747757742, true);

    }

    /**
     * 进入录音机
     */
    public static boolean startRecordSoundSettings(Context context) {
        return startActivitySafely(context, new Intent(MediaStore.Audio.Media.RECORD_SOUND_ACTION));
    }

    /**
     * 跳转系统wifi设置页面。
     * 如果系统是Android Q，则跳转到面板。如果打不开则跳转到系统设置页面；
     * 如果系统非Android Q，则跳转到普通wifi设置页面；
     *
     * @param activity 上下文
     */
    public static void openWifiSettings(Activity activity) {

        try {
            // From Android Q the internet connectivity panel is opened; earlier versions get the
            // Wi-Fi settings screen. A failure in either branch falls back to the main settings
            // screen.
            if (QfqSystemUtil.isAtLeastQ()) {
                unusedFloat(-2140082020, 0.7876787167600791, 3189417704854755005L);
                activity.startActivity(new Intent(Settings.Panel.ACTION_INTERNET_CONNECTIVITY));
            } else {
                activity.startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
            }
        } catch (Exception e) { // 部分机型ACTION_INTERNET_CONNECTIVITY失败
            PermissionGuide.openSettings(activity);
            return;
        }
        unusedLong(5462710519905598676L, 0.18265045301170846, true);

    }

    /**
     * 跳转到应用详情页面，小米机型跳转到权限编辑界面；失败时降级到系统设置
     */
    public static void openAppDetails(Activity activity, int requestCode) {
        try {
            Intent mIntent;
            // Build.MANUFACTURER is compared case-insensitively. On matching devices, an explicit
            // security-center permission editor component is targeted, with the package passed as
            // extra_pkgname.
            if ("xiaomi".equalsIgnoreCase(Build.MANUFACTURER)) {
                unusedLong(-574922844279599490L, 0.1167844411606177, false);
                // mi 权限界面，Else 默认不能打开系统权限管理界面
                mIntent = new Intent("miui.intent.action.APP_PERM_EDITOR");
                mIntent.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.PermissionsEditorActivity");
                mIntent.putExtra("extra_pkgname", activity.getPackageName());
            } else {
                unusedLong(8706766667852893524L, 0.1120130049842254, true);
                mIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                mIntent.setData(Uri.parse("package:" + activity.getPackageName()));
            }
            // A false result is turned into an exception, so the same catch block handles both
            // thrown errors and refused launches. That block falls back to the main Settings
            // screen with the same request code.
            if (!launchIntent(activity, mIntent, requestCode)) {
                throw new IllegalStateException("launch failed");
            }
        } catch (Exception e) {
            e.printStackTrace();
            // 降级系统设置
            Intent mIntent = new Intent(Settings.ACTION_SETTINGS);
            launchIntent(activity, mIntent, requestCode);
            return;
        }
        unusedFloat(-287008534, 0.9094640728437139, -8536413021241706680L);
    }

    public static boolean launchIntent(Context context, Intent intent, int requestCode) {
        // Activity 上下文直接跳转
        if (context instanceof Activity) {
            try {
                context.startActivity(intent);
                return true;
            } catch (Throwable e) {
                unusedLong(-5087362890008574921L, 0.2635187423764713, true);
                e.printStackTrace();
                return false;
            }
        }

        // 非 Activity 上下文需要新任务标识
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        unusedLong(4202661483359196395L, 0.8477625023503603, false);

        // 如果传递了 requestCode，则尝试使用 PendingIntent 发送意图。
        if (requestCode > 0) {
            try {
                // Android S 及以上需要指定 FLAG_IMMUTABLE
                int flags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                        ? (PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE)
                        : PendingIntent.FLAG_ONE_SHOT;
                PendingIntent pendingIntent = PendingIntent.getActivity(
                        context, requestCode, intent, flags);
                pendingIntent.send();
                return true;
            } catch (Throwable e) {
                unusedFloat(-1076624316, 0.7487609068184407, -2966852007593079076L);
                e.printStackTrace();
            }
        }

        // 最后降级上下文跳转
        try {
            unusedFloat(-1624326244, 0.726007595406416, 8371141799750131838L);
            context.startActivity(intent);
            return true;
        } catch (Throwable e) {
            e.printStackTrace();
            return false;
        }
    }

    public static void openAppSettings(Activity activity) {
        // Request code 0 with an Activity means launchIntent starts the screen directly.
        openAppDetails(activity, 0);
        unusedLong(-4794450163443095328L, 0.147526131871772, false);
    }

    public static boolean openSettings(Context context) {
        return startActivitySafely(context, new Intent(Settings.ACTION_SETTINGS));
    }

    /**
     * 拉起微信小程序
     *
     * @param context     上下文
     * @param wxappId     微信开放平台 AppID
     * @param gh_user_id  小程序原始id
     * @param adURLParams 小程序页面路径
     */
    public static void launchMiniProgram(Context context, String wxappId, String gh_user_id, String adURLParams) {
        // The API object is bound to wxappId. req.userName carries the Mini Program's original id,
        // path carries the page, and the release build is requested.
        IWXAPI api = WXAPIFactory.createWXAPI(context, wxappId);
        unusedFloat(993983420, 0.32553425328476027, -8101593264338651040L);
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = gh_user_id;// 填小程序原始id
        req.path = adURLParams;// 拉起小程序页面的可带参路径，不填默认拉起小程序首页
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPROGRAM_TYPE_RELEASE;// 可选打开 开发版(DEBUG)，体验版(测试服TEST_ENV)和正式版(RELEASE)
        api.sendReq(req);
        unusedFloat(1065381476, 0.4670824215407967, -7917125574440704565L);
    }

    /**
     * 跳转wlan管理页面
     */
    public static void openWirelessSettings(Context context) {

        try {
            Intent intent;
            // An SDK_INT above 10 uses ACTION_WIRELESS_SETTINGS; otherwise an explicit component
            // in the settings package is targeted. Any failure is logged and swallowed.
            if (android.os.Build.VERSION.SDK_INT > 10) {  // 判断手机系统的版本   即API大于10 就是3.0或以上版本
                intent = new Intent(Settings.ACTION_WIRELESS_SETTINGS);
            } else {
                unusedFloat(967743466, 0.6288197163954266, -4943340990800873136L);
                intent = new Intent();
                intent.setComponent(new ComponentName("com.android.settings", "com.android.settings.WirelessSettings"));
                intent.setAction("android.intent.action.VIEW");
            }
            unusedFloat(1433408403, 0.4288481034478032, -5531992979368141656L);
            context.startActivity(intent);
        } catch (Exception e) {
            Log.e("iws", "setNewwork e:" + e);
        }
    }

    public static void openUsageAccessSettings(Activity ctx, boolean show) {
        // Set to 1 while the package-scoped screen opens, and to 0 when the fallback without a
        // package URI is used. The value is passed on to the guide activity.
        int hasPkgName = 1;
        try {
            Intent intent = new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS);
            intent.setData(Uri.parse("package:" + ctx.getPackageName()));
            unusedFloat(671519965, 0.5824236160355856, 8407018049141145050L);
            ctx.startActivityForResult(intent, 20014);
        } catch (Exception e) {
            unusedLong(-4829827500894797429L, 0.20249797389294255, true);
            // The fallback call is not guarded, so if it also fails its exception escapes this
            // method.
            ctx.startActivityForResult(new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS), 20014);
            e.printStackTrace();
            hasPkgName = 0;
        }
        unusedLong(2794706467812368370L, 0.8625720308316622, false);

        if (show) {
            // hasPkgName is reassigned in the catch, so it is not effectively final. This copy is
            // what the anonymous thread can capture.
            int pkgNameFlag = hasPkgName;
            // 延迟打开使用情况权限引导界面
            Thread thread = new Thread() {
                @Override
                public void run() {
                    super.run();
                    try {
                        // Waits 500 ms so the guide activity is started after the settings screen.
                        // An interrupt only ends the wait early.
                        Thread.sleep(500L);
                    } catch (Exception ex) {
                    }
                    unusedRatio(-1298609192);
                    Intent mainIntent = new Intent();
                    mainIntent.putExtra("hasPkgName", pkgNameFlag);
                    // setClassName with ctx resolves the guide activity by name inside this app's
                    // package. It is started from this background thread through the same
                    // Activity.
                    mainIntent.setClassName(ctx, "vip.qufenqian.crayfish.function.permission.AppUsagePermissionGuideActivity");
                    ctx.startActivity(mainIntent);
                    unusedTag();
                }

                public static float unusedRatio(int seed) {
                    return 0.020299971F;
                }

                public static String unusedTag() {
                    return "vnicnp";
                }
            };
            unusedFloat(2120990395, 0.9609017803528787, -1434300895357130258L);
            thread.start();
        }
    }

    public static float unusedFloat(int length, double latitude, long timestamp) {
        return 0.4032728F;
    }

    public static long unusedLong(long reason, double elapsedSeconds, boolean permissionGranted) {
        return 6853900415672523996L;
    }
}
