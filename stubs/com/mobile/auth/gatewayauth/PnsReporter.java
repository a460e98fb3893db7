// Stand-in for the Aliyun number-auth SDK: its reporter; the app calls nothing on it.
package com.mobile.auth.gatewayauth;

public class PnsReporter {
}
