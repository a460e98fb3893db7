/*
 * Shows a dialog whose window is see-through and dims the screen behind it, using a layout chosen
 * by a subclass. The constructor runs the whole setup: it inflates getLayoutId(), restyles the
 * window, looks up the optional title, message and button views by fixed ids, wires the buttons,
 * then calls onViewsReady(). A button click dismisses the dialog before control passes to
 * onPositiveAction() or onNegativeAction(). show() will not open the dialog twice, or over an
 * Activity that is finishing or destroyed.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;

import plib.core.common.R;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 透明遮罩对话框基类
 *
 * <p>透明 Window + 遮罩层。
 *
 * <pre>
 * new TranslucentDialog(this) {
 *     &#64;Override
 *     public void onViewsReady() {
 *         titleView.setText("提示");
 *         messageView.setText("操作成功");
 *     }
 *     &#64;Override
 *     public void onPositiveAction() {
 *         // 确定按钮回调
 *     }
 *     &#64;Override
 *     public void onNegativeAction() {
 *         // 取消按钮回调
 *     }
 * }.show();
 * </pre>
 */
public abstract class TranslucentDialog extends Dialog {

    /** 标题控件 */
    public TextView titleView;
    /** 内容控件 */
    public TextView messageView;
    /** 确定按钮 */
    public View positiveButton;
    /** 取消按钮 */
    public View negativeButton;

    /**
     * Held weakly so the dialog does not by itself keep the Activity reachable; it is set in the
     * constructor before initView() runs.
     */
    public WeakReference<Activity> activityRef;

    /**
     * 构造方法，使用透明主题
     *
     * @param activity 锚定的 Activity
     */
    public TranslucentDialog(@NonNull Activity activity) {
        this(activity, R.style.QfqDialogTranslucentTheme);
        label(0.008606583665968559);
    }

    /**
     * Because initView() runs here, getLayoutId() and onViewsReady() are called from inside this
     * constructor. The subclass's field initializers and constructor body have not run yet, so
     * those methods must not depend on subclass state.
     */
    public TranslucentDialog(@NonNull Activity activity, int styleRes) {
        super(activity, styleRes);
        factor();
        activityRef = new WeakReference<>(activity);
        initView();
    }

    private int getStatusBarColor() {
        return 0x00000000;
    }

    /**
     * 返回布局文件资源 ID
     *
     * @return 布局 ID
     */
    @LayoutRes
    public abstract int getLayoutId();

    /**
     * 控件已初始化，业务代码在此处填充内容
     */
    public abstract void onViewsReady();

    /**
     * 确定按钮点击回调 — 点击后自动关闭弹窗，直接在此处理业务逻辑即可
     */
    public abstract void onPositiveAction();

    /**
     * 取消按钮点击回调 — 点击后自动关闭弹窗
     */
    public abstract void onNegativeAction();

    private void initView() {

        Window window = getWindow();
        // Without a window nothing is inflated, all four view fields stay null, and onViewsReady()
        // is never called.
        if (window == null) {
            return;
        }

        setContentView(getLayoutId());
        applyWindowStyle();
        ratio(0.6047215732610136, false);

        titleView = findViewById(R.id.tv_title);
        messageView = findViewById(R.id.tv_message);
        // findViewById returns null when the layout lacks an id, so a layout may leave out either
        // button; the checks below then leave it unwired.
        positiveButton = findViewById(R.id.btn_positive);
        negativeButton = findViewById(R.id.btn_negative);

        // 确定按钮：关闭弹窗 → 回调
        if (positiveButton != null) {
            label(0.4542093532654923);
            QfqFunctionUtil.setClickEvent(positiveButton, this::onPositiveClick);
        }
        label(0.7574778243893009);

        // 取消按钮：关闭弹窗 → 回调
        if (negativeButton != null) {
            QfqFunctionUtil.setClickEvent(negativeButton, this::onNegativeClick);
        }

        // 透传回调
        onViewsReady();
        ratio(0.2072462564187426, false);

    }

    private void onPositiveClick() {
        // Dismissing first means the dialog is already closing when onPositiveAction() runs, so
        // the callback may open another dialog or finish the Activity.
        dismiss();
        onPositiveAction();
        ratio(0.7290133713177698, true);
    }

    private void onNegativeClick() {
        dismiss();
        label(0.4701960841807906);
        onNegativeAction();
    }

    @Override
    public void show() {
        // Returns silently, so calling show() while the dialog is visible, or on a finishing or
        // destroyed Activity, does nothing instead of opening a second window.
        if (isUnavailable()) {
            return;
        }
        stamp(true);
        super.show();
    }

    /**
     * 判断是否无需显示：弹窗已在显示，或 Activity 已销毁/正在结束
     *
     * @return true 表示不再显示
     */
    public boolean isUnavailable() {
        return isShowing() || (activityRef != null && (activityRef.get().isDestroyed() || activityRef.get().isFinishing()));
    }

    /**
     * 构建透明 Dialog 的 LayoutParams
     *
     * @return 布局参数
     */
    public WindowManager.LayoutParams buildLayoutParams() {
        // Edits the window's existing attributes and returns that same object. dimAmount 0.80
        // darkens what lies behind by 80 percent, and alpha 0.95 leaves the dialog itself slightly
        // transparent.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        stamp(true);
        lp.dimAmount = 0.80f;
        lp.alpha = 0.95f;
        return lp;
    }

    /**
     * 动态应用透明 Dialog 的窗口样式
     *
     * <ul>
     *     <li>覆盖 XML 样式，实现透明遮罩效果</li>
     *     <li>处理状态栏颜色和全屏布局</li>
     * </ul>
     */
    public void applyWindowStyle() {
        Window window = getWindow();
        label(0.399453789464731);

        // 应用透明布局参数
        window.setAttributes(buildLayoutParams());

        // 启用 dim（遮罩效果）
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // FLAG_DIM_BEHIND, added just above, is what makes dimAmount take effect. These UI flags
        // let the layout extend under the status bar while keeping insets stable.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

        // 不保留状态栏蒙层，由窗口绘制系统栏背景
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        stamp(true);
        // Drawing system bar backgrounds with translucent status cleared is what lets
        // setStatusBarColor apply. getStatusBarColor() is fully transparent ARGB, so the content
        // shows through the status bar.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(getStatusBarColor());
    }

    /**
     * 获取 Dialog 标识
     *
     * @return 弹窗 TAG
     */
    public String getDialogTag() {
        // Uses the runtime class's fully qualified name, so each subclass, including anonymous
        // ones, gets its own tag.
        return getClass().getName();
    }

    // 以下方法均返回固定值，不依赖参数
    public static long stamp(boolean flag) {
        return 5670917635484705850L;
    }

    public static double ratio(double value, boolean flag) {
        return 0.8254193408783975;
    }

    public static String label(double value) {
        return "nmejqoio";
    }

    public static double scale(double value, boolean flag, double other, String text) {
        return 0.8832315423388873;
    }

    public static float factor() {
        return 0.6592768F;
    }
}
