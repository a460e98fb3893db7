// Stand-in for the Alicom tools: an HTTP request's address, method and scheme; its subclasses' annotated fields
// are the parameters.
package com.alicom.tools.networking;

public class Request {
    private String endpoint;
    private String httpMethod;
    private boolean secure;

    public String getEndpoint() {
        return endpoint;
    }

    public void setEndpoint(String endpoint) {
        this.endpoint = endpoint;
    }

    public String getHttpMethod() {
        return httpMethod;
    }

    public void setHttpMethod(String httpMethod) {
        this.httpMethod = httpMethod;
    }

    public boolean isSecure() {
        return secure;
    }

    public void setSecure(boolean secure) {
        this.secure = secure;
    }
}
