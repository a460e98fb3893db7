package ad.nativeexpress;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.vivo.ad.model.b;
import com.vivo.mobilead.unified.base.view.z.a;

import action.ActionListener;
import ad.loader2.AdParams;
import exposure.ExposureListener;
import gesture.DragCallback;
import interaction.InteractionCallback;

/** Builds the rendered view of a native express ad and wires its close, click and show events. */
public class ByteCodec {

    /**
     * The dynamic template's view when there is one, else the ad's title; a close mark on top.
     * Show is told once the view is on screen, dismiss once it leaves; the view goes to ready.
     */
    public static void buildView(Context context, b ad, AdParams params, View.OnClickListener closeListener,
                                 final InteractionCallback interactionListener, final ExposureListener exposureListener,
                                 a.u1700 readyListener, DragCallback slideListener, com.vivo.mobilead.model.b dynamicInfo,
                                 final ActionListener dismissCallback) {
        // Every part goes into this one container, which is what readyListener receives.
        final a view = new a(context);
        // A null dynamicInfo, or one whose view is null, falls back to the title text.
        if (dynamicInfo != null && dynamicInfo.view != null) {
            view.addView(dynamicInfo.view);
        } else {
            TextView title = new TextView(context);
            title.setText(ad.t());
            view.addView(title);
        }
        // A tap anywhere reports the whole view as the clicked area, from 0,0 to its width and
        // height. The other arguments are fixed.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                interactionListener.onClick(v, 0, 0, v.getWidth(), v.getHeight(), false, null, 0, null);
            }
        });
        // Added last so it draws above the content. Its click goes to closeListener, not to the
        // view's click listener.
        TextView close = new TextView(context);
        close.setText("×");
        close.setOnClickListener(closeListener);
        view.addView(close, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        // Fires on every attach and detach, so removing and re-adding the view reports show again.
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                exposureListener.onExposed();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                dismissCallback.onAction();
            }
        });
        // The view is not in a window yet. Show fires only once the receiver attaches it.
        readyListener.ഥ(view);
    }
}
