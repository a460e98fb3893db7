/*
 * Relays video state events to a bound view. Start, pause and finish each call one view method,
 * and a corner change rebinds the adapter's config and installs the adapter as the view's media
 * listener.
 */
package ad.loader;

import config.AdConfig2;
import ad.media.BaseAdapter2;
import app.nativead.VideoStateListener;

import com.vivo.mobilead.unified.base.view.u;

public class VideoViewBinder implements VideoStateListener {
    private u view;

    private BaseAdapter2 adapter;

    @Override
    public void onStart() {
        // Every callback does nothing until setView supplies a view.
        if (view != null) {
            view.㳮();
        }
    }

    @Override
    public void onPause() {
        if (view != null) {
            view.㜿();
        }
    }

    @Override
    public void onFinish() {
        if (view != null) {
            view.㳕();
        }
    }

    @Override
    public void onCornerChanged(AdConfig2 adItemData) {
        // Once a view is set, setAdapter must already have been called, since the adapter is used
        // here without a null check.
        if (view != null) {
            adapter.bindConfig(adItemData);
            view.setMediaListener(adapter);
        }
    }

    public void setView(u view) {
        this.view = view;
    }

    public void setAdapter(BaseAdapter2 adapter) {
        this.adapter = adapter;
    }
}
