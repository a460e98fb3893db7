// Stand-in for vivo ExoPlayer fork: the audio renderer's events.
package audio;

import com.vivo.google.android.exoplayer3.Format;

import decoder.DecoderCounters;

public interface AudioListener {
    void onAudioEnabled(DecoderCounters counters);

    void onAudioSessionId(int audioSessionId);

    void onAudioDecoderInitialized(String decoderName, long initializedTimestampMs, long initializationDurationMs);

    void onAudioInputFormatChanged(Format format);

    void onAudioSinkUnderrun(int bufferSize, long bufferSizeMs, long elapsedSinceLastFeedMs);

    void onAudioDisabled(DecoderCounters counters);
}
