/*
 * Base for list-row holders that build a view once, tag it with the holder, and refresh it on each
 * setData.
 */
package app.permission.ui;

import android.content.Context;
import android.view.View;

public abstract class BaseViewHolder<T> {

    private final View rootView;
    private T data;
    public Context context;

    public BaseViewHolder(Context context) {
        this.context = context;
        // createView runs inside this constructor, before any subclass constructor body or field
        // initializer, so implementations can rely only on context.
        rootView = createView();
        // The tag lets an adapter recover the holder from a recycled row view.
        rootView.setTag(this);
    }

    public View getView() {
        return rootView;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
        updateViews();
    }

    public abstract void updateViews();

    public abstract View createView();
}
