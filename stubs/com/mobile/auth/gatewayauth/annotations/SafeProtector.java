// Stand-in for the Aliyun number-auth SDK: marks classes it protects from shrinking.
package com.mobile.auth.gatewayauth.annotations;

public @interface SafeProtector {
}
