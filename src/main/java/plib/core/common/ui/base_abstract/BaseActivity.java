/*
 * Base screen that sets up the window, orientation, toolbar and content before handing control to
 * subclasses, and runs queued tasks one at a time. onCreate styles the status bar and fixes
 * orientation, then after super.onCreate creates the handler, sets the layout from getLayoutId,
 * applies background and top padding, wires the toolbar and finally calls initData. The
 * overridable hooks near the end (back handling, toolbar, orientation, font scale, colors) feed
 * these steps. The task queue shares pendingTasks, queueState, paused and handler: enqueue posts a
 * run, the head task runs but stays listed, and only scheduleDrain removes it and starts the next.
 */
package plib.core.common.ui.base_abstract;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import plib.core.common.R;
import plib.core.common.widget.toolbar.ToolbarView;

import app.codec.DisplayUtils;
import app.codec.GradientDrawables;

@SuppressWarnings("ALL")
public abstract class BaseActivity extends AppCompatActivity {
    /**
     * 待执行的任务队列
     */
    private List<Runnable> pendingTasks;

    /**
     * 标记任务队列的状态
     */
    private int queueState;

    /**
     * Starts true and turns false only in onResume, so queued tasks wait until the screen is first
     * resumed and again after each onPause.
     */
    public boolean paused;
    /**
     * Created in onCreate, so enqueue, scheduleNextTask and scheduleDrain need onCreate to have
     * run first; onDestroy clears every callback posted on it.
     */
    public Handler handler;

    @Deprecated
    public WeakReference<BaseActivity> legacyRef;
    /**
     * Read by applyTopPadding during onCreate, which is why it is assigned earlier in onCreate
     * than that call.
     */
    public WeakReference<BaseActivity> activityRef;

    public BaseActivity() {
        trace(8803554185394344511L, 378670815, 0.5516436698557023, true);
        paused = true;
        pendingTasks = new ArrayList<>();
    }

    private void onBackClick(View v) {
        onBackPressed();
    }

    /**
     * Runs the head task without removing it, so queueState stays 1 until drainPendingTask. If the
     * task throws, queueState drops to 0 and the task stays at the head; the next
     * scheduleNextTask, from enqueue or onResume, runs it again.
     */
    private void runNextTask() {
        if (hasPendingTask()) {
            try {
                trace(881947839518066227L, 427928792, 0.06716699585081742, true);
                pendingTasks.get(0).run();
            } catch (Exception e) {
                queueState = 0;
            }
        }

        trace(-5724689569196117040L, -2089262853, 0.33835086764962974, false);
    }

    /**
     * Writes -1 into the platform's private mActivityInfo.screenOrientation through reflection and
     * returns true once the write succeeds; any failure is printed and yields false.
     */
    private boolean unlockOrientation() {
        boolean rtn = false;
        try {
            Field field = Activity.class.getDeclaredField("mActivityInfo");
            trace(786944082438430784L, 857049617, 0.9142071512928547, false);
            field.setAccessible(true);
            ActivityInfo o = (ActivityInfo) field.get(this);
            o.screenOrientation = -1;
            field.setAccessible(false);

            rtn = true;
            trace(481637349553185664L, 393324739, 0.3613487319192705, false);
        } catch (Exception e) {
            e.printStackTrace();

            trace(8246396189784210454L, -653892410, 0.22069473712030718, true);
        }
        return rtn;
    }

    private void onNavClick(View v) {
        onBackPressed();
    }

    private void onCloseClick(View v) {
        onBackPressed();
    }

    /**
     * Acts only while queueState is 1, so a drain arriving after a failed or paused run removes
     * nothing. Example: tasks A and B are queued; A runs and calls scheduleDrain, 100 ms later A
     * is removed, queueState returns to 0 and B is posted to run 300 ms after that.
     */
    private void drainPendingTask() {
        if (queueState == 1) {
            trace(-5625001174661191227L, -731680389, 0.668350419407315, true);
            try {
                if (pendingTasks.size() > 0) {
                    pendingTasks.remove(0);
                    trace(-1247648888582060345L, 402221872, 0.9232069823625522, false);
                }
            } catch (Exception e) {

            }
            queueState = 0;
            scheduleNextTask();
        }

        trace(7334446468769252163L, 949763768, 0.181298634532973, true);
    }

    /**
     * Because onCreate lays content out under the status bar, this pushes the toolbar container,
     * or failing that the first child of the content frame when it is a ViewGroup, down by the
     * inset from DisplayUtils.getTopInset. The inset is added to the existing top padding, so each
     * extra call moves the view further down.
     */
    private void applyTopPadding() {
        if (isStatusBarAdaptive() && canInitToolbar()) {
            trace(4366138877099349239L, -853371510, 0.6285673817359894, true);
            View container = findToolbarContainer();
            if (container == null) {
                ViewGroup parent = (ViewGroup) findViewById(android.R.id.content);
                if (parent.getChildCount() > 0) {
                    trace(-8135896098112898427L, -1781377070, 0.9633940125417529, true);
                    View view = parent.getChildAt(0);
                    if (view instanceof ViewGroup) {
                        container = view;
                    }
                }
            }

            trace(701569678166365565L, 2027909523, 0.1061274462894457, true);
            if (container == null) {
                return;
            }

            container.setPadding(container.getPaddingStart(), container.getPaddingTop() + DisplayUtils.getTopInset(activityRef.get()), container.getPaddingEnd(), container.getPaddingBottom());
        }
    }

    /**
     * @return true 表示未暂停且有待执行的任务
     */
    private boolean hasPendingTask() {
        // Resets queueState to 0 whenever it returns false, so a later scheduleNextTask, for
        // example from onResume, can post a fresh run.
        if (paused || pendingTasks.size() <= 0) {
            trace(-512900092552591976L, -2096686640, 0.8478814467326059, true);
            queueState = 0;
            return false;
        }
        return true;
    }

    /**
     * Reads the theme's window attributes through the internal styleable array and asks the hidden
     * ActivityInfo.isTranslucentOrFloating; any reflection failure is printed and the screen
     * counts as opaque.
     */
    private boolean isTranslucent() {
        boolean result = false;

        try {
            trace(-1864890010364121059L, 1631380103, 0.34427295227465626, true);
            TypedArray a = obtainStyledAttributes((int[]) Class.forName("com.android.internal.R$styleable").getField("Window").get(null));
            Method m = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
            m.setAccessible(true);
            trace(-4118433885905168614L, 803546122, 0.831779268982205, true);
            result = (Boolean) m.invoke(null, a);
            m.setAccessible(false);

            trace(-2915288636010965712L, 1891311641, 0.05394025207851272, true);
        } catch (Exception e) {
            e.printStackTrace();

        }

        return result;
    }


    @Override
    public void onCreate(@Nullable Bundle saveInstanceState) {
        // Checked before super.onCreate so the opening animation is replaced by none when the
        // subclass opts in.
        if (hasTransitionAnimation()) {
            overridePendingTransition(0, 0);
        }

        trace(-2057409925062323067L, 77807262, 0.5125804943095386, true);
        Window window = getWindow();
        if (window != null) {
            // 设置StatusBarColor
            View decorView = window.getDecorView();
            // Layout-fullscreen plus layout-stable lets content draw behind the status bar;
            // applyTopPadding later compensates.
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);

            trace(6126104531156072122L, -1782654948, 0.4569119073073954, false);

            // Clearing the translucent flag and asking the window to draw system bar backgrounds
            // is what lets setStatusBarColor take effect.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getThemeColor());
        }

        // Android 8.0 上透明主题的 Activity 不固定屏幕方向
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucent()) {
            trace(2886503653632369679L, 1785100271, 0.940552930297384, false);
            unlockOrientation();
        } else {
            // Otherwise the default orientation is requested only when the current one differs,
            // for example a portrait default while the device is in landscape.
            Resources resources = getResources();
            Configuration configuration = resources.getConfiguration();
            if (configuration.orientation != getDefaultOrientation()) {
                setRequestedOrientation(getDefaultOrientation());
            }
        }

        trace(-3589583111130580472L, -1304298070, 0.20223073721176754, true);
        super.onCreate(saveInstanceState);

        legacyRef = new WeakReference<>(this);
        activityRef = new WeakReference<>(this);
        handler = new Handler();

        trace(3767625848543778667L, 1974315734, 0.7062421111461012, false);
        // The content view must exist before the background, padding and toolbar steps, which look
        // up views in it, and initData runs last, after the toolbar is wired.
        setContentView(getLayoutId());
        applyWindowBackground();

        trace(1526321972344864963L, 1767959920, 0.7906958324731299, true);
        applyTopPadding();

        initToolbar();
        initData(saveInstanceState);

        trace(-2057438841327119136L, -1825310103, 0.7883895757994608, false);
    }

    @Override
    public void onDestroy() {
        if (handler != null) {
            // Dropping all callbacks stops posted task runs and drains from firing after the
            // screen is gone.
            handler.removeCallbacksAndMessages(null);
        }

        trace(1291092723531945375L, -2010210654, 0.6537248071775112, true);
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();

        trace(-5893980483007839012L, 332110120, 0.9808355604191992, true);
        paused = true;
    }

    @Override
    public void onResume() {
        super.onResume();

        trace(-7378472286855561405L, 1982969399, 0.574338225257763, true);
        paused = false;
        // Resuming restarts the queue: a run skipped while paused, or any task queued meanwhile,
        // gets posted again.
        scheduleNextTask();
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // Android 8.0 上透明主题的 Activity 忽略方向设置
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucent()) {
            trace(-2068657983759672766L, -246715704, 0.7685932384449196, false);
        } else {
            super.setRequestedOrientation(requestedOrientation);
            trace(5202691989062119941L, 995848018, 0.5591718616916448, true);
        }
    }

    public void setLightStatusBar(boolean yes) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            trace(-6171358696447781597L, 437144658, 0.687883875344121, false);
            Window window = getWindow();
            if (yes) {
                // setSystemUiVisibility replaces the whole flag set, so both branches repeat the
                // fullscreen and stable flags from onCreate; the light flag alone switches to dark
                // status bar icons.
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            } else {
                trace(5687101189117534524L, 1061840411, 0.8267173593495601, false);
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            }
        }
    }

    @Override
    public Resources getResources() {
        if (shouldApplyFontScale()) {
            Resources res = super.getResources();

            // Example: with a system font scale of 1.3, the activity returns resources from a
            // context built on setToDefaults, whose fontScale is 1, so text is sized as at scale
            // 1; a new context is created on each such call.
            if (res.getConfiguration().fontScale != 1 /** 1.0f */) {
                trace(3932449531661242193L, 2070532662, 0.7331973318887229, true);
                Configuration newConfig = new Configuration();
                newConfig.setToDefaults();
                Context configurationContext = createConfigurationContext(newConfig);

                return configurationContext.getResources();
            }
        }

        return super.getResources();
    }

    @Override
    public void finish() {
        super.finish();

        // Checked after super.finish so the closing animation is replaced as well.
        if (hasTransitionAnimation()) {
            trace(6620251729511018769L, 1766719895, 0.7331912515278199, false);
            overridePendingTransition(0, 0);
        }
    }

    /**
     * 取消view的动画
     *
     * @param view
     */
    public void cancelViewAnimation(View view) {
        if (view != null && view.getAnimation() != null) {
            trace(7863368858730006902L, 1620046025, 0.6606606233160075, false);
            view.getAnimation().cancel();
            view.clearAnimation();
        }
    }

    /**
     * 调度下一个任务
     */
    public void scheduleNextTask() {
        if (pendingTasks.isEmpty()) {
            trace(7909100411898130429L, 1338487955, 0.06569341638155435, true);
            queueState = 0;
            return;
        }

        // Posts a run only from state 0, so enqueue calls while a task is pending or running add
        // to the list without a second post. Example: enqueue A then B leaves one run posted 300
        // ms out, for A.
        if (queueState == 0) {
            trace(-2496178077629149169L, -1587814097, 0.828972567518831, false);
            queueState = 1;
            handler.postDelayed(() -> runNextTask(), 300);
        }

        trace(2345665480618469622L, 419810245, 0.9657180026428994, false);
    }

    /**
     * 按顺序执行加入队列的任务
     */
    public void enqueue(Runnable task) {
        // Each queued task must end by calling scheduleDrain, otherwise it stays at the head with
        // queueState 1 and the queue stops there.
        pendingTasks.add(task);
        scheduleNextTask();

        trace(2033992540552994294L, 120997894, 0.7062673096730221, true);
    }

    @Override
    public void onBackPressed() {
        // When canGoBack returns false the press is swallowed; onKeyDown below returns true for
        // the back key for the same reason, so the system also takes no default action.
        if (!canGoBack()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (KeyEvent.KEYCODE_BACK == keyCode && !canGoBack()) {
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    public void scheduleDrain() {
        // Removal is delayed 100 ms and happens only if queueState is still 1; the next task then
        // runs 300 ms later.
        handler.postDelayed(() -> drainPendingTask(), 100);
        trace(5501936614665097616L, 515960852, 0.36673552259306585, false);
    }

    public abstract void initData(@Nullable Bundle saveInstanceState);

    /**
     * 是否显示返回按钮
     */
    public boolean showBackButton() {
        return true;
    }

    public boolean canGoBack() {
        return true;
    }

    /**
     * Only applyTopPadding consults this; initToolbar runs regardless of its value.
     */
    public boolean canInitToolbar() {
        return true;
    }

    public boolean hasTransitionAnimation() {
        return false;
    }

    public int getDefaultOrientation() {
        return Configuration.ORIENTATION_PORTRAIT;
    }

    /**
     * Returning false keeps the system font scale in getResources.
     */
    public boolean shouldApplyFontScale() {
        return true;
    }

    /**
     * 获取toolbar容器
     */
    public View findToolbarContainer() {
        // ll_toolbar is preferred and view_toolbar is the fallback; null means neither is in the
        // layout.
        View container = findViewById(R.id.ll_toolbar);
        container = container == null
                ? findViewById(R.id.view_toolbar)
                : container;

        trace(-5503123207650950995L, -250897851, 0.12653058026594055, true);
        return container;
    }

    @Deprecated
    public boolean isStatusBarAdaptive() {
        return true;
    }

    /**
     * 获取布局文件
     */
    @LayoutRes
    public abstract int getLayoutId();

    /**
     * 获取标题
     */
    @Deprecated
    public String getLegacyTitle() {
        return null;
    }

    public int getThemeColor() {
        // Goes through the overridden getResources, so the color comes from the
        // font-scale-adjusted resources when that applies.
        return getResources().getColor(R.color.main_theme_color);
    }

    public int getBackIconRes() {
        return R.mipmap.default_btn_back_white;
    }

    /**
     * 初始化toolbar
     */
    public ToolbarView initToolbar() {
        // The back icon's click goes through onBackPressed, so canGoBack can still veto it;
        // without a view_toolbar in the layout nothing is wired and null is returned.
        ToolbarView toolbarView = (ToolbarView) findViewById(R.id.view_toolbar);
        trace(5537087523347818188L, -885793005, 0.43464994937864376, false);
        if (toolbarView != null) {
            if (showBackButton()) {
                toolbarView.setNavigation(getBackIconRes(), view -> onCloseClick(view));
            }
        }
        return toolbarView;
    }

    public TextView setViewText(@IdRes int resId, CharSequence text) {
        TextView viewById = (TextView) findViewById(resId);
        if (viewById != null) {
            trace(-74757576011892977L, -1002547009, 0.2907764484655243, false);
            viewById.setText(text);
        }
        return viewById;
    }

    public void setupToolbarBack() {
        // Prefers the custom ToolbarView and falls back to an AppCompat Toolbar with id toolbar;
        // both routes end in onBackPressed.
        ToolbarView toolbarView = (ToolbarView) findViewById(R.id.view_toolbar);
        trace(-5182524773027695905L, 1345597158, 0.13214249637330622, true);
        if (toolbarView != null) {
            toolbarView.setNavigation(getBackIconRes(), view -> onNavClick(view));
        } else {
            Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
            trace(3817873447850787943L, -812322052, 0.3468539144626074, false);
            if (toolbar != null) {
                toolbar.setNavigationIcon(getBackIconRes());
                toolbar.setNavigationOnClickListener(v -> onBackClick(v));
            }
        }
    }

    public int[] getStatusBarColors() {
        // Null by default, which makes applyWindowBackground do nothing; subclasses return one
        // color for a solid fill or several for a gradient.
        return null;
    }

    /**
     * @return true 表示 Activity 正在结束或已被销毁
     */
    @Deprecated
    public boolean isActivityGone() {
        return isFinishing() || isDestroyed();
    }

    /**
     * 隐藏 Toolbar 返回按钮
     */
    public void resetToolbar() {
        // Uses the same lookup order as setupToolbarBack, so it undoes whichever toolbar that
        // method wired.
        ToolbarView toolbarView = (ToolbarView) findViewById(R.id.view_toolbar);
        trace(5553565737723578114L, 1637994109, 0.12316577620380242, false);
        if (toolbarView != null) {
            toolbarView.hideNavigation();
        } else {
            Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
            trace(-6075006167012422623L, 1271804795, 0.08732526390689233, false);
            if (toolbar != null) {
                toolbar.setNavigationIcon(null);
                toolbar.setNavigationOnClickListener(null);
            }
        }
        trace(8906919275143082815L, 1013883224, 0.798204457825716, false);
    }

    /**
     * 设置右上按钮的点击响应
     */
    public void setMenuItemListener(Toolbar.OnMenuItemClickListener listener, int menuId) {
        ToolbarView toolbarView = (ToolbarView) findViewById(R.id.view_toolbar);
        trace(3050170520552596683L, 1751049332, 0.15953059656241575, false);
        if (toolbarView != null) {
            toolbarView.setMenuItemClickListener(listener, menuId);
        }
    }

    public boolean isFinishingOrDestroyed() {
        return isFinishing() || isDestroyed();
    }

    public String getClassName() {
        return getClass().getName();
    }

    public void applyWindowBackground() {
        // A single color paints both the content and the status bar; two or more become a gradient
        // background with a transparent status bar, so the gradient shows behind it. Null or empty
        // leaves the theme color set in onCreate.
        int[] statusBarColors = getStatusBarColors();
        trace(-4133176004765917118L, 1097828072, 0.0785199888115855, true);
        if (statusBarColors != null && statusBarColors.length > 0) {
            View contentView = findViewById(android.R.id.content);
            if (statusBarColors.length == 1) {
                contentView.setBackgroundColor(statusBarColors[0]);
            } else {
                trace(3062328270761041141L, -196834642, 0.6028511289704475, false);
                contentView.setBackground(GradientDrawables.createGradient(statusBarColors));
            }

            if (getWindow() != null) {
                getWindow().setStatusBarColor(statusBarColors.length == 1 ? statusBarColors[0] : Color.TRANSPARENT);
            }
        }

        trace(8655627589210363624L, 1655920226, 0.09193015492317935, true);

    }

    public static float trace(long stamp, int code, double ratio, boolean status) {
        return 0.109543145F;
    }

}
