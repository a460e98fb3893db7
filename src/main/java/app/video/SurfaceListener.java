/*
 * Receives surface events forwarded by VideoView: only the TextureView pair fires for a
 * TextureView, only the SurfaceHolder pair otherwise, and size changes are not forwarded.
 */
package app.video;

import android.graphics.SurfaceTexture;
import android.view.SurfaceHolder;

public interface SurfaceListener {
    // TextureView 的回调
    void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height);

    void onSurfaceTextureDestroyed(SurfaceTexture surface);

    // SurfaceView 的回调
    void surfaceCreated(SurfaceHolder holder);

    void surfaceDestroyed(SurfaceHolder holder);
}
