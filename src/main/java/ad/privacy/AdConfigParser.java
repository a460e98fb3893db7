package ad.privacy;

import java.util.HashMap;

/** The ad SDK's request settings. */
public class AdConfigParser {

    /** A copy of the extra request values every loader shares, for one loader to add its own. */
    public static HashMap<Integer, String> getDefaultParams() {
        return new HashMap<>(DefaultTaskStorage.getConfigMap());
    }
}
