package ad.privacy;

import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

import java.util.HashMap;
import java.util.Map;

/**
 * 穿山甲 SDK 竞价 Token 工具类
 */
public class CsjBiddingTokens {

    /**
     * 穿山甲 SDK 是否已完成初始化
     */
    private static volatile boolean initialized = false;

    /**
     * 预先获取穿山甲竞价 Token
     * 
     * @param codeId  广告位 ID
     * @param adType  传给 getBiddingToken 的广告类型
     * @return 竞价结果，包含 Token 和 PstId
     */
    public static Map<String, String> getBiddingTokens(String codeId, int adType) {
        HashMap<String, String> result = new HashMap<String, String>();
        // Both keys are always present. Callers get empty strings whenever no token could be
        // fetched.
        result.put("csjPstId", "");
        result.put("csjToken", "");

        // When the SDK is not initialized or the code ID is empty, the method returns early
        // without touching the SDK.
        if (!isInitialized() || TextUtils.isEmpty(codeId)) {
            return result;
        }

        // Any failure, including the RuntimeException from requireAdManager, is swallowed and
        // leaves the empty defaults in place.
        try {
            AdSlot slot = new AdSlot.Builder()
                    .setCodeId(codeId)
                    .setAdCount(1)
                    .build();
            // The token is stored exactly as returned, so it may be null if the SDK returns null.
            String token = requireAdManager().getBiddingToken(slot, true, adType);
            result.put("csjToken", token);
            result.put("csjPstId", codeId);
        } catch (Exception e) {
            // 忽略异常，返回空 Token
        }

        return result;
    }
    
    /**
     * 预先获取穿山甲竞价 Token (使用 AdSlot)
     * 
     * @param slot    广告位配置对象
     * @param adType  传给 getBiddingToken 的广告类型
     * @return 竞价结果，包含 Token 和 PstId
     */
    public static Map<String, String> getBiddingTokens(AdSlot slot, int adType) {
        HashMap<String, String> result = new HashMap<String, String>();
        result.put("csjPstId", "");
        result.put("csjToken", "");

        // slot must be non-null. This dereference is outside the try, so a null slot throws
        // NullPointerException to the caller.
        if (!isInitialized() || TextUtils.isEmpty(slot.getCodeId())) {
            return result;
        }

        try {
            String token = requireAdManager().getBiddingToken(slot, true, adType);
            result.put("csjToken", token);
            result.put("csjPstId", slot.getCodeId());
        } catch (Exception e) {
            // Ignore
        }

        return result;
    }

    /**
     * TTAdSdk 未初始化时抛出 RuntimeException
     */
    public static TTAdManager requireAdManager() {
        // Callers outside this class get an unchecked exception here and must handle it
        // themselves.
        if (!isInitialized()) {
            throw new RuntimeException("TTAdSdk is not init, please check.");
        }
        return TTAdSdk.getAdManager();
    }

    /**
     * 获取 TTAdSdk 初始化状态
     */
    public static boolean isInitialized() {
        return initialized || TTAdSdk.isInitSuccess();
    }
}
