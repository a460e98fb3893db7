// Stand-in for vivo ad SDK: whether an interaction (a close button, a card click) is on.
package com.vivo.ad.model;

public class AdInteractInfo {
    public boolean enabled;
    public float widthDp, heightDp;

    public boolean isEnabled() { return enabled; }

    public int getWidthPx(android.content.Context context, float defaultDp) {
        return Math.round((widthDp > 0 ? widthDp : defaultDp) * context.getResources().getDisplayMetrics().density);
    }

    public int getHeightPx(android.content.Context context, float defaultDp) {
        return Math.round((heightDp > 0 ? heightDp : defaultDp) * context.getResources().getDisplayMetrics().density);
    }
}
