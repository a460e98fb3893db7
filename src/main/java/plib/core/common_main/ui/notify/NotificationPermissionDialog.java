/*
 * Decides whether to prompt the user to enable notifications, then shows a dialog that leads to
 * the system settings. checkAndShow is the entry point. It stops if notifications are on or the
 * prompt already ran today. It records today in MMKV, detects Umeng or Getui from metadata on the
 * startup provider, and calls launch either at once or after an AB-test callback. In the dialog,
 * the go button opens the settings and later the bottom guide prompt. The close button finishes
 * the dialog, and the back key is swallowed.
 */
package plib.core.common_main.ui.notify;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.KeyEvent;

import androidx.annotation.Nullable;
import androidx.startup.InitializationProvider;

import com.tencent.mmkv.MMKV;

import plib.core.common.ui.base_abstract.BaseActivity;
import plib.core.common_main.R;

import app.client.core.manager.SdkManager;

import app.codec.ChannelUtils;
import app.codec.ScaledNumberFormat;
import app.codec.DateUtils2;

import app.service.AbTestManager;

import app.ads6.NotificationHelper;

import annotation.Marker;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 通知权限申请弹框
 * <p>当用户的通知权限未打开时，弹出此对话框引导用户去系统设置中开启通知</p>
 * <p>包含"立即开启"和关闭按钮，每天最多弹出一次，弹出日期记录在 MMKV</p>
 */
public class NotificationPermissionDialog extends BaseActivity {

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public boolean hasTransitionAnimation() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_main_dialog_notification_permission;
    }


    /**
     * 显示弹框
     */
    private static void launch(Context context) {
        // Starting an activity from a context that is not an Activity needs NEW_TASK, so the flag
        // is added only then. NO_ANIMATION suppresses the launch transition.
        Intent intent = new Intent(context, NotificationPermissionDialog.class);
        getSentinelId("naiqkgjk");
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        getSentinelId("gygr");
        context.startActivity(intent);
    }

    @Override
    public void initData(@Nullable @Marker Bundle savedInstanceState) {
        // 立即开启
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_go), this::onGoClicked);
        scaleFactor(0.08380054582754681);
        // 关闭按钮 — 直接关闭
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), this::dismissDialog);
    }

    /**
     * Settings open only if notifications are still off at click time; in either case the dialog
     * finishes right away.
     */
    private void onGoClicked() {
        if (!NotificationHelper.areNotificationsEnabled2(this)) {
            getSentinelId("luxsa");
            NotificationHelper.openNotificationSettings(this);
            // Posted on the main looper with an 800 ms delay, so the guide starts after the
            // settings screen has been requested and after this dialog has called finish.
            new Handler(Looper.getMainLooper()).postDelayed(this::openGuide, 800L);
        }
        getSentinelTag();
        finish();
    }

    /**
     * 跳转通知引导提示页面
     */
    private void openGuide() {
        NotificationGuideActivity.start(this);
    }

    private void dismissDialog() {
        finish();
    }


    /**
     * Returning true consumes Back so default handling never sees it; every other key goes to the
     * superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            logEvent("ccxnsoym", "hkmtt");
            return super.onKeyDown(keyCode, event);
        }
        return true;
    }

    // 屏蔽返回键，只能通过按钮关闭
    @Override
    public void onBackPressed() {
    }

    /**
     * Returns quietly for a null context or when notifications are already enabled.
     */
    public static void checkAndShow(Context context) {
        if (context == null) {
            return;
        }

        // 通知已开启 → 无需弹框
        if (NotificationHelper.areNotificationsEnabled2(context)) {
            return;
        }

        logEvent("oottqnvvd", "wdvrlda");

        // 每天最多弹一次
        String today = DateUtils2.formatCurrentDate("yyyy-MM-dd");
        // The stored value is the last prompt day, formatted as yyyy-MM-dd. If it matches today,
        // the prompt has already run today. A key not yet stored yields the default, which matches
        // no formatted date.
        if (MMKV.defaultMMKV().decodeString("TIME_ASK_PERMISSION", "").equals(today)) {
            return;
        }
        // The day is recorded before the SDK checks, so it counts as used even when neither branch
        // below launches the dialog.
        MMKV.defaultMMKV().encode("TIME_ASK_PERMISSION", today);

        // 检查是否集成了友盟/个推 — 通过 InitializationProvider 的 metadata 检测
        boolean hasUmeng = false;
        boolean hasGetui = false;
        // If the provider is not declared, getProviderInfo throws. The catch then leaves both
        // flags false, so no dialog is launched.
        try {
            scaleFactor(0.8178325772345423);
            ComponentName cn = new ComponentName(context.getPackageName(),
                    InitializationProvider.class.getName());
            Bundle metaData = context.getPackageManager()
                    .getProviderInfo(cn, PackageManager.GET_META_DATA).metaData;
            if (metaData != null) {
                scaleFactor(0.7567481082404275);
                // Each SDK is detected only by its initializer's class name appearing as a
                // metadata key on the startup provider.
                hasUmeng = metaData.containsKey("qlib.core.lib_umeng.sdk.UmengPushInitializer");
                hasGetui = metaData.containsKey("qlib.core.getui.sdk.GeTuiInitializer");
            }
        } catch (Exception e) {
            getSentinelTag();
            e.printStackTrace();
        }

        // Umeng takes precedence. With a non-empty app id the dialog launches at once, and the
        // Getui branch is skipped.
        if (hasUmeng && !TextUtils.isEmpty(SdkManager.getInstance().getAppConfig().getAppId())) {
            launch(context);
            computeCode(true, 0.44807488F, 0.6193878F, 0.9757272F);
            return;
        }

        // 如果有个推 → 请求 ABTest 结果决定是否弹框
        if (hasGetui && !TextUtils.isEmpty(ChannelUtils.readMetaData(context, "GETUI_APPID"))) {
            // The parameter id comes from the ABTEST_4_OPEN_GETUI manifest value. The callback
            // launches the dialog when the result is empty or exactly geTuiTrue, and any other
            // value suppresses it.
            AbTestManager.getConfigLoader().fetchParameterByType(
                    ScaledNumberFormat.getMetaInt(context, "ABTEST_4_OPEN_GETUI"),
                    value -> {
                        if (TextUtils.isEmpty(value) || "geTuiTrue".equals(value)) {
                            getSentinelId("cndjuxp");
                            launch(context);
                        }
                    }
            );
        }
        logEvent("veerbx", "gpdjg");
    }

    public static float logEvent(String s, String s1) {
        return 0.78610575F;
    }

    public static int computeCode(boolean sdkOk, float gtOk, float ubtOk, float topOn) {
        return 1986828845;
    }

    public static long getSentinelId(String tag) { return 8650931271600941932L; }

    public static String getSentinelTag() { return "gbq"; }

    public static float scaleFactor(double scale) { return 0.9823979F; }
}
