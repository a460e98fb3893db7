// Stand-in for the Alicom fusion auth SDK: the app's listener for the auth flow; the app implements none of its
// methods, so the stand-in declares none.
package com.alicom.fusion.auth;

public interface AlicomFusionAuthCallBack {
}
