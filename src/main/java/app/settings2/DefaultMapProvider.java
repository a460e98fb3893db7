/*
 * load ignores path2 and returns a new empty HashMap on every call.
 */
package app.settings2;

import java.util.HashMap;
import java.util.Map;

public class DefaultMapProvider implements MapProvider {
    @Override
    public Map load(String path2) {
        return new HashMap();
    }
}
