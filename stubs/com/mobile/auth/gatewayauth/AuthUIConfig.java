// Stand-in for the Aliyun number-auth SDK: a look setting of the sign-in page, which the stand-in does not draw.
package com.mobile.auth.gatewayauth;

public class AuthUIConfig {
}
