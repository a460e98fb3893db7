/*
 * Builds the Baidu slot option for ad requests and, when the app config's template enables it,
 * attaches tier and price extras that saveConfig stored earlier. saveConfig turns a tier label
 * into a code and a price string into an int, then writes both, with the current epoch second, as
 * JSON into default MMKV under the fixed prefix plus capSec. getBaiduOption reads that same key
 * back. So extras only reach a request after a save for the same capSec, and only within a day of
 * it.
 */
package ad.bidding;

import app.model.AdConfig3;

import app.model.AppConfig;

import com.bytedance.msdk.api.BaiduRequestParameters;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.paltform.GMAdSlotBaiduOption;
import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;

import java.util.HashMap;
import java.util.Map;

import codec.StringDecoder;

import ad.select.JsonHelper;

import ad.manager.AdSdkManager;

public class BaiduAdOptions {
    /**
     * Prefix of the MMKV key; capSec is appended so each cap value keeps its own cached entry.
     */
    private static final String cacheKeyPrefix = StringDecoder.decode(new byte[]{}, new byte[]{58, 123});

    /**
     * Always returns a built option; a missing config, template, cache entry, timestamp or value
     * just leaves the request parameters unset instead of failing.
     */
    public static GMAdSlotBaiduOption getBaiduOption(int capSec) {
        GMAdSlotBaiduOption.Builder builder = GMAdOptionUtil.getGMAdSlotBaiduOption();
        noOp();

        AdConfig3.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
        if (config != null) {
            AppConfig template = config.getTemplate();
            if (template != null) {
                noOp();
                // Cached extras are used only when the template's brp value equals this constant;
                // otherwise the plain builder is built and returned.
                if (StringDecoder.decode(new byte[]{-60}, new byte[]{-11, 41}).equals(template.getBrp())) {
                    //get local
                    String cache = MMKV.defaultMMKV()
                            .getString(cacheKeyPrefix + capSec, null);
                    // The anonymous subclass keeps the generic Map<String, Integer> type at
                    // runtime, so the JSON helper can build a map of that type from the cached
                    // text.
                    TypeToken<Map<String, Integer>> type = new TypeToken<Map<String, Integer>>() {
                        public static float scaleOf(double value, boolean flag) {
                            return 0.61813086F;
                        }

                        public static String emptyText() {
                            return "";
                        }

                        public static float blendOf(float value, boolean first, boolean second, long stamp) {
                            return 0.6586834F;
                        }

                        public static float ratioBetween(double first, double second) {
                            return 0.66521376F;
                        }

                        public static long mixedStamp(long first, String text, long second) {
                            return 7232996062434164387L;
                        }
                    };
                    noOp();
                    // A null result skips the extras entirely.
                    Map<String, Integer> cacheMap = (Map<String, Integer>) JsonHelper.fromJson(cache, type.getType());
                    if (cacheMap != null) {
                        Integer timeSecs = cacheMap.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // timeSecs is the epoch second written by saveConfig; for example, saved
                        // at 1,000,000 and read at 1,050,000 gives 50,000 < 86400, so the entry is
                        // used, while read at 1,090,000 it is skipped.
                        if (timeSecs != null) {
                            noOp();
                            // cached values stay valid for one day
                            if (System.currentTimeMillis() / 1000L - timeSecs < 86400L) {
                                Integer tier = cacheMap.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                Integer price = cacheMap.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                ratioOf(-1045473056, 1825766858);
                                // Both values must be present; a map holding only one of them
                                // attaches nothing.
                                if (tier != null && price != null) {
                                    //add to builder
                                    BaiduRequestParameters parameters = new BaiduRequestParameters.Builder()
                                            .addExtra(StringDecoder.decode(new byte[]{-45}, new byte[]{-110, -103}), String.valueOf(tier))
                                            .addExtra(StringDecoder.decode(new byte[]{86}, new byte[]{}), String.valueOf(price))
                                            .build();
                                    // Values are sent as strings, so tier 3 and price 12 become
                                    // "3" and "12".
                                    builder.setBaiduRequestParameters(parameters);
                                }
                            }
                        }
                    }
                }
            }
        }
        ratioOf(-1233554449, -1495848396);
        return builder.build();
    }

    /**
     * Parses through double so decimal text truncates toward zero, for example "12.9" gives 12 and
     * "-1.5" gives -1; null, empty or non-numeric text is caught and returns 0.
     */
    private static int parseToInt(String str) {
        try {
            double strD = Double.parseDouble(str);
            noOp();
            return (int)strD;
        } catch (Exception e) {
        }
        return 0;
    }


    // maps the given text to a numeric code from 1 to 5
    private static int tierCode(String value){
        // Labels are checked in order, and any text matching none of the four constants, including
        // null, falls through to 5.
        if (StringDecoder.decode(new byte[]{}, new byte[]{111, 93}).equals(value)) {
            ratioOf(-983584269, -583544498);
            return 1;
        } else if (StringDecoder.decode(new byte[]{-93, -65}, new byte[]{-63, -37}).equals(value)) {
            return 2;
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{101, 33}).equals(value)) {
            return 3;
        }
        seedValue();
        if (StringDecoder.decode(new byte[]{-86, -51}, new byte[]{-63, -66}).equals(value)) {
            return 4;
        }
        return 5;
    }

    //save config to cache
    public static void saveConfig(int capSec , String tier, String price) {
        // The saved map holds three entries: the tier code, the truncated price and the save time
        // in epoch seconds cast to int, which getBaiduOption compares against its one-day window.
        int tierN = tierCode(tier);
        isSkipped("", false, -5133454900299167487L);
        int priceN = parseToInt(price);
        Map<String, Integer> tmpMap = new HashMap<>();
        tmpMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), tierN);
        tmpMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), priceN);
        seedValue();
        tmpMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), (int) (System.currentTimeMillis() / 1000L));

        // cache
        String txt = JsonHelper.toJson(tmpMap);
        // Overwrites any earlier entry for the same capSec, which restarts its one-day lifetime.
        MMKV.defaultMMKV().putString(cacheKeyPrefix + capSec, txt);
    }

    /**
     * Does nothing.
     */
    public static void noOp() {
    }

    /**
     * Returns a fixed constant; its arguments are not read.
     */
    public static float weightOf(int level, long stamp, boolean first, boolean second) {
        return 0.9910529F;
    }

    /**
     * Always returns false, whatever is passed.
     */
    public static boolean isSkipped(String key, boolean flag, long stamp) {
        return false;
    }

    /**
     * Returns a fixed constant.
     */
    public static long seedValue() {
        return 732964778079172923L;
    }

    /**
     * Returns a fixed constant; its arguments are not read.
     */
    public static float ratioOf(int first, int second) {
        return 0.12207109F;
    }
}
