/*
 * Drives SmsVerifyApi and SmsSession against a local MockWebServer. setUp runs before each test:
 * it points the fusion.host system property at the server and stores an STS token valid for one
 * hour, and the signing test reuses that token's key id, security token and secret. tearDown
 * clears the property and stops the server. The signing test rebuilds the expected signature on
 * its own from the recorded form body and compares the two.
 */
package app.sms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.util.Base64;

import java.net.InetAddress;
import java.util.TreeMap;

import com.alicom.fusion.auth.smsauth.FusionSmsActivity;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.sms2.SmsSession;
import auth.fusion2.ConfigStore;
import auth.scene.TokenManager;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** IO8: SMS verification requests go to the number-verification API, signed with the STS secret. */
@RunWith(RobolectricTestRunner.class)
public class SmsVerifyApiTest {

    private final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system pick a free port, which is read back on the next line to build
        // the host.
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        System.setProperty("fusion.host", "http://127.0.0.1:" + server.getPort());
        String token = "{\"stsToken\":\"sts\",\"bizToken\":\"biz\",\"accessKeyId\":\"ak\",\"accessKeySecret\":\"secret\","
                + "\"expiredTime\":" + (System.currentTimeMillis() + 3600_000L) + "}";
        // The token is Base64 JSON that expires one hour from now. A result of 0 from
        // parseAndStoreToken is the expected success value.
        assertEquals(0, TokenManager.parseAndStoreToken(Base64.encodeToString(token.getBytes(), Base64.NO_WRAP)));
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty("fusion.host");
        server.shutdown();
    }

    @Test
    public void sendsSignedVerifyCodeRequest() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"Code\":\"OK\",\"Message\":\"OK\"}"));
        assertNotNull(SmsVerifyApi.sendVerifyCode(RuntimeEnvironment.getApplication(), "13800000000"));

        RecordedRequest request = server.takeRequest();
        assertEquals("POST", request.getMethod());
        // Prefixing the form body with ? lets Uri parse it as a query string and decode each
        // field.
        Uri form = Uri.parse("?" + request.getBody().readUtf8());
        assertEquals("SendVerifyCode", form.getQueryParameter("Action"));
        assertEquals("13800000000", form.getQueryParameter("PhoneNumber"));
        assertEquals("ak", form.getQueryParameter("AccessKeyId"));
        assertEquals("sts", form.getQueryParameter("SecurityToken"));
        // Expected signature: take every field except Signature, sort them by name in a TreeMap
        // and join them as encoded name=value pairs with &. Then sign POST&%2F& plus the encoded
        // query with HMAC-SHA1, using the secret followed by & as the key, and Base64 encode the
        // result without line breaks.
        TreeMap<String, String> params = new TreeMap<>();
        for (String name : form.getQueryParameterNames()) {
            if (!name.equals("Signature")) {
                params.put(name, form.getQueryParameter(name));
            }
        }
        StringBuilder query = new StringBuilder();
        for (String name : params.keySet()) {
            query.append(query.length() == 0 ? "" : "&").append(HttpRequest.encode(name)).append('=').append(HttpRequest.encode(params.get(name)));
        }
        Mac mac = Mac.getInstance("HmacSHA1");
        mac.init(new SecretKeySpec("secret&".getBytes(), "HmacSHA1"));
        String expected = Base64.encodeToString(mac.doFinal(("POST&%2F&" + HttpRequest.encode(query.toString())).getBytes()), Base64.NO_WRAP);
        assertEquals(expected, form.getQueryParameter("Signature"));
    }

    @Test
    public void smsSessionOpensTheSdkPageAndForwardsTheUsersChoice() {
        Application app = RuntimeEnvironment.getApplication();
        SmsSession session = SmsSession.create(app, "sms-1");
        // Starting the session launches an intent with action fusion_action_sms and the custom id
        // in the customId extra. The session can then be found again by its id.
        session.startSmsActivity(app, "B");
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals("fusion_action_sms", intent.getAction());
        assertEquals("B", intent.getStringExtra("customId"));
        assertEquals(session, SmsSession.getSession("sms-1"));
        FusionSmsActivity page =
                Robolectric.buildActivity(FusionSmsActivity.class, intent).setup().get();
        // The page is registered in ConfigStore before continueByUser(true), which is expected to
        // finish this page.
        ConfigStore.getInstance().setSmsActivity(page);
        session.continueByUser(true);
        assertTrue(page.isFinishing());
    }

    @Test
    public void unreadableReplyGivesNoResponse() {
        // A 500 reply with an XML body is not the JSON answer the API reads, and checkSecurity
        // returns null instead of throwing.
        server.enqueue(new MockResponse().setResponseCode(500).setBody("<?xml version=\"1.0\"?><Error/>"));
        assertNull(SmsVerifyApi.checkSecurity(RuntimeEnvironment.getApplication(), "", "node"));
    }
}
