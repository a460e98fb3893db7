/*
 * Plain holder for the views of an SMS form: title and error texts, phone, code, email, pin,
 * password and nick inputs, and the container, root, header and button layouts. Every field has
 * one getter and one setter, each a direct read or assignment with no validation, so a getter
 * returns null until its setter runs, and a later set replaces the earlier view. Nothing here
 * creates, inflates or listens to views; callers fill the holder after building the layout and
 * read input text from the returned EditText objects.
 */
package app.sms2;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

    public class SmsViews {
        private TextView titleView;
        private EditText phoneInput;
        private EditText codeInput;
        /**
         * The only LinearLayout here; the other groups are RelativeLayouts, so changing a group's
         * layout type means changing its field, getter and setter together.
         */
        private LinearLayout container;
        private RelativeLayout buttonLayout;
        /**
         * The email, pin, password and nick inputs are stored separately from phoneInput and
         * codeInput; the holder does not record which are shown, so any of them may stay null.
         */
        private EditText emailInput;
        private EditText pinInput;
        private RelativeLayout rootLayout;
        private EditText passwordInput;
        private TextView errorView;
        private RelativeLayout headerLayout;
        private EditText nickInput;

        public TextView getTitleView() {
            return titleView;
        }

        public EditText getPhoneInput() {
            return phoneInput;
        }

        public EditText getCodeInput() {
            return codeInput;
        }

        public LinearLayout getContainer() {
            return container;
        }

        public RelativeLayout getButtonLayout() {
            return buttonLayout;
        }

        public EditText getEmailInput() {
            return emailInput;
        }

        public EditText getPinInput() {
            return pinInput;
        }

        public RelativeLayout getRootLayout() {
            return rootLayout;
        }

        public void setPhoneInput(EditText phoneInput) {
            this.phoneInput = phoneInput;
        }

        public EditText getPasswordInput() {
            return passwordInput;
        }

        public TextView getErrorView() {
            return errorView;
        }

        public void setEmailInput(EditText emailInput) {
            this.emailInput = emailInput;
        }

        public void setErrorView(TextView errorView) {
            this.errorView = errorView;
        }

        public RelativeLayout getHeaderLayout() {
            return headerLayout;
        }

        public void setRootLayout(RelativeLayout rootLayout) {
            this.rootLayout = rootLayout;
        }

        public void setPasswordInput(EditText passwordInput) {
            this.passwordInput = passwordInput;
        }

        public void setCodeInput(EditText codeInput) {
            this.codeInput = codeInput;
        }

        public void setHeaderLayout(RelativeLayout headerLayout) {
            this.headerLayout = headerLayout;
        }

        public void setNickInput(EditText nickInput) {
            this.nickInput = nickInput;
        }

        public EditText getNickInput() {
            return nickInput;
        }

        public void setPinInput(EditText pinInput) {
            this.pinInput = pinInput;
        }

        public void setButtonLayout(RelativeLayout buttonLayout) {
            this.buttonLayout = buttonLayout;
        }

        public void setContainer(LinearLayout container) {
            this.container = container;
        }

        public void setTitleView(TextView titleView) {
            this.titleView = titleView;
        }
    }
