/*
 * Holds the parameters for the GetSmsUpVerifyContent action built in
 * SmsVerifyApi.getUpSmsVerifyContent, with @SerializationName tying each field to its key. That
 * method fills every field that has a setter before the request is executed; Version and Format
 * have no setters.
 */
package app.sms;

import com.alicom.tools.networking.SerializationName;

public class GetUpSmsContentRequest extends SmsPopRequest {


	/**
	 * No setter exists for Version or Format, so every instance keeps these initial values.
	 */
	@SerializationName("Version")
	private String version = "2017-05-25";

	@SerializationName("Format")
	private String format = "JSON";

	@SerializationName("AccessKeyId")
	private String accessKeyId = null;

	@SerializationName("SecurityToken")
	private String securityToken;

	@SerializationName("AuthToken")
	private String authToken;

	/**
	 * A primitive int, so it stays 0 unless setSceneTemplateId is called; getUpSmsVerifyContent
	 * passes in the config version it parses from ConfigStore.
	 */
	@SerializationName("SceneTemplateId")
	private int sceneTemplateId;

	@SerializationName("NodeId")
	private String nodeId;


	public void setNodeId(String nodeId) {
		this.nodeId = nodeId;
	}

	public void setPackageName(String packageName) {
		this.packageName = packageName;
	}

	@SerializationName("PackageName")
	private String packageName;

	public void setSceneTemplateId(int sceneTemplateId) {
		this.sceneTemplateId = sceneTemplateId;
	}

	public String getPackageName() {
		return packageName;
	}

	@SerializationName("PackageSign")
	private String packageSign;


	@SerializationName("Platform")
	private String platform;


	public void setAuthToken(String authToken) {
		this.authToken = authToken;
	}

	public void setPlatform(String platform) {
		this.platform = platform;
	}

	public void setSecurityToken(String securityToken) {
		this.securityToken = securityToken;
	}

	public String getPackageSign() {
		return packageSign;
	}

	public String getSecurityToken() {
		return securityToken;
	}

	public int getSceneTemplateId() {
		return sceneTemplateId;
	}

	public void setAccessKeyId(String accessKeyId) {
		this.accessKeyId = accessKeyId;
	}

	public String getNodeId() {
		return nodeId;
	}

	public String getAccessKeyId() {
		return accessKeyId;
	}

	public void setPackageSign(String packageSign) {
		this.packageSign = packageSign;
	}

	public String getAuthToken() {
		return authToken;
	}

	public String getPlatform() {
		return platform;
	}


}
