/*
 * A view group that hosts one AdPlayer child, sizes and lays it out to fill itself, and passes
 * playback, ad setup, XML parsing and size and position queries on to it. When the player has no
 * active video and an image path is set, the image file is decoded once, cached, and drawn
 * stretched over the whole view after the child. The player's recycle callback frees that bitmap
 * and posts a redraw, so the next draw decodes the file again. After release() the player is gone
 * and the other calls need it.
 */
package com.zk.adengine.lk_view;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.media.MediaPlayer;
import android.os.Handler;
import android.view.ViewGroup;

import org.xmlpull.v1.XmlPullParser;

import element.AdElement;

import app.fling.AdConfig2;

public class LkView extends ViewGroup implements AdElement {
    private AdPlayer player;
    private String imagePath;

    // 添加Bitmap缓存
    private Bitmap cachedBitmap;
    private AdConfig2 config;

    public LkView(AdConfig2 config) {
        super(config.context);
        this.config = config;
        // The listener is an inner class so it can reach cachedBitmap and this view's handler.
        this.player = new AdPlayer(config, new RecycleListener());
        this.addView(player);
    }

    @Override
    public void onLoad(String ElementId) {
    }

    @Override
    public String getName() {
        return player.getName();
    }

    @Override
    public void play(String eventName){
        player.play(eventName);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);

        // 渲染图片
        if (player != null && !player.videoActive && imagePath != null) {
            // A failed decode, such as a missing file, leaves the cache null, so the decode is
            // tried again on every draw.
            if (cachedBitmap == null) {
                cachedBitmap = BitmapFactory.decodeFile(imagePath);
            }
            if (cachedBitmap != null) {
                // A null source rect scales the whole bitmap into the view, so a 200x100 image in
                // a 400x300 view is stretched, not cropped.
                canvas.drawBitmap(cachedBitmap, null, 
                    new Rect(0, 0, getMeasuredWidth(), getMeasuredHeight()), null);
            }
        }
    }

    @Override
    public void onComplete(String elementId) {
    }

    public MediaPlayer getCurMediaplay() {
        return player.getmMediaPlayer();
    }
    public int getCurPlayCount(){
        return  player.getCurPlayCount();
    }
    public float getCurProcess(){
        return  player.getCurProcess();
    }

    public float getHeightValue() {
        return player.getHeightValue();
    }

    public float getYValue() {
        return player.getYValue();
    }

    public float getWidthValue() {
        return player.getWidthValue();
    }

    public float getXValue() {
        return player.getXValue();
    }

    @Override
    public void onLayout(boolean b, int i, int i1, int i2, int i3) {
        // The child always fills the view, whatever bounds the parent passes.
        player.layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        player.measure(widthMeasureSpec, heightMeasureSpec);
        // The view takes exactly the player's measured size.
        setMeasuredDimension(player.getMeasuredWidth(), player.getMeasuredHeight());
    }

    public void setSound(float vol) {
        player.setSound(vol);
    }

    public void setVideoMute(boolean mute) {
        player.setVideoMute(mute);
    }

    public void pause() {
        player.pause();
    }

    public void release() {
        if (player != null) {
            player.release();
            // A null player also makes dispatchDraw skip the image.
            player = null;
        }
    }

    public void setPlaybackFlags(boolean loop, boolean autoplay) {
        this.player.setPlaybackFlags(loop, autoplay);
    }

    public void initAd(String id,int level,String url,String urlmd5,String price) {
        this.player.initAd(id,level,url,urlmd5,price);
    }


    public boolean parseXml(XmlPullParser parser, String target) {
        // The target argument is not used.
        return player.parseXml(parser);
    }

    public void setImagePath(String imagePath) {
        // The two strings are joined as they are, so "/ads/" plus "a.png" gives "/ads/a.png". An
        // image already cached keeps showing until a recycle clears it.
        this.imagePath = config.basePath + imagePath;
    }

    public void start() {
        player.start();
    }

    public class RecycleListener implements AdPlayer.PlayerListener {
        @Override
        public void onRecycle() {
            // 清理缓存
            if (cachedBitmap != null && !cachedBitmap.isRecycled()) {
                cachedBitmap.recycle();
                // Clearing the field lets the next draw decode the image again.
                cachedBitmap = null;
            }
            Handler handler = getHandler();
            // The handler is null while the view is detached, and then no redraw is asked for.
            if (handler != null) {
                // Posting runs invalidate on the view's own thread, whichever thread calls
                // onRecycle.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        invalidate();
                    }
                }, 0);
            }
        }
    }
}
