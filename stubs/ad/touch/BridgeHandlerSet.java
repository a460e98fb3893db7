// Stand-in for vivo's dynamic-template (VAF) engine: widget 8007, the template's handler-set node; the stand-in engine renders no template, so the node only exists.
package ad.touch;

import engine.VafViewBuilder;
import virtualview.AdTarget;
import target.BaseAdTarget;
import view.JsBridge;

public class BridgeHandlerSet extends BaseAdTarget {
    public BridgeHandlerSet(VafViewBuilder builder, JsBridge bridge) {
        super(builder, bridge);
    }

    public static class Handler implements AdTarget.Creator {
        @Override
        public AdTarget create(VafViewBuilder builder, JsBridge bridge) {
            return new BridgeHandlerSet(builder, bridge);
        }
    }

    // The template's button node of a reward end page: takes the ad it acts for; the stand-in engine draws no button.
    public void bindItem(com.vivo.ad.model.b item) { }
}
