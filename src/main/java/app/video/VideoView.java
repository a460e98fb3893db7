/*
 * Creates either a TextureView or a SurfaceView and forwards that view's surface creation and
 * destruction to one SurfaceListener. The constructor picks the view by mode and hooks up the
 * matching internal callback; setListener may be called afterwards, and getView hands back
 * whichever view exists for the caller to place in a layout.
 */
package app.video;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;

public class VideoView {
    private TextureView textureView;
    private SurfaceView surfaceView;

    private SurfaceListener listener;

    /**
     * Any mode other than 1, including 0 or negatives, takes the SurfaceView branch, leaving
     * exactly one of the two view fields non-null.
     */
    public VideoView(Context context, int mode) {
        // mode 为 1 时使用 TextureView，否则使用 SurfaceView
        if (mode == 1) {
            textureView = new TextureView(context);
            textureView.setSurfaceTextureListener(textureListener);
        } else {
            surfaceView = new SurfaceView(context);
            surfaceView.getHolder().addCallback(surfaceCallback);

        }
    }

    /**
     * Declared below the constructor, but Java runs field initializers before the constructor
     * body, so this listener is already set when the constructor registers it.
     */
    private TextureView.SurfaceTextureListener textureListener = new TextureView.SurfaceTextureListener() {

        @Override
        public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
            // Events arriving before setListener are dropped, not queued.
            if (listener != null) {
                listener.onSurfaceTextureAvailable(surfaceTexture, width, height);
            }
        }

        @Override
        public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {

        }

        @Override
        public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
            if (listener != null) {
                listener.onSurfaceTextureDestroyed(surfaceTexture);
            }

            // Returning false tells TextureView not to release the SurfaceTexture itself, leaving
            // its release to the code that receives it.
            return false;
        }

        @Override
        public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {

        }
    };


    private SurfaceHolder.Callback surfaceCallback = new SurfaceHolder.Callback() {

        @Override
        public void surfaceCreated(SurfaceHolder surfaceHolder) {
            if (listener != null) {
                listener.surfaceCreated(surfaceHolder);
            }
        }

        @Override
        public void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i1, int i2) {

        }

        @Override
        public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
            if (listener != null) {
                listener.surfaceDestroyed(surfaceHolder);
            }
        }
    };

    // 设置 SurfaceListener
    public void setListener(SurfaceListener listener) {
        this.listener = listener;
    }

    // 获取当前的 View（TextureView 或 SurfaceView）
    public View getView() {

        return textureView == null ? surfaceView : textureView;
    }
}
