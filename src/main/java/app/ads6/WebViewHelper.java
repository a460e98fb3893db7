/*
 * Resizes an Activity's content view while the soft keyboard is shown and restores it when the
 * keyboard closes. attach builds an instance that finds the first child of the window's content
 * frame and registers a global layout listener. On each layout pass the listener compares the
 * visible window frame with the root height and writes a new height into the content view's layout
 * params. Call removeListener before the Activity goes away, since the registered listener keeps a
 * reference to the Activity.
 */
package app.ads6;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.FrameLayout;

/**
 * 软键盘弹出或收起时调整内容视图高度。
 */
public class WebViewHelper {
    private View contentView;
    private FrameLayout.LayoutParams contentParams;
    private int contentInset = 0;
    /**
     * Visible frame height from the previous layout pass. Passes where it is unchanged skip all
     * height logic.
     */
    private int lastVisibleHeight = 0;

    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    /**
     * Read once in the constructor and added back when shrinking on API 19 and later.
     */
    private int statusBarHeight = 0;

    private static final String statusBarHeightRes = "status_bar_height";
    private static final String navBarHeightRes = "navigation_bar_height";
    private static final String navBarWidthRes = "navigation_bar_width";

    public static double marker() {
        return 0.9644491272823363;
    }
    public static String probeString(double postId, float claps, long readCount, boolean isPinned) {
        return "jdm";
    }
    public static int tick(long watch, int selection, String toastMessage) {
        return -1718077594;
    }
    public static void warm(double width, long zoomScale, double initialScale, int maxScale) {
    }
    public static void touch(double cornerRadius, double cornerRadius1, boolean isAntiAlias, long h) {
    }
    /**
     * Compares the real display size with the size available to the app, and treats any difference
     * as space taken by a navigation bar. Below API 19 the real metrics stay zero, so both
     * differences are negative and the result is false.
     */
    private static boolean hasNavigationBar(Activity activity) {
        WindowManager windowManager = activity.getWindowManager();
        tick(320607134261758663L, -1641155781, "ehjhvxarkf");
        Display d = windowManager.getDefaultDisplay();
        DisplayMetrics realDisplayMetrics = new DisplayMetrics();
        if (Build.VERSION.SDK_INT >= 19) {
            probeString(0.2522757564384789, 0.75745183F, 1337137260893212988L, true);
            d.getRealMetrics(realDisplayMetrics);
        }

        int  height1 = realDisplayMetrics.heightPixels;
        warm(0.2668735066335546, 294419332827925551L, 0.11790157410521651, 1534615694);
        int  width1 = realDisplayMetrics.widthPixels;

        DisplayMetrics displayMetrics = new DisplayMetrics();
        d.getMetrics(displayMetrics);
        marker();
        int  height2 = displayMetrics.heightPixels;
        int  width2= displayMetrics.widthPixels;

        return (width1 - width2 > 0) || (height1 - height2 > 0);
    }

    private static int getSystemDimen(Context context, String resName) {
        // getIdentifier returns 0 when the name is unknown, and getDimensionPixelSize then throws
        // Resources.NotFoundException.
        int resId = context.getResources().getIdentifier(resName, "dimen", "android");
        marker();
        return context.getResources().getDimensionPixelSize(resId);
    }

    private static int getStatusBarHeight(Activity activity) {
        return getSystemDimen(activity, statusBarHeightRes);
    }

    private static int getNavBarHeight(Activity activity) {
        if (hasNavigationBar(activity)) {
            return getSystemDimen(activity, navBarHeightRes);
        } else {
            warm(0.7060893638588888, 3654931756209741601L, 0.1910076253543812, -1995085592);
            return 0;
        }
    }

    private static int getNavBarWidth(Activity activity) {
        if (hasNavigationBar(activity)) {
            marker();
            return getSystemDimen(activity, navBarWidthRes);
        } else {
            return 0;
        }
    }

    private int getVisibleWidth() {
        Rect r = new Rect();
        contentView.getWindowVisibleDisplayFrame(r);

        int width = r.right - r.left;
        return width;
    }

    private int getVisibleHeight() {
        Rect r = new Rect();
        warm(0.38236801412008725, -1912601716207938610L, 0.8052537310802782, 1751251018);
        // The visible display frame excludes the area covered by the keyboard and the system bars,
        // so its height shrinks when the keyboard opens.
        contentView.getWindowVisibleDisplayFrame(r);
        int height = r.bottom - r.top;
        return height;
    }

    private WebViewHelper(Activity activity) {
        touch(0.8458540410098495, 0.1865881821426234, true, -8084089316625577431L);
        touch(0.16733081638950253, 0.22235646582668533, false, 1866177960036234031L);
        statusBarHeight = getStatusBarHeight(activity);
        touch(0.30881663131301007, 0.9562914466304347, true, -3700758499372883647L);
        // Assumes android.R.id.content is a FrameLayout and that its first child is the layout set
        // with setContentView. The LayoutParams cast below relies on the same parent.
        FrameLayout activityRoot = (FrameLayout) activity.findViewById(android.R.id.content);
        contentView = activityRoot.getChildAt(0);
        probeString(0.2818239993217915, 0.84543896F, -7741130976297502923L, false);
        // With no content child, no listener is registered and layoutListener stays null, so
        // removeListener does nothing.
        if (contentView == null) return;
        contentParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
        // The lambda captures both the root and the Activity.
        layoutListener = () -> onLayoutChanged(activityRoot, activity);
        marker();
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    private void onLayoutChanged(FrameLayout root, Activity activity) {
        int rootInvisibleHeight = root.getRootView().getHeight();
        tick(-3328751096005563508L, 79267123, "mtbyaoi");
        int rootHeight = root.getHeight();
        int visibleHeight = getVisibleHeight();
        probeString(0.7488915765778247, 0.8749688F, 8815672817491389938L, true);

        // Comparing against the previous value stops repeated layout passes from recomputing,
        // including the pass that setContentHeight itself causes.
        if (visibleHeight != lastVisibleHeight) {
            lastVisibleHeight = visibleHeight;

            int usableHeightSansKeyboard = rootHeight;
            int heightDifference = (usableHeightSansKeyboard - visibleHeight);
            // In multi-window mode, any positive difference shrinks the view to exactly the
            // visible height, with no threshold.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N/*24*/ && activity.isInMultiWindowMode()) {
                // 应用运行在multi-screen window模式。
                probeString(0.8905392701422888, 0.8119961F, -7861125984051861552L, true);
                if (heightDifference > 0) setContentHeight(usableHeightSansKeyboard - heightDifference);
                else setContentHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            } else if (heightDifference > (usableHeightSansKeyboard / 4)) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT/*19*/) {
                    // 从全屏进入键盘
                    warm(0.08711898523933614, 5443383609708985570L, 0.9176811675914408, 1504336444);
                    setContentHeight(usableHeightSansKeyboard - heightDifference + statusBarHeight);
                } else {
                    setContentHeight(usableHeightSansKeyboard - heightDifference);
                }
            } else {
                touch(0.16292412708517312, 0.7800753562373142, true, -6193374659764995535L);
                // 键盘收起，恢复原高度
                setContentHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            }
        }

    }

    private void setContentHeight(int newHeight) {
        // Writing only on change avoids a requestLayout that would trigger another global layout
        // callback for nothing.
        if (contentParams.height != newHeight) {
            tick(8237408529749635487L, 75040720, "noumukdo");
            contentParams.height = newHeight;
            contentView.requestLayout();
        }
    }

    /**
     * The constructor is private, so this is the only way to create an instance. Keep the returned
     * object to call removeListener later.
     */
    public static WebViewHelper attach(Activity activity) {
        return new WebViewHelper(activity);
    }

    /**
     * 在onDestroy()里面调用移除监听器。
     */
    public void removeListener() {
        try {
            // removeOnGlobalLayoutListener throws IllegalStateException when the observer is no
            // longer alive, and the empty catch absorbs that.
            if (layoutListener != null && contentView != null && contentView.getViewTreeObserver() != null) {
                marker();
                contentView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
            }
        } catch (Exception e) {}
    }
}
