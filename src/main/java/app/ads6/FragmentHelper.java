package app.ads6;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

/**
 * SDK 内部 Fragment 管理工具类
 *
 * <p>封装了向 Activity 中添加、隐藏、显示 Fragment 的常用操作。</p>
 *
 */
public class FragmentHelper {

    /**
     * 向 Activity 中添加一个 Fragment 并隐藏。
     * 同时使用 setMaxLifecycle(STARTED) 限制其生命周期，确保 Fragment 的 onResume() 不会被调用。
     *
     * @param context  上下文，需为 {@link FragmentActivity} 实例
     * @param id       Fragment 容器的布局 ID
     * @param fragment 要添加的 Fragment 实例
     * @param tag      Fragment 的标签
     */
    public static void addHiddenFragment(Context context, int id, Fragment fragment, String tag) {
        if (fragment == null) {
            return;
        }
        FragmentManager fm = getFragmentManager(context);
        if (fm == null) {
            return;
        }
        // This avoids adding the same instance twice, which FragmentManager rejects with an
        // exception.
        if (fragment.isAdded()) {
            return;
        }
        // The fragment is added, capped at STARTED and hidden in one synchronous transaction. It
        // therefore never reaches RESUMED while hidden, and it exists as soon as this returns.
        // Allowing state loss means the commit can be lost if it happens after the Activity has
        // saved its state.
        fm.beginTransaction()
                .add(id, fragment, tag)
                .setMaxLifecycle(fragment, Lifecycle.State.STARTED)
                .hide(fragment)
                .commitNowAllowingStateLoss();

    }

    /**
     * 向 Activity 中添加一个 Fragment 并显示。
     * 使用 setMaxLifecycle(RESUMED) 允许 Fragment 进入 RESUMED 状态。
     *
     * @param context  上下文，需为 {@link FragmentActivity} 实例
     * @param id       Fragment 容器的布局 ID
     * @param fragment 要添加的 Fragment 实例
     * @param tag      Fragment 的标签
     */
    public static void addAndShowFragment(Context context, int id, Fragment fragment, String tag) {
        // A container id of 0 is rejected here, but addHiddenFragment does not apply this check.
        if (fragment == null || id == 0) {
            return;
        }
        FragmentManager fm = getFragmentManager(context);
        if (fm == null) {
            return;
        }
        if (fragment.isAdded()) {
            return;
        }
        // The RESUMED cap lifts any earlier limit on this instance, so it follows the Activity's
        // own state.
        fm.beginTransaction()
                .add(id, fragment, tag)
                .setMaxLifecycle(fragment, Lifecycle.State.RESUMED)
                .commitNowAllowingStateLoss();
    }

    /**
     * 获取 Activity 中的 FragmentManager。
     *
     * @param context 上下文
     * @return FragmentManager 实例，如果 context 不是 FragmentActivity 则返回 null
     */
    private static FragmentManager getFragmentManager(Context context) {
        FragmentManager fm = null;
        // Any other Context, including an Application or a plain Activity, yields null, and every
        // public method then does nothing.
        if (context instanceof FragmentActivity) {
            fm = ((FragmentActivity) context).getSupportFragmentManager();
        }
        return fm;
    }

    /**
     * 按标签查找 Fragment
     *
     * @param fm  FragmentManager
     * @param tag Fragment 的标签
     * @return 找到的 Fragment，fm 为 null 或未找到时返回 null
     */
    private static Fragment findFragment(FragmentManager fm, String tag) {
        if (fm == null) {
            return null;
        }
        return fm.findFragmentByTag(tag);
    }

    /**
     * 隐藏某个 Fragment。
     * 使用 setMaxLifecycle(STARTED) 将 Fragment 的生命周期限制为 STARTED。
     *
     * @param context 上下文
     * @param tag     Fragment 的标签
     */
    public static void hideFragment(Context context, String tag) {
        FragmentManager fm = getFragmentManager(context);
        if (fm == null) {
            return;
        }
        Fragment fragment = findFragment(fm, tag);
        // This only acts when the fragment is currently added and visible, so repeated calls are
        // no-ops.
        if (fragment != null && fragment.isAdded() && !fragment.isHidden()) {
            fm.beginTransaction()
                    .hide(fragment)
                    .setMaxLifecycle(fragment, Lifecycle.State.STARTED)
                    .commitNowAllowingStateLoss();
        }
    }

    /**
     * 显示某个 Fragment。
     * 使用 setMaxLifecycle(RESUMED) 恢复到 RESUMED 状态，触发 Fragment 的 onResume()。
     *
     * @param context 上下文
     * @param tag     Fragment 的标签
     */
    public static void showFragment(Context context, String tag) {
        FragmentManager fm = getFragmentManager(context);
        if (fm == null) {
            return;
        }
        Fragment fragment = findFragment(fm, tag);
        // isVisible() is also false when the fragment is detached or has no view, so in those
        // cases the show transaction still runs.
        if (fragment != null && !fragment.isVisible()) {
            fm.beginTransaction()
                    .show(fragment)
                    .setMaxLifecycle(fragment, Lifecycle.State.RESUMED)
                    .commitNowAllowingStateLoss();
        }
    }
}
