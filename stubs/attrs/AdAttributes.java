// Stand-in for vivo's dynamic-template (VAF) engine: the table of attribute names; each name gets a fixed id on first use.
package attrs;

import java.util.HashMap;
import java.util.Map;

public class AdAttributes {
    private final Map<String, Integer> ids = new HashMap<>();

    /** The id of the attribute name; a new name gets the next id unless onlyExisting is set (then -1). */
    public synchronized int getInt(String name, boolean onlyExisting) {
        Integer id = ids.get(name);
        if (id == null) {
            if (onlyExisting) {
                return -1;
            }
            id = 1000 + ids.size();
            ids.put(name, id);
        }
        return id;
    }
}
