package app.cache;

import com.vivo.google.android.exoplayer3.y5;

import java.util.Comparator;
import java.util.TreeSet;

import cachecore.CacheEvictor;
import cachecore.CacheSpan;

/**
 * Evicts {@link CacheSpan}s from a {@link y5} in least recently used order once the total size
 * of the cache exceeds a maximum.
 */
public final class LeastRecentlyUsedCacheEvictor implements CacheEvictor, Comparator<CacheSpan> {

  public final long maxBytes;
  public final TreeSet<CacheSpan> leastRecentlyUsed;

  public long currentSize;

  /**
   * @param maxBytes The cache will evict least recently used {@link CacheSpan}s as soon as the
   *     total size of the cache exceeds this maximum.
   */
  public LeastRecentlyUsedCacheEvictor(long maxBytes) {
    this.maxBytes = maxBytes;
    this.leastRecentlyUsed = new TreeSet<>(this);
  }

  // CacheEvictor implementation.

  @Override
  public void onCacheInitialized() {
    // Do nothing.
  }

  @Override
  public void onStartFile(y5 cache, String key, long position, long length) {
    evictToFit(cache, length);
  }

  @Override
  public void onSpanAdded(y5 cache, CacheSpan span) {
    leastRecentlyUsed.add(span);
    currentSize += span.length;
    evictToFit(cache, 0);
  }

  @Override
  public void onSpanRemoved(y5 cache, CacheSpan span) {
    leastRecentlyUsed.remove(span);
    currentSize -= span.length;
  }

  @Override
  public void onSpanTouched(y5 cache, CacheSpan oldSpan, CacheSpan newSpan) {
    onSpanRemoved(cache, oldSpan);
    onSpanAdded(cache, newSpan);
  }

  // Comparator implementation.
  @Override
  public int compare(CacheSpan lhs, CacheSpan rhs) {
    long lastTouchTimestampDelta = lhs.lastAccessTimestamp - rhs.lastAccessTimestamp;
    return lastTouchTimestampDelta == 0
        ? lhs.compareTo(rhs)
        : (lhs.lastAccessTimestamp < rhs.lastAccessTimestamp ? -1 : 1);
  }

  private void evictToFit(y5 cache, long requiredSpace) {
    while (currentSize + requiredSpace > maxBytes && !leastRecentlyUsed.isEmpty()) {
      try {
        cache.ᜀ(leastRecentlyUsed.first());
      } catch (y5.a e) {
        // Ignored.
      }
    }
  }
}
