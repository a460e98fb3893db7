/*
 * Contract for an in-page notice: attach it to a layout, then show it.
 */
package toast;

import android.view.ViewGroup;

/**
 * 页面内提示：挂到页面根布局上，按位置展示
 */
public interface ToastBuilder {

    void attachTo(ViewGroup parent);

    void show(int position);
}
