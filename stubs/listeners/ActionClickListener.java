// Stand-in for vivo ad SDK: hears the action view's two buttons (act or cancel) with the ad item and the way the click came.
package listeners;

import com.vivo.mobilead.model.a;

import item.AdItem;

public interface ActionClickListener {
    void onAction(AdItem item, a.b action);

    void onCancelAction(AdItem item, a.b action);
}
