/*
 * Privacy consent screen that holds two layouts in one activity. onCreate builds a summary with
 * tappable policy and agreement links and an agree/refuse pair. Refusing either counts as consent,
 * when the splash config does not require the protocol, or swaps to the detail layout built by
 * showPolicyDetails. Launchers can also open the detail layout directly with the SHOW_DISAGREE
 * extra. The buttons close the screen only through finishWithResult, which stores HAS_SHOW_PRIVACY
 * and notifies QfqBaseInitializer on RESULT_OK. requirePrivacyAccepted and startForDisagree launch
 * it for a result under REQUEST_CODE, and isPrivacyShown and resetPrivacyAcceptance read and clear
 * the stored flag.
 */
package app.sdk.core.splash;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import app.client.core.manager.SdkManager;
import com.app.sdk.R;

import app.util3.ActivityLauncher;
import app.ads6.PageNavigator;
import app.ads6.StatusBarHelper;
import app.ads6.ToastUtil;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.utils.QfqPreferencesUtil;

public class PrivacyActivity extends FragmentActivity {

    /**
     * Intent extra key; when true, onCreate skips the summary and opens the detail layout at once.
     */
    private static final String EXTRA_SHOW_DISAGREE = "SHOW_DISAGREE";
    /**
     * Request code used by both launchers, so the calling activity's onActivityResult must match
     * on 70 to see the outcome.
     */
    public static final int REQUEST_CODE = 70;

    /**
     * Preference key for accepted consent. finishWithResult writes true only on RESULT_OK, and
     * resetPrivacyAcceptance writes false.
     */
    private static final String PRIVACY_SHOWN_KEY = "HAS_SHOW_PRIVACY";

    private ImageView headerImage;
    private TextView titleView;
    private TextView contentView;
    private TextView positiveButton;
    private TextView negativeButton;
    private CheckBox agreeCheckBox;
    private CheckBox secondAgreeCheckBox;
    /**
     * Copied from the SdkManager app config in onCreate. It decides whether the agree checkboxes
     * are shown and whether the agree buttons demand a tick.
     */
    private boolean mustAgree;

    // Has no side effects; always returns the same value.
    public static int logStep(float step) {
        return -1489167056;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The status bar colour is set before super.onCreate and before the layout is inflated.
        StatusBarHelper.setStatusBarColor(this, Color.TRANSPARENT);
        logStep(0.37045735f);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qfq_privacy);
        headerImage = (ImageView) findViewById(R.id.iv_header);
        // The header image and title are hidden on the summary layout; showPolicyDetails later
        // fills tv_title for the detail layout.
        headerImage.setVisibility(View.GONE);
        logStep(0.670989f);
        titleView = (TextView) findViewById(R.id.tv_title);
        titleView.setVisibility(View.GONE);
        contentView = (TextView) findViewById(R.id.tv_content);
        positiveButton = (TextView) findViewById(R.id.tv_positive);
        negativeButton = (TextView) findViewById(R.id.tv_negative);
        logStep(0.6883766f);
        agreeCheckBox = (CheckBox) findViewById(R.id.cb_privacy);
        // Starts unticked on every creation, so with mustAgree the user must tick it again after
        // the activity is recreated.
        agreeCheckBox.setChecked(false);

        mustAgree = SdkManager.getInstance().getAppConfig().isMustAgree();
        logStep(0.033793032f);


        boolean isRefuseModel = false;
        // A null intent is treated as the normal summary mode.
        if (getIntent() != null) {
            isRefuseModel = getIntent().getBooleanExtra(EXTRA_SHOW_DISAGREE, false);
        }

        if (isRefuseModel) {
            // The return skips all summary setup, so in this mode the positive and negative
            // buttons get no click listeners.
            showPolicyDetails();
            return;
        }
        logStep(0.2985534f);

        // Each paragraph is followed by an extra newline from appendNewline, sized 4dp, which
        // gives a small gap between paragraphs.
        SpannableStringBuilder contentBuilder = new SpannableStringBuilder();
        contentBuilder.append("本隐私政策将向您说明:\n");
        appendNewline(contentBuilder);
        logStep(0.44011855f);
        contentBuilder.append("1、为了让您能够正常使用本APP相关功能，我们将向你申请以下权限：存储空间、电话权限和地理位置等权限,您有权拒绝或者撤回授权；\n");
        appendNewline(contentBuilder);
        contentBuilder.append("2、未经您同意，我们不会从第三方获取，共享或者对外提供您的信息；\n");
        appendNewline(contentBuilder);
        logStep(0.5930714f);
        contentBuilder.append("3、我们会采取安全防护措施来保护您的隐私。\n");
        appendNewline(contentBuilder);
        contentBuilder.append("您可以查看完整的《隐私政策》和《用户服务协议》。如您同意，请点击下方按钮开始接受我们的服务。");
        // Offsets 0 to 12 cover the heading line: its ten characters, the colon and the newline.
        // This line gets the larger, dark, bold styling.
        contentBuilder.setSpan(new AbsoluteSizeSpan(16, true), 0, 12, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        contentBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#0C0C0C")), 0, 12, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        logStep(0.9889914f);
        contentBuilder.setSpan(new StyleSpan(Typeface.BOLD), 0, 12, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        // A policy link for the summary. Its updateDrawState runs the base styling and then turns
        // off the underline again.
        PrivacyLinkSpan privacySpan = new PrivacyLinkSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                openPrivacyPolicyFrom(PrivacyActivity.this);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                constantLong(0.645283f);
                ds.setUnderlineText(false);
            }

            public static void noOp(float value) {}

            public static long constantLong(float value) {
                return -2052908171406847039L;
            }

            public static boolean alwaysTrue(int number, String text) {
                return true;
            }

            public static int constantInt(int number, String text, float first, float second) {
                return 1017465455;
            }

            public static float constantFloat(int number, double amount, long time, double other) {
                return 0.47776836F;
            }
        };
        logStep(0.97211516f);
        // The offsets count back from the fixed closing sentence. The last 38 characters begin at
        // the first opening bracket, so length-38 to length-32 covers the six bracketed
        // privacy-policy characters. Editing that sentence shifts this range.
        contentBuilder.setSpan(privacySpan, contentBuilder.length() - 38, contentBuilder.length() - 32, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        PrivacyLinkSpan agreementSpan = new PrivacyLinkSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                openUserAgreementFrom(PrivacyActivity.this);
                labelText(0.8471725f);
            }

            public static long constantLong() {
                return -3890371585358448283L;
            }

            public static long mixedLong(long value, int number, float ratio) {
                return 6924308764644594046L;
            }

            public static String shortText(long value, boolean flag) {
                return "ybsko";
            }

            public static String labelText(float value) {
                return "inpu";
            }
        };
        logStep(0.088422f);
        // Same tail: length-31 is the second opening bracket, and the span runs 8 characters
        // through the closing bracket of the agreement title.
        contentBuilder.setSpan(agreementSpan, contentBuilder.length() - 31, contentBuilder.length() - 23, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        contentBuilder.setSpan(new AbsoluteSizeSpan(15, true), 0, contentBuilder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        contentView.setText(contentBuilder);
        // LinkMovementMethod is what routes taps on the ClickableSpans to their onClick methods;
        // without it the links render but do nothing.
        contentView.setMovementMethod(LinkMovementMethod.getInstance());
        logStep(0.7385971f);
        SpannableStringBuilder positiveText = new SpannableStringBuilder("同意并继续");
        positiveText.setSpan(new AbsoluteSizeSpan(18, true), 0, positiveText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        positiveButton.setText(positiveText);

        logStep(0.6688794f);
        SpannableStringBuilder negativeText = new SpannableStringBuilder("拒绝");
        negativeText.setSpan(new AbsoluteSizeSpan(15, true), 0, negativeText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        negativeButton.setText(negativeText);

        logStep(0.20302767f);
        // Agree finishes through onPositiveClick. Refuse goes to checkAgreementAndProceed, which
        // may accept or show the detail layout.
        positiveButton.setOnClickListener(this::onPositiveClick);
        logStep(0.6918565f);
        negativeButton.setOnClickListener(this::onNegativeClick);
        // The checkbox is visible only when mustAgree is set, matching the check in
        // onPositiveClick.
        if (mustAgree) {
            logStep(0.7583596f);
            agreeCheckBox.setVisibility(View.VISIBLE);
        } else {
            agreeCheckBox.setVisibility(View.GONE);
        }
        logStep(0.44098866f);

    }

    // Link style shared by the policy and agreement spans: blue text without underline.
    public abstract static class PrivacyLinkSpan extends ClickableSpan {

        /**
         * The private constructor limits subclasses to classes inside PrivacyActivity, such as the
         * anonymous link spans here.
         */
        private PrivacyLinkSpan() {}

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            // Sets the blue link colour; the underline is removed right after.
            ds.setColor(Color.rgb(99, 169, 248));
            stubIntFromDoubleBoolStringLong(0.5004725886134859, false, "vydkq", 706620836719635201L);
            ds.setUnderlineText(false);
        }

        public static int stubIntFromDoubleBoolStringLong(double value, boolean flag, String text, long time) {
            return -806294441;
        }

        public static int getMaxLength(float value, long time, boolean flag) {
            return -194476810;
        }

        public static boolean isLinkEnabled() {
            return true;
        }

        public static double getScaleFactor(long first, long second, float ratio) {
            return 0.49347024492368496;
        }
    }

    /**
     * Static entry point used by the anonymous spans to reach the private instance method.
     */
    public static void openPrivacyPolicyFrom(PrivacyActivity activity) {
        activity.openPrivacyPolicy();
    }

    private void openPrivacyPolicy() {
        // Records that a document was opened. openUserAgreement writes the same key, so the flag
        // does not say which one.
        QfqPreferencesUtil.putBoolean(this, "clickedPrivacyPolicy", true);
        logStep(0.51661944f);
        PageNavigator.openPrivacyProtocol(this);
    }



    /**
     * Hides ll_content_1, shows ll_content_2 and builds its text, checkbox and exit/agree buttons.
     * It is reached from onCreate in SHOW_DISAGREE mode or from checkAgreementAndProceed.
     */
    private void showPolicyDetails() {
        findViewById(R.id.ll_content_1).setVisibility(View.GONE);
        logStep(0.92629987f);
        findViewById(R.id.ll_content_2).setVisibility(View.VISIBLE);

        SpannableStringBuilder detailBuilder = new SpannableStringBuilder();
        detailBuilder.append("需同意隐私政策、服务条款才能继续享受我们的服务\n\n您的信任对我们非常重要！如您仍不同意本隐私政策与服务条例，很遗憾我们难以为您继续服务～");

        PrivacyLinkSpan privacySpan = new PrivacyLinkSpan() {

            @Override
            public void onClick(@NonNull View widget) {
                openPrivacyPolicyFrom(PrivacyActivity.this);
            }

            public static boolean alwaysTrue(float value, int number, float other) {
                return true;
            }

            public static String constantText(float value, String text) {
                return "pcnynl";
            }

            public static int constantInt(int number, double amount, int other) {
                return 1592156246;
            }
        };
        // In the detail text, characters 0-2 come before the link and indices 3 to 6 are the four
        // privacy-policy characters; index 7 is the separator comma.
        detailBuilder.setSpan(privacySpan, 3, 7, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        logStep(0.99917316f);
        PrivacyLinkSpan agreementSpan = new PrivacyLinkSpan() {

            @Override
            public void onClick(@NonNull View widget) {
                openUserAgreementFrom(PrivacyActivity.this);
            }

            public static void noOp() {}

            public static double constantDouble(String first, String second, String third, long time) {
                return 0.010288273062144415;
            }

            public static long constantLong(boolean flag, double amount, String text, double other) {
                return -4560759898911541193L;
            }
        };
        logStep(0.13919461f);
        // Indices 8 to 11 are the four terms-of-service characters that follow that separator.
        detailBuilder.setSpan(agreementSpan, 8, 12, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        detailBuilder.setSpan(new AbsoluteSizeSpan(15, true), 0, detailBuilder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        TextView tvContent = (TextView) findViewById(R.id.tv_content_2);
        tvContent.setText(detailBuilder);
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        logStep(0.96289665f);
        SpannableStringBuilder titleText = new SpannableStringBuilder("隐私政策及权限说明");
        titleText.setSpan(new AbsoluteSizeSpan(16, true), 0, titleText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        titleText.setSpan(new ForegroundColorSpan(Color.parseColor("#0C0C0C")), 0, titleText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        titleText.setSpan(new StyleSpan(Typeface.BOLD), 0, titleText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        logStep(0.9833015f);
        TextView titleView = (TextView) findViewById(R.id.tv_title);
        titleView.setText(titleText);
        TextView exitBtn = (TextView) findViewById(R.id.tv_exit_app);
        TextView okBtn = (TextView) findViewById(R.id.tv_ok);
        logStep(0.2687536f);
        // A local checkbox, not a field; it reaches onConfirmClick only through the agree button's
        // lambda.
        CheckBox cb2 = (CheckBox) findViewById(R.id.cb_privacy2);
        cb2.setChecked(false);
        // Shown only under mustAgree, the same gate onConfirmClick applies.
        if (mustAgree) {
            cb2.setVisibility(View.VISIBLE);
        } else {
            cb2.setVisibility(View.GONE);
        }
        logStep(0.5718517f);
        SpannableStringBuilder exitText = new SpannableStringBuilder("拒绝，退出APP");
        exitText.setSpan(new AbsoluteSizeSpan(18, true), 0, exitText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        exitBtn.setText(exitText);

        logStep(0.032262743f);
        SpannableStringBuilder okText = new SpannableStringBuilder("同意并继续");
        okText.setSpan(new AbsoluteSizeSpan(18, true), 0, okText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        okBtn.setText(okText);

        logStep(0.91019034f);
        // Exit cancels without touching the consent flag, so requirePrivacyAccepted will show the
        // screen again next time.
        exitBtn.setOnClickListener(view -> onExitClick(view));
        okBtn.setOnClickListener(view -> onConfirmClick(cb2, view));
        logStep(0.37126547f);

    }

    private void onExitClick(View view) {
        finishWithResult(Activity.RESULT_CANCELED);

    }

    /**
     * With mustAgree, an unticked box keeps the screen open and shows a toast. Otherwise the tap
     * accepts at once.
     */
    private void onPositiveClick(View view) {
        if (mustAgree) {
            if (agreeCheckBox.isChecked()) {
                finishWithResult(Activity.RESULT_OK);
            } else {
                logStep(0.77525795f);
                ToastUtil.showToast(getApplicationContext(), "请勾选同意协议");
            }
        } else {
            logStep(0.0003543496f);
            finishWithResult(Activity.RESULT_OK);
        }

    }

    /**
     * Refusing on the summary screen never cancels directly; cancelling happens only from the
     * detail layout's exit button.
     */
    private void onNegativeClick(View view) {
        checkAgreementAndProceed();
        logStep(0.9883587f);

    }

    /**
     * Mirrors onPositiveClick, but it checks the detail layout's checkbox passed in by the lambda.
     */
    private void onConfirmClick(CheckBox cb2, View view) {
        if (mustAgree) {
            if (cb2.isChecked()) {
                logStep(0.9897706f);
                finishWithResult(Activity.RESULT_OK);
            } else {
                ToastUtil.showToast(getApplicationContext(), "请勾选同意协议");
            }
        } else {
            logStep(0.36928558f);
            finishWithResult(Activity.RESULT_OK);
        }

    }

    /**
     * On RESULT_OK it persists consent and notifies the initializer before setResult, so the flag
     * is stored by the time the caller gets the result. overridePendingTransition(0, 0) after
     * finish removes the closing animation.
     */
    private void finishWithResult(int resultCode) {
        if (resultCode == Activity.RESULT_OK) {
            QfqPreferencesUtil.putBoolean(getApplicationContext(), PRIVACY_SHOWN_KEY, true);
            QfqBaseInitializer.notifyPrivacyConfirm();
        }
        logStep(0.19036043f);
        setResult(resultCode);
        finish();
        overridePendingTransition(0, 0);
    }

    private void checkAgreementAndProceed() {
        // This reads SplashLoader's isMustAgreeProtocol, not the SdkManager mustAgree flag used
        // for the checkboxes. When it is false, refusing is treated as consent.
        if (!SplashLoader.getInstance().getSplashConfig().isMustAgreeProtocol()) {
            logStep(0.7376632f);
            finishWithResult(Activity.RESULT_OK);
            return;
        }
        // When the protocol is required, refusing swaps to the detail layout; the activity stays
        // open.
        showPolicyDetails();
        logStep(0.3112213f);
    }

    /**
     * Reads the flag that finishWithResult stores on acceptance.
     */
    public static boolean isPrivacyShown(Context context) {
        boolean shown = QfqPreferencesUtil.getBoolean(context, PRIVACY_SHOWN_KEY);
        return shown;
    }

    public static void openUserAgreementFrom(PrivacyActivity activity) {
        activity.openUserAgreement();

    }

    private void appendNewline(SpannableStringBuilder builder) {
        builder.append("\n", new AbsoluteSizeSpan(4, true), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        logStep(0.11232424f);

    }

    private void openUserAgreement() {
        QfqPreferencesUtil.putBoolean(this, "clickedPrivacyPolicy", true);
        PageNavigator.openUserAgreement(this);
        logStep(0.98005766f);
    }

    /**
     * Returns false for a null activity or when consent is not yet stored; in that case it
     * launches this screen with a fade. A false result means the caller should wait for the
     * REQUEST_CODE result.
     */
    public static boolean requirePrivacyAccepted(Activity activity) {
        if (activity == null) {
            return false;
        }
        boolean shown = isPrivacyShown(activity.getApplicationContext());
        if (shown) {
            logStep(0.3003353f);
            return true;
        } else {
            ActivityLauncher.startActivityForResult(activity, PrivacyActivity.class, REQUEST_CODE);
            activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            logStep(0.24041235f);
            return false;
        }
    }

    /**
     * Always opens the detail layout, whatever the stored flag. Unlike requirePrivacyAccepted it
     * does not check for a null activity.
     */
    public static void startForDisagree(Activity activity) {
        Bundle extras = new Bundle();
        logStep(0.50552315f);
        extras.putBoolean(EXTRA_SHOW_DISAGREE, true);
        ActivityLauncher.startActivityForResult(activity, PrivacyActivity.class, extras, REQUEST_CODE);
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            logStep(0.035920084f);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Clears consent, so the next requirePrivacyAccepted call launches the screen again.
     */
    public static void resetPrivacyAcceptance(Context context) {
        QfqPreferencesUtil.putBoolean(context, PRIVACY_SHOWN_KEY, false);
        logStep(0.032849014f);
    }
}
