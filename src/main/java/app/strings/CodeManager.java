/*
 * Reads a counted table of id, length and offset records from an AdCallback into a concurrent map
 * of TextEntry objects keyed by id, stopping with false at the first record that runs past the
 * stated length.
 */
package app.strings;

import java.util.concurrent.ConcurrentHashMap;

import app.common.VvLog;
import app.text.TextEntry;

public class CodeManager {

  private static final String TAG = "CodeManager" + "_TMTEST";
  private ConcurrentHashMap<Integer, TextEntry> entries = new ConcurrentHashMap<>();

  
  public TextEntry getEntry(int id) {
    return entries.get(id);
  }

  public boolean readEntries(AdCallback adCallback, int version) {
    int maxOffset = adCallback.readLength();
    int count = adCallback.readInt();

    for (int i = 0; i < count; i++) {
      int id = adCallback.readInt();
      short len = adCallback.readShort();
      int o = adCallback.readOffset();
      // Example: o = 10, len = 6 and maxOffset = 15 give 16 > 15, so the record is rejected;
      // entries stored before it remain in the map.
      if (o + len > maxOffset) {
        VvLog.error(TAG, "read string over");
        return false;
      }
      byte[] data = adCallback.readBytes();
      TextEntry entry = new TextEntry(data, o, len);
      // A repeated id replaces the earlier entry.
      entries.put(id, entry);
      adCallback.skip(len);
    }
    return true;
  }

  public void reset() {

  }
}
