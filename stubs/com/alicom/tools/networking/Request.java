// Stand-in for the Alicom tools: an HTTP request's address and method; its subclasses' annotated fields
// are the parameters.
package com.alicom.tools.networking;

public class Request {
    private String endpoint;
    private String httpMethod;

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

    public void setSecure(boolean secure) {
    }
}
