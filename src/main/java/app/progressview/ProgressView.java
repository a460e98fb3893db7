/*
 * Draws a progress bar as a filled rectangle inside the view's padding, using the paint inherited
 * from LazySingleton. The bar's width starts from a fixed progress offset, set through applyInt or
 * applyFloat. It then grows by the current/max ratio that setProgress supplies. reset clears all
 * three values, and Factory lets the view engine create instances.
 */
package app.progressview;

import android.graphics.Canvas;
import android.graphics.Color;

import engine.VafViewBuilder;

import style.StyleRegistry;

import virtualview.AdTarget;
import view.JsBridge;
import view.LazySingleton;

public class ProgressView extends LazySingleton {
    private static final String TAG = "Progress_TMTEST";
    private int strokeWidth;
    private int progress;//进度值
    private int color;
    public static final int MODE_DEFAULT = 1;

    private int current;
    private int max;

    public ProgressView(VafViewBuilder viewCreator, JsBridge callback) {
        super(viewCreator, callback);
        this.strokeWidth = 1;
        this.progress = 0;
        this.color = Color.BLUE;
        this.current = 0;
        this.max = 0;
    }

    public void setProgress(int cur, int total) {
        // Returns without storing total or redrawing when cur matches the stored value, so a call
        // that changes only total has no visible effect.
        if (this.current == cur) {
            return;
        }
        this.current = cur;
        this.max = total;
        refresh();
    }

    @Override
    public void reset() {
        super.reset();
        this.progress = 0;
        this.current = 0;
        this.max = 0;
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);

        int progress = this.progress;
        if (this.current > 0) {
            // 按 current/max 的比例填充剩余可用宽度
            float remain = (this.innerWidth - progress) - (this.paddingLeft * this.scale) - (this.paddingRight * this.scale);
            // Example: innerWidth 200, offset 20 and paddings of 10 and 10 at scale 1 give a
            // remain of 160. A current of 1 with a max of 4 adds 40, which makes a 60-pixel bar
            // drawn from x 10 to x 70.
            progress = (int)(progress + (remain * this.current / this.max));
        }
        // Nothing is drawn while the computed width is zero or negative.
        if (progress > 0) {
            float startX = this.paddingLeft * this.scale;
            float startY = this.paddingTop * this.scale;
            float stopX = progress + startX;
            float stopY = this.innerHeight - (this.paddingBottom * this.scale);
            canvas.drawRect(startX, startY, stopX, stopY, this.paint);
        }
    }

    @Override
    public void setScale(float scale) {
        super.setScale(scale);
    }

    @Override
    public boolean applyFloat(int key, float value) {
        boolean isFlag = true;
        boolean flag = super.applyFloat(key, value);
        // Keys that the base class accepts are left to it and reported as handled. Only keys it
        // rejects reach this switch, and false comes back only when neither the base class nor
        // this class knows the key.
        if (!flag) {
            switch (key) {
                case -266541503://进度条
                    this.progress = StyleRegistry.convert(value);
                    break;
                default:
                    isFlag = false;
                    break;
            }
        }
        return isFlag;
    }

    @Override
    public boolean applyInt(int key, int value) {
        boolean isFlag = true;
        boolean flag = super.applyInt(key, value);
        if (!flag) {
            switch (key) {
                case -266541503:
                    this.progress = StyleRegistry.convert(value);
                    break;
                case 3575610:
                    this.strokeWidth = value;
                    break;
                case 94842723:
                    this.color = value;
                    // The paint colour is updated too, so the next draw uses the new colour.
                    this.paint.setColor(value);
                    break;
                default:
                    isFlag = false;
                    break;
            }
        }
        return isFlag;
    }

    public static class Factory implements AdTarget.Creator {
        @Override
        public AdTarget create(VafViewBuilder builder, JsBridge callback) {
            return new ProgressView(builder, callback);
        }
    }
}
