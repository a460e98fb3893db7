/*
 * Each execute call builds and shows a new Dialog from the ad model, with a WebView loading the
 * privacy URL or a TextView of the ad title as its content, and passes the dialog's show and
 * dismiss on to an optional ActionCallback.
 */
package shake;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.webkit.WebView;
import android.widget.TextView;

import com.vivo.ad.model.b;

import ad.privacy.AdButtonUtils;

/** Opens an ad's detail page (its privacy page, or its title when it has none) in a dialog. */
public class AdActionHandler {

    /** Hears the detail dialog open and close. */
    public interface ActionCallback {
        void onShow();

        void dismiss();
    }

    private final Context context;
    private final b adModel;
    private final String posId;
    /**
     * Can be set or replaced before or after execute, because the dialog listeners read it only
     * when their event fires; if it is null at that moment, the event is dropped.
     */
    private ActionCallback actionCallback;
    private int selectedItem;

    public AdActionHandler(Context context, b adModel, String posId) {
        this.context = context;
        this.adModel = adModel;
        this.posId = posId;
    }

    public void setActionCallback(ActionCallback actionCallback) {
        this.actionCallback = actionCallback;
    }

    public void setSelectedItem(int selectedItem) {
        this.selectedItem = selectedItem;
    }

    /** Shows the detail dialog at the given tab. */
    public Dialog execute(int item) {
        selectedItem = item;
        Dialog dialog = new Dialog(context);
        String url = AdButtonUtils.getPrivacyUrl(adModel);
        // A null or empty privacy URL falls back to the title, so the dialog always has content.
        if (!TextUtils.isEmpty(url)) {
            WebView page = new WebView(context);
            page.loadUrl(url);
            dialog.setContentView(page);
        } else {
            TextView title = new TextView(context);
            title.setText(AdButtonUtils.getAdTitle(adModel));
            dialog.setContentView(title);
        }
        dialog.setOnShowListener(d -> {
            if (actionCallback != null) {
                actionCallback.onShow();
            }
        });
        dialog.setOnDismissListener(d -> {
            if (actionCallback != null) {
                actionCallback.dismiss();
            }
        });
        // Returned after show so the caller can dismiss it; every call creates a separate dialog.
        dialog.show();
        return dialog;
    }
}
