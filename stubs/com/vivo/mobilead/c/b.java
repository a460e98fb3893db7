// Stand-in for vivo ad SDK: the install and download monitor: keeps the install watch of each APK path and the download states.
package com.vivo.mobilead.c;

import android.content.Context;
import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

public class b {
    private static final b INSTANCE = new b();
    private final Map<String, uf5c> watches = new HashMap<>();
    private final Map<Long, Integer> downloads = new HashMap<>();

    public interface uf5c {
        void ഥ(Context context, Intent intent);
    }

    public static b 㵦() { return INSTANCE; }

    public synchronized void ཛྷ() { watches.clear(); }
    public synchronized void ᜀ(String apkPath, uf5c listener) { watches.put(apkPath, listener); }
    public synchronized void 䀰(String apkPath) { watches.remove(apkPath); }
    public synchronized void ᢝ(String apkPath) { watches.remove(apkPath); }

    public synchronized void ძ(long id, int status) { downloads.put(id, status); }
    public synchronized void 䁛(long id) { downloads.put(id, 200); }
    public synchronized void 㝟(long id) { downloads.remove(id); }
}
