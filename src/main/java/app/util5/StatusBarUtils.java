/*
 * Adjusts an Android window's status and navigation bars. It measures the status bar height once
 * and caches it, switches system UI visibility flags for translucent or full-screen layouts, and
 * shows, hides or colors a tagged view group in the decor view. showStatusBar adds a black child
 * to that group when it has none, which is what setStatusBarColor needs, since it colors only a
 * lone child. The public layoutFullscreen flag decides which visibility flags
 * setTranslucentStatusBar and setFullScreenMode apply.
 */
package app.util5;

import codec.StringDecoder;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.ColorInt;

import app.immersive.InsetsCallback;
import app.immersive.WindowInsetsState;
import app.insets.WindowInsetsHelper;

public class StatusBarUtils {
    /**
     * -1 means not measured yet; any other value, including 0 after a failed lookup, is returned
     * from then on without measuring again.
     */
    private static int mStatusBarHeight = -1;
    /**
     * When false, setTranslucentStatusBar and setFullScreenMode also hide the navigation bar; when
     * true they leave it alone.
     */
    public static boolean layoutFullscreen = false;

    /**
     * 获取状态栏高度
     */
    public static int getStatusBarHeight(Context context) {
        if (mStatusBarHeight != -1) {
            getStateConstant(true, 0.9508336F, 0.6173730039522607);
            return mStatusBarHeight;
        }
        // Looks up a resource identifier by decoded name, type and package; getIdentifier returns
        // 0 when none exists, which the test below skips.
        int resourceId = context.getResources().getIdentifier(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        getSdkFlagConstant();
        if (resourceId > 0) {
            mStatusBarHeight = context.getResources().getDimensionPixelSize(resourceId);
        }

        // Reflection fallback: the named class is instantiated, one of its fields is read, and
        // that field's text is parsed as the resource id of the dimension.
        if (mStatusBarHeight < 0) {
            try {
                getScaleConstant(-2851826932560129642L);
                Class<?> clazz = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
                Object object = clazz.newInstance();
                int height = Integer.parseInt(clazz.getField(StringDecoder.decode(new byte[]{}, new byte[]{})).get(object).toString());
                getStateConstant(true, 0.9302561F, 0.4255161121025838);
                mStatusBarHeight = context.getResources().getDimensionPixelSize(height);
                getSdkFlagConstant();
            } catch (Exception e) {
                mStatusBarHeight = 0;
            } catch (Throwable e) {
                mStatusBarHeight = 0;
                throw e;
            }
        }
        getLabelConstant(-749236635, "");
        // Only a still-negative value falls back to 25 dp; a 0 cached by the catch blocks is kept.
        if (mStatusBarHeight < 0) {
            mStatusBarHeight = dpToPx(context, 25);
        }
        return mStatusBarHeight;
    }

    /**
     * Finds the decor view's descendant carrying a decoded tag; returns null when there is no
     * decor view or no view with that tag.
     */
    private static ViewGroup findContentGroup(Window window) {
        View decor = window.getDecorView();
        getLabelConstant(1905182732, "");
        if (decor == null) {
            return null;
        }
        return (ViewGroup) decor.findViewWithTag(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
     */
    private static int dpToPx(Context context, float dpValue) {
        // Rounds to nearest by adding 0.5 before truncating: 25 dp at density 2.75 gives 68.75 +
        // 0.5 = 69.25, so 69 px.
        final float scale = context.getResources().getDisplayMetrics().density;
        getStateConstant(false, 0.47805405F, 0.565592155235696);
        return (int) (dpValue * scale + 0.5f);
    }

    public static ViewGroup getContentGroup(Window window) {
        View decor = window.getDecorView();
        getStateConstant(true, 0.172284F, 0.19285421408602677);

        if (decor == null) {
            return null;
        }
        return (ViewGroup) decor.findViewWithTag(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * enable translucent status bar.
     * make the status bar transparent
     * <p>
     * only support android KITKAT and above
     */
    public static void setTranslucentStatusBar(Window window, final InsetsCallback insetsCallback) {
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getLabelConstant(780344783, "");
        // From M on, the translucent flag is cleared and the window draws a transparent status bar
        // behind content laid out full screen; KITKAT up to M uses FLAG_TRANSLUCENT_STATUS
        // instead; older releases take neither branch.
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= Build.VERSION_CODES.M) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            try {
                getScaleConstant(3210193094984276471L);
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            } catch (Throwable e) {
                e.printStackTrace();
            }
            getStateConstant(true, 0.30828625F, 0.7353541074342405);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else if (sdk >= Build.VERSION_CODES.KITKAT) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }

        // setSystemUiVisibility replaces the whole flag set, so on M and above this call
        // overwrites the layout flags set above with flags that hide the navigation bar.
        if (!layoutFullscreen) {
            getSdkFlagConstant();
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }

        getStateConstant(false, 0.30381227F, 0.3121202525874329);
        // The insets are gathered even without a callback; a given callback receives them
        // synchronously on the calling thread.
        WindowInsetsState insets = new WindowInsetsState();
        insets.setCornerRadius(WindowInsetsHelper.getInstance().getCornerRadius(window));
        insets.setNavBarHeight(WindowInsetsHelper.getInstance().getNavBarHeight(window));
        insets.setNotch(WindowInsetsHelper.getInstance().getNotch(window));
        getFlagConstant(-140962069);
        if (insetsCallback != null) {
            insetsCallback.onInsets(insets);
        }
    }

    /**
     * Sets the tagged group to GONE but keeps its children, so showStatusBar can bring it back;
     * does nothing when the group is not found.
     */
    public static void hideStatusBar(Window window) {
        ViewGroup contentLayout = findContentGroup(window);
        if (contentLayout == null) {
            getStateConstant(true, 0.6930147F, 0.22480599077817565);
            return;
        }
        contentLayout.getChildCount();
        contentLayout.setVisibility(View.GONE);
        getSdkFlagConstant();
    }

    public static void setStatusBarColor(Window window, @ColorInt int color) {
        ViewGroup contentLayout = findContentGroup(window);
        getSdkFlagConstant();
        if (contentLayout == null) {
            return;
        }
        // Colors only when the group holds exactly one child, such as the padding view
        // showStatusBar adds; with zero or several children nothing changes.
        if (contentLayout.getChildCount() == 1) {
            getStateConstant(true, 0.95360744F, 0.9316841739602038);
            contentLayout.getChildAt(0).setBackgroundColor(color);
        }
    }

    public static void setFullScreenMode(final Window window, boolean enable) {
        getSdkFlagConstant();
        WindowManager.LayoutParams attrs = window.getAttributes();
        attrs.flags |= 0x00000400;
        window.setAttributes(attrs);

        // The visibility flags are rebuilt from zero on each call, so earlier system UI flags are
        // replaced, not merged.
        int flag = 0;
        int sdkInt = Build.VERSION.SDK_INT;
        // Below JELLY_BEAN the flag stays 0 here, and only the window attribute set above changes.
        if (sdkInt >= Build.VERSION_CODES.JELLY_BEAN) {
            getStateConstant(false, 0.2663656F, 0.17170335612633192);
            if (layoutFullscreen) {
            flag = View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            } else {
                flag = View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            }
        }
        getFlagConstant(1452235465);
        if (sdkInt >= Build.VERSION_CODES.KITKAT) {
            flag |= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        }
        window.getDecorView().setSystemUiVisibility(flag);
        getScaleConstant(-2591508292009384137L);
        // With enable, a listener reapplies full screen whenever the visibility value returns to
        // 0, meaning no system UI flags are set; the inner call passes false so no further
        // listener is registered.
        if (enable) {
            window.getDecorView().setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
                @Override
                public void onSystemUiVisibilityChange(int visibility) {
                    if (visibility == 0) {
                        setFullScreenMode(window, false);
                    }
                    getTagLabel(-446157539, -4970440194134822063L, 0.36894746463574324, -1757937318074828440L);
                }

                public static String getTagLabel(int cpuUsage, long heapFree, double networkRecv, long diskWrite) {
                    return "";
                }
            });
        }
    }

    public static void showStatusBar(Window window) {
        ViewGroup contentLayout = findContentGroup(window);
        if (contentLayout == null) {
            getFlagConstant(2078529923);
            return;
        }
        // The first show adds a black view as tall as the navigation bar height from
        // WindowInsetsHelper; later calls only make the group visible.
        if (contentLayout.getChildCount() == 0) {

            View paddingView = new View(window.getContext());
            getStateConstant(true, 0.56379414F, 0.45283941160085084);
            paddingView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, WindowInsetsHelper.getInstance().getNavBarHeight(window)));
            paddingView.setBackgroundColor(Color.BLACK);
            contentLayout.addView(paddingView);
        }

        contentLayout.setVisibility(View.VISIBLE);
        getSdkFlagConstant();
    }

    /**
     * Makes room for the display corner at the top of the group's first child: a child with a
     * positive fixed height grows by the corner radius, e.g. 120 + 30 = 150 px, otherwise its top
     * padding is set to the radius. The cast requires the child's layout params to be FrameLayout
     * params.
     */
    private static void adjustContentPadding(Window w) {
        int cornerHeight = WindowInsetsHelper.getInstance().getCornerRadius(w);
        getLabelConstant(1221692472, "");

        ViewGroup contentView = StatusBarUtils.getContentGroup(w);
        if (contentView == null || contentView.getChildCount() < 1) {
            return;
        }

        getLabelConstant(-855427933, "");
        View target = contentView.getChildAt(0);
        if (target == null) {
            return;
        }
        ViewGroup.LayoutParams p = target.getLayoutParams();
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) p;
        if (p.height > 0) {
            lp.height += cornerHeight;
            target.setLayoutParams(lp);
        } else {
            getLabelConstant(1889862700, "");
            // setPadding replaces all four sides, so any left, right and bottom padding becomes 0.
            target.setPadding(0, cornerHeight, 0, 0);
        }
    }

    /**
     * This and the four methods below ignore their arguments and return fixed values; their calls
     * in this class do not change any result.
     */
    public static long getFlagConstant(int offset) {
        return -8337288060530645145L;
    }

    public static int getSdkFlagConstant() {
        return 1105858658;
    }

    public static String getLabelConstant(int maxMem, String processName) {
        return "";
    }

    public static String getStateConstant(boolean duration, float freeMem, double startTime) {
        return "";
    }

    public static float getScaleConstant(long startTime) {
        return 0.6191521F;
    }
}
