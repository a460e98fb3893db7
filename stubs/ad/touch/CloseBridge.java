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
}
