/*
 * Defines the playback contract shared by the system and engine players and by the selector that
 * wraps them. Subclasses and their callbacks read the public dataSource, listener and surface
 * fields directly.
 */
package media.player;

import android.view.Surface;

import events.MediaEventListener;

public abstract class PlayerBase {
    public String dataSource;
    public MediaEventListener listener;
    public Surface surface;

    public void setListener(MediaEventListener listener) {
        this.listener = listener;
    }

    public abstract void prepare();

    public abstract void start(long startPos);

    public abstract long getCurrentPosition2();

    public abstract void setSurface(Surface surface);

    public abstract void setVolume(float volume);

    public abstract void setDataSource(String dataSource);

    public abstract void pause();

    public abstract void resume();

    public abstract long getDuration();

    public abstract void release();
}
