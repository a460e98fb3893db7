/*
 * Wraps a PhoneNumberAuthHelper held in a static field behind one lazily created manager, passing
 * UI configs, click listeners, environment checks and token requests straight through. Each method
 * reads the helper once into a local and returns quietly if it is null, so calls made before
 * getInstance has created the manager do nothing and getReporter gives null. Token results arrive
 * through the listener given at creation.
 */
package auth.fusion2;

import android.content.Context;

import androidx.annotation.IntRange;

import com.mobile.auth.gatewayauth.AuthRegisterViewConfig;
import com.mobile.auth.gatewayauth.AuthRegisterXmlConfig;
import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.AuthUIControlClickListener;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.PnsReporter;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.mobile.auth.gatewayauth.annotations.AuthNumber;

public class PhoneAuthManager {
    private static volatile PhoneAuthManager instance;
    private Context context;
    /**
     * Static and reassigned by every constructor call, so a manager built directly with the public
     * constructor also swaps the helper that all other instances use.
     */
    private static volatile PhoneNumberAuthHelper authHelper;

    public PhoneAuthManager(Context context, TokenResultListener tokenResultListener) {
        this.context = context;
        authHelper = PhoneNumberAuthHelper.getInstance(context, tokenResultListener);
    }

    /**
     * Creates the manager only on the first call that passes a non-null context; later calls
     * return it and ignore their listener, and a null context before creation returns null.
     */
    public static PhoneAuthManager getInstance(Context context, TokenResultListener tokenResultListener) {
        if (instance == null && context != null) {
            synchronized (PhoneAuthManager.class) {
                if (instance == null) {
                    instance = new PhoneAuthManager(context, tokenResultListener);
                }
            }
        }
        return instance;
    }

    @AuthNumber
    public void addViewConfig(String str, AuthRegisterViewConfig authRegisterViewConfig) {
        // The volatile field is read once into a local so the null check and the call use the same
        // helper even if another thread reassigns it in between.
        PhoneNumberAuthHelper phoneNumberAuthHelper = authHelper;
        if (phoneNumberAuthHelper != null) {
            phoneNumberAuthHelper.addAuthRegistViewConfig(str, authRegisterViewConfig);
        }
    }

    @AuthNumber
    public void checkEnv(@IntRange(from = 1, to = 2) int i) {
        PhoneNumberAuthHelper phoneNumberAuthHelper = authHelper;
        if (phoneNumberAuthHelper != null) {
            phoneNumberAuthHelper.checkEnvAvailable(i);
        }
    }

    @AuthNumber
    public void addXmlConfig(AuthRegisterXmlConfig config) {
        PhoneNumberAuthHelper phoneNumberAuthHelper = authHelper;
        if (phoneNumberAuthHelper != null) {
            phoneNumberAuthHelper.addAuthRegisterXmlConfig(config);
        }
    }

    /**
     * The context used here is the one handed to getLoginToken, not the one stored at
     * construction.
     */
    @AuthNumber
    public void requestLoginToken(Context context, int i) {
        PhoneNumberAuthHelper phoneNumberAuthHelper = authHelper;
        if (phoneNumberAuthHelper != null) {
            phoneNumberAuthHelper.getLoginToken(context, i);
        }
    }

    public void removeViewConfig() {
        PhoneNumberAuthHelper phoneNumberAuthHelper = authHelper;
        if (phoneNumberAuthHelper != null) {
            phoneNumberAuthHelper.removeAuthRegisterViewConfig();
        }
    }

    public void setUiConfig(AuthUIConfig authUIConfig) {
        PhoneNumberAuthHelper phoneNumberAuthHelper = authHelper;
        if (phoneNumberAuthHelper != null) {
            phoneNumberAuthHelper.setAuthUIConfig(authUIConfig);
        }
    }

    @AuthNumber
    public void setSdkInfo(String str) {
        PhoneNumberAuthHelper phoneNumberAuthHelper = authHelper;
        if (phoneNumberAuthHelper != null) {
            phoneNumberAuthHelper.setAuthSDKInfo(str);
        }
    }

    @AuthNumber
    public void closeLoginPage() {
        PhoneNumberAuthHelper phoneNumberAuthHelper = authHelper;
        if (phoneNumberAuthHelper != null) {
            phoneNumberAuthHelper.quitLoginPage();
        }
    }

    @AuthNumber
    public void setUiClickListener(AuthUIControlClickListener authUIControlClickListener) {
        PhoneNumberAuthHelper phoneNumberAuthHelper = authHelper;
        if (phoneNumberAuthHelper != null) {
            phoneNumberAuthHelper.setUIClickListener(authUIControlClickListener);
        }
    }

    public void removeXmlConfig() {
        PhoneNumberAuthHelper phoneNumberAuthHelper = authHelper;
        if (phoneNumberAuthHelper != null) {
            phoneNumberAuthHelper.removeAuthRegisterXmlConfig();
        }
    }

    @AuthNumber
    public PnsReporter getReporter() {
        PhoneNumberAuthHelper phoneNumberAuthHelper = authHelper;
        // Null when no helper exists, so callers must check before use.
        return phoneNumberAuthHelper != null ? phoneNumberAuthHelper.getReporter() : null;
    }

    @AuthNumber
    public void hideLoading() {
        PhoneNumberAuthHelper phoneNumberAuthHelper = authHelper;
        if (phoneNumberAuthHelper != null) {
            phoneNumberAuthHelper.hideLoginLoading();
        }
    }
}
