/*
 * Keeps two pairs of id/text maps, one filled from the built-in COUNT, STRINGS and IDS tables in
 * the constructor and one filled by readStrings from an AdCallback. Lookups in both directions try
 * the built-in maps first and fall back to the loaded ones, while hasText and hasId consult only
 * the built-in maps; clear empties all four.
 */
package app.strings;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.common.VvLog;
import app.style.BaseAdapter2;
import app.text.StringSource;
import android.text.TextUtils;

/**
 * 字符串加载器
 *
 * <p>保存内置字符串及从数据中读取的字符串，支持通过文本或ID进行查找。
 *
 */
public class StringLoader extends BaseAdapter2 implements StringSource {

  private static final String TAG = "StringLoader" + "_TMTEST";
  private Map<String, Integer> loadedIdsByText;
  private int loadId;
  private Map<Integer, String> loadedTextsById;
  private Map<String, Integer> idsByText;
  private Map<Integer, String> textsById;

  public StringLoader() {
    loadedIdsByText = new ConcurrentHashMap<>();
    loadedTextsById = new ConcurrentHashMap<>();
    idsByText = new ConcurrentHashMap<>();
    textsById = new ConcurrentHashMap<>();
    // STRINGS[i] and IDS[i] are paired by index in both directions, so a text listed twice keeps
    // the last id it was given.
    int count = COUNT;
    for (int i = 0; i < count; i++) {
      idsByText.put(STRINGS[i], IDS[i]);
      textsById.put(IDS[i], STRINGS[i]);
    }
  }

  public void release() {

  }

  public void setVersion(int version) {

  }


  @Override
  public String getString(int stringId) {
    String result = null;
    // When an id exists in both maps, the built-in text wins.
    if (textsById.containsKey(Integer.valueOf(stringId))) {
      result = textsById.get(Integer.valueOf(stringId));
    } else if (loadedTextsById.containsKey(Integer.valueOf(stringId))) {
      result = loadedTextsById.get(Integer.valueOf(stringId));
    }
    return result;
  }

  public void setLoadId(int loadId) {
    this.loadId = loadId;
  }

  @Override
  public boolean hasText(String text) {
    // Only built-in texts count here; strings added by readStrings return false.
    return idsByText.containsKey(text);
  }
  @Override
  public boolean hasId(int stringId) {
    return textsById.containsKey(stringId);
  }

  public void clear() {
    loadedIdsByText.clear();
    loadedTextsById.clear();
    idsByText.clear();
    textsById.clear();
  }
  @Override
  public int lookupId(String str, boolean includeLoaded) {
    // 0 doubles as "not found", so a built-in text mapped to id 0 still falls through to the
    // loaded map, and an empty or null string returns 0.
    int cid = 0;
    if (!TextUtils.isEmpty(str)) {
      if (idsByText.containsKey(str)) {
        cid = idsByText.get(str).intValue();
      }
      if (0 == cid && loadedIdsByText.containsKey(str)) {
        cid = loadedIdsByText.get(str).intValue();
      }
    }
    return cid;
  }
  @Override
  public int getId(String str) {
    return lookupId(str, true);
  }

  public boolean readStrings(AdCallback adCallback, int loadId) {
    this.loadId = loadId;
    int stringPoolLen = adCallback.readLength();
    int count = adCallback.readInt();

    for (int i = 0; i < count; i++) {
      int id = adCallback.readInt();
      short len = adCallback.readShort();
      int o = adCallback.readOffset();
      // Example: o = 4, len = 8 and stringPoolLen = 10 give 12 > 10, so reading stops with false
      // and strings stored earlier stay loaded.
      if (o + len > stringPoolLen) {
        VvLog.error(TAG, "read string over");
        return false;
      }
      byte[] bytes = adCallback.readBytes();
      // The text starts at the value of a second readOffset call and is decoded with the platform
      // default charset.
      String text = new String(bytes, adCallback.readOffset(), len);
      loadedTextsById.put(id, text);
      // A text read twice maps to the last id seen.
      loadedIdsByText.put(text, id);
      adCallback.skip(len);
    }
    return true;
  }
}
