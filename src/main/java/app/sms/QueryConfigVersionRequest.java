/*
 * Holds the parameters for the QueryFusionSceneConfigVersion action built in
 * SmsVerifyApi.queryConfigVersion, with @SerializationName tying each field to its key. Unlike the
 * other SMS request classes, it has a SchemeCode field and no SceneTemplateId or NodeId. Its
 * AuthToken comes from the caller's token, not from SdkConfig2.
 */
package app.sms;

import com.alicom.tools.networking.SerializationName;

public class QueryConfigVersionRequest extends SmsPopRequest {

	@SerializationName("SecurityToken")
	private String securityToken;


	/**
	 * queryConfigVersion never calls setSchemeCode, so on that path SchemeCode stays null.
	 */
	@SerializationName("SchemeCode")
	private String schemeCode;


	public void setSchemeCode(String schemeCode) {
		this.schemeCode = schemeCode;
	}

	public String getSchemeCode() {
		return schemeCode;
	}

	/**
	 * Version and Format have no setters, so these initial values are fixed for every instance.
	 */
	@SerializationName("Version")
	private String version = "2017-05-25";

	@SerializationName("Format")
	private String format = "JSON";

	@SerializationName("AccessKeyId")
	private String accessKeyId = null;



	@SerializationName("AuthToken")
	private String authToken = null;



	@SerializationName("PackageSign")
	private String packageSign = null;

	@SerializationName("PackageName")
	private String packageName = null;

	@SerializationName("Platform")
	private String platform = null;


	public void setPackageSign(String packageSign) {
		this.packageSign = packageSign;
	}

	public void setPlatform(String platform) {
		this.platform = platform;
	}

	public String getPackageSign() {
		return packageSign;
	}

	public void setPackageName(String packageName) {
		this.packageName = packageName;
	}

	public void setSecurityToken(String securityToken) {
		this.securityToken = securityToken;
	}

	public String getPlatform() {
		return platform;
	}

	public void setAccessKeyId(String accessKeyId) {
		this.accessKeyId = accessKeyId;
	}

	public String getSecurityToken() {
		return securityToken;
	}

	public void setAuthToken(String authToken) {
		this.authToken = authToken;
	}

	public String getPackageName() {
		return packageName;
	}

	public String getAccessKeyId() {
		return accessKeyId;
	}

	public String getAuthToken() {
		return authToken;
	}


}
