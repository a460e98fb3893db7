/*
 * Chooses one playback implementation when it is constructed and forwards every PlayerBase call to
 * it. Its own inherited dataSource, listener and surface fields stay unset, because setListener,
 * setDataSource and setSurface are passed on instead of stored.
 */
package media.player;

import android.content.Context;
import android.view.Surface;

import config.PlayerConfig;
import events.MediaEventListener;

public class PlayerSelector extends PlayerBase {
    /**
     * Assigned once in the constructor and never reassigned, so the null checks below always pass.
     */
    private PlayerBase player;

    public PlayerSelector(Context context, PlayerConfig.Engine engine) {
        // Only EXO selects the engine player; any other value, including null, selects the
        // MediaPlayer wrapper.
        if (engine == PlayerConfig.Engine.EXO) {
            player = new ExoMediaPlayer(context);
        } else {
            player = new SystemMediaPlayer();
        }
    }

    @Override
    public void prepare() {
        if (player != null) {
            player.prepare();
        }
    }

    @Override
    public void start(long startPos) {
        if (player != null) {
            player.start(startPos);
        }
    }

    @Override
    public long getCurrentPosition2() {
        if (player != null) {
            return player.getCurrentPosition2();
        }
        return 0;
    }

    @Override
    public void setListener(MediaEventListener listener) {
        // Forwarded so that the inner player's callbacks reach the listener; this object's own
        // listener field stays null.
        if (player != null) {
            player.setListener(listener);
        }
    }

    @Override
    public void setSurface(Surface surface) {
        if (player != null) {
            player.setSurface(surface);
        }
    }

    @Override
    public void setVolume(float volume) {
        if (player != null) {
            player.setVolume(volume);
        }
    }

    @Override
    public void setDataSource(String dataSource) {
        if (player != null) {
            player.setDataSource(dataSource);
        }
    }

    @Override
    public void pause() {
        if (player != null) {
            player.pause();
        }
    }

    @Override
    public void resume() {
        if (player != null) {
            player.resume();
        }
    }

    @Override
    public long getDuration() {
        if (player != null) {
            return player.getDuration();
        }
        return 0;
    }

    @Override
    public void release() {
        if (player != null) {
            // The wrapped player is kept after release. ExoMediaPlayer can be prepared again,
            // while SystemMediaPlayer skips its MediaPlayer calls once released.
            player.release();
        }
    }
}
