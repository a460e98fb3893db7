/*
 * Supplies a Map for a given path2; each implementation decides what it returns.
 */
package app.settings2;

import java.util.Map;

public interface MapProvider {
    Map load(String path2);
}
