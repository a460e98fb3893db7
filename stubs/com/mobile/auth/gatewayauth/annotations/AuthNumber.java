// Stand-in for the Aliyun number-auth SDK: marks its API methods.
package com.mobile.auth.gatewayauth.annotations;

public @interface AuthNumber {
}
