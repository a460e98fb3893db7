// Stand-in for vivo ad SDK: the named form of an aggregate request's report.
package com.vivo.mobilead.model;

public class AdResponse {
    public String requestId, sessionId, version, channel, posId, token, extra;
    public int resultCode;
}
