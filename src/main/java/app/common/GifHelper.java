/*
 * Draws an animated image inside a host View that forwards its measure, layout, visibility and
 * draw calls here. Below API 28 the bytes are decoded into a Movie. Scale and offset are then
 * derived from scaleType, the view's measured size and its padding, and draw2 draws the current
 * frame and requests the next one while visible and not paused. On API 28 and above the Movie path
 * stays inert. onLayout decodes the file on AsyncExecutor into an AnimatedImageDrawable sized to
 * the layout, then posts back to the view to hand it to the callback and start it. setSource must
 * come before any of this.
 */
package app.common;

import android.annotation.TargetApi;
import android.graphics.Canvas;
import android.graphics.ImageDecoder;
import android.graphics.Movie;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.SystemClock;
import android.view.View;
import android.view.View.MeasureSpec;
import android.widget.ImageView.ScaleType;

import androidx.annotation.RequiresApi;

import java.io.File;
import java.util.concurrent.Callable;

/**
 * 动图绘制辅助类：API 28 以下使用 Movie 绘制，28 及以上使用 AnimatedImageDrawable
 */
public class GifHelper {

    public static final String TAG = "ShowGifHelper";

    /**
     * Non-null only on the pre-28 path after a successful decode; most methods check it before
     * doing anything.
     */
    private Movie movie;
    /**
     * Uptime of the first advanced frame; 0 means the clock has not started.
     */
    private long startTime;
    /**
     * Position inside the animation in milliseconds, passed to Movie.setTime.
     */
    private int frameTime;
    /**
     * Canvas scale factors from computeScale, kept by drawFrame.
     */
    private float scaleX;
    private float scaleY;
    /**
     * Drawing offsets in view pixels from computeOffset; drawFrame divides them by the scale.
     */
    private float offsetX;
    private float offsetY;
    private byte[] gifBytes;
    private File gifFile;
    /**
     * When false, invalidateView stops asking for frames, so the Movie loop halts while hidden.
     */
    private boolean visible;
    private boolean useImageDecoder;
    private GifCallback callback;

    private ScaleType scaleType = ScaleType.FIT_XY;

    /**
     * Scale is computed before offset because computeOffset reads scaleX and scaleY for the FIT
     * and CENTER_CROP cases.
     */
    private final Runnable updateTask = new Runnable() {
        @Override
        public void run() {
            try {
                computeScale(view);
                computeOffset(view);
            } catch (Exception e) {
            }
        }
    };

    private View view;
    /**
     * Written on the executor thread and read on the main thread, hence volatile.
     */
    private volatile AnimatedImageDrawable animatedDrawable;
    private volatile boolean paused = false;
    /**
     * Last layout size used as the decode target; 0 means none, so the next onLayout decodes.
     * Written on the main thread and read in the header listener on the executor thread.
     */
    private volatile int targetWidth = 0;
    private volatile int targetHeight = 0;

    public GifHelper(View view) {
        this.view = view;
        this.useImageDecoder = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;//API级别>=28 使用新的绘制
        this.visible = true;
        //不支持硬件加速。
        if (!useImageDecoder) {
            view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }

    /**
     * API 28 创建资源
     *
     * @param uBytes  bytes
     * @param srcFile file
     * @return Source
     */
    @RequiresApi(api = Build.VERSION_CODES.P)
    private ImageDecoder.Source createImageSource(byte[] uBytes, File srcFile) {
        // Built from srcFile; any Throwable leaves the result null.
        ImageDecoder.Source src = null;
        try {
            src = ImageDecoder.createSource(srcFile);
        } catch (Throwable e) {
        }
        return src;
    }

    @TargetApi(Build.VERSION_CODES.P)
    private AnimatedImageDrawable decodeAnimatedFor(byte[] uBytes, File uFile) {
        // Any failure in creating or decoding the source yields null.
        return decodeImageDrawable(createImageSource(uBytes, uFile));
    }

    @RequiresApi(api = Build.VERSION_CODES.P)
    private AnimatedImageDrawable decodeImageDrawable(ImageDecoder.Source src) {
        try {
            Drawable metadata = ImageDecoder.decodeDrawable(src, new ImageDecoder.OnHeaderDecodedListener() {
                @Override
                public void onHeaderDecoded(ImageDecoder decoder, ImageDecoder.ImageInfo info, ImageDecoder.Source source) {
                    // Once a layout size is known the decoder scales its output to it; for
                    // example, a 300x200 view decodes at 300x200 whatever the image's own size.
                    if (targetWidth > 0 && targetHeight > 0 && decoder != null) {
                        decoder.setTargetSize(targetWidth, targetHeight);
                    }
                }
            });
            // Images that are not animated decode to another Drawable type and give null.
            if (metadata instanceof AnimatedImageDrawable) {
                return (AnimatedImageDrawable) metadata;
            }
        } catch (Throwable e) {
        }
        return null;
    }

    private Movie decodeMovie(byte[] bytes) {
        Movie movie = null;
        try {
            movie = Movie.decodeByteArray(bytes, 0, bytes.length);
        } catch (Throwable ex) {
        }
        return movie;
    }

    private void invalidateView(View view) {
        // Only the Movie path is driven by invalidation.
        if (movie == null || useImageDecoder) {
            return;
        }
        if (visible) {
            // Schedules the redraw for the next animation frame, which makes draw2 a
            // self-repeating loop.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                view.postInvalidateOnAnimation();
            } else {
                view.invalidate();
            }
        }
    }

    /**
     * Returns false when the Movie path is not active, so the caller can draw normally; returns
     * true otherwise, even if drawing threw. When paused, it redraws the same frame and schedules
     * nothing, so the loop stops until something invalidates again.
     */
    public boolean draw2(View view, Canvas canvas) {
        if (movie == null || useImageDecoder) {
            return false;
        }
        try {
            if (paused) {
                drawFrame(canvas);
            } else {
                updateFrameTime();
                drawFrame(canvas);
                invalidateView(view);
            }
        } catch (Throwable ignored) {
        }
        return true;
    }

    public void onVisibilityChanged(View view, int visibility) {
        if (movie != null) {
            // Visible only for VISIBLE, so both INVISIBLE and GONE stop the frame loop.
            visible = (visibility == View.VISIBLE);
            invalidateView(view);
        }
    }

    /**
     * Uses the spec size for an EXACTLY dimension and the movie's own size otherwise, then reports
     * the result through the callback without setting the measured dimension itself. For example,
     * an AT_MOST 500 width with a 200-wide movie gives w = 200.
     */
    public void onMeasure(View view, int widthMeasureSpec, int heightMeasureSpec) {
        if (!useImageDecoder && movie != null) {
            int w;
            int h;
            final int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
            final int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);
            final boolean isExactWidth = widthSpecMode == MeasureSpec.EXACTLY;
            final boolean isExactHeight = heightSpecMode == MeasureSpec.EXACTLY;
            // Get the desired width and height from the layout
            int desiredWidth = MeasureSpec.getSize(widthMeasureSpec);
            int desiredHeight = MeasureSpec.getSize(heightMeasureSpec);

            if (!isExactWidth) {
                w = movie.width();
            } else {
                w = desiredWidth;
            }
            if (!isExactHeight) {
                h = movie.height();
            } else {
                h = desiredHeight;
            }
            if (callback != null) {
                callback.onSizeChanged(w, h);
            }
        }
    }

    public void onWindowVisibilityChanged(View view, int visibility) {
        if (movie != null) {
            visible = (visibility == View.VISIBLE);
            invalidateView(view);
        }
    }

    /**
     * Before measurement the recomputation is posted so it runs after layout; once measured it
     * runs at once.
     */
    public void setScaleType(ScaleType type) {
        this.scaleType = type;
        View view = this.view;
        if (view == null) {
            return;
        }
        if (view.getMeasuredHeight() == 0 || view.getMeasuredWidth() == 0) {
            view.post(updateTask);
        } else {
            updateTask.run();
        }
        view.requestLayout();
        invalidateView(view);
    }

    /**
     * True only on the Movie path with a decoded movie, matching when draw2 returns true.
     */
    public boolean isReady() {
        return movie != null && !useImageDecoder;
    }

    public void setCallback(GifCallback callback) {
        this.callback = callback;
    }

    /**
     * Stores both sources even when view is null or both are null, though it then returns without
     * decoding. The Movie path decodes bytes only, and a failed decode leaves movie null.
     */
    public void setSource(View view, byte[] bytes, File file) {
        gifBytes = bytes;
        gifFile = file;
        if (view == null) {
            return;
        }
        if (bytes == null && file == null) {
            return;
        }
        if (!useImageDecoder) {
            movie = decodeMovie(bytes);
            //若 view 的维度的属性值为 MATCH_PARENT 或固定值（例如 100dp）
            //则通过 getMeasureHeight() 和 getMeasureWidth() 就可以获得正确值
            if (view.getMeasuredHeight() == 0 || view.getMeasuredWidth() == 0) {
                //将需要执行的代码放到消息队列的最后，即View绘制完后执行
                view.post(updateTask);
                //若 view 的宽或高属性值为 WRAP_CONTENT
                //则无论是通过 getMeasuredHeight()/getMeasuredWidth() 还是 getHeight()/getWidth() 获得的值都是不对的
                //只能在 onLayout(boolean changed, int l, int t, int r, int b) 中获取。
            } else {
                updateTask.run();
            }
            view.requestLayout();
            invalidateView(view);
        } else {
            // Clearing the target size forces the next onLayout to decode, even at an unchanged
            // size.
            targetWidth = targetHeight = 0;
            view.requestLayout();
            //使无效的View视图,有效,重绘View
            invalidateView(view);
        }
    }

    private void drawFrame(Canvas canvas) {
        // Local copy, so the whole frame is drawn from one Movie reference.
        Movie track = movie;
        if (track != null) {
            track.setTime(frameTime);

            canvas.save();
            //Canvas.scale：可以缩放画布的X和Y轴方向的比例
            canvas.scale(scaleX, scaleY);
            // Because the canvas is scaled, the offsets are divided by the scale; offsetX 50 at
            // scaleX 2 draws at 25 scaled units, which is 50 view pixels.
            track.draw(canvas, offsetX / scaleX, offsetY / scaleY);
            canvas.restore();
        }
    }

    /**
     * width and height are taken as passed by the caller and become the decode target.
     */
    public void onLayout(View view, boolean changed, int left, int top, int right, int bottom, int width, int height) {
        if (movie != null && !useImageDecoder) {
            computeOffset(view);
        } else if (gifFile != null && useImageDecoder) {
            // Decodes again only when the size changes or setSource cleared it, because repeated
            // layouts of the same size would otherwise redo the work.
            if (targetWidth != width || targetHeight != height) {
                targetWidth = width;
                targetHeight = height;
                if (animatedDrawable != null) {
                    try {
                        // Stops the current drawable before a replacement is decoded; a failure is
                        // only logged.
                        animatedDrawable.stop();
                    } catch (Exception ex) {
                        VvLog.warn(TAG, "AnimatedImageDrawable.stop()-->" + ex.getMessage());
                    }
                }
                // Decoding runs off the main thread.
                AsyncExecutor.submit(new Callable<Object>() {
                    @Override
                    public Object call() throws Exception {
                        try {
                            // The local copy captured below keeps this decode's result for the
                            // posted task, even if a later layout replaces the field.
                            animatedDrawable = decodeAnimatedFor(gifBytes, gifFile);
                            final AnimatedImageDrawable drawable = animatedDrawable;
                            // Posted to the view so the callback and start run on its UI thread.
                            // The callback may receive null when decoding failed.
                            view.post(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                                            if (callback != null) {
                                                callback.onDrawableReady(drawable);
                                            }
                                        }
                                        if (drawable != null) {
                                            // A paused helper hands over the drawable but does not
                                            // start it.
                                            if (!paused) {
                                                drawable.start();
                                            }
                                        }
                                    } catch (Exception ex) {
                                    }
                                }
                            });
                        } catch (Exception ex) {
                            VvLog.warn(TAG, "call()-->" + ex.getMessage());
                        }
                        return null;
                    }
                });
            }
        }
        // Refreshes visibility on every layout, on both paths, from the view's own visibility.
        this.visible = view.getVisibility() == View.VISIBLE;
    }

    public void onVisibilityAggregated(View view, int visibility) {
        if (movie != null) {
            this.visible = (visibility == View.VISIBLE);
            invalidateView(view);
        }
    }

    public void onDraw(View view, Canvas canvas) { }

    /**
     * 根据ScaleType，重新计算scaleX 和scaleY（放大缩小比例）
     *
     * @param v View
     */
    private void computeScale(View v) {
        // Content size is the measured size minus padding. Example: a 200x100 movie in 400x400
        // content gives FIT_* min(2, 4) = 2 and CENTER_CROP max(2, 4) = 4. Scale types not listed,
        // such as MATRIX, keep the previous factors.
        if (v != null) {
            Movie track = movie;
            if (track != null) {
                //影片原始属性：动图原始宽
                float videoWidth = (float) track.width();
                //影片原始属性：动图原始高
                float videoHeight = (float) track.height();
                //经过Padding 后试图实际要展示内容的 真实宽（去除 Padding后）
                float viewRealWidth = (float) v.getMeasuredWidth() - (float) v.getPaddingLeft() - (float) v.getPaddingRight();
                //经过Padding 后试图实际要展示内容的 真实高（去除 Padding后）
                float viewRealHeight = (float) v.getMeasuredHeight() - (float) v.getPaddingTop() - (float) v.getPaddingBottom();
                if (scaleType == ScaleType.FIT_XY) {
                    //展示View的大小/原始大小 x轴,y轴缩放程度
                    scaleX = viewRealWidth / videoWidth;
                    scaleY = viewRealHeight / videoHeight;
                } else if (scaleType == ScaleType.FIT_START || scaleType == ScaleType.FIT_CENTER || scaleType == ScaleType.FIT_END) {
                    scaleY = scaleX = Math.min(viewRealWidth / videoWidth, viewRealHeight / videoHeight);
                    //如果是 原图大小
                } else if (scaleType == ScaleType.CENTER) {
                    scaleY = scaleX = 1.0f;
                }
                //如果是 铺满
                else if (scaleType == ScaleType.CENTER_CROP) {
                    //Math.max：返回两数最大的值
                    scaleX = Math.max(viewRealWidth / videoWidth, viewRealHeight / videoHeight);
                    scaleY = scaleX;
                }
                //如果是 等比例缩放
                else if (scaleType == ScaleType.CENTER_INSIDE) {
                    //Math.min：返回两数最小的值
                    scaleX = Math.min(viewRealWidth / videoWidth, viewRealHeight / videoHeight);
                    scaleY = scaleX;
                }
            }
        }
    }

    /**
     * 根据ImageView 达到的效果 计算需要偏移的 偏移量
     *
     * @param v
     */
    private void computeOffset(View v) {
        // Example: a 200x100 movie at scale 2 in 400x400 content under FIT_CENTER gives offsetX =
        // paddingLeft + 0 and offsetY = paddingTop + 100.
        if (v != null) {
            Movie track = movie;
            if (track != null) {
                int videoWidth = track.width();
                int videoHeight = track.height();
                //经过Padding 后试图实际要展示内容的 真实宽（去除 Padding后）
                int viewRealWidth = v.getMeasuredWidth() - v.getPaddingLeft() - v.getPaddingRight();
                //经过Padding 后试图实际要展示内容的 真实高（去除 Padding后）
                int viewRealHeight = v.getMeasuredHeight() - v.getPaddingTop() - v.getPaddingBottom();
                int paddingLeft = v.getPaddingLeft();
                int paddingTop = v.getPaddingTop();
                if (scaleType == ScaleType.FIT_XY) {
                    offsetX = paddingLeft;
                    offsetY = paddingTop;
                } else if (scaleType == ScaleType.FIT_START) {
                    offsetX = paddingLeft;
                    offsetY = paddingTop;
                } else if (scaleType == ScaleType.FIT_CENTER) {
                    //水平居中显示，即 赘余的宽度／2
                    offsetX = (int) (paddingLeft + (viewRealWidth - videoWidth * scaleX) / 2.0f);
                    offsetY = (int) (paddingTop + (viewRealHeight - videoHeight * scaleY) / 2.0f);
                } else if (scaleType == ScaleType.FIT_END) {
                    //control的宽度-movie缩放后的宽度   即 为 剩余出来的部分
                    offsetX = (int) (paddingLeft + viewRealWidth - videoWidth * scaleX);
                    offsetY = (int) (paddingTop + viewRealHeight - videoHeight * scaleY);
                } else if (scaleType == ScaleType.CENTER) {
                    // Integer halves of the difference, ignoring padding; a 300-wide movie in
                    // 200-wide content gives -50.
                    offsetX = -(videoWidth - viewRealWidth) / 2;
                    offsetY = -(videoHeight - viewRealHeight) / 2;
                } else if (scaleType == ScaleType.CENTER_CROP) {
                    // Negative half of the overflow, ignoring padding. For 200x100 at scale 4 in
                    // 400x400 content this gives offsetX -200 and offsetY 0.
                    offsetX = (int) -Math.abs(((float) viewRealWidth - (float) videoWidth * scaleX) / 2.0f);
                    offsetY = (int) -Math.abs(((float) viewRealHeight - (float) videoHeight * scaleY) / 2.0f);
                } else if (scaleType == ScaleType.CENTER_INSIDE) {
                    //居中显示，（赘余的宽度／2 和赘余的高度／2）
                    offsetX = (int) (paddingLeft + (viewRealWidth - videoWidth * scaleX) / 2.0f);
                    offsetY = (int) (paddingTop + ((float) viewRealHeight - (float) videoHeight * scaleY) / 2.0f);
                }
            }
        }
    }

    /**
     * Elapsed time since the first frame, modulo the duration. With a start of 1000, now at 3500
     * and a duration of 1000, the result is 500. A duration of 0 is treated as 1000. startTime is
     * not reset here, so time spent paused still counts.
     */
    private void updateFrameTime() {
        if (movie != null) {
            long time = SystemClock.uptimeMillis();
            if (startTime == 0L) {
                startTime = time;
            }
            int dur = movie.duration();
            if (dur == 0) {
                dur = 1000;
            }
            frameTime = (int) ((time - startTime) % dur);
        }
    }

    /**
     * onSizeChanged comes from onMeasure on the Movie path. onDrawableReady comes on the view's
     * thread after each API 28 decode.
     */
    public interface GifCallback {

        void onSizeChanged(int width, int height);

        /**
         * 资源准备完成，如果是动图，它已经可以start了
         *
         * @param drawable
         */
        void onDrawableReady(Drawable drawable);
    }

}
