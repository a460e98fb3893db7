/*
 * Carries the parameters for one phone authentication call as fields, each annotated with the name
 * it is serialized under, and builds on SmsPopRequest. The constructor fixes the version and
 * format, and every other field keeps its default until its setter is called, so callers must fill
 * the fields they need before the request is sent.
 */
package app.sms;

import com.alicom.tools.networking.SerializationName;

public class PhoneAuthRequest extends SmsPopRequest {
    /**
     * The annotation string, not the Java field name, is the wire name, so renaming a field is
     * harmless but editing an annotation changes the parameter sent.
     */
    @SerializationName("AccessKeyId")
    private String accessKeyId;
    @SerializationName("Atoken")
    private String aToken;
    @SerializationName("AuthToken")
    private String authToken;
    /**
     * Primitive, so it reads false until setCheckPhone(true) is called.
     */
    @SerializationName("CheckPhone")
    private boolean checkPhone;
    @SerializationName("Format")
    private String format;
    @SerializationName("NodeId")
    private String nodeId;
    @SerializationName("PackageName")
    private String packageName;
    @SerializationName("PackageSign")
    private String packageSign;
    @SerializationName("Platform")
    private String platform;
    /**
     * Primitive int, so an unset template id is 0, not null.
     */
    @SerializationName("SceneTemplateId")
    private int sceneTemplateId;
    @SerializationName("SecurityToken")
    private String securityToken;
    @SerializationName("Version")
    private String version;

    /**
     * Version and format are private with no setters, so the values set here are what every
     * instance carries; accessKeyId stays null until setAccessKeyId is called.
     */
    public PhoneAuthRequest() {
        this.version = "2017-05-25";
        this.format = "JSON";
        this.accessKeyId = null;
    }

    public void setAccessKeyId(String str) {
        this.accessKeyId = str;
    }

    public void setAtoken(String str) {
        this.aToken = str;
    }

    public void setNodeId(String str) {
        this.nodeId = str;
    }

    public void setPlatform(String str) {
        this.platform = str;
    }

    public String getNodeId() {
        return this.nodeId;
    }

    public boolean isCheckPhone() {
        return this.checkPhone;
    }

    public void setCheckPhone(boolean z) {
        this.checkPhone = z;
    }

    public void setPackageName(String str) {
        this.packageName = str;
    }

    public String getPackageName() {
        return this.packageName;
    }

    public int getSceneTemplateId() {
        return this.sceneTemplateId;
    }

    public void setSecurityToken(String str) {
        this.securityToken = str;
    }

    public String getPlatform() {
        return this.platform;
    }

    public String getSecurityToken() {
        return this.securityToken;
    }

    public void setSceneTemplateId(int i) {
        this.sceneTemplateId = i;
    }

    public String getAuthToken() {
        return this.authToken;
    }

    public String getAccessKeyId() {
        return this.accessKeyId;
    }

    public void setAuthToken(String str) {
        this.authToken = str;
    }

    public String getAtoken() {
        return this.aToken;
    }

    public String getPackageSign() {
        return this.packageSign;
    }

    public void setPackageSign(String str) {
        this.packageSign = str;
    }
}
