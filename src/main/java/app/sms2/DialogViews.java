/*
 * Plain holder for a dialog's views: subtitle, message and button texts plus body and footer
 * layouts. Each field has one setter and one getter with no checks, and nothing is created here. A
 * getter therefore returns null until its setter has been called, so callers fill the holder
 * before reading it.
 */
package app.sms2;

import android.widget.RelativeLayout;
import android.widget.TextView;

public class DialogViews {

    private TextView subtitleView;
    private RelativeLayout bodyLayout;
    private TextView messageView;
    private TextView buttonText;
    private RelativeLayout footerLayout;

    public void setMessageView(TextView messageView) {
        this.messageView = messageView;
    }

    public TextView getSubtitleView() {
        return subtitleView;
    }

    public RelativeLayout getFooterLayout() {
        return footerLayout;
    }

    public RelativeLayout getBodyLayout() {
        return bodyLayout;
    }

    public TextView getMessageView() {
        return messageView;
    }

    public TextView getButtonText() {
        return buttonText;
    }

    public void setFooterLayout(RelativeLayout footerLayout) {
        this.footerLayout = footerLayout;
    }

    public void setSubtitleView(TextView subtitleView) {
        this.subtitleView = subtitleView;
    }

    public void setButtonText(TextView buttonText) {
        this.buttonText = buttonText;
    }

    public void setBodyLayout(RelativeLayout bodyLayout) {
        this.bodyLayout = bodyLayout;
    }
}
