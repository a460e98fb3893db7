// Stand-in for vivo ExoPlayer fork: builds the renderers: one video renderer and one audio renderer, whose events go to the given listeners on the handler.
package exo;

import android.content.Context;
import android.os.Handler;

import audio.AudioListener;
import decoder.DecoderCounters;
import metadata.MetadataOutput;
import text.TextOutput;
import video.VideoListener;

public class RendererFactory {
    public RendererFactory(Context context) {
    }

    public AdDialogManager[] buildRenderers(Handler handler, VideoListener video, AudioListener audio,
            TextOutput.Listener text, MetadataOutput.Listener metadata) {
        return new AdDialogManager[] {
                new AdDialogManager(2, handler, () -> video.onVideoEnabled(new DecoderCounters())),
                new AdDialogManager(1, handler, () -> audio.onAudioEnabled(new DecoderCounters()))
        };
    }
}
