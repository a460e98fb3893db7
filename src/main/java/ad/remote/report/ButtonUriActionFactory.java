/*
 * Turns a list of integer action ids into a chain of ClickResult handlers, each linked to the next
 * through setNext in list order, and returns the first one. A null context, ad data or event map,
 * or an id list that yields no supported action, gives a NoActionHandler instead.
 */
package ad.remote.report;

import android.content.Context;

import com.huawei.openalliance.ad.inter.data.AdContentData;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ButtonUriActionFactory {
    private static final String TAG = "BtnUriActionFactory";

    /**
     * Builds the actions for the given ids and chains them in list order.
     * Falls back to a {@link NoActionHandler} when nothing can be built.
     */
    public static ClickResult create(Context context, AdContentData adContentData, Map<String, String> eventParams, List<Integer> list) {
        ClickResult clickResult;
        if (context == null || adContentData == null || eventParams == null) {
            clickResult = new NoActionHandler();
        } else {
            List<ClickResult> buildActions = buildActions(context, adContentData, eventParams, list);
            // Null comes back for a null or empty id list, and an empty list when every id is
            // unsupported; both cases fall back to NoActionHandler.
            if (buildActions == null || buildActions.size() <= 0) {
                clickResult = new NoActionHandler();
            } else {
                ClickResult clickResult2 = null;
                // For ids [14, 0] the OpenLinkAction is built first and its next is set to the
                // NoActionHandler; the last handler gets no next.
                for (ClickResult next : buildActions) {
                    if (clickResult2 != null) {
                        clickResult2.setNext(next);
                    }
                    clickResult2 = next;
                }
                clickResult = buildActions.get(0);
            }
        }
        return clickResult;
    }

    private static List<ClickResult> buildActions(Context context, AdContentData adContentData, Map<String, String> eventParams, List<Integer> list) {
        ArrayList<ClickResult> actions;
        ClickResult clickResult;
        if (list == null || list.size() <= 0) {
            actions = null;
        } else {
            // The capacity is the id count, but the result is shorter when ids are skipped.
            actions = new ArrayList<>(list.size());
            for (Integer num : list) {
                switch (num) {
                    case 0:
                        clickResult = new NoActionHandler();
                        break;
                    case 14:
                        clickResult = new OpenLinkAction(context, adContentData, true, eventParams);
                        break;
                    default:
                        // An unknown id such as 5 is logged and dropped, and the remaining ids are
                        // still built.
                        AdLogger.warn(TAG, "unsupport action:" + num);
                        clickResult = null;
                        break;
                }
                if (clickResult != null) {
                    actions.add(clickResult);
                }
            }
        }
        return actions;
    }

}
