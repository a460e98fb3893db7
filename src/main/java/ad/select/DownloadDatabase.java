package ad.select;

import com.tencent.mmkv.MMKV;

/**
 * Counters kept in MMKV, such as the rotation index of an ad source.
 */
public class DownloadDatabase {

    public static int getInt(String key) {
        return MMKV.defaultMMKV().decodeInt(key, 0);
    }

    public static void saveInt(String key, int value) {
        MMKV.defaultMMKV().encode(key, value);
    }
}
