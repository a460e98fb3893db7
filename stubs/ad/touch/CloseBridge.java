// Stand-in for vivo's dynamic-template (VAF) engine: widget 8005, the template's close-button node; the stand-in engine renders no template, so the node only exists.
package ad.touch;

import engine.VafViewBuilder;
import virtualview.AdTarget;
import target.BaseAdTarget;
import view.JsBridge;

public class CloseBridge extends BaseAdTarget {
    public CloseBridge(VafViewBuilder builder, JsBridge bridge) {
        super(builder, bridge);
    }

    public static class Handler implements AdTarget.Creator {
        @Override
        public AdTarget create(VafViewBuilder builder, JsBridge bridge) {
            return new CloseBridge(builder, bridge);
        }
    }

    // The template's web node of a reward end page: it keeps the page it is asked to load and whether it was shown; it loads nothing.
    public com.vivo.ad.model.b page;
    public boolean shown;

    public void loadPage(com.vivo.ad.model.b page, String source, com.vivo.mobilead.model.BackUrlInfo backUrlInfo, int position, int index) {
        this.page = page;
    }

    public void reload() { }
    public void setProgress(int progress) { }
    public void setCallback(Object callback) { }
    public void setEnabled(boolean enabled) { }
    public void setTouchable(boolean touchable) { }
    public void setAutoPlay(boolean autoPlay) { }
    public void setAlpha(int alpha) { }
    public void show() { shown = true; }
    public void pause() { }
    public void resume() { }
}
