/*
 * Fetches a bid request token from the KsAdSDK load manager for one position ID and returns it in
 * a map keyed ksToken and ksPstId. When the SDK is not ready, the ID is empty, or the call throws,
 * both keys keep empty strings.
 */
package ad.privacy;

import android.text.TextUtils;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;

import java.util.HashMap;
import java.util.Map;

/**
 * 快手 SDK 竞价 Token 工具类
 */
public class KsBiddingTokens {

    /**
     * 快手 SDK 是否已完成初始化
     */
    private static volatile boolean initialized = false;

    /**
     * 预先获取快手竞价 Token
     * @param posId 广告位 ID
     */
    public static Map<String, String> getKsBiddingTokens(String posId) {
        // Both keys are filled before any early return, so callers always find them in the map.
        HashMap<String, String> result = new HashMap<String, String>();
        result.put("ksPstId", "");
        result.put("ksToken", "");

        if (!isInitialized() || TextUtils.isEmpty(posId)) {
            return result;
        }

        try {
            // A non-numeric ID such as "abc" throws here and is caught below, leaving both values
            // empty.
            long pid = Long.parseLong(posId);
            KsScene.Builder builder = new KsScene.Builder(pid);
            KsLoadManager loadManager = KsAdSDK.getLoadManager();
            // ksPstId is set only alongside a fetched token, so an empty ksPstId means no token
            // was obtained.
            if (loadManager != null) {
                String token = loadManager.getBidRequestTokenV2(builder.build());
                result.put("ksToken", token);
                result.put("ksPstId", posId);
            }
        } catch (Exception e) {
            // 忽略异常，返回空 Token
        }

        return result;
    }

    /**
     * 获取快手 SDK 初始化状态
     */
    public static boolean isInitialized() {
        // Readiness is also true whenever a load manager is available.
        return initialized || KsAdSDK.getLoadManager() != null;
    }
}
