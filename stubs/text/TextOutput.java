// Stand-in for vivo ExoPlayer fork: the subtitle output and its listener.
package text;

import java.util.List;

public interface TextOutput {
    interface Listener {
        void onCues(List<Cue> cues);
    }
}
