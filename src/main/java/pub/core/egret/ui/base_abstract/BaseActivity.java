/*
 * onCreate runs a fixed order: status bar colour and the optional no-animation enter before
 * super.onCreate, then activityRef and mainHandler, then the layout, then initViews, so subclasses
 * can use their views and mainHandler inside initViews.
 */
package pub.core.egret.ui.base_abstract;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.lang.ref.WeakReference;

import app.ads6.StatusBarHelper;

/**
 * Base of the game-side screens: status bar colour, content layout, then initViews; optional
 * enter and exit without animation. Posts on mainHandler are dropped when the screen closes.
 */
public abstract class BaseActivity extends AppCompatActivity {
    public WeakReference<Activity> activityRef;
    public Handler mainHandler;

    @LayoutRes
    public abstract int getLayoutResId();

    public abstract void initViews(@Nullable Bundle savedInstanceState);

    public boolean useNoTransition() {
        return false;
    }

    /**
     * Opaque white by default; an override picks the colour applied before super.onCreate.
     */
    public int getStatusBarColor() {
        return 0xFFFFFFFF;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        StatusBarHelper.setStatusBarColor(this, getStatusBarColor());
        if (useNoTransition()) {
            overridePendingTransition(0, 0);
        }
        super.onCreate(savedInstanceState);
        activityRef = new WeakReference<>(this);
        mainHandler = new Handler(getMainLooper());
        setContentView(getLayoutResId());
        initViews(savedInstanceState);
    }

    /**
     * The id must name a TextView in the current layout, or this throws.
     */
    public TextView setTextViewText(@IdRes int id, CharSequence text) {
        TextView textView = findViewById(id);
        textView.setText(text);
        return textView;
    }

    public String getClassName() {
        return getClass().getName();
    }

    /**
     * True from the moment finishing begins, not only after onDestroy.
     */
    public boolean isActivityGone() {
        return isFinishing() || isDestroyed();
    }

    @Override
    public void finish() {
        // overridePendingTransition must come right after super.finish to replace the exit
        // animation.
        super.finish();
        if (useNoTransition()) {
            overridePendingTransition(0, 0);
        }
    }

    @Override
    public void onDestroy() {
        // A null token matches every entry, clearing all of mainHandler's queue before
        // super.onDestroy.
        mainHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
