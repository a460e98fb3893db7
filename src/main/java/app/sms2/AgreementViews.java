/*
 * Plain holder for the views of an agreement area: a check box, its layouts and texts, a tip, a
 * link and a code input field. Each field is written and read only through its own setter and
 * getter, with no checks, so any field left unset returns null. The class creates no views itself
 * and keeps whatever references a caller hands it, replacing the old one on each set.
 */
package app.sms2;

import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class AgreementViews {
    /**
     * Only the reference is kept; the checked state lives in the CheckBox itself, since the class
     * has no boolean of its own.
     */
    private CheckBox agreeCheckBox;
    private RelativeLayout agreeLayout;
    private TextView agreeText;
    private RelativeLayout checkLayout;
    private RelativeLayout linkLayout;
    private TextView tipText;
    private TextView linkText;
    /**
     * codeEditText is the only EditText here, so text typed in this area is read through
     * getCodeEditText.
     */
    private EditText codeEditText;

    public void setAgreeCheckBox(CheckBox agreeCheckBox) {
        this.agreeCheckBox = agreeCheckBox;
    }

    public EditText getCodeEditText() {
        return codeEditText;
    }

    public CheckBox getAgreeCheckBox() {
        return agreeCheckBox;
    }

    public RelativeLayout getAgreeLayout() {
        return agreeLayout;
    }

    public TextView getAgreeText() {
        return agreeText;
    }

    public RelativeLayout getCheckLayout() {
        return checkLayout;
    }

    public RelativeLayout getLinkLayout() {
        return linkLayout;
    }

    public TextView getTipText() {
        return tipText;
    }

    public void setLinkText(TextView linkText) {
        this.linkText = linkText;
    }

    public void setCodeEditText(EditText codeEditText) {
        this.codeEditText = codeEditText;
    }

    public TextView getLinkText() {
        return linkText;
    }

    public void setLinkLayout(RelativeLayout linkLayout) {
        this.linkLayout = linkLayout;
    }

    public void setCheckLayout(RelativeLayout checkLayout) {
        this.checkLayout = checkLayout;
    }

    public void setAgreeLayout(RelativeLayout agreeLayout) {
        this.agreeLayout = agreeLayout;
    }

    public void setAgreeText(TextView agreeText) {
        this.agreeText = agreeText;
    }

    public void setTipText(TextView tipText) {
        this.tipText = tipText;
    }
}
