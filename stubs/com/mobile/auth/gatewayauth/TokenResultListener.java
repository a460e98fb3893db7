// Stand-in for the Aliyun number-auth SDK: gets the JSON result of an environment check or a sign-in.
package com.mobile.auth.gatewayauth;

public interface TokenResultListener {
    void onTokenSuccess(String result);

    void onTokenFailed(String result);
}
