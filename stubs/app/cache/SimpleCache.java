// Stand-in for vivo ExoPlayer fork: the media disk cache in a folder, under an evictor; the stand-in player stores no spans in it.
package app.cache;

import com.vivo.google.android.exoplayer3.y5;

import java.io.File;

import cachecore.CacheEvictor;

public class SimpleCache implements y5 {
    public final File cacheDir;
    public final CacheEvictor evictor;

    public SimpleCache(File cacheDir, CacheEvictor evictor) {
        this.cacheDir = cacheDir;
        this.evictor = evictor;
    }

    @Override
    public void ᜀ(Object span) {
    }
}
