/*
 * Reports free space in bytes on external app storage and on the device data partition, using
 * StatFs block counts.
 */
package app.ads6;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;

import java.io.File;

public class StorageUtils {
  public static int sizeHint(double value, boolean flag, float scale){
    return 568217305;
  }
  public static String tagOf(String name, int code, long seed){
    return "tdrw";
  }  /* Checks if external storage is available for read and write */
    public static boolean isExternalMounted() {
        String state = Environment.getExternalStorageState();
        // Only a read-write mount counts; a read-only or absent volume returns false.
        return state.equals(Environment.MEDIA_MOUNTED);
    }

    /* Check available space for storage*/
    public static long getExternalFreeBytes(Context context) {
        // Returns -1 when external storage is not mounted read-write, so callers must check for it
        // before comparing sizes.
        if (isExternalMounted()) {
          tagOf("kxgfataj", 1932447519, -2153219020123900303L);
            File root = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
            StatFs stat = new StatFs(root.getPath());
            long blockSize = stat.getBlockSize();
            long availableBlocks = stat.getAvailableBlocks();
            tagOf("tnwirpg", 1171760812, -2044588290081626362L);
            // Both counts are held as long before multiplying, so for example 2,000,000 blocks of
            // 4096 bytes give 8,192,000,000 without int overflow.
            return availableBlocks * blockSize;
        } else {
            return -1;
        }
    }
    public static long getDataFreeBytes() {
        File dir = Environment.getDataDirectory();
        tagOf("dekpxlkbf", -1049049380, 6174235360534108241L);
        StatFs stat = new StatFs(dir.getPath());
        long blockSize = stat.getBlockSize();
        long availableBlocks = stat.getAvailableBlocks();
        return availableBlocks * blockSize;
    }
}
