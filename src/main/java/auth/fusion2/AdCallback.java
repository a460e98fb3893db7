/*
 * Collects the fusion auth page settings in a Builder map keyed by each setter's name without its
 * set prefix. Each value holds the setter's arguments as an Object array in argument order, and
 * build hands a copy of that map to a new AdCallback. Calling a setter again replaces its earlier
 * entry, and later Builder calls do not reach instances already built.
 */
package auth.fusion2;

import java.util.HashMap;
import java.util.Map;

/**
 * The look of the fusion auth pages (agreements, sizes, colours, animations), built once through
 * its Builder; each setting is kept under its setter's name.
 */
public class AdCallback {
    /**
     * Keyed like the Builder map; primitives sit boxed inside the arrays, so setBorderWidth(2) is
     * read back as an Integer at index 0.
     */
    private final Map<String, Object[]> values;

    private AdCallback(Map<String, Object[]> values) {
        this.values = values;
    }

    public static class Builder {
        /**
         * Filled by the setters and copied on build; a setting never called has no key at all, not
         * a default value.
         */
        private final Map<String, Object[]> values = new HashMap<>();

        /**
         * Two-argument settings keep both strings: setUserAgreement(a, b) stores {a, b} under
         * userAgreement.
         */
        public Builder setUserAgreement(String v0, String v1) { values.put("userAgreement", new Object[]{v0, v1}); return this; }
        public Builder setPrivacyPolicy(String v0, String v1) { values.put("privacyPolicy", new Object[]{v0, v1}); return this; }
        /**
         * Single-value settings use a one-element array, so index 0 is the value.
         */
        public Builder setAgreementCount(int v0) { values.put("agreementCount", new Object[]{v0}); return this; }
        /**
         * The array itself becomes the only element, so index 0 holds the whole String array, not
         * its first entry.
         */
        public Builder setSeparators(String[] v0) { values.put("separators", new Object[]{v0}); return this; }
        /**
         * Stored as two Integers, so setAgreementColors(1, 2) gives {1, 2}.
         */
        public Builder setAgreementColors(int v0, int v1) { values.put("agreementColors", new Object[]{v0, v1}); return this; }
        public Builder setBorderWidth(int v0) { values.put("borderWidth", new Object[]{v0}); return this; }
        /**
         * Booleans are boxed to Boolean inside the one-element array.
         */
        public Builder setCheckboxChecked(boolean v0) { values.put("checkboxChecked", new Object[]{v0}); return this; }
        public Builder setCheckboxVisible(boolean v0) { values.put("checkboxVisible", new Object[]{v0}); return this; }
        public Builder setPrivacyCheckRequired(boolean v0) { values.put("privacyCheckRequired", new Object[]{v0}); return this; }
        public Builder setOtherLoginText(String v0) { values.put("otherLoginText", new Object[]{v0}); return this; }
        public Builder setDialogHeight(int v0) { values.put("dialogHeight", new Object[]{v0}); return this; }
        public Builder setPackageName(String v0) { values.put("packageName", new Object[]{v0}); return this; }
        public Builder setTitleSize(int v0) { values.put("titleSize", new Object[]{v0}); return this; }
        public Builder setLogoHeight(int v0) { values.put("logoHeight", new Object[]{v0}); return this; }
        public Builder setButtonWidth(int v0) { values.put("buttonWidth", new Object[]{v0}); return this; }
        public Builder setButtonHeight(int v0) { values.put("buttonHeight", new Object[]{v0}); return this; }
        public Builder setButtonTextSize(int v0) { values.put("buttonTextSize", new Object[]{v0}); return this; }
        public Builder setButtonTextColor(int v0) { values.put("buttonTextColor", new Object[]{v0}); return this; }
        public Builder setTitleColor(int v0) { values.put("titleColor", new Object[]{v0}); return this; }
        public Builder setNavColor(int v0) { values.put("navColor", new Object[]{v0}); return this; }
        public Builder setTransparentStatusBar(boolean v0) { values.put("transparentStatusBar", new Object[]{v0}); return this; }
        public Builder setNavPadding(int v0) { values.put("navPadding", new Object[]{v0}); return this; }
        public Builder setSloganTextSize(int v0) { values.put("sloganTextSize", new Object[]{v0}); return this; }
        /**
         * Both animation names are kept in argument order.
         */
        public Builder setActivityAnimation(String v0, String v1) { values.put("activityAnimation", new Object[]{v0, v1}); return this; }
        public Builder setDismissAnimations(String v0, String v1) { values.put("dismissAnimations", new Object[]{v0, v1}); return this; }
        public Builder setPageBackgroundKey(String v0) { values.put("pageBackgroundKey", new Object[]{v0}); return this; }
        public Builder setLoginTextColor(int v0) { values.put("loginTextColor", new Object[]{v0}); return this; }
        public Builder setLoginButtonKey(String v0) { values.put("loginButtonKey", new Object[]{v0}); return this; }
        public Builder setAutoLoginEnabled(boolean v0) { values.put("autoLoginEnabled", new Object[]{v0}); return this; }
        public Builder setStatusBarDark(boolean v0) { values.put("statusBarDark", new Object[]{v0}); return this; }
        /**
         * gravity and inputGravity are separate keys and never share a value.
         */
        public Builder setGravity(int v0) { values.put("gravity", new Object[]{v0}); return this; }
        public Builder setBackgroundColor(int v0) { values.put("backgroundColor", new Object[]{v0}); return this; }
        /**
         * Float settings keep their Float box, so readers must cast to Float rather than Integer.
         */
        public Builder setOverlayAlpha(float v0) { values.put("overlayAlpha", new Object[]{v0}); return this; }
        public Builder setMaskAlpha(float v0) { values.put("maskAlpha", new Object[]{v0}); return this; }
        public Builder setWidth(int v0) { values.put("width", new Object[]{v0}); return this; }
        public Builder setHeight(int v0) { values.put("height", new Object[]{v0}); return this; }
        /**
         * The int array is stored as one element and is not copied, so later writes to the
         * caller's array show through.
         */
        public Builder setMargins(int[] v0) { values.put("margins", new Object[]{v0}); return this; }
        public Builder setPaddingTop(int v0) { values.put("paddingTop", new Object[]{v0}); return this; }
        public Builder setBorderColor(int v0) { values.put("borderColor", new Object[]{v0}); return this; }
        public Builder setBorderRadius(int v0) { values.put("borderRadius", new Object[]{v0}); return this; }
        public Builder setLinkColor(int v0) { values.put("linkColor", new Object[]{v0}); return this; }
        public Builder setErrorColor(int v0) { values.put("errorColor", new Object[]{v0}); return this; }
        public Builder setInputHeight(int v0) { values.put("inputHeight", new Object[]{v0}); return this; }
        public Builder setInputGravity(int v0) { values.put("inputGravity", new Object[]{v0}); return this; }
        public Builder setInputTextSize(int v0) { values.put("inputTextSize", new Object[]{v0}); return this; }
        public Builder setInputTextColor(int v0) { values.put("inputTextColor", new Object[]{v0}); return this; }
        /**
         * The in and out activity names are separate entries, unlike the paired animation
         * settings.
         */
        public Builder setInActivityName(String v0) { values.put("inActivityName", new Object[]{v0}); return this; }
        public Builder setOutActivityName(String v0) { values.put("outActivityName", new Object[]{v0}); return this; }
        public AdCallback build() {
            // The copy is shallow: the Object arrays, and any caller arrays inside them, are
            // shared between the Builder and every AdCallback it builds.
            return new AdCallback(new HashMap<>(values));
        }
    }
}
