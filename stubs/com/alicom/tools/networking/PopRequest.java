// Stand-in for the Alicom tools: a request to an Aliyun POP API: the action and the key secret that signs it.
package com.alicom.tools.networking;

public class PopRequest extends Request {
    private String action;
    private String accessKeySecret;

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getAccessKeySecret() {
        return accessKeySecret;
    }

    public void setAccessKeySecret(String accessKeySecret) {
        this.accessKeySecret = accessKeySecret;
    }
}
