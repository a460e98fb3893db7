/*
 * Runs a splash screen that shows a timed loading progress bar, starts the SDK and a splash ad,
 * and can offer a WeChat login. onCreate builds the views, then reportAppInit calls reloadSplash
 * once privacy is accepted; reloadSplash starts the progress animation and SDK init, and
 * subclasses take over through onSplashReady. SDK results come back through onSplashCallback,
 * which moves them to the UI thread and, on success, calls startLoading to show the ad and then
 * open the main screen. The progress animator, retryCount, splashLoaded and animationCancelled
 * together decide whether a stalled load is retried automatically or ends in a tap-to-retry
 * message.
 */
package app.sdk.core.splash.base;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import java.lang.ref.WeakReference;
import java.util.Locale;

import app.sdk.core.R;
import app.client.core.manager.SdkManager;
import app.sdk.core.splash.PrivacyActivity;
import app.sdk.core.splash.SplashCoverActivity;
import app.sdk.core.splash.SplashConfig;
import app.sdk.core.splash.SplashLoader;

import app.wechat.share.WXApiHolder;

import analytics.AppBridge;

import app.ads6.StatusBarHelper;
import app.service.AbTestManager;
import app.util3.ActivityLauncher;
import app.ads6.ToastUtil;
import app.ads6.AdInitializer;

import ad.manager.AdSdkManager;

import bidding.AdLoader;

import api.AppConfig;
import api.LoginListener;

import callback.SplashLoginListener;

import app.ads5.StatusReporter;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.AnimationUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;
import vch.qqf.common.utils.QfqSystemUtil;

/**
 * Subclasses supply the orientation and the three splash callbacks. The back key and onBackPressed
 * are both swallowed, so the user cannot leave this screen during loading.
 */
public abstract class BaseSplashActivity extends FragmentActivity {
    private View progressContainer;
    private ProgressBar progressBar;
    private TextView statusText;
    private TextView appNameView;
    public String splashCode;
    private LoginListener loginListener;
    public ValueAnimator progressAnimator;
    private ImageView wxLoginButton;
    /**
     * Set true in onCreate and false in onDestroy, shared by every instance since it is static.
     */
    public static boolean active;
    public ViewGroup splashContainer;
    /**
     * Set only when a load result succeeds; once true, the end of the progress animation no longer
     * triggers a retry or an error.
     */
    private boolean splashLoaded;
    private boolean animationCancelled;
    /**
     * Counts automatic reloads since the last failure message; above zero it also switches the
     * progress text to the retry template and forces SDK init in reloadSplash.
     */
    private int retryCount;
    /**
     * Set by a tap on the error message so the next reloadSplash forces SDK init even while a
     * login is in progress, then cleared there.
     */
    private boolean manualRetry;
    private AdLoader splashHelper;
    public WeakReference<FragmentActivity> activityRef;
    public final String tag = "QfqSplashActivity";

    public BaseSplashActivity() {
        this.splashLoaded = false;
    }

    /**
     * Replaces any running animator with a new run from 1 to 99, so the bar never reaches 100 by
     * itself. It lasts the configured splash timeout, or 15000 ms when the config is null or its
     * timeout is not positive. If the run ends without being cancelled and no load has succeeded,
     * it either retries or shows the error tips.
     */
    private void startProgressAnimation() {
        if (this.progressAnimator != null) {
            this.progressAnimator.cancel();
            this.progressAnimator = null;
        }
        this.progressAnimator = ValueAnimator.ofInt(1, 99);
        SplashConfig cfg = SplashLoader.getInstance().getSplashConfig();
        this.progressContainer.setVisibility(View.VISIBLE);
        this.progressAnimator.addUpdateListener(animation -> this.updateProgressText(cfg, animation));
        this.progressAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationCancel(Animator animation) {
                BaseSplashActivity.this.animationCancelled = true;
            }

            // Android also calls onAnimationEnd after a cancel, which is why the cancel flag is
            // checked before retrying. A login in progress takes priority and only shows the
            // WeChat error.
            @Override
            public void onAnimationEnd(Animator animation) {
                if (SdkManager.getInstance().isLoginInProgress()) {
                    BaseSplashActivity.this.showWechatLoginError();
                    return;
                }
                if (!BaseSplashActivity.this.animationCancelled && !BaseSplashActivity.this.splashLoaded) {
                    // With getAutoRetryTimes() of 2, the first two timeouts raise retryCount to 1
                    // and then 2 and reload; the third finds 2 < 2 false, shows the tips and
                    // resets the count to 0.
                    boolean reload = BaseSplashActivity.this.retryCount < SplashLoader.getInstance().getSplashConfig().getAutoRetryTimes();
                    if (reload) {
                        ++BaseSplashActivity.this.retryCount;
                        BaseSplashActivity.this.reloadSplash(true);
                    } else {
                        BaseSplashActivity.this.showLoadErrorTips();
                        BaseSplashActivity.this.retryCount = 0;
                    }
                }
            }
        });
        this.progressAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        long animDuration = 15000L;
        if (cfg != null && cfg.getLoadSplashTimeout() > 0L) {
            animDuration = cfg.getLoadSplashTimeout();
        }
        this.progressAnimator.setDuration(animDuration);
        AnimationUtil.fixDurationScale();
        this.progressAnimator.start();
        // Cancelling the previous animator above flags a cancel; clear it for the new run.
        this.animationCancelled = false;
    }

    /**
     * Cancels the animator first, which marks the run cancelled, so its end callback cannot start
     * another reload. A configured message wins; an empty one falls back to getLoadErrorTips().
     * Tapping the progress area then retries.
     */
    private void showLoadErrorTips() {
        if (this.progressAnimator != null && this.progressAnimator.isRunning()) {
            this.progressAnimator.cancel();
        }

        String tips = SplashLoader.getInstance().getSplashConfig().getLoadSplashErrorTips();
        if (TextUtils.isEmpty(tips)) {
            tips = getLoadErrorTips();
        }

        this.statusText.setVisibility(View.VISIBLE);
        this.statusText.setText(tips);
        this.progressContainer.setOnClickListener(this::onRetryClick);
    }

    public abstract void onSplashReady();

    public abstract void onSplashLoadDone(boolean success);

    public abstract void onLoginSuccess();

    public String getLoadErrorTips() {
        return "加载失败，点击重试";
    }

    public boolean shouldUseSplashAd() {
        return false;
    }

    /**
     * On success it records splashLoaded, shows the splash through loadSplash or startLoading
     * depending on shouldUseSplashAd(), and binds the share code. On failure it acts only when the
     * WeChat button exists: during a login it stops the bar, shows the login error at stage 3 and
     * reveals the button; otherwise it hides the button. onSplashLoadDone is called in every case.
     */
    private void onSplashResult(boolean success) {
        if (success) {
            this.splashLoaded = true;
            if (this.shouldUseSplashAd()) {
                this.loadSplash();
            } else {
                this.startLoading();
            }

            SdkManager.getInstance().bindShareCode(this.getApplicationContext());
        } else if (this.wxLoginButton != null) {
            if (SdkManager.getInstance().isLoginInProgress()) {
                this.stopProgressAnimation();
                if (3 == SdkManager.getInstance().getLoginStage()) {
                    this.showWechatLoginError();
                }

                this.wxLoginButton.setVisibility(View.VISIBLE);
            } else {
                this.wxLoginButton.setVisibility(View.GONE);
            }
        }

        this.onSplashLoadDone(success);
    }

    public void onSplashCallback(boolean success) {
        this.postSplashResult(success);
    }

    /**
     * The result is posted with runOnUiThread because onSplashResult changes views and animator
     * state.
     */
    private void postSplashResult(boolean success) {
        String logText = "splash callback result:" + success;
        this.runOnUiThread(() -> this.onSplashResult(success));
    }

    @Override
    public abstract int getRequestedOrientation();

    @Override
    public void onBackPressed() {
    }

    /**
     * Only request code 70 is handled: RESULT_CANCELED (0) broadcasts EXIT_APP and closes this
     * screen, while RESULT_OK (-1) starts ads and reports a login success. Every other request
     * code or result is ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String logText = "onActivityResult[requestCode=" + requestCode + ", resultCode=" + resultCode + "]";

        if (requestCode == 70) {
            logText = "resultCode=" + resultCode + "]";

            if (resultCode == 0) {
                this.exitApp();
            } else if (resultCode == -1) {
                AdInitializer.startAds(this.getApplication());
                this.onLoginSuccess();
            }
        }

    }

    private void exitApp() {
        this.sendBroadcast(new Intent("EXIT_APP"));
        this.finish();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Immersive layout is set before super.onCreate, and the content view must be set before
        // initViews looks up its views.
        StatusBarHelper.enableImmersiveLayout(this);
        super.onCreate(savedInstanceState);
        this.setRequestedOrientation(this.getRequestedOrientation());
        active = true;
        this.requestWindowFeature(1);
        this.getWindow().setFlags(1024, 1024);
        this.setContentView(this.getLayoutId());
        this.activityRef = new WeakReference<>(this);
        this.initViews();
        // An intent without a "code" extra, or with an empty one, falls back to "splash", which is
        // the only code that shows the progress bar.
        this.splashCode = this.getIntent() != null ? this.getIntent().getStringExtra("code") : null;
        if (TextUtils.isEmpty(this.splashCode)) {
            this.splashCode = "splash";
        }

        // The ad helper is created before reportAppInit starts the load chain that may use it.
        this.splashHelper = new AdLoader();
        this.reportAppInit();
    }

    /**
     * If privacy has not been accepted yet, nothing starts here; otherwise the first load runs
     * without a retry in progress and the launch is recorded.
     */
    public void reportAppInit() {
        if (PrivacyActivity.requirePrivacyAccepted(this.activityRef.get())) {
            this.reloadSplash(false);
            QfqStatistics.create("app_init_w").params("init_state_w", "启动页展示").send();
        }
    }

    public int getLayoutId() {
        return R.layout.activity_qfq_splash;
    }

    /**
     * The listener is created and registered with SdkManager only once per activity, even when
     * reloads repeat. SDK init is forced on a manual or automatic retry; on a first load it is
     * skipped while a login is already in progress.
     */
    public void reloadSplash(boolean reportStep) {
        if ("splash".equals(this.splashCode)) {
            this.startProgressAnimation();
        } else {
            this.showUserInfo();
        }

        if (this.loginListener == null) {
            this.loginListener = new SplashLoginListener(this);
            SdkManager.getInstance().registerCallback(this.loginListener);
        }

        if (this.manualRetry || this.retryCount > 0) {
            this.manualRetry = false;
            SdkManager.getInstance().initSdk(this.getApplication());
        } else if (!SdkManager.getInstance().isLoginInProgress()) {
            SdkManager.getInstance().initSdk(this.getApplication());
        }

        this.onSplashReady();
    }

    public void loadSplash() {
        this.startLoading();
    }

    /**
     * Two listeners are attached before loading. SplashLoader status reports open the registered
     * main screen and close this one. Ad helper results either start SplashCoverActivity or report
     * a finish code back to SplashLoader. The load goes to SplashLoader when the config asks for
     * the original logic or media info exists, and to the helper with the loader's timeout
     * otherwise.
     */
    public void startLoading() {
        // Outside the "splash" code the container loses its bottom padding. onClose passes
        // paddingBottom == 0 on to SplashCoverActivity.
        if (!"splash".equals(this.splashCode)) {
            this.splashContainer.setPadding(0, 0, 0, 0);
        }

        SplashLoader.getInstance().addSplashLoaderListener(new StatusReporter() {
            @Override
            public void reportEvent(String category, String action, String label) {
                BaseSplashActivity.this.stopProgressAnimation();
                BaseSplashActivity.this.showUserInfo();
            }

            @Override
            public void reportStatus(int status) {
                BaseSplashActivity.this.showUserInfo();
                // The splash ends in the main screen the Application registered with its web launcher.
                ActivityLauncher.launchLauncher(BaseSplashActivity.this, AbTestManager.getWebLauncher().getActivityClass());
                BaseSplashActivity.this.finish();
                BaseSplashActivity.this.overridePendingTransition(17432576, 17432577);
            }
        });
        this.splashHelper.setListener(new AdLoader.AdListener2() {
            @Override
            public void onClose(boolean isBackup) {
                String logText = "AppCompatSplashHelper onLoadSuccess isBackup:" + isBackup;

                // The padding test passes on whether the container was set to zero padding by
                // startLoading or setupWechatLogin.
                SplashCoverActivity.start(BaseSplashActivity.this.activityRef.get(), BaseSplashActivity.this.splashCode, BaseSplashActivity.this.splashContainer.getPaddingBottom() == 0, isBackup);
            }

            @Override
            public void onLog(String msg) {
                String logText = "AppCompatSplashHelper onLoadError:" + msg;

                SplashLoader.getInstance().notifyFinished(2);
            }

            @Override
            public void onComplete() {
                SplashLoader.getInstance().notifyFinished(4);
            }
        });
        SplashConfig cfg = SplashLoader.getInstance().getSplashConfig();
        // The last argument is true for any code other than "splash".
        if ((cfg != null && cfg.isOriginalLogicLoadSplash()) || AdSdkManager.getInstance().getMediaInfo() != null) {
            SplashLoader.getInstance().supportOtherSplashAd(this.activityRef.get(), this.splashContainer, this.splashCode, !"splash".equals(this.splashCode));
        } else {
            this.splashHelper.loadWithTimeout(this.activityRef.get(), this.splashCode, SplashLoader.getInstance().getLoadSplashTimeout());
        }
    }

    /**
     * Shows the device id and AppBridge.getTurn2() as "【id + n】" for 500 ms, and only when the
     * config enables it and the id is not empty. The view is looked up on every call.
     */
    public void showUserInfo() {
        AppConfig config = SdkManager.getInstance().getAppConfig();
        if (config != null && config.isShowUserInfo()) {
            String key = AppBridge.getDeviceId();
            if (!TextUtils.isEmpty(key)) {
                TextView textView = (TextView) this.findViewById(R.id.tv_user);
                textView.setVisibility(View.VISIBLE);
                textView.setText(QfqStringUtil.format("【%s + %d】", key, AppBridge.getTurn2()));
                textView.postDelayed(() -> {
                    textView.setVisibility(View.GONE);
                }, 500L);
            }
        }

    }

    /**
     * Both conditions must hold: the UMENG_CHANNEL metadata equals "0" and the app config enables
     * WeChat login.
     */
    public boolean isWechatLoginEnabled() {
        return "0".equals(QfqSystemUtil.getMetaData(this.getApplicationContext(), "UMENG_CHANNEL"))
                && SdkManager.getInstance().getAppConfig().isWxLoginEnabled();
    }

    /**
     * Must run after setContentView. Without a splash config, both the app name and the top image
     * keep their layout visibility.
     */
    public void initViews() {
        this.splashContainer = (ViewGroup) this.findViewById(R.id.splash_container);
        this.splashContainer.setTag("SPLASH_CONTAINER_TAG");
        this.progressContainer = this.findViewById(R.id.ll_progress_container);
        this.progressBar = (ProgressBar) this.findViewById(R.id.pb_splash);
        this.statusText = (TextView) this.findViewById(R.id.tv_status);
        this.setupWechatLogin();
        SplashConfig cfg = SplashLoader.getInstance().getSplashConfig();
        if (cfg != null) {
            this.appNameView = (TextView) this.findViewById(R.id.tv_app_name);
            if (this.appNameView != null) {
                // INVISIBLE rather than GONE keeps the hidden view's space, so the layout does not
                // shift between the two modes.
                this.appNameView.setVisibility(cfg.isShowAppNameInSplashBottom() ? View.VISIBLE : View.INVISIBLE);
            }
            // The top image and the bottom app name are shown alternatively.
            ImageView splashTop = (ImageView) this.findViewById(R.id.iv_splash_top);
            if (splashTop != null) {
                splashTop.setVisibility(cfg.isShowAppNameInSplashBottom() ? View.INVISIBLE : View.VISIBLE);
            }
        }
    }

    /**
     * wxEnabled is read once here and captured by the click handler, so later config changes do
     * not change the privacy-checkbox requirement. The one-shot preference is copied into the
     * config and removed, so it affects only this start.
     */
    private void setupWechatLogin() {
        this.wxLoginButton = (ImageView) this.findViewById(R.id.btn_wx_login);
        boolean wxEnabled = this.isWechatLoginEnabled();
        CheckBox cbPrivacy = (CheckBox) this.findViewById(R.id.cb_privacy);
        if (wxEnabled && cbPrivacy != null) {
            cbPrivacy.setVisibility(View.VISIBLE);
        }

        if (this.wxLoginButton != null) {
            this.wxLoginButton.setOnClickListener(view -> this.onWechatLoginClick(wxEnabled, cbPrivacy, view));
        }

        if (QfqPreferencesUtil.getBoolean(this.getApplicationContext(), "login_with_wx_once")) {
            SdkManager.getInstance().getAppConfig().setLoginWithWxOnce(true);
            QfqPreferencesUtil.remove(this.getApplicationContext(), "login_with_wx_once");
        }

        // The padding is cleared whenever the config enables WeChat login, even when the channel
        // check in isWechatLoginEnabled fails.
        if (SdkManager.getInstance().getAppConfig().isWxLoginEnabled()) {
            this.findViewById(R.id.iv_splash_top).setPadding(0, 0, 0, 0);
            this.findViewById(R.id.splash_container).setPadding(0, 0, 0, 0);
        }

    }

    /**
     * Clicks are ignored while the login stage is 2, which this method sets itself, so repeated
     * taps cannot send a second auth request. The privacy box is enforced only when wxEnabled and
     * the box exists. The method then checks, in order, for a WeChat app id, an API instance and
     * the account-closed preference before the request is sent.
     */
    private void onWechatLoginClick(boolean wxEnabled, CheckBox cbPrivacy, View view) {
        if (SdkManager.getInstance().getLoginStage() != 2) {
            QfqStatistics.create("wechatLogin").params("login_state", "登陆点击").send();
            if (wxEnabled && cbPrivacy != null && !cbPrivacy.isChecked()) {
                ToastUtil.showToast(this.getApplicationContext(), "请勾选同意协议");
                QfqStatistics.create("wechatLogin").params("login_state", "登陆取消,未勾选同意协议").send();
            } else {
                SdkManager.getInstance().setLoginStage((byte) 2);
                if (!TextUtils.isEmpty(SdkManager.getInstance().getWeChatAppId(this.getApplicationContext()))) {
                    if (WXApiHolder.getApi(this.getApplicationContext(), SdkManager.getInstance().getWeChatAppId(this.getApplicationContext())) == null) {
                        SdkManager.getInstance().onLoginFailed("登陆取消,没有微信");
                        QfqStatistics.create("wechatLogin").params("login_state", "登陆取消,没有微信").send();
                    } else if (QfqPreferencesUtil.getBoolean(this.getApplicationContext(), "logout_close_account", false)) {
                        ToastUtil.showToast(this.getApplicationContext(), this.getResources().getString(R.string.qfq_logout));
                        QfqStatistics.create("wechatLogin").params("login_state", "登陆取消,账户已注销").send();
                    } else {
                        // The button is hidden before the auth request is sent, and the progress
                        // bar starts only if it is not already running, so an ongoing load
                        // animation is not restarted.
                        this.wxLoginButton.clearAnimation();
                        this.wxLoginButton.invalidate();
                        this.wxLoginButton.setVisibility(View.GONE);
                        WXApiHolder.sendAuthRequest(this.getApplicationContext(), SdkManager.getInstance().getWeChatAppId(this.getApplicationContext()));
                        if (this.progressAnimator == null || !this.progressAnimator.isRunning()) {
                            this.startProgressAnimation();
                        }

                    }
                } else {
                    SdkManager.getInstance().onLoginFailed("未绑定微信APPId");
                    ToastUtil.showToast(this.getApplicationContext(), "请联系客服绑定微信APPId");
                    QfqStatistics.create("wechatLogin").params("login_state", "登陆取消,缺少APPID").send();
                }
            }
        }
    }

    /**
     * Acts only at login stage 3. Cancelling the animator stops its end callback from retrying,
     * and the bar is set to 100 so it looks finished beside the failure text.
     */
    private void showWechatLoginError() {
        if (SdkManager.getInstance().getLoginStage() == 3) {
            if (this.progressAnimator != null && this.progressAnimator.isRunning()) {
                this.progressAnimator.cancel();
            }

            this.progressBar.setProgress(100);
            this.statusText.setVisibility(View.VISIBLE);
            this.statusText.setText("微信登录失败, 点击重试");
            this.progressContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The click listener is removed first so a second tap cannot start a parallel reload before
     * this one sets up.
     */
    private void onRetryClick(View view) {
        this.progressContainer.setOnClickListener(null);
        this.manualRetry = true;
        this.reloadSplash(true);
    }

    @Override
    public void onDestroy() {
        // Cancelling the animator marks the run as cancelled, so its end callback cannot reload
        // after the activity is gone.
        active = false;
        this.stopProgressAnimation();
        super.onDestroy();
    }

    /**
     * The progress area is hidden even when no animator is running.
     */
    public void stopProgressAnimation() {
        if (this.progressAnimator != null && this.progressAnimator.isRunning()) {
            this.progressAnimator.cancel();
        }

        this.progressContainer.setVisibility(View.GONE);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed while the splash is shown.
        if (keyCode == 4) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Three templates apply: a login text, a load text when no retry has happened, and a retry
     * text. Configured templates that are empty fall back to the defaults. A null config or a
     * template that does not fit the arguments lands in the catch and uses the default. With
     * retryCount 1 and progress 40 the default gives "正在重试加载第1次…40%".
     */
    private void updateProgressText(SplashConfig cfg, ValueAnimator animation) {
        int progress = (Integer) animation.getAnimatedValue();
        this.progressBar.setProgress(progress);
        String text;
        if (SdkManager.getInstance().isLoginInProgress()) {
            text = String.format("微信登录中…%d%%", progress);
        } else if (this.retryCount <= 0) {
            text = "正在加载资源…%d%%";

            try {
                String template = TextUtils.isEmpty(cfg.getLoadSplashTips()) ? "正在加载资源…%d%%" : cfg.getLoadSplashTips();
                text = String.format(Locale.getDefault(), template, progress);
            } catch (Exception e) {
                text = String.format(Locale.getDefault(), text, progress);
            }
        } else {
            text = "正在重试加载第%d次…%d%%";

            try {
                String template = TextUtils.isEmpty(cfg.getReloadSplashTips()) ? "正在重试加载第%d次…%d%%" : cfg.getReloadSplashTips();
                text = String.format(Locale.getDefault(), template, this.retryCount, progress);
            } catch (Exception e) {
                text = String.format(Locale.getDefault(), "正在重试加载第%d次…%d%%", this.retryCount, progress);
            }
        }

        this.statusText.setText(text);
    }
}
