/*
 * Keeps a small draggable ad floating over an Activity's window as a PopupWindow. The constructor
 * stores a start position and registers lifecycle callbacks that flip a visible flag as that
 * Activity pauses and resumes, which isVisible() reports. show() builds a fresh SDK ad view, wires
 * the close, widget-click, exposure and drag listeners to it, and places it at x and y; each drag
 * then shifts the same x and y and repositions the window. updateAd() rebinds new content into the
 * view already showing, and getBounds() reports the area it covers from the same coordinates.
 */
package app.ad.ui;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.PopupWindow;

import com.vivo.ad.model.b;
import com.vivo.mobilead.unified.base.view.m;

import java.io.File;

import shake.WidgetClickListener;
import exposure.ExposureListener;
import ad.privacy.DensityUtils;

public class FloatingAdPopup extends PopupWindow {
    private Activity activity;
    private m adView;
    private int x;
    private int y;
    /**
     * Starts true; set false on pause and true on resume, and only for the owning Activity.
     */
    private boolean visible = true;
    // moves the popup by the dragged offset
    private m.uf5c dragListener = new m.uf5c() {
        @Override
        public void ഥ(float f, float f2) {
            FloatingAdPopup floatingAdPopup = FloatingAdPopup.this;
            FloatingAdPopup.setX(floatingAdPopup, (int) (FloatingAdPopup.getX(floatingAdPopup) + f));
            FloatingAdPopup floatingAdPopup2 = FloatingAdPopup.this;
            FloatingAdPopup.setY(floatingAdPopup2, (int) (FloatingAdPopup.getY(floatingAdPopup2) + f2));
            FloatingAdPopup floatingAdPopup3 = FloatingAdPopup.this;
            // Passing -1 for width and height keeps the current size, so only the position
            // changes.
            floatingAdPopup3.update(FloatingAdPopup.getX(floatingAdPopup3), FloatingAdPopup.getY(FloatingAdPopup.this), -1, -1);
        }
    };
    private Application.ActivityLifecycleCallbacks lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle bundle) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            FloatingAdPopup.getActivity(FloatingAdPopup.this).getApplication().unregisterActivityLifecycleCallbacks(this);
        }

        @Override
        public void onActivityPaused(Activity activity) {
            if (activity.equals(FloatingAdPopup.getActivity(FloatingAdPopup.this))) {
                FloatingAdPopup.setVisible(FloatingAdPopup.this, false);
            }
        }

        @Override
        public void onActivityResumed(Activity activity) {
            if (activity.equals(FloatingAdPopup.getActivity(FloatingAdPopup.this))) {
                FloatingAdPopup.setVisible(FloatingAdPopup.this, true);
            }
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }
    };

    // ignored on purpose; use dismissPopup() to close
    @Override
    public void dismiss() {
    }

    public static Activity getActivity(FloatingAdPopup floatingAdPopup) {
        return floatingAdPopup.activity;
    }

    public static int getX(FloatingAdPopup floatingAdPopup) {
        return floatingAdPopup.x;
    }

    public static int getY(FloatingAdPopup floatingAdPopup) {
        return floatingAdPopup.y;
    }

    public static int setX(FloatingAdPopup floatingAdPopup, int i) {
        floatingAdPopup.x = i;
        return i;
    }

    public static int setY(FloatingAdPopup floatingAdPopup, int i) {
        floatingAdPopup.y = i;
        return i;
    }

    public static boolean setVisible(FloatingAdPopup floatingAdPopup, boolean z) {
        floatingAdPopup.visible = z;
        return z;
    }

    public FloatingAdPopup(Activity activity, int i, int i2) {
        super(activity);
        this.activity = activity;
        this.x = i;
        this.y = i2;
        // Not focusable, so input focus stays with the Activity window below; the size wraps the
        // ad view and ColorDrawable(0) makes the background transparent.
        setFocusable(false);
        setWidth(-2);
        setHeight(-2);
        setBackgroundDrawable(new ColorDrawable(0));
        this.activity.getApplication().registerActivityLifecycleCallbacks(this.lifecycleCallbacks);
    }

    public Rect getBounds() {
        m view = this.adView;
        if (view != null) {
            // Built from the stored position plus the view's laid-out size, so a view not yet
            // measured gives a zero-size rect.
            return new Rect(this.x, this.y, view.getWidth() + this.x, this.y + this.adView.getHeight());
        }
        // Before show() there is no view, so the rect is empty at the stored point.
        return new Rect(this.x, this.y, this.x, this.y);
    }

    public void dismissPopup() {
        super.dismiss();
    }

    public void show(b ad, Bitmap bitmap, byte[] bytes, File file, View.OnClickListener onClickListener, WidgetClickListener widgetClickListener, ExposureListener exposureListener) {
        // A new view is made on each call and replaces any earlier one as content.
        this.adView = new m(this.activity);
        this.adView.setCloseListener(onClickListener);
        this.adView.setWidgetClickListener(widgetClickListener);
        this.adView.setDragListener(this.dragListener);
        this.adView.setExposureListener(exposureListener);
        this.adView.ཛྷ(bitmap, bytes, file, ad.f(), ad.m(), ad.X());
        setContentView(this.adView);
        // no position given: place near the right edge, a quarter down the screen
        if (this.x < 0 || this.y < 0) {
            DisplayMetrics displayMetrics = this.activity.getResources().getDisplayMetrics();
            this.y = displayMetrics.heightPixels / 4;
            // Both coordinates are replaced even if only one was negative. Example: a 1080x2340
            // screen at density 3 gives y = 585 and x = 1080 - 42 - 180 = 858.
            this.x = (displayMetrics.widthPixels - DensityUtils.dpToPx(this.activity, 14.0f)) - DensityUtils.dpToPx(this.activity, 60.0f);
        }
        // Gravity 51 is TOP|LEFT, so x and y are offsets from the top-left corner of the decor
        // view.
        super.showAtLocation(this.activity.getWindow().getDecorView(), 51, this.x, this.y);
    }

    public void updateAd(b ad, Bitmap bitmap, byte[] bytes, File file) {
        m view = this.adView;
        // Ignored before show() or after the window closes, so it never creates a view.
        if (view != null && isShowing()) {
            this.adView.ཛྷ(bitmap, bytes, file, ad.f(), ad.m(), ad.X());
        }
    }

    public boolean isVisible() {
        return this.visible;
    }
}
