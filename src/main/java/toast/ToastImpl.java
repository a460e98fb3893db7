/*
 * Adds a short-lived text bar to the attached layout and removes it two seconds later.
 */
package toast;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * 位置 2 在顶部、3 在中间展示提示条，2 秒后移除
 */
public class ToastImpl implements ToastBuilder {

    private ViewGroup parent;

    @Override
    public void attachTo(ViewGroup parent) {
        this.parent = parent;
    }

    @Override
    public void show(int position) {
        // Nothing is shown until attachTo has been called.
        if (parent == null) {
            return;
        }
        TextView view = new TextView(parent.getContext());
        view.setBackgroundColor(0xCC000000);
        view.setTextColor(0xFFFFFFFF);
        // Position 2 gives top alignment; every other value, not only 3, centres the bar. The
        // params are FrameLayout params.
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, (position == 2 ? Gravity.TOP : Gravity.CENTER) | Gravity.CENTER_HORIZONTAL);
        parent.addView(view, lp);
        // The removal is posted on the view itself, so it runs on the UI thread after 2000 ms.
        view.postDelayed(() -> parent.removeView(view), 2000);
    }
}
