// Stand-in for vivo's dynamic-template (VAF) engine: widget 8003, the template's exposure node; the stand-in engine renders no template, so the node only exists.
package ad.touch;

import engine.VafViewBuilder;
import virtualview.AdTarget;
import target.BaseAdTarget;
import view.JsBridge;

public class ShowBridge extends BaseAdTarget {
    public ShowBridge(VafViewBuilder builder, JsBridge bridge) {
        super(builder, bridge);
    }

    public static class Handler implements AdTarget.Creator {
        @Override
        public AdTarget create(VafViewBuilder builder, JsBridge bridge) {
            return new ShowBridge(builder, bridge);
        }
    }

    // The template's rating node of a reward end page.
    public float score;

    public void setScore(float score) { this.score = score; }
}
