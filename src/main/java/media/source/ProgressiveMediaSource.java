/*
 * Serves one progressive stream from a single Uri as a media source. prepareSource stores the
 * listener and immediately publishes an empty timeline of unset duration. Each createPeriod builds
 * a ProgressiveMediaPeriod from a fresh data source and extractor set, passing this source into
 * it. onSourceInfoRefreshed forwards accepted timelines to the stored listener. releasePeriod
 * cancels a period's load and releases its extractor on the loader's executor, and releaseSource
 * drops the listener.
 */
package media.source;

import android.net.Uri;
import android.os.Handler;

import com.vivo.google.android.exoplayer3.v5;

import java.io.IOException;

import app.media.cache.DataSource;
import player.extractor.ExtractorsFactory;
import playback.Assertions;
import playback.ByteCodec;
import playback.EmptyTimeline;
import playback.ExtractorReleaseTask;
import playback.MediaPeriod;
import playback.MediaPeriodId;
import playback.ProgressiveMediaPeriod;
import playback.Timeline;

public final class ProgressiveMediaSource implements MediaSource, MediaSource.SourceInfoListener {
	public static final int LENGTH_UNSET = -1;
	public static final int MAX_RETRY_COUNT = 3;
	public static final int RETRY_COUNT = 6;
	public final DataSource.DataSourceFactory dataSourceFactory;
	public final ErrorListener eventListener;
	public final Handler eventHandler;
	public final ExtractorsFactory allocatorFactory;
	/**
	 * Set to -1 by both shorter constructors and passed unchanged to every period.
	 */
	public final int bufferSize;
	public final String customCacheKey;
	/**
	 * Once true, later timelines with an unset duration are ignored by onSourceInfoRefreshed.
	 */
	public boolean hasKnownDuration;
	public SourceInfoListener sourceInfoListener;
	public Timeline timeline;
	public final Uri uri;
	public final Timeline.Window window;

	public interface ErrorListener {
		void onLoadError(IOException iOException);
	}

	/**
	 * mediaPeriod must be a ProgressiveMediaPeriod; any other type throws ClassCastException at
	 * the cast below.
	 */
	@Override
	public void releasePeriod(MediaPeriod mediaPeriod) {
		ProgressiveMediaPeriod period = (ProgressiveMediaPeriod) mediaPeriod;
		ProgressiveMediaPeriod.ExtractorHolder extractorHolder = period.extractorHolder;
		v5 loader = period.loader;
		ExtractorReleaseTask releaseTask = new ExtractorReleaseTask(period, extractorHolder);
		// Cancel the running load, then release the extractor on the loader's executor.
		v5.uf5c currentTask = loader.ཛྷ;
		if (currentTask != null) {
			currentTask.ཛྷ(true);
		}
		loader.ഥ.execute(releaseTask);
		loader.ഥ.shutdown();
		// Passing null removes every pending callback and message on the period's handler, so none
		// runs after release.
		period.handler.removeCallbacksAndMessages(null);
		period.released = true;
	}

	public ProgressiveMediaSource(Uri uri, DataSource.DataSourceFactory dataSourceFactory, ExtractorsFactory extractorsFactory, Handler handler, ErrorListener errorListener) {
		// Delegates with bufferSize -1 and no custom cache key.
		this(uri, dataSourceFactory, extractorsFactory, -1, handler, errorListener, null);
	}

	public ProgressiveMediaSource(Uri uri, DataSource.DataSourceFactory dataSourceFactory, ExtractorsFactory extractorsFactory, Handler handler, ErrorListener errorListener, String customCacheKey) {
		// Same as the constructor above, but it keeps the given cache key; bufferSize stays -1.
		this(uri, dataSourceFactory, extractorsFactory, -1, handler, errorListener, customCacheKey);
	}

	public ProgressiveMediaSource(Uri uri, DataSource.DataSourceFactory dataSourceFactory, ExtractorsFactory extractorsFactory, int bufferSize, Handler handler, ErrorListener errorListener, String customCacheKey) {
		this.uri = uri;
		this.dataSourceFactory = dataSourceFactory;
		this.allocatorFactory = extractorsFactory;
		this.bufferSize = bufferSize;
		this.eventHandler = handler;
		this.eventListener = errorListener;
		this.customCacheKey = customCacheKey;
		// Reused by onSourceInfoRefreshed to read window 0 without allocating on each update.
		this.window = new Timeline.Window();
	}

	@Override
	public MediaPeriod createPeriod(int i, MediaPeriodId allocator, long j) {
		// Only index 0 is accepted; any other value fails the assertion before a period is built.
		Assertions.checkArgument(i == 0);
		// Each period gets its own new data source and extractors from the factories.
		return new ProgressiveMediaPeriod(this.uri, this.dataSourceFactory.createDataSource(), this.allocatorFactory.createExtractors(), this.bufferSize, this.eventHandler, this.eventListener, this, allocator, this.customCacheKey);
	}

	@Override
	public void onSourceInfoRefreshed(Timeline timeline, Object obj) {
		// -9223372036854775807L marks an unset duration.
		boolean z = timeline.getWindow(0, this.window).getDurationUs() != -9223372036854775807L;
		// Updates pass while the duration is unknown, and once it is known only timelines with a
		// known duration pass. For example, after a timeline lasting 5000000 us sets
		// hasKnownDuration to true, a later timeline with the unset value is dropped.
		if (!this.hasKnownDuration || z) {
			this.timeline = timeline;
			this.hasKnownDuration = z;
			this.sourceInfoListener.onSourceInfoRefreshed(this.timeline, null);
		}
	}

	@Override
	public void maybeThrowSourceInfoRefreshError() {
	}

	@Override
	public void prepareSource(ByteCodec byteCodec, boolean isTopLevelSource, SourceInfoListener sourceInfoListener) {
		this.sourceInfoListener = sourceInfoListener;
		// The listener receives a timeline at once, before any period reports one;
		// hasKnownDuration keeps its current value.
		this.timeline = new EmptyTimeline(-9223372036854775807L, false);
		this.sourceInfoListener.onSourceInfoRefreshed(this.timeline, null);
	}

	@Override
	public void releaseSource() {
		// Clears only the listener; timeline and hasKnownDuration keep their values.
		this.sourceInfoListener = null;
	}
}
