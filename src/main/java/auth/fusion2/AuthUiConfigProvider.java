/*
 * Holds one lazily created provider whose UI settings for the auth page are built once, when the
 * instance is constructed, and returned unchanged by getConfig. The builder chain sets two
 * agreement entries (title and link) with their separators and colors, checkbox state, button,
 * title, slogan and input sizes and colors, animation and resource keys, and the dialog's centered
 * gravity, 320 by 320 size, 10-unit margins on each side and border.
 */
package auth.fusion2;

import android.graphics.Color;
import android.view.Gravity;

public class AuthUiConfigProvider {
    private static volatile AuthUiConfigProvider instance;
    /**
     * Built per instance by this field initializer: all getInstance callers share one object,
     * while each provider made with the public constructor builds its own.
     */
    private AdCallback config = new AdCallback.Builder()
            .setUserAgreement("用户协议", "https://terms.alicdn.com/legal-agreement/terms/product/20230213121650869/20230213121650869.html")
            .setPrivacyPolicy("个人信息保护政策", "https://terms.aliyun.com/legal-agreement/terms/suit_bu1_ali_cloud/suit_bu1_ali_cloud202112211045_86198.html?spm=a2c4g.11186623.0.0.72701a9edzzvbz")
            .setAgreementCount(2)
            .setSeparators(new String[]{"、", "和", "、"})
            .setAgreementColors(Color.GRAY, Color.parseColor("#002E00"))
            .setBorderWidth(3)
            .setCheckboxChecked(true)
            .setCheckboxVisible(true)
            .setPrivacyCheckRequired(false)
            .setOtherLoginText("更多登录方式 >")
            .setDialogHeight(250)
            .setPackageName("com.fusion.auth")
            .setTitleSize(12)
            .setLogoHeight(30)
            .setButtonWidth(280)
            .setButtonHeight(45)
            .setButtonTextSize(16)
            .setButtonTextColor(Color.WHITE)
            .setTitleColor(Color.WHITE)
            .setNavColor(Color.WHITE)
            .setTransparentStatusBar(true)
            .setNavPadding(0)
            .setSloganTextSize(20)
            .setActivityAnimation("fusionout_activity", "fusionin_activity")
            .setDismissAnimations("fusionin_activity", "fusionout_activity")
            .setPageBackgroundKey("fusion_page_background_color")
            .setLoginTextColor(Color.WHITE)
            .setLoginButtonKey("fusion_loginbtn")
            .setAutoLoginEnabled(true)
            .setStatusBarDark(true)
            .setGravity(Gravity.CENTER)
            .setBackgroundColor(Color.WHITE)
            .setOverlayAlpha(1.0f)
            .setMaskAlpha(0.3f)
            .setWidth(320)
            .setHeight(320)
            .setMargins(new int[]{10, 10, 10, 10})
            .setPaddingTop(15)
            .setBorderColor(Color.BLACK)
            .setBorderRadius(12)
            .setLinkColor(Color.BLUE)
            .setErrorColor(Color.RED)
            .setInputHeight(40)
            .setInputGravity(Gravity.CENTER)
            .setInputTextSize(30)
            .setInputTextColor(Color.WHITE)
            .setInActivityName("in_activity")
            .setOutActivityName("out_activity")
            .build();

    public AuthUiConfigProvider() {
    }

    /**
     * Double-checked locking: the volatile field lets the unsynchronized first check see a fully
     * built instance, and the second check inside the lock stops two racing threads from each
     * creating one.
     */
    public static AuthUiConfigProvider getInstance() {
        if (instance == null) {
            synchronized (AuthUiConfigProvider.class) {
                if (instance == null) {
                    instance = new AuthUiConfigProvider();
                }
            }
        }
        return instance;
    }

    /**
     * Returns the same object on every call for a given provider.
     */
    public AdCallback getConfig() {
        return this.config;
    }
}
