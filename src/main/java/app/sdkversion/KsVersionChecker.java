/*
 * True only when KsAdSDK reports exactly "3.3.23"; the constant-first comparison makes null give
 * false.
 */
package app.sdkversion;

import com.kwad.sdk.api.KsAdSDK;

public class KsVersionChecker {
    public static boolean isSdkVersionMatch() {
        return "3.3.23".equals(KsAdSDK.getSDKVersion());
    }
}
