/*
 * Covers three login paths. AuthManager answers a VerifyListener with a failure until preload
 * supplies a code, and after that with a token joined from the init key and the code; stop clears
 * the token. PhoneAuthManager fails a login token request until setSdkInfo is called, and after
 * that the success result contains the sdk info, the package name and the timeout.
 * AuthSession.launch starts a fusion_action_auth intent that resolves to the SDK's
 * FusionNumberAuthActivity and registers the session under its id; forwardFlag then finishes the
 * page stored in ConfigStore.
 */
package auth.fusion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.alicom.fusion.auth.numberauth.FusionNumberAuthActivity;
import com.mobile.auth.gatewayauth.TokenResultListener;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.scene.FailureCallback;
import app.sms2.SmsPageController;
import auth.fusion2.AuthSession;
import auth.fusion2.ConfigStore;
import auth.fusion2.PhoneAuthManager;

/** IO7: one-tap phone login through the fusion auth and number auth SDKs, and the SDK's auth page. */
@RunWith(RobolectricTestRunner.class)
public class PhoneLoginTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void fusionAuthAnswersWithTheTokenOfThePreloadedCode() {
        // Results are collected in call order, so the failure before preload and the success after
        // it can be checked by index.
        final List<String> results = new ArrayList<>();
        VerifyListener listener = new VerifyListener() {
            @Override public void onSuccess(String phone, String token, result.Defaults d, String req, String resp) { results.add("ok " + token); }
            @Override public void onFailure(String code, String error, FailureCallback f) { results.add("fail " + error); }
            @Override public void onComplete(String event, String desc, boolean adaptive, SmsPageController c) { }
        };
        AuthManager manager = new AuthManager();
        manager.init(app, "key", new setup.Defaults());
        // No code has been preloaded yet, so this first request records "fail not preloaded".
        manager.requestAuth(app, "100001", listener);
        manager.preload(app, "code");
        manager.requestAuth(app, "100001", listener);
        // The token joins the init key and the preloaded code with a dot: "key" and "code" give
        // key.code.
        assertEquals("key.code", manager.getToken());
        manager.stop("100001");
        // stop with the same id as the request clears the token.
        assertNull(manager.getToken());
        assertEquals("fail not preloaded", results.get(0));
        assertEquals("ok key.code", results.get(1));
    }

    @Test
    public void numberAuthLoginNeedsSdkInfo() {
        final List<String> results = new ArrayList<>();
        PhoneAuthManager manager = PhoneAuthManager.getInstance(app, new TokenResultListener() {
            @Override public void onTokenSuccess(String result) { results.add("ok " + result); }
            @Override public void onTokenFailed(String result) { results.add("fail " + result); }
        });
        // This request is made before any sdk info is set, so the first recorded result must be a
        // failure.
        manager.requestLoginToken(app, 5000);
        manager.setSdkInfo("secret");
        manager.requestLoginToken(app, 5000);
        assertTrue(results.get(0), results.get(0).startsWith("fail "));
        // With sdk info "secret" and a timeout of 5000, the success text contains secret.<package
        // name>.5000.
        assertTrue(results.get(1), results.get(1).startsWith("ok ") && results.get(1).contains("secret." + app.getPackageName() + ".5000"));
    }

    @Test
    public void authSessionOpensTheSdkPageAndForwardsTheUsersChoice() {
        AuthSession session = AuthSession.create(app, "ui-1");
        session.launch(app, "A", 3000);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals("fusion_action_auth", intent.getAction());
        assertEquals("ui-1", intent.getStringExtra("SMS_UIMANAGER_ID"));
        assertEquals(3000, intent.getIntExtra("timeout", 0));
        // Resolving through the package manager checks that the manifest maps this action to
        // FusionNumberAuthActivity.
        assertEquals(FusionNumberAuthActivity.class.getName(),
                app.getPackageManager().resolveActivity(intent, 0).activityInfo.name);
        // create registers the session, so it can be found again by its ui id.
        assertEquals(session, AuthSession.getSession("ui-1"));

        FusionNumberAuthActivity page = Robolectric.buildActivity(FusionNumberAuthActivity.class, intent).setup().get();
        // forwardFlag acts on the activity held by ConfigStore, so the page is stored there before
        // the flag is forwarded.
        ConfigStore.getInstance().setNumberAuthActivity(page);
        session.forwardFlag(true);
        assertTrue(page.isFinishing());
    }
}
