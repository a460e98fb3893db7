package ad.privacy;

import java.util.HashMap;

/** The extra request values (key code → value) that every ad loader shares. */
public class DefaultTaskStorage {

    /**
     * There is one shared map for the process, and it is not synchronized. getConfigMap hands out
     * this instance, not a copy.
     */
    private static final HashMap<Integer, String> CONFIG_MAP = new HashMap<>();

    public static HashMap<Integer, String> getConfigMap() {
        return CONFIG_MAP;
    }
}
