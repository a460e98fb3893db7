// Stand-in for vivo ad SDK: the listener an ad's action dialog reports its button choice to.
package action;

import com.vivo.mobilead.model.a;

import item.AdItem;

public interface AdActionListener {
    void onAction(int code, AdItem item, a.b action);
}
