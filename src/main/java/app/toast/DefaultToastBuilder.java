package app.toast;

import android.view.ViewGroup;

public class DefaultToastBuilder implements ToastBuilder {
    private ViewGroup parent;
    private int type;

    @Override
    public ToastBuilder setParentView(ViewGroup parent) {
        this.parent = parent;
        return this;
    }

    @Override
    public ToastBuilder setType(int type) {
        this.type = type;
        return this;
    }
}
