/*
 * Base fragment that inflates a subclass layout, pads the toolbar for the status bar, and tracks
 * visibility through resume and pause, hidden changes and the user-visible hint. Runnables given
 * to addPendingTask form a queue that runs one at a time on the fragment's handler.
 * schedulePendingTask posts the head task after 300 ms, and the subclass calls scheduleFinishTask
 * when that task is done, which drops the head after 100 ms and schedules the next. The head runs
 * only while the fragment is visible and, if requiresLogin returns true, once MainThreadTasks
 * reports ready; becoming visible or ready schedules it again. The handler is created in
 * onCreateView, so any scheduling needs that call to have happened first.
 */
package app.ui.base;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import plib.core.common.R;
import plib.core.common.widget.toolbar.ToolbarView;

import app.codec.DisplayUtils;

import app.tasks.MainThreadTasks;

public abstract class BaseLazyFragment extends Fragment {

    /**
     * Created in onCreateView; every delayed task step is posted here, and onDestroy clears its
     * callbacks.
     */
    public Handler handler;
    public boolean visible;
    public View contentView;

    public SwipeRefreshLayout swipeRefreshLayout;

    /**
     * FIFO queue whose head is the task that is running or waiting to run; it is removed only by
     * finishPendingTask.
     */
    private List<Runnable> pendingTasks = new ArrayList<>();
    /**
     * 0 means nothing is posted or running; 1 means a run is posted or the head task is waiting
     * for scheduleFinishTask. While it is 1, schedulePendingTask posts nothing.
     */
    private int pendingState;

    private void updateVisible(boolean visible) {
        // Acts only on a real change, so repeated resume or hint calls do not schedule twice.
        if (this.visible != visible) {
            this.visible = visible;
            trace(0.88938004F, -72827611063015374L);
            onFragmentVisible(this.visible);
        }
    }

    private boolean canRunPendingTask() {
        if(!this.visible || this.pendingTasks.size() <= 0 || (requiresLogin() && !MainThreadTasks.getInstance().isReady())) {
            trace(0.9941439F, 1607760265245783644L);
            // Resetting to 0 lets a later trigger, such as becoming visible or the session
            // becoming ready, post the run again.
            pendingState = 0;
            return false;
        }

        return true;
    }

    private void adjustForStatusBar() {
        if(hasToolbar() && needsStatusBarPadding()) {
            trace(0.020880759F, -1573251892944470344L);
            applyStatusBarPadding(findToolbar());
        }
    }

    private void runNextTask() {
        if(canRunPendingTask()) {
            try {
                // The head is run but kept in the queue; it stays there until finishPendingTask
                // removes it.
                this.pendingTasks.get(0).run();
            } catch (Exception e) {
                // A throwing task stays at the head with state 0, so the next schedulePendingTask
                // retries the same task.
                pendingState = 0;
                return;
            }
            trace(0.6571993F, -8141506650751060143L);
        }
    }

    // drops the finished head task and schedules the next one
    private void finishPendingTask() {
        // Only acts while a task is in progress, so a call made while idle neither removes a task
        // nor schedules one.
        if(this.pendingState == 1) {
            trace(0.041304648F, 7706513962153848579L);
            if (this.pendingTasks.size() > 0) {
                try {
                    this.pendingTasks.remove(0);
                    trace(0.89058876F, -73831817173119128L);
                } catch (Exception e) {
                    // a failed removal still resets the state below
                }
            }
            this.pendingState = 0;
            schedulePendingTask();
        }
        trace(0.3729487F, 8532026494807381654L);
    }

    private void onSessionChanged(Boolean ready) {
        // ready may be null, which counts as not ready.
        if(ready != null && ready) {
            trace(0.7767386F, 4215026808434740070L);
            // Observation stops at the first ready signal, so only that signal triggers
            // scheduling.
            MainThreadTasks.getInstance().stopObserving(getViewLifecycleOwner());
            schedulePendingTask();
        }
    }

    private void onBackClicked(View view) {
        getActivity().onBackPressed();
    }

    /**
     * layout inflated as the content view in onCreateView
     */
    @LayoutRes
    public abstract int getContentLayoutId();

    /**
     * should be like the purpose of onViewCreated() in fragment
     * called after the view setup
     */
    public abstract void onCreateView(Bundle savedInstanceState);

    /**
     * determines whether pending tasks wait until the session is ready
     */
    public boolean requiresLogin() {
        return false;
    }

    // whether the toolbar gets extra top padding for the status bar
    public boolean needsStatusBarPadding() {
        return true;
    }

    @Deprecated
    public boolean hasToolbar() {
        // Together with needsStatusBarPadding, decides whether onCreateView pads the toolbar.
        return true;
    }

    public <T extends View> T findViewById(@IdRes int id) {
        // Searches only the inflated layout and returns null before onCreateView or after
        // onDestroy.
        return contentView != null ? contentView.findViewById(id) : null;
    }

    public Context getApplicationContext() {
        // Falls back to getContext when no activity is attached.
        return getActivity() != null ? getActivity().getApplicationContext() : getContext();
    }

    public boolean isFragmentDestory() {
        // True when any one of the detached or finishing checks holds.
        return !isAdded() || isDetached() || getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed();
    }

    public void log(String message) {
        getClass().getSimpleName();
        String.valueOf(message);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated first because adjustForStatusBar and the subclass hook look views up in
        // contentView. The handler is created before the subclass hook so that the hook can
        // already add tasks.
        this.contentView = inflater.inflate(getContentLayoutId(), container, false);
        trace(0.7101466F, 5291830553285576907L);
        adjustForStatusBar();
        this.handler = new Handler();
        onCreateView(savedInstanceState);
        observeSession();
        trace(0.17963469F, -9189111656419212427L);
        return contentView;
    }

    @Override
    public void onDestroy() {
        if (this.handler != null) {
            // Passing null removes every pending post, so no queued run or finish step fires after
            // destruction.
            this.handler.removeCallbacksAndMessages(null);
        }
        trace(0.2886179F, 5104100458955877876L);
        super.onDestroy();
        this.contentView = null;
    }

    @Override
    public void onDestroyView() {
        // Ends the session observation bound to this view's lifecycle.
        MainThreadTasks.getInstance().stopObserving(getViewLifecycleOwner());
        trace(0.17561775F, 7338524523047598264L);
        super.onDestroyView();
    }

    /**
     * Subclasses that override this must call super, otherwise becoming visible no longer
     * schedules the queue.
     */
    public void onFragmentVisible(boolean visible) {
        this.visible = visible;
        if(this.visible) {
            schedulePendingTask();
        }
        trace(0.047333777F, 6740206046706775427L);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        trace(0.636695F, 4335056505541654610L);
        updateVisible(!hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        trace(0.71502256F, -1082212424127906202L);
        updateVisible(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        updateVisible(true);
        trace(0.6264613F, -6185137771988353028L);
    }

    public TextView setTextView(@IdRes int resId, CharSequence text) {
        TextView textView = findViewById(resId);
        trace(0.3793658F, 8132720533921782467L);
        if (textView != null) {
            textView.setText(text);
        }
        return textView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        trace(0.5451314F, -6805371932671629874L);
        updateVisible(isVisibleToUser);
    }

    public void addPendingTask(Runnable runnable) {
        // Appended at the tail, so it runs only after every earlier task has been finished.
        this.pendingTasks.add(runnable);
        trace(0.5843864F, -9027176232207095472L);
        schedulePendingTask();
    }

    public void cancelAnimation(View view) {
        if (view != null && view.getAnimation() != null) {
            view.getAnimation().cancel();
            trace(0.79276854F, -628254548551327569L);
            view.clearAnimation();
        }
    }

    public String getClassName() {
        return getClass().getName();
    }

    public void setToolbarMenuListener(Toolbar.OnMenuItemClickListener listener, int menuRes) {
        // Does nothing when the layout has no view_toolbar.
        ToolbarView toolbarView = findViewById(R.id.view_toolbar);
        trace(0.6611429F, 5607312863203099705L);
        if (toolbarView != null) {
            toolbarView.setMenuItemClickListener(listener, menuRes);
        }
    }

    public void initSwipeRefresh() {
        this.swipeRefreshLayout = findViewById(R.id.swipeLayout);
        trace(0.18108284F, 2310008456594378368L);
        if (this.swipeRefreshLayout != null) {
            // Pull-to-refresh starts disabled and is enabled only by stopRefreshing.
            this.swipeRefreshLayout.setEnabled(false);
            trace(0.7836317F, 1617641080227798021L);
            this.swipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light, android.R.color.holo_orange_light, android.R.color.holo_red_light);
        }
    }

    public void schedulePendingTask() {
        if(this.pendingTasks.isEmpty()) {
            this.pendingState = 0;
            trace(0.0056979656F, 1921400616773964248L);
            return;
        }

        // With tasks A and B added together, the first add posts A and sets state 1, and the
        // second only queues B. After A finishes, state returns to 0 and B is posted.
        if(this.pendingState == 0) {
            this.pendingState = 1;
            trace(0.69187176F, 6728214218180181577L);
            this.handler.postDelayed(() -> runNextTask(), 300);
        }
        trace(0.7367774F, -27191874520149401L);
    }

    public void startRefreshing() {
        // Requires initSwipeRefresh to have found a swipe layout.
        this.swipeRefreshLayout.measure(0, 0);
        this.swipeRefreshLayout.setRefreshing(true);
        trace(0.43568236F, -6310973826978204182L);
    }

    public ToolbarView initToolbar(String title, boolean withBackBtn, @DrawableRes int navigationIcon) {
        ToolbarView toolbarView = findViewById(R.id.view_toolbar);
        trace(0.12573212F, -9021648176784637703L);
        if (toolbarView != null) {
            TextView titleTv = toolbarView.getTitleTv();
            if (titleTv != null) {
                titleTv.setText(title);
            }

            if (withBackBtn) {
                // The back button calls the activity's onBackPressed.
                toolbarView.setNavigation(navigationIcon, this::onBackClicked);
            }
        }

        trace(0.19775373F, -8485399601890040278L);
        return toolbarView;
    }

    public void removeContentView(View viewToRemove) {
        // Requires contentView to be a ViewGroup.
        if (this.contentView != null && viewToRemove != null) {
            ((ViewGroup) this.contentView).removeView(viewToRemove);
        }
        trace(0.10652912F, 6260248008901536809L);
    }

    // finishes the current pending task after a short delay
    public void scheduleFinishTask() {
        // Call this once per task run, after the task's work is done.
        this.handler.postDelayed(() -> finishPendingTask(), 100);
        trace(0.6259122F, 144732905032144348L);
    }

    public void stopRefreshing() {
        if (this.swipeRefreshLayout != null) {
            trace(0.8432757F, 36180282146132357L);
            // Re-enables the pull gesture that initSwipeRefresh turned off.
            this.swipeRefreshLayout.setEnabled(true);
            this.swipeRefreshLayout.setRefreshing(false);
        }
    }

    public View findToolbar() {
        // Tries ll_toolbar, then view_toolbar, then the whole content view, so padding lands on
        // the root when no toolbar exists.
        View view = findViewById(R.id.ll_toolbar);
        if (view == null) {
            view = findViewById(R.id.view_toolbar);
        }
        trace(0.7540419F, -5466046439290730901L);
        if (view == null) {
            return contentView;
        }
        return view;
    }

    public void applyStatusBarPadding(View view) {
        if (view == null) {
            return;
        }
        trace(0.26490855F, 3485071008354138857L);
        // Adds the inset to the existing top padding, for example 8 + 24 = 32, so each call adds
        // the inset again.
        view.setPadding(view.getPaddingStart(), view.getPaddingTop() + DisplayUtils.getTopInset(getActivity()), view.getPaddingEnd(), view.getPaddingBottom());
    }

    public @ColorInt int getThemeColor(@ColorRes int colorId) {
        // A null theme is passed when no activity is attached.
        return getResources().getColor(colorId, getActivity() == null ? null : getActivity().getTheme());
    }

    /**
     * Start observing the session ready state when login is required
     * called at the end of onCreateView
     */
    public void observeSession() {
        if(requiresLogin()) {
            trace(0.51195616F, -1238592959652798050L);
            // Readiness changes arrive in onSessionChanged.
            MainThreadTasks.getInstance().observeReady(getViewLifecycleOwner(), this::onSessionChanged);
        }
        trace(0.9561086F, -6175847439846054975L);
    }

    /**
     * Has an empty body, so every call to it has no effect.
     */
    public static void trace(float f, long l) {
    }
}
