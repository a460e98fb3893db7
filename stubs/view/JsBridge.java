// Stand-in for vivo's VirtualView engine: the per-template view cache handed to each view it builds; it keeps the views' bound data expressions by key.
package view;

import java.util.HashMap;
import java.util.Map;

import virtualview.AdTarget;

public class JsBridge {
    public final Map<Integer, String> bindings = new HashMap<>();

    /** Binds a view property (key) to a data expression, of type 0 int, 1 float, 2 string. */
    public void bind(AdTarget target, int key, String expression, int type) {
        bindings.put(key, expression);
    }
}
