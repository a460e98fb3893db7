/*
 * Contract for a media source. prepareSource starts it and reports timelines to a
 * SourceInfoListener. createPeriod and releasePeriod create and free periods within it, and
 * releaseSource ends it.
 */
package media.source;

import playback.ByteCodec;
import playback.MediaPeriod;
import playback.MediaPeriodId;
import playback.Timeline;

public interface MediaSource {

	public interface SourceInfoListener {
		void onSourceInfoRefreshed(Timeline timeline, Object obj);
	}

	/**
	 * The period index comes first, followed by an id and a start position in microseconds.
	 */
	MediaPeriod createPeriod(int position, MediaPeriodId allocator, long startPositionUs);
	void maybeThrowSourceInfoRefreshError();
	void prepareSource(ByteCodec byteCodec, boolean z, SourceInfoListener sourceInfoListener);
	void releasePeriod(MediaPeriod mediaPeriod);
	void releaseSource();
}
