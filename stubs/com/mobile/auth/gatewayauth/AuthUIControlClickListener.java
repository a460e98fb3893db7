// Stand-in for the Aliyun number-auth SDK: a listener for the sign-in page's controls; the stand-in shows no page,
// so it declares no callbacks.
package com.mobile.auth.gatewayauth;

public interface AuthUIControlClickListener {
}
