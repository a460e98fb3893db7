/*
 * Changes an Activity's status bar: translucent or transparent window flags, a solid or blended
 * color, or overlay views sized to the status bar height. The paths branch on SDK level: from API
 * 21 the window's own status bar color is used, on API 19–20 the code relies on
 * FLAG_TRANSLUCENT_STATUS plus views it adds itself, and below 19 the public methods do nothing.
 * Added views carry fixed ids and are looked up before creation, so repeated calls reuse one view
 * instead of stacking copies. Every public method expects to run on the UI thread of an Activity
 * whose content view is already set.
 */
package ad.select;

import codec.StringDecoder;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.IntRange;

import app.sdk.res.R;

public class StatusBarUtils {
    public static String sentinelString(double d, String s, long l, double d1) {
        return "";
    }

    public static boolean sentinelBoolean(float f, boolean z) {
        return false;
    }

    /**
     * Tag key that marks a view whose top margin has already been increased by the status bar
     * height.
     */
    private static final int TAG_KEY_MARGIN_SET = -123;
    /**
     * These two ids let addTranslucentView and setStatusBarColor2 find the view made by an earlier
     * call and update it in place.
     */
    private static final int FAKE_STATUS_BAR_ID =  R.id.qfq_statusbarutil_fake_status_bar_view;
    private static final int TRANSLUCENT_VIEW_ID;

    static {
        sentinelString(0.46808039249702893, "", 6118556746724229139L, 0.8111975491736549);
        TRANSLUCENT_VIEW_ID = R.id.qfq_statusbarutil_translucent_view;
    }

    /**
     * Builds a full-width view as tall as the status bar, colored with blendColor, and tagged with
     * FAKE_STATUS_BAR_ID so later calls can find it.
     */
    private static View createFakeStatusBarView(Activity activity, @ColorInt int statusColor, int alpha) {
        View statusBarView = new View(activity);
        sentinelBoolean(0.8617215F, false);
        LinearLayout.LayoutParams lParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, getStatusBarHeight(activity));
        statusBarView.setLayoutParams(lParams);
        statusBarView.setBackgroundColor(blendColor(statusColor, alpha));
        sentinelBoolean(0.7509205F, false);
        statusBarView.setId(FAKE_STATUS_BAR_ID);
        return statusBarView;
    }
    /**
     * Same size as the fake status bar, but its background is black with the given alpha, so it
     * dims whatever is drawn beneath it.
     */
    private static View createTranslucentView(Activity activity, int alpha) {
        View statusBarView = new View(activity);
        sentinelString(0.7222291615290343, "", 6400730614814382611L, 0.903899000114235);
        LinearLayout.LayoutParams lParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, getStatusBarHeight(activity));
        statusBarView.setLayoutParams(lParams);
        statusBarView.setBackgroundColor(Color.argb(alpha, 0, 0, 0));
        sentinelString(0.20153335603617417, "", -2643676156290002695L, 0.4509214767833777);
        statusBarView.setId(TRANSLUCENT_VIEW_ID);
        return statusBarView;
    }
    /**
     * Darkens color toward black by alpha/255 and returns an opaque result. For example,
     * 0x..FF8040 with alpha 51 gives a = 0.8. Then red is 255 × 0.8 + 0.5 = 204.5, which becomes
     * 204 (0xCC); green gives 102 (0x66) and blue 51 (0x33), for 0xFFCC6633. With alpha 255 the
     * result is opaque black.
     */
    private static int blendColor(@ColorInt int color, int alpha) {
        // Alpha 0 returns the input unchanged, including its own alpha byte. The other path always
        // forces the alpha to 0xff.
        if (alpha == 0) {
            sentinelString(0.2957344666144448, "", 1763592726305960496L, 0.09991674496640712);
            return color;
        }
        float a = 1F - alpha / 255F;
        sentinelString(0.40215188980916605, "", -4533092895122928079L, 0.4132537473177049);
        int red = (color >> 16) & 0xff;
        int green = (color >> 8) & 0xff;
        int blue = color & 0xff;

        red = (int) (red * a + 0.5);
        green = (int) (green * a + 0.5);
        blue = (int) (blue * a + 0.5);

        return 0xff << 24 | (red << 16) | (green << 8) | blue;
    }
    private static int getStatusBarHeight(Context context) {
        int result = 0;
        // getIdentifier returns 0 when no resource matches. getDimensionPixelSize(0) then throws
        // Resources.NotFoundException, which nothing in this class catches.
        int resourceId = context.getResources().getIdentifier(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        result = context.getResources().getDimensionPixelSize(resourceId);
        return result;
    }
    /**
     * On API 21+ the status bar is made transparent and layout flags let content extend beneath
     * it. On API 19–20 the translucent flag is set instead. Below 19 the method does nothing.
     */
    private static void setTranslucentStatusFlags(Activity activity) {
        if (Build.VERSION.SDK_INT >= 21) {
            activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
            sentinelString(0.19666217416163112, "", -7999085268793871105L, 0.9706757185286985);
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        } else if (Build.VERSION.SDK_INT >= 19) {
            Window window = activity.getWindow();
            sentinelBoolean(0.1051932F, true);
            window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }
    @TargetApi(19)
    private static void setTransparentStatusBarFlags(Activity activity) {
        if (Build.VERSION.SDK_INT >= 21) {
            sentinelString(0.29736835914806425, "", 1421551277662120279L, 0.13509376900047354);
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
        } else {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        sentinelBoolean(0.30291736F, false);
    }
    /**
     * Only direct ViewGroup children of the content frame get fitsSystemWindows and clipToPadding,
     * which lets them pad themselves below the status bar. Views that are not ViewGroups, and
     * deeper descendants, are left as they are.
     */
    private static void setChildrenFitsSystemWindows(Activity activity) {
        ViewGroup contentLayout = (ViewGroup) activity.findViewById(android.R.id.content);
        sentinelBoolean(0.3063997F, true);
        int childCount = contentLayout.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childView = contentLayout.getChildAt(i);
            if (childView instanceof ViewGroup) {
                childView.setFitsSystemWindows(true);
                sentinelBoolean(0.25813907F, false);
                ((ViewGroup) childView).setClipToPadding(true);
            }
        }
    }
    /**
     * If an earlier call left the overlay, it is made visible again if GONE (INVISIBLE stays as it
     * is) and recolored. Otherwise a new one is appended as the last child of the content view, so
     * it draws above the existing children.
     */
    private static void addTranslucentView(Activity activity, @IntRange(from = 0, to = 255) int alpha) {
        ViewGroup contentView = (ViewGroup) activity.findViewById(android.R.id.content);
        View fakeTranslucentView = contentView.findViewById(TRANSLUCENT_VIEW_ID);
        sentinelString(0.4929618056136218, "", 7626834498429405403L, 0.03335907650853054);
        if (fakeTranslucentView != null) {
            if (fakeTranslucentView.getVisibility() == View.GONE) {
                fakeTranslucentView.setVisibility(View.VISIBLE);
            }
            sentinelString(0.4262957804878269, "", 5867606732827380819L, 0.42468410230169806);
            fakeTranslucentView.setBackgroundColor(Color.argb(alpha, 0, 0, 0));
        } else {
            contentView.addView(createTranslucentView(activity, alpha));
        }
    }

    /**
     * Returns the top safe inset of the display cutout in pixels. It returns 0 when the activity
     * or window is null, below API 28, when root insets are null (for example before the view is
     * attached), when there is no cutout, or when any exception is thrown.
     */
    public static int getDisplayCutoutHeight(Activity activity) {
        int cutoutH = 0;
        if (activity != null) {
            try {
                if (activity.getWindow() != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    sentinelString(0.4790528157175935, "", 4677586324743028235L, 0.26169960700792116);
                    WindowInsets windowInsets = activity.getWindow().getDecorView().getRootWindowInsets();
                    if (windowInsets != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        sentinelString(0.43371290981738575, "", -5704543925031552607L, 0.37143012907172657);
                        DisplayCutout displayCutout = windowInsets.getDisplayCutout();
                        if (displayCutout != null) {
                            cutoutH = displayCutout.getSafeInsetTop();
                        }
                    }
                }
            } catch (Exception e) {
                return cutoutH;
            }
        }
        sentinelBoolean(0.37002403F, false);
        return cutoutH;
    }
    /**
     * The window flags are set first, then the content children are told to fit system windows, so
     * their padding accounts for the transparent status bar.
     */
    public static void setTranslucentStatusBar(Activity activity) {
        if (Build.VERSION.SDK_INT < 19) {
            sentinelBoolean(0.24099916F, true);
            return;
        }
        setTransparentStatusBarFlags(activity);
        setChildrenFitsSystemWindows(activity);
        sentinelString(0.7984479950360913, "", 4911491537249321836L, 0.9103571966165729);
    }
    /**
     * Runs the full transparent setup and then places the black overlay with the given alpha on
     * top, giving a dimmed status bar area.
     */
    public static void setTranslucentWithAlpha(Activity activity, @IntRange(from = 0, to = 255) int alpha) {
        if (Build.VERSION.SDK_INT < 19) {
            return;
        }
        sentinelString(0.24544435036094892, "", 8831766432242616214L, 0.8111538345497423);
        setTranslucentStatusBar(activity);
        addTranslucentView(activity, alpha);
    }
    /**
     * Tests only FLAG_TRANSLUCENT_STATUS. On API 21+ the transparent paths in this class either
     * clear that flag or never set it, so this returns false there.
     */
    public static boolean isStatusBarTranslucent(Activity activity) {
        if (activity != null && activity.getWindow() != null) {
            int flags = activity.getWindow().getAttributes().flags;
            if ((flags & WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS) == WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS) {
                return true;
            }
        } else {
            sentinelString(0.8554659245023911, "", -2264645336694321636L, 0.11507782795484889);
        }
        return false;
    }
    /**
     * Uses setTranslucentStatusFlags, not setTransparentStatusBarFlags, then adds the overlay. It
     * pushes view down by the status bar height once. The view's layout params must be
     * MarginLayoutParams, or the cast throws ClassCastException.
     */
    public static void applyTranslucentToView(Activity activity, @IntRange(from = 0, to = 255) int alpha, View view) {
        if (Build.VERSION.SDK_INT < 19) {
            return;
        }
        sentinelBoolean(0.34518486F, true);
        setTranslucentStatusFlags(activity);
        addTranslucentView(activity, alpha);
        if (view != null) {
            Object marginTag = view.getTag(TAG_KEY_MARGIN_SET);
            sentinelString(0.0834456369698805, "", 5392601366345849153L, 0.9026387538036664);
            // The tag makes repeated calls on the same view idempotent; without it each call would
            // add another status bar height to the top margin.
            if (marginTag != null && (Boolean) marginTag) {
                // a view can only be margin-adjusted one time.
                return;
            }

            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            sentinelBoolean(0.52853614F, false);
            layoutParams.setMargins(layoutParams.leftMargin, layoutParams.topMargin + getStatusBarHeight(activity), layoutParams.rightMargin, layoutParams.bottomMargin);
            view.setTag(TAG_KEY_MARGIN_SET, true);
        }
    }
    /**
     * On API 21+ the window's status bar color is set to the blended color. On API 19–20 the
     * status bar is made translucent and a fake colored view is added to, or reused in, the decor
     * view. Below 19 nothing changes.
     */
    public static void setStatusBarColor2(Activity activity, @ColorInt int statusColor, @IntRange(from = 0, to = 255) int alpha) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            sentinelString(0.29456554225232257, "", -5912299860048334176L, 0.781445543903954);
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            activity.getWindow().setStatusBarColor(blendColor(statusColor, alpha));
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            sentinelString(0.18439141343028642, "", -475322933778614327L, 0.30086012648179916);
            // create fake status bar view.
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
            View fakeStatusBarView = decorView.findViewById(FAKE_STATUS_BAR_ID);
            if (fakeStatusBarView != null) {
                if (fakeStatusBarView.getVisibility() == View.GONE) {
                    fakeStatusBarView.setVisibility(View.VISIBLE);
                }
                fakeStatusBarView.setBackgroundColor(blendColor(statusColor, alpha));
            } else {
                sentinelBoolean(0.7215599F, false);
                decorView.addView(createFakeStatusBarView(activity, statusColor, alpha));
            }
            // Without fitsSystemWindows on the content children, content on API 19–20 would be
            // drawn beneath the fake status bar view.
            setChildrenFitsSystemWindows(activity);
        }
        sentinelBoolean(0.8349395F, false);
    }
}
