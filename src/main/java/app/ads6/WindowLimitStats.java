package app.ads6;

import android.text.TextUtils;

import vch.qqf.common.QfqStatistics;

/**
 * WindowLimitStats - 弹窗限制统计上报工具类。
 *
 * <p>提供两个静态方法用于上报弹窗相关事件：
 * <ul>
 *   <li>{@link #reportPopupShown(String)} - 上报弹窗展示事件</li>
 *   <li>{@link #reportLimitEvent(String, boolean)} - 上报限制事件（同意/不同意）</li>
 * </ul>
 *
 * <p>使用 {@link QfqStatistics} 发送统计事件到 "limitWindow" 分组。
 */
public class WindowLimitStats {
    /**
     * 上报弹窗展示事件
     *
     * @param limitWinName 限制窗口名称
     */
    public static void reportPopupShown(String limitWinName) {
        // Empty names are not reported, so no event is sent without a window name.
        if (TextUtils.isEmpty(limitWinName)) {
            return;
        }

        // Events go to the "limitWindow" group, and the limit_win_event value is a fixed Chinese
        // label.
        QfqStatistics.create("limitWindow")
                .params("limit_win_name", limitWinName)
                .params("limit_win_event", "弹窗展示")
                .send();
    }

    /**
     * 上报限制事件（同意/不同意）
     *
     * @param limitWinName 限制窗口名称
     * @param isAgree     用户是否同意
     */
    public static void reportLimitEvent(String limitWinName, boolean isAgree) {
        if (TextUtils.isEmpty(limitWinName)) {
            return;
        }

        QfqStatistics.create("limitWindow")
                .params("limit_win_name", limitWinName)
                .params("limit_win_event", isAgree ? "同意" : "不同意")
                .send();
    }
}
