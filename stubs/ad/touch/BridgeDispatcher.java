// Stand-in for vivo's dynamic-template (VAF) engine: widget 8001, the template's event dispatcher node; the stand-in engine renders no template, so the node only exists.
package ad.touch;

import engine.VafViewBuilder;
import virtualview.AdTarget;
import target.BaseAdTarget;
import view.JsBridge;

public class BridgeDispatcher extends BaseAdTarget {
    public BridgeDispatcher(VafViewBuilder builder, JsBridge bridge) {
        super(builder, bridge);
    }

    public static class DefaultHandler implements AdTarget.Creator {
        @Override
        public AdTarget create(VafViewBuilder builder, JsBridge bridge) {
            return new BridgeDispatcher(builder, bridge);
        }
    }
}
