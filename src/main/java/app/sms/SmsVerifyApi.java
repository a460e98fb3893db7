/*
 * Builds, sends and parses the four SMS verification service calls. Each public method creates a
 * request, marks it secure, and sets its action name, endpoint and POST method. It then fills in
 * app identity from DeviceInfo and credentials from SdkConfig2, passes the request to
 * AdCallback.execute, logs the returned string through DownloadDatabase.logDebug, and hands that
 * string to SmsResponseParser, so a null return can mean an empty or an unparseable response.
 * sendVerifyCode, checkSecurity and getUpSmsVerifyContent also parse ConfigStore's config version
 * into SceneTemplateId, so ConfigStore must hold a numeric version before they are called.
 */
package app.sms;

import android.content.Context;
import android.text.TextUtils;

import app.sms2.SmsSession;
import auth.fusion.DownloadDatabase;
import auth.scene.SceneConfigLoader;
import auth.scene.SdkConfig2;
import com.alicom.fusion.auth.FusionAuthProxy;
import com.alicom.fusion.auth.net.SecurityRespone;
import com.alicom.fusion.auth.net.SendVerifyRespone;
import com.alicom.fusion.auth.net.UpSmsResponse;
import com.alicom.fusion.auth.net.VerifyTokenResponse;
import com.mobile.auth.gatewayauth.annotations.SafeProtector;

import auth.fusion2.ConfigStore;
import device.AppInfo2;
import device.DeviceInfo;

@SafeProtector
public class SmsVerifyApi {
	public static SendVerifyRespone sendVerifyCode(Context context,
			String phoneNumber) {

		// Parsed before the request is built: a null or non-numeric config version throws
		// NumberFormatException, and nothing is sent; a stored version "12" becomes
		// SceneTemplateId 12.
		int sceneTemplateId = Integer.parseInt(ConfigStore.getInstance()
				.getConfigVersion());

		SendVerifyRequest request = new SendVerifyRequest();
		request.setSecure(true);
		request.setPhoneNumber(phoneNumber);
		request.setEndpoint("https://dypnsapi.aliyuncs.com/?");
		request.setAction("SendVerifyCode");
		request.setPackageName(DeviceInfo.getPackageName(context));
		request.setPackageSign(DeviceInfo.getPackageSign(context));
		// NodeId is read from SmsSession here, while checkSecurity and getUpSmsVerifyContent
		// receive it as an argument.
		request.setNodeId(SmsSession.getSmsManagerId());
		request.setSecurityToken(SdkConfig2.getInstance().getCredentials()
				.getSecurityToken());
		request.setAuthToken(SdkConfig2.getInstance().getAuthToken());
		// setAccessKeySecret is not declared in SendVerifyRequest, so it is inherited from
		// PopRequest or one of its supertypes, and the secret has no @SerializationName field in
		// this class.
		request.setAccessKeySecret(SdkConfig2.getInstance().getCredentials()
				.getAccessKeySecret());
		request.setAccessKeyId(SdkConfig2.getInstance().getCredentials()
				.getAccessKeyId());
		request.setPlatform("Android");
		request.setSceneTemplateId(sceneTemplateId);
		request.setNodeId(SmsSession.getSmsManagerId());
		// PhoneSecurityNodeId is set only when a scene id is active; a null or empty activeSceneId
		// leaves the field null.
		if (!TextUtils.isEmpty(SceneConfigLoader.activeSceneId)) {
			request.setPhoneSecurityNodeId(SceneConfigLoader.activeSceneId);
		}

		// Atoken is attached only when FusionAuthProxy's check returns true and AppInfo2 returns a
		// non-empty value.
		if (FusionAuthProxy.㳮()) {
			String atoken = AppInfo2.getAtoken(context);
			if (!TextUtils.isEmpty(atoken)) {
				request.setAtoken(atoken);
			}
		}
		request.setHttpMethod("POST");
		// The raw result goes to logDebug before parsing, whatever it contains, and a parse
		// failure is reported only as a null return.
		String result = AdCallback.execute(request);
		DownloadDatabase.logDebug("SendVerifyRespone", result);
		SendVerifyRespone respone = null;
		respone = SmsResponseParser.parseSendVerifyResponse(result);

		return respone;
	}

	public static SecurityRespone checkSecurity(Context context, String accessToken, String nodeId) {
		// The caller supplies both the access token and the NodeId, instead of this method reading
		// them from SmsSession or AppInfo2.
		PhoneAuthRequest request = new PhoneAuthRequest();
		request.setSecure(true);

		request.setAction("FusionAuthSecurityControlChina");

		// Parsed before any call to AdCallback.execute, so a null or non-numeric config version
		// throws NumberFormatException here and nothing is sent.
		int sceneTemplateId = Integer.parseInt(ConfigStore.getInstance().getConfigVersion());

		request.setSecure(true);

		// A null or empty accessToken leaves Atoken unset rather than setting an empty value.
		if (!TextUtils.isEmpty(accessToken)) {
			request.setAtoken(accessToken);
		}
		request.setEndpoint("https://dypnsapi.aliyuncs.com/?");
		request.setPackageName(DeviceInfo.getPackageName(context));
		request.setPackageSign(DeviceInfo.getPackageSign(context));

		request.setSecurityToken(SdkConfig2.getInstance().getCredentials()
				.getSecurityToken());
		request.setAuthToken(SdkConfig2.getInstance().getAuthToken());
		request.setAccessKeySecret(SdkConfig2.getInstance().getCredentials()
				.getAccessKeySecret());
		request.setAccessKeyId(SdkConfig2.getInstance().getCredentials()
				.getAccessKeyId());
		request.setPlatform("Android");
		request.setSceneTemplateId(sceneTemplateId);
		request.setNodeId(nodeId);
		request.setHttpMethod("POST");
		String result = AdCallback.execute(request);
		DownloadDatabase.logDebug("SecurityRespone",result);
		SecurityRespone respone = null;
		respone = SmsResponseParser.parseSecurityResponse(result);

        return respone;
    }

	/**
	 * Uses the caller's token as AuthToken instead of SdkConfig2's and sets no SceneTemplateId, so
	 * unlike the other three methods it does not depend on ConfigStore's version.
	 */
	public static VerifyTokenResponse queryConfigVersion(Context context, String token) {
		QueryConfigVersionRequest request = new QueryConfigVersionRequest();
		request.setSecure(true);
		request.setAction("QueryFusionSceneConfigVersion");
		request.setEndpoint("https://dypnsapi.aliyuncs.com/?");

		request.setAuthToken(token);

		request.setSecurityToken(SdkConfig2.getInstance().getCredentials()
				.getSecurityToken());
		request.setAccessKeySecret(SdkConfig2.getInstance().getCredentials()
				.getAccessKeySecret());
		request.setAccessKeyId(SdkConfig2.getInstance().getCredentials()
				.getAccessKeyId());
		request.setPackageName(DeviceInfo.getPackageName(context));
		request.setPackageSign(DeviceInfo.getPackageSign(context));
		request.setPlatform("Android");
		request.setHttpMethod("POST");
		String result = AdCallback.execute(request);

		DownloadDatabase.logDebug("VerifyTokenResponse",result);

		VerifyTokenResponse respone = null;

		respone = SmsResponseParser.parseVerifyTokenResponse(result);

		return respone;
	}

    /**
     * 向服务器获取上行验证短信Content
     */
	public static UpSmsResponse getUpSmsVerifyContent(Context context, String nodeId) {
		GetUpSmsContentRequest request = new GetUpSmsContentRequest();
		// The same config-version parse as sendVerifyCode; a value that is not an int throws
		// before the request is executed.
		int sceneTemplateId = Integer.parseInt(ConfigStore.getInstance()
				.getConfigVersion());
		request.setSecure(true);
		request.setAction("GetSmsUpVerifyContent");
		request.setEndpoint("https://dypnsapi.aliyuncs.com/?");
		request.setPackageName(DeviceInfo.getPackageName(context));
		request.setPackageSign(DeviceInfo.getPackageSign(context));
		request.setSecurityToken(SdkConfig2.getInstance().getCredentials()
				.getSecurityToken());
		request.setAuthToken(SdkConfig2.getInstance().getAuthToken());
		request.setAccessKeySecret(SdkConfig2.getInstance().getCredentials()
				.getAccessKeySecret());
		request.setAccessKeyId(SdkConfig2.getInstance().getCredentials()
				.getAccessKeyId());
		request.setPlatform("Android");
		request.setSceneTemplateId(sceneTemplateId);
		request.setNodeId(nodeId);
		request.setHttpMethod("POST");
		String result = AdCallback.execute(request);
		DownloadDatabase.logDebug("getUpsmsMsg",result);
		UpSmsResponse upSmsResponse = null;
		upSmsResponse = SmsResponseParser.parseUpSmsResponse(result);
		return upSmsResponse;
	}
}
