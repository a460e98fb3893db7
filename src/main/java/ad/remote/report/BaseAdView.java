/*
 * A click action with code 14 that sends a VIEW intent for the ad's link in a new task. It returns
 * false, so that the next ClickResult in the chain is tried, when there is no link or no app takes
 * it.
 */
package ad.remote.report;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.huawei.openalliance.ad.inter.data.AdContentData;

import java.util.Map;

/**
 * The click action that opens the ad's landing page (or its detail page): in a browser when set
 * so, else in whatever app handles the link.
 */
public class BaseAdView extends ClickResult {
    private final Context context;
    private final AdContentData content;
    private final Map<String, String> eventParams;
    private boolean openInBrowser;

    public BaseAdView(Context context, AdContentData content, boolean newTask, Map<String, String> eventParams) {
        this.context = context;
        this.content = content;
        this.eventParams = eventParams;
    }

    public void setOpenInBrowser(boolean openInBrowser) {
        this.openInBrowser = openInBrowser;
    }

    @Override
    public int getActionCode() {
        return 14;
    }

    @Override
    public boolean handle() {
        // X() is used when it is not empty; otherwise W() is used.
        String url = TextUtils.isEmpty(content.X()) ? content.W() : content.X();
        if (TextUtils.isEmpty(url)) return false;
        // The new-task flag is needed because the context need not be an activity.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The browsable category limits matching to activities that declare they can open links
        // from a browser.
        if (openInBrowser) intent.addCategory(Intent.CATEGORY_BROWSABLE);
        try {
            context.startActivity(intent);
            return true;
        } catch (RuntimeException e) {
            return false;
        }
    }
}
