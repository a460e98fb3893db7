/*
 * Decodes and checks the SDK access token and keeps the local scene configuration ready for it.
 * The token is Base64 text of a JSON object. parseAndStoreToken checks its expiry and credentials,
 * stores them in SdkConfig2 and returns a status code, which handleTokenUpdate turns into reports.
 * refreshTokenAsync verifies the token with the server on the shared executor; on success it calls
 * back, flushes reports, checks scene versions and arms scheduleTokenRefresh, whose timer calls
 * onExpired five minutes before expiry. ensureLocalConfig seeds files/localJson/<schemeNo> from
 * bundled assets so that a scene file exists before it is parsed.
 */
package auth.scene;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;

import com.alicom.fusion.auth.net.VerifyTokenResponse;
import com.mobile.auth.gatewayauth.annotations.SafeProtector;
import com.nirvana.tools.core.CryptUtil;
import com.nirvana.tools.core.ExecutorManager;

import app.scene.SceneState;
import app.sms.SmsVerifyApi;
import auth.fusion.DownloadDatabase;
import report.Reporter;
import session.Defaults;
import session.TokenCallback;
import session.TokenInfo;
import auth.fusion2.ConfigStore;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

@SafeProtector
public class TokenManager {

    /**
     * Five minutes in milliseconds; a token this close to expiry is rejected, and the refresh
     * timer fires this long before expiry.
     */
    public static final long TOKEN_EXPIRE_MARGIN = 300000L;



    /**
     * Returns 0 when the token is stored, 1 when the decoded text is not JSON, 2 when stsToken,
     * accessKeyId or accessKeySecret is empty, and 3 when the token expires within the margin.
     * SdkConfig2 changes only on 0.
     */
    public static int parseAndStoreToken(final String base64Token) {

        String decoded = new String(CryptUtil.Base64.decode(base64Token));

        try {
            JSONObject json = new JSONObject(decoded);

            String securityToken = json.optString("stsToken");
            String appToken = json.optString("bizToken");
            // expiredTime is epoch milliseconds, since it is compared with currentTimeMillis; a
            // missing value becomes 0, so such a token always returns 3.
            long tokenExpire = json.optLong("expiredTime", 0L);
            String akId = json.optString("accessKeyId");
            String akSecret = json.optString("accessKeySecret");
            String umengKey = json.optString("umengAppKey");


            long now = System.currentTimeMillis();



            // Expiry is checked before the credentials, so an expiring token with missing keys
            // returns 3. E.g. expiry at now + 300000 gives 300000 <= margin and returns 3, while
            // now + 300001 passes.
            if (tokenExpire - now <= TOKEN_EXPIRE_MARGIN) {
                return 3;
            }

            if (TextUtils.isEmpty(securityToken)
                    || TextUtils.isEmpty(akId)
                    || TextUtils.isEmpty(akSecret)) {
                return 2;
            }

            TokenInfo info = new TokenInfo();
            info.setAccessKeyId(akId);
            info.setAccessKeySecret(akSecret);
            info.setExpiredTime(tokenExpire);
            info.setStsToken(securityToken);
            // bizToken and umengAppKey are optional and are stored as "" when absent.
            info.setBizToken(appToken);

            info.setUmengAppKey(umengKey);



            SdkConfig2.getInstance().setTokenInfo(info);

        } catch (JSONException e) {
            e.printStackTrace();
            return 1;
        }

        return 0;
    }

    /**
     * Returns true only if the config file for sceneKey exists and is non-empty after any copying.
     */
    public static boolean ensureLocalConfig(Context context, String sceneKey) {
        File localDir = new File(context.getFilesDir().getAbsolutePath() + File.separator + "localJson" + File.separator + SdkConfig2.getInstance().getSchemeNo());
        // A missing or empty scheme directory is treated as a first run: the five bundled
        // templates are copied in and their versions set to 0.
        if (!localDir.exists() || localDir.listFiles().length == 0) {
            localDir.mkdirs();
            assets.Defaults.copyConfig(context, SdkConfig2.getInstance().getSchemeNo(), "100001");
            prefs.Defaults.setVersion(context, "0_100001", 0);
            assets.Defaults.copyConfig(context, SdkConfig2.getInstance().getSchemeNo(), "100002");
            prefs.Defaults.setVersion(context, "0_100002", 0);
            assets.Defaults.copyConfig(context, SdkConfig2.getInstance().getSchemeNo(), "100003");
            prefs.Defaults.setVersion(context, "0_100003", 0);
            assets.Defaults.copyConfig(context, SdkConfig2.getInstance().getSchemeNo(), "100004");
            prefs.Defaults.setVersion(context, "0_100004", 0);
            assets.Defaults.copyConfig(context, SdkConfig2.getInstance().getSchemeNo(), "100005");
            prefs.Defaults.setVersion(context, "0_100005", 0);
        }


        File configFile = new File(context.getFilesDir().getAbsolutePath() + File.separator + "localJson" + File.separator + SdkConfig2.getInstance().getSchemeNo() + File.separator + sceneKey);
        // Scenes outside the five seeded ones are copied on demand.
        if (!configFile.exists()) {
            assets.Defaults.copyConfig(context, SdkConfig2.getInstance().getSchemeNo(), sceneKey);
        }

        // Checked again because the copy may find no asset or may write nothing.
        if (!configFile.exists() || configFile.length() == 0) {
            return false;
        }

        return true;
    }

    /**
     * The ready flag is set before scheduling and cleared once the server call returns, whatever
     * the result. Success needs both a successful response and a non-empty model list; otherwise
     * the token is marked invalid, 300006 is reported and callback is never called. callback runs
     * on the executor thread.
     */
    public static void refreshTokenAsync(final Context context, final Defaults token, final TokenCallback callback) {

        SceneState.getInstance().setReady(true);
        ExecutorManager.getInstance().scheduleFuture(new Runnable() {
            @Override
            public void run() {
                DownloadDatabase.logDebug("token鉴权", "begin");

                VerifyTokenResponse verifyModel = SmsVerifyApi.queryConfigVersion(context, token.getAccessToken());

                SceneState.getInstance().setReady(false);

                if (verifyModel != null && verifyModel.isSuccess()) {
                    SdkConfig2.getInstance().setTokenValid(true);
                    SdkConfig2.getInstance().setAccessToken(token.getAccessToken());

                    if (verifyModel.getModel() != null && verifyModel.getModel().size() > 0) {
                        // Order on success: the caller gets the token, queued reports are flushed,
                        // scene versions are checked (which may start downloads), and then the
                        // expiry timer is armed.
                        callback.onTokenReady(token);

                        Reporter.flush();

                        SceneConfigLoader.checkSceneVersions(context, verifyModel.getModel());
                        TokenManager.scheduleTokenRefresh(token.getAccessToken(), callback);
                        return;
                    }
                }

                SdkConfig2.getInstance().setTokenValid(false);
                DownloadDatabase.logDebug("token鉴权", "token鉴权失败");
                Reporter.report("300006", "token鉴权失败", ConfigStore.getInstance().getSceneId(), "");
                Reporter.reportLocal(token.getAccessToken(), "300006", "token鉴权失败", ConfigStore.getInstance().getSceneId(), "");
            }
        });
    }

    /**
     * Decodes the token again only to read expiredTime. leftTime is expiry - now - margin, so a
     * token expiring in 20 minutes gives 15 minutes, after which onExpired fires once. A JSON
     * error is only logged, and no timer starts.
     */
    public static void scheduleTokenRefresh(final String base64Token, final TokenCallback callback) {
        String decoded = new String(CryptUtil.Base64.decode(base64Token));

        try {
            JSONObject json = new JSONObject(decoded);

            long tokenExpire = json.optLong("expiredTime", 0L);


            long now = System.currentTimeMillis();
            long leftTime = tokenExpire - now - TOKEN_EXPIRE_MARGIN;

            // A missing or zero expiredTime makes onExpired fire at once instead.
            if (tokenExpire > 0) {

                // The interval equals the total and onTick is empty, so only onFinish matters. A
                // positive expiry already inside the margin gives leftTime <= 0, and
                // CountDownTimer then calls onFinish right away.
                new CountDownTimer(leftTime, leftTime) {
                    @Override
                    public void onTick(long millisUntilFinished) {

                    }

                    @Override
                    public void onFinish() {
                        DownloadDatabase.logDebug("token即将超时", "倒计时5分钟");
                        callback.onExpired();
                    }
                }.start();


            } else {
                DownloadDatabase.logDebug("token已超时", "开始更新token");
                callback.onExpired();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }



    /**
     * Returns true only for status 0. Each failure status goes to both the remote and the local
     * reporter: 1 as 300005, 2 as 300003 and 3 as 300006.
     */
    public static boolean handleTokenUpdate(String accessToken) {

        int tokenState = TokenManager.parseAndStoreToken(accessToken);
        boolean isSuccess = false;
        //token解析错误
        if (tokenState == 1) {
            DownloadDatabase.logDebug(" token onSDKTokenUpdate", "解析失败");
            Reporter.report("300005", "token解析失败", ConfigStore.getInstance().getSceneId(), "");
            Reporter.reportLocal(accessToken, "300005", "token解析失败", ConfigStore.getInstance().getSceneId(), "");
        } else if (tokenState == 2)//token无效
        {
            DownloadDatabase.logDebug(" token onSDKTokenUpdate", "token不合法");
            Reporter.report("300003", "token不合法", ConfigStore.getInstance().getSceneId(), "");
            Reporter.reportLocal(accessToken, "300003", "token鉴权失败", ConfigStore.getInstance().getSceneId(), "");
        } else if (tokenState == 3)//token过期
        {
            DownloadDatabase.logDebug(" token onSDKTokenUpdate", "token已超时");
            Reporter.report("300006", "token已超时", ConfigStore.getInstance().getSceneId(), "");
            Reporter.reportLocal(accessToken, "300006", "token已超时", ConfigStore.getInstance().getSceneId(), "");
        } else if (tokenState == 0) {
            isSuccess = true;
        }

        return isSuccess;
    }
}
