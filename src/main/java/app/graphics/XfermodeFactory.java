package app.graphics;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Xfermode;

/**
 * Maps a template's xfermode name (src_in, dst_out, clear, ...) to a PorterDuff xfermode; an empty
 * or unknown name gives null, which draws normally.
 */
public class XfermodeFactory {
    public static Xfermode getXfermode(String name) {
        if (name == null || name.isEmpty()) return null;
        try {
            // Case and surrounding spaces are ignored: " src_in " gives SRC_IN.
            return new PorterDuffXfermode(PorterDuff.Mode.valueOf(name.trim().toUpperCase()));
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
