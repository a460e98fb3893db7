// Stand-in for the Alicom fusion auth SDK: a reply of the Aliyun number-verification API; the app reads none of its fields.
package com.alicom.fusion.auth.net;

public class SecurityRespone {
}
