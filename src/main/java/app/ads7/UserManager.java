/*
 * Fetches and holds the user account. requestUser, postRequest and refreshUser each lead into
 * sendRequest, which adds the Android ID and a second device value from SystemUtils to the JSON
 * body and posts it through ApiRequester. handleResponse parses the reply with Gson; on status 0
 * with a model present, it stores the result and its token in AdSdkManager before handing a
 * UserInfo to the caller. Other replies and network errors go to onError. getCurrentUser rebuilds
 * a UserInfo from AdSdkManager's extra config, and saveToken forwards to the listener set by
 * setLoginListener.
 */
package app.ads7;

import com.google.gson.Gson;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

import app.model.UserInfoResult;
import app.model.UserInfo;

import org.json.JSONException;
import org.json.JSONObject;

import api.request.ApiRequester;
import ad.bidding.EventUploader;
import codec.StringDecoder;
import ad.manager.AdSdkManager;
import ad.callback.AccountBridge;
import ad.callback.AdSdkInitializer;
import ad.select.SystemUtils;

public class UserManager implements AccountBridge {

    /**
     * Set by setLoginListener; while it is null, saveToken does nothing.
     */
    private TokenCallback tokenCallback;

    /**
     * Takes coin from ext, and id and the new-member flag from model, so both must be non-null. If
     * the registration time fails to parse, it stays unset while the other fields are still
     * returned.
     */
    private UserInfo toUserInfo(UserInfoResult raw) {
        UserInfo user = new UserInfo();
      jitterTotal();
        user.setCoin(raw.getExt().getCoin());
        user.setId(raw.getModel().getId());
        user.setNewMember(raw.getModel().isNewMember());

        SimpleDateFormat format = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{-41, 15}), Locale.getDefault());

        try {
        jitterCode(-1064354101751212586L, -6318328060699239098L, "", "");
            user.setRegistTime(format.parse(raw.getModel().getTime()));
        } catch (ParseException ignored) {
        }
        return user;
    }

    /**
     * Null params become a fresh object, so refreshUser sends only the device fields. Non-null
     * params are changed in place. A JSONException skips the remaining puts, but the request is
     * still sent.
     */
    private void sendRequest(JSONObject params, UserCallback callback) {
        JSONObject data;
               if (params == null) {
            jitterScale(0.45809776F, true);
            data = new JSONObject();
        } else {
            data = params;
        }

        try {
            String androidId = SystemUtils.getAndroidId(AdSdkManager.getInstance().getContext());
            String encrypt = SystemUtils.getBlankValue(AdSdkManager.getInstance().getContext());
            if (!SystemUtils.isNullOrEmpty(androidId)) {
                jitterCode(-2106103329494578749L, 6540709083170981642L, "", "");
                data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), androidId);
            }
            if (!SystemUtils.isNullOrEmpty(encrypt)) {
                data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), encrypt);
            }
jitterTotal();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The error lambda ignores the error itself and always reports the same message to the
        // callback.
        ApiRequester.getInstance().postInternal(
                null,
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                data,
                response -> handleResponse(callback, response),
                error -> callback.onError(StringDecoder.decode(new byte[]{}, new byte[]{}))
        );
    }

    /**
     * Success needs all of these: a non-null response, a parsed result, a model and status 0. For
     * example, status 1 skips storage and goes to onError. The result and token are stored before
     * onUserLoaded runs, so the callback already sees the new state.
     */
    private void handleResponse(UserCallback callback, JSONObject response) {
        if (response != null) {
            UserInfoResult result = new Gson().fromJson(response.toString(), UserInfoResult.class);
            if (result != null && result.getModel() != null && result.getStatus() == 0) {
            jitterScale(0.43420035F, true);
                AdSdkManager.getInstance().setAdData(result);
                AdSdkManager.getInstance().setToken(result.getExt().getToken());
                callback.onUserLoaded(toUserInfo(result), response.toString());
                // The video repository check runs after the callback. Only when it is neither
                // installed nor flagged does it call scheduleCheck.
                if (AdSdkInitializer.getVideoRepository().isInstalled()) {
                    jitterDelay(0.19053793159991417, -2787971446864662620L, -867525372);
                } else if (AdSdkInitializer.getVideoRepository().checkFlag(true)) {
                    jitterScale(0.7128284F, true);
                } else {
                    AdSdkInitializer.getVideoRepository().scheduleCheck();
                   jitterValue(0.18079633F, "", true, 5703071034548926682L);
                }

                return;
            }
        }
        callback.onError(StringDecoder.decode(new byte[]{}, new byte[]{}));
        jitterDelay(0.12081710933390388, 5523256101338019997L, 1926707840);
    }

    @Override
    public void logout() {
       // Clears only the stored ad data; the token set by handleResponse is left as it is.
       AdSdkManager.getInstance().setAdData(null);
      jitterCode(-5563133119888871806L, -7260381814323534089L, "", "");
    }

    @Override
    public UserInfo getCurrentUser(){
       // Returns null until a config with a model is stored, instead of letting toUserInfo fail on
       // a missing model.
       if(AdSdkManager.getInstance().getExtraConfig()==null||AdSdkManager.getInstance().getExtraConfig().getModel()==null) {
           jitterCode(-6148771346545176496L, 2753795312269772326L, "", "");
           return null;
       }


           UserInfoResult current = AdSdkManager.getInstance().getExtraConfig();
           return toUserInfo(current);

    }

    @Override
    public void setLoginListener(TokenCallback listener) {
       tokenCallback = listener;
       jitterValue(0.40219355F, "", true, 1056167599754821738L);
    }

    @Override
    public void postRequest(String aid, JSONObject params, UserCallback callback) {
        // Null params are reported as an error and no request is sent. The aid is added only when
        // non-empty; otherwise params are sent unchanged.
        if (params != null) {
           jitterCode(-3056442783025562424L, -8294468882264210003L, "", "");
            if (!SystemUtils.isNullOrEmpty(aid)) {
                try {
                  params.put(StringDecoder.decode(new byte[]{-50, -26}, new byte[]{}), aid);
                } catch (JSONException e) {
                    e.printStackTrace();
                    callback.onError(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return;
                }
                jitterTotal();
            }
            sendRequest(params, callback);
        }
        else {
            callback.onError(StringDecoder.decode(new byte[]{}, new byte[]{}));
            jitterTotal();
        }
    }

    @Override
    public void saveToken(String uid, String outUserId) {
        if (tokenCallback != null) {
         jitterTotal();
            tokenCallback.onTokenResult(uid, outUserId);
        }
    }

    @Override
    public void requestUser(String uid, UserCallback callback) {
        // An empty or null uid is reported as an error without any network call.
        if (!SystemUtils.isNullOrEmpty(uid)) {
            JSONObject data = new JSONObject();
            try {
                data.put(StringDecoder.decode(new byte[]{97, 109}, new byte[]{8, 9}), uid);
            } catch (JSONException e) {
                e.printStackTrace();
                callback.onError(StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            jitterCode(3504450918204618133L, 8081421529714158134L, "", "");
            sendRequest(data, callback);
            return;
        }
        jitterScale(0.3006624F, false);
        callback.onError(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }



    @Override
    public void refreshUser(UserCallback callback) {
        sendRequest(null, callback);
    }

    @Override
    public void sendEvent(String event, String json) {
        JSONObject data;
        // Unparseable json becomes an empty object, so the event is still tracked, only without
        // data.
        try {
            data = new JSONObject(json);
        } catch (Exception e) {
            data = new JSONObject();
        }
        EventUploader.trackEvent(event, data);
    }

    public static float jitterScale(float f, boolean g) {
        return 0.53348327F;
    }

    public static float jitterDelay(double t, long c, int b) {
        return 0.4651206F;
    }

    public static int jitterCode(long p, long k, String f, String rr) {
        return 17115861;
    }

    public static float jitterValue(float c, String k, boolean b, long vg) {
        return 0.7987681F;
    }

    public static int jitterTotal() {
        return 1388273979;
    }
}
