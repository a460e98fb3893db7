package ad.privacy;

import android.text.TextUtils;

import com.qq.e.comm.managers.GDTADManager;

import java.util.HashMap;
import java.util.Map;

/** The GDT bidding values a request carries for a GDT slot. */
public class AdExtraParser {

    /** Both keys are always there; they stay empty when the slot id is empty or GDT is not started. */
    public static Map<String, String> parse(String posId) {
        HashMap<String, String> result = new HashMap<>();
        result.put("gdtPstId", "");
        result.put("gdtToken", "");
        // The defaults are put first, so both keys exist on every return.
        if (TextUtils.isEmpty(posId) || !GDTADManager.getInstance().isInitialized()) {
            return result;
        }
        result.put("gdtToken", GDTADManager.getInstance().getSDKInfo(posId));
        result.put("gdtPstId", posId);
        return result;
    }
}
