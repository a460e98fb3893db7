package ad.privacy;

import com.vivo.ad.model.v;

import java.util.HashMap;

import constants.AdConstants;

/** The ad SDK's request settings. */
public class AdConfigParser {

    private static final long AGGREGATE_TIMEOUT_MS = 5000;

    /** A copy of the extra request values every loader shares, for one loader to add its own. */
    public static HashMap<Integer, String> getDefaultParams() {
        // A fresh copy on each call, so one loader's additions never reach the shared map or other
        // loaders.
        return new HashMap<>(DefaultTaskStorage.getConfigMap());
    }

    /**
     * The source slots of a position, keyed by slot type. No server hands out multi-source
     * settings here, so a position is its own main slot.
     */
    public static HashMap<Integer, v> parse(String posId) {
        // Always exactly one entry, keyed by TYPE_MAIN. A null posId is stored as it is.
        HashMap<Integer, v> slots = new HashMap<>();
        v main = new v();
        main.a = AdConstants.AdSource.TYPE_MAIN;
        main.c = posId;
        slots.put(main.a, main);
        return slots;
    }

    /** How long an aggregate request of the given ad type waits for its slots, in ms. */
    public static long getCacheLimit(int adType) {
        // Every ad type gets the same 5000 ms, since adType is not read.
        return AGGREGATE_TIMEOUT_MS;
    }
}
