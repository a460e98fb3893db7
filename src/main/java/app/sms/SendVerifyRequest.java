/*
 * Holds the parameters for the SendVerifyCode action built in SmsVerifyApi.sendVerifyCode, with
 * @SerializationName tying each field to its key. Besides the app identity and credential fields,
 * it carries PhoneNumber and two optional fields, PhoneSecurityNodeId and Atoken. The caller sets
 * the optional fields only when it has a non-empty value, so otherwise they stay null.
 */
package app.sms;

import com.alicom.tools.networking.SerializationName;

public class SendVerifyRequest extends SmsPopRequest {
	@SerializationName("SecurityToken")
	private String securityToken;

	public String getSecurityToken2() {
		return securityToken;
	}

	@SerializationName("AccessKeyId")
	private String accessKeyId;

	public void setAccessKeyId(String accessKeyId) {
		this.accessKeyId = accessKeyId;
	}

	public void setNodeId(String nodeId) {
		this.nodeId = nodeId;
	}

	public void setPhoneNumber(String phoneNumber) {
		this.phoneNumber = phoneNumber;
	}

	public String getNodeId() {
		return nodeId;
	}

	public void setSecurityToken(String securityToken) {
		this.securityToken = securityToken;
	}

	public int getSceneTemplateId() {
		return sceneTemplateId;
	}

	public void setAuthToken(String authToken) {
		this.authToken = authToken;
	}

	public void setPackageName(String packageName) {
		this.packageName = packageName;
	}

	public String getPackageName() {
		return packageName;
	}

	@SerializationName("NodeId")
	private String nodeId;
	/**
	 * Stays null unless sendVerifyCode finds a non-empty SceneConfigLoader.activeSceneId.
	 */
	@SerializationName("PhoneSecurityNodeId")
	private String phoneSecurityNodeId;
	@SerializationName("PackageSign")
	private String packageSign;
	@SerializationName("AuthToken")
	private String authToken;
	@SerializationName("PackageName")
	private String packageName;
	@SerializationName("PhoneNumber")
	private String phoneNumber;
	/**
	 * A primitive int, so it is 0 until setSceneTemplateId runs; sendVerifyCode sets it from the
	 * parsed config version.
	 */
	@SerializationName("SceneTemplateId")
	private int sceneTemplateId;
	/**
	 * Version and Format have no setters, so every instance keeps these values.
	 */
	@SerializationName("Version")
	private String version = "2017-05-25";
	@SerializationName("Format")
	private String format = "JSON";

	/**
	 * Defaults to Android here, while the sibling request classes start with null; sendVerifyCode
	 * also sets the same value explicitly.
	 */
	@SerializationName("Platform")
	private String platform = "Android";

	public void setPhoneSecurityNodeId(String phoneSecurityNodeId) {
		this.phoneSecurityNodeId = phoneSecurityNodeId;
	}

	public void setSceneTemplateId(int sceneTemplateId) {
		this.sceneTemplateId = sceneTemplateId;
	}

	public String getAuthToken() {
		return authToken;
	}

	public String getAccessKeyId() {
		return accessKeyId;
	}

	/**
	 * Left null unless FusionAuthProxy's check returns true and AppInfo2 yields a non-empty
	 * atoken.
	 */
	@SerializationName("Atoken")
	private String atoken;

	public void setAtoken(String atoken) {
		this.atoken = atoken;
	}

	public String getAtoken() {
		return atoken;
	}

	public String getPackageSign() {
		return packageSign;
	}

	public void setPackageSign(String packageSign) {
		this.packageSign = packageSign;
	}

	public String getPlatform() {
		return platform;
	}

	public void setPlatform(String platform) {
		this.platform = platform;
	}

	public String getPhoneNumber() {
		return phoneNumber;
	}

	public String getPhoneSecurityNodeId() {
		return phoneSecurityNodeId;
	}

}
