/*
 * Receives video playback start, pause and finish, plus corner changes carried as an AdConfig2.
 */
package app.nativead;

import config.AdConfig2;

public interface VideoStateListener {
    void onStart();
    void onPause();
    void onFinish();
    void onCornerChanged(AdConfig2 config);
}
