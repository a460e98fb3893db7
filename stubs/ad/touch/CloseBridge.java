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

    // The template's web node of a reward end page: it keeps the page it is asked to load and its state.
    public com.vivo.ad.model.b page;
    public String source;
    public com.vivo.mobilead.model.BackUrlInfo backUrlInfo;
    public Object callback;
    public int progress, alpha = 255, loads;
    public boolean enabled = true, touchable = true, autoPlay, paused, shown;

    public void loadPage(com.vivo.ad.model.b page, String source, com.vivo.mobilead.model.BackUrlInfo backUrlInfo, int position, int index) {
        this.page = page;
        this.source = source;
        this.backUrlInfo = backUrlInfo;
        loads++;
    }

    public void reload() { if (page != null) loads++; }
    public void setProgress(int progress) { this.progress = progress; }
    public void setCallback(Object callback) { this.callback = callback; }
    public void setEnabled(boolean enabled) { this.enabled = enabled; }
    public void setTouchable(boolean touchable) { this.touchable = touchable; }
    public void setAutoPlay(boolean autoPlay) { this.autoPlay = autoPlay; }
    public void setAlpha(int alpha) { this.alpha = alpha; }
    public void show() { shown = true; }
    public void pause() { paused = true; }
    public void resume() { paused = false; }
}
