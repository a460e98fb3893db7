/*
 * Holds the layouts and single views of an SMS page, including the nested SmsViews, DialogViews
 * and AgreementViews holders, and relays outcomes to one SmsEventListener. Views are set and read
 * through plain accessors. notifyResult and notifyError forward to the listener when one is set
 * and are silently dropped otherwise, so setListener must come before any notification a caller
 * needs to see.
 */
package app.sms2;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class SmsPageController {
    private SmsViews smsViews;
    private SmsEventListener listener;
    private DialogViews dialogViews;
    private ImageView logoView;
    private TextView hintView;
    private RelativeLayout centerLayout;
    private RelativeLayout bottomLayout;
    private RelativeLayout topLayout;
    private AgreementViews agreementViews;

    /**
     * Only these three references are cleared; the top and center layouts, the holders and the
     * listener survive a reset, so a full teardown must clear those separately.
     */
    public void reset() {
        bottomLayout = null;
        logoView = null;
        hintView = null;
    }

    public AgreementViews getAgreementViews() {
        return agreementViews;
    }

    public DialogViews getDialogViews() {
        return dialogViews;
    }

    public RelativeLayout getTopLayout() {
        return topLayout;
    }

    public ImageView getLogoView() {
        return logoView;
    }

    public RelativeLayout getCenterLayout() {
        return centerLayout;
    }

    public SmsViews getSmsViews() {
        return smsViews;
    }

    public RelativeLayout getBottomLayout() {
        return bottomLayout;
    }

    public void setTopLayout(RelativeLayout topLayout) {
        this.topLayout = topLayout;
    }

    /*
     * 设置事件监听器
     * @param listener 事件监听器
     */
    public void setListener(SmsEventListener listener) {
        // Replaces any earlier listener; passing null turns later notifications into no-ops.
        this.listener = listener;
    }

    public TextView getHintView() {
        return hintView;
    }

    public void setLogoView(ImageView logoView) {
        this.logoView = logoView;
    }

    /**
     * 通知结果
     *
     * @param type    结果类型
     * @param message 结果消息
     */
    public void notifyResult(String type, String message) {
        // 使用监听器通知结果
        if (listener != null) {
            // Runs on the caller's thread with no try/catch, so an exception thrown by onResult
            // reaches the caller of notifyResult.
            listener.onResult(type, message);
        }
    }

    public void setDialogViews(DialogViews dialogViews) {
        this.dialogViews = dialogViews;
    }

    /**
     * 通知错误
     *
     * @param error 错误信息
     */
    public void notifyError(String error) {
        // 使用监听器通知错误
        if (listener != null) {
            // Same as notifyResult: an exception thrown by onError propagates to the caller, and
            // nothing is queued when no listener is set.
            listener.onError(error);
        }
    }

    public void setAgreementViews(AgreementViews agreementViews) {
        this.agreementViews = agreementViews;
    }

    public void setCenterLayout(RelativeLayout centerLayout) {
        this.centerLayout = centerLayout;
    }

    public void setBottomLayout(RelativeLayout bottomLayout) {
        this.bottomLayout = bottomLayout;
    }

    public void setSmsViews(SmsViews smsViews) {
        this.smsViews = smsViews;
    }

    public void setHintView(TextView hintView) {
        this.hintView = hintView;
    }
}
