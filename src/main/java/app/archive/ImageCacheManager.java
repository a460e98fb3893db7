package app.archive;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.ads4.AdConfigManager;

/** The ad materials on disk: one file per URL under the app's cache folder. */
public class ImageCacheManager {

    private static final ImageCacheManager INSTANCE = new ImageCacheManager();
    private final Map<String, Long> downloadTimes = new ConcurrentHashMap<>();

    public static ImageCacheManager getInstance() {
        return INSTANCE;
    }

    /**
     * The file name is the URL's MD5 as 32 hex digits. %032x zero-pads, so a digest starting 0x0f
     * still gives a 32-character name beginning "0f". Returns null without a context or URL, or
     * when hashing fails.
     */
    public String getCachePath(String url) {
        Context context = AdConfigManager.getInstance().getContext();
        if (context == null || url == null) {
            return null;
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(url.getBytes("UTF-8"));
            return new File(new File(context.getCacheDir(), "vivo_ad_materials"),
                    String.format("%032x", new BigInteger(1, digest))).getPath();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * A zero-length file counts as not cached, so it is downloaded again.
     */
    public boolean isCached(String url) {
        String path = getCachePath(url);
        return path != null && new File(path).length() > 0;
    }

    /** The URL's file path when it is cached, else null. */
    public String getCached(String url) {
        return isCached(url) ? getCachePath(url) : null;
    }

    /** The power-of-two factor that shrinks the cached image to about the requested size (1 when it is smaller or unreadable). */
    public int calcSampleSize(String url, int reqWidth, int reqHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(getCachePath(url), options);
        int sampleSize = 1;
        // Doubles while the halved image still covers both requested sides. Example: 4000x3000 for
        // 1000x700 gives 4 (2000x1500, then 1000x750, then stop at 500x375).
        while (options.outWidth / (sampleSize * 2) >= reqWidth && options.outHeight / (sampleSize * 2) >= reqHeight) {
            sampleSize *= 2;
        }
        return sampleSize;
    }

    /** The URL's cached image decoded at 1/sampleSize, or null when it is not cached. */
    public Bitmap loadBitmap(String url, int sampleSize) {
        if (!isCached(url)) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize;
        return BitmapFactory.decodeFile(getCachePath(url), options);
    }

    /**
     * Keeps the input order. urls must not be null.
     */
    public ArrayList<String> getUncachedUrls(List<String> urls) {
        ArrayList<String> uncached = new ArrayList<>();
        for (String url : urls) {
            if (!isCached(url)) {
                uncached.add(url);
            }
        }
        return uncached;
    }

    /** How long the URL's download took, in ms (0 when it came from the cache). */
    public long getCacheTime(String url) {
        // Only put records times and they live in memory, so cache hits and files from earlier
        // runs give 0.
        Long time = downloadTimes.get(url);
        return time == null ? 0 : time;
    }

    /** The URL's cached image, or null when it is not cached. */
    public Bitmap getImage(String url) {
        return isCached(url) ? BitmapFactory.decodeFile(getCachePath(url)) : null;
    }

    /** Stores the stream as the URL's file and returns its path. */
    public String put(String url, InputStream stream) throws Exception {
        long start = System.currentTimeMillis();
        File file = new File(getCachePath(url));
        file.getParentFile().mkdirs();
        // Data is written to a ".part" sibling and renamed into place, so isCached never sees a
        // half-written file. A failed rename throws and no time is recorded.
        File part = new File(file.getPath() + ".part");
        try (OutputStream out = new FileOutputStream(part)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = stream.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        }
        if (!part.renameTo(file)) {
            throw new java.io.IOException("cannot store " + url);
        }
        downloadTimes.put(url, System.currentTimeMillis() - start);
        return file.getPath();
    }

    /** The URL's cached image decoded, or null when it is not cached or not an image. */
    public android.graphics.Bitmap getBitmap(String url) {
        return isCached(url) ? android.graphics.BitmapFactory.decodeFile(getCachePath(url)) : null;
    }

    /** The URL's cached GIF as bytes, or null when it is not cached. */
    public byte[] getGifBytes(String url) {
        try {
            return isCached(url) ? java.nio.file.Files.readAllBytes(new File(getCachePath(url)).toPath()) : null;
        } catch (java.io.IOException e) {
            return null;
        }
    }

    /** The URL's cached GIF file, or null when it is not cached. */
    public File getGifFile(String url) {
        return isCached(url) ? new File(getCachePath(url)) : null;
    }
}
