// Stand-in for vivo's VirtualView engine: the per-template view cache handed to each view it builds; the stand-in binds no data, so it keeps no expressions.
package view;

import virtualview.AdTarget;

public class JsBridge {
    /** Binds a view property (key) to a data expression, of type 0 int, 1 float, 2 string. */
    public void bind(AdTarget target, int key, String expression, int type) {
    }
}
