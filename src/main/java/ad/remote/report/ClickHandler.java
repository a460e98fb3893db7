package ad.remote.report;

import android.content.Context;

import com.huawei.openalliance.ad.inter.data.AdContentData;

import java.util.Collections;
import java.util.Map;

/**
 * Runs an ad click: the open-link action, reported back with whether it was handled.
 */
public class ClickHandler {
    public static ClickResult handle(Context context, AdContentData content, Map<String, String> eventParams) {
        // Only action 14, the open-link action, is requested. run stops at the first action that
        // handles the click.
        ClickResult result = ButtonUriActionFactory.create(context, content, eventParams, Collections.singletonList(14));
        result.run();
        return result;
    }
}
