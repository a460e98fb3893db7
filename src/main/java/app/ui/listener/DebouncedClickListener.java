/*
 * Passes a click to onSafeClick only if more than 300 ms have passed since the last accepted
 * click.
 */
package app.ui.listener;

import android.view.View;

/**
 * 防抖的点击事件监听器
 */
public abstract class DebouncedClickListener implements View.OnClickListener {
    
    private long interval = 300; // 点击间隔，单位毫秒
    private long lastClickTime = 0;

    
    @Override
    public void onClick(View view) {
        long currentTime = System.currentTimeMillis();
        // A click exactly 300 ms later is dropped. Because lastClickTime starts at 0, the first
        // click passes. The time is recorded only after onSafeClick returns.
        if (currentTime - lastClickTime > interval) {
            onSafeClick(view);
            lastClickTime = currentTime;
        }
    }

    /**
     * 处理防抖后的有效点击事件
     *
     * @param view 被点击的视图
     */
    public abstract void onSafeClick(View view);
}
