// Stand-in for vivo's VirtualView engine: the base of virtual views that draw themselves on the holder's canvas.
package view;

import android.graphics.Canvas;
import android.graphics.Paint;

import engine.VafViewBuilder;
import virtualview.AdTarget;

public abstract class LazySingleton extends AdTarget {
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    protected LazySingleton(VafViewBuilder builder, JsBridge bridge) {
        super(builder, bridge);
    }

    public void draw(Canvas canvas) {
    }
}
