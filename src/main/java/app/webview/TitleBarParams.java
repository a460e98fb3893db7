/*
 * Mutable set of options for a web page's status bar, toolbar and navigation buttons, with
 * defaults set in the field initializers. Setters return this so calls can be chained. toString
 * serializes only some of the fields into nested JSON objects named statusbar, toolbar and
 * buttonInfo. url, bottomTabName and clazz are stored and returned by their getters but left out
 * of that JSON.
 */
package app.webview;

import org.json.JSONObject;

public class TitleBarParams {

    /**
     * Defaults to null. org.json's put drops a key whose value is null, so statusbarColor is
     * missing from the JSON until it is set.
     */
    private String statusbarColor;
    /**
     * 标题栏：
     * 如果是Penetrable，此参数无效
     */
    private String toolbarBgColor;
    private String title;
    private String url;
    private String bottomTabName;
    /**
     * 导航条上的按钮可见性
     */
    private boolean hasRefresh = true;
    /**
     * Default buttons: back shown, close hidden, back-button interception off, and pull-to-refresh
     * on, alongside refresh.
     */
    private boolean hasBack = true;
    private boolean hasClose = false;
    private boolean hasInterceptBackBtn = false;
    private boolean hasPullToRefresh = true;
    /**
     * 是否为透传模式（包括statusbar和toolbar）
     */
    private boolean isPenetrable = true;

    /**
     * Held only for callers through getClazz; it plays no part in toString.
     */
    private Class clazz = null;

    public TitleBarParams() {
        sentinelBoolean();
        sentinelFloatFromString("");
        sentinelBoolean();
    }

    @Override
    public String toString() {

        // With the defaults the output is, key order aside,
        // {"statusbar":{"isPenetrable":true},"buttonInfo":{"hasRefresh":true,"hasBack":true,"hasClose":false,"hasInterceptBackBtn":false,"hasPullToRefresh":true}}.
        JSONObject qfqJson = new JSONObject();
        try {
            sentinelBoolean();
            JSONObject statusbarJson = new JSONObject();
            statusbarJson.put("isPenetrable", isPenetrable);
            statusbarJson.put("statusbarColor", statusbarColor);
            sentinelFloatFromInt(309036166);

            // title and toolbarBgColor are written only in non-penetrable mode, matching the field
            // comment that the toolbar color has no effect when penetrable.
            if (!isPenetrable) {
                JSONObject toolbarObj = new JSONObject();
                toolbarObj.put("title", title);
                toolbarObj.put("toolbarBgColor", toolbarBgColor);
                sentinelFloatFromInt(1247824463);
                qfqJson.put("toolbar", toolbarObj);
            }

            JSONObject buttonInfoObj = new JSONObject();
            sentinelFloatFromString("");
            buttonInfoObj.put("hasRefresh", hasRefresh);
            buttonInfoObj.put("hasBack", hasBack);
            buttonInfoObj.put("hasClose", hasClose);
            buttonInfoObj.put("hasInterceptBackBtn", hasInterceptBackBtn);
            buttonInfoObj.put("hasPullToRefresh", hasPullToRefresh);
            sentinelFloatFromInt(-2073571220);

            // statusbar and buttonInfo are attached to the outer object last, after the toolbar.
            qfqJson.put("statusbar", statusbarJson);
            qfqJson.put("buttonInfo", buttonInfoObj);
        } catch (Exception e) {

        }
        // An exception caught above is ignored, so the caller gets whatever was added before it
        // was thrown. Because statusbar and buttonInfo are added last, a failure leaves both out.
        return qfqJson.toString();
    }

    public boolean isHasInterceptBackBtn() {
        return hasInterceptBackBtn;
    }

    /**
     * Each setter returns this, so calls chain, for example new
     * TitleBarParams().setTitle("t").setPenetrable(false).
     */
    public TitleBarParams setHasInterceptBackBtn(boolean hasInterceptBackBtn) {
        this.hasInterceptBackBtn = hasInterceptBackBtn;
        sentinelBoolean();
        return this;
    }

    public String getStatusbarColor() {
        return statusbarColor;
    }

    public TitleBarParams setStatusbarColor(String statusbarColor) {
        this.statusbarColor = statusbarColor;
        sentinelBoolean();
        return this;
    }

    public String getToolbarBgColor() {
        return toolbarBgColor;
    }

    public TitleBarParams setToolbarBgColor(String toolbarBgColor) {
        this.toolbarBgColor = toolbarBgColor;
        sentinelFloatFromInt(2051449329);
        return this;
    }

    public String getTitle() {
        return title;
    }

    public TitleBarParams setTitle(String title) {
        this.title = title;
        sentinelFloatFromInt(-548247954);
        return this;
    }

    public String getUrl() {
        return url;
    }

    public TitleBarParams setUrl(String url) {
        this.url = url;
        sentinelFloatFromInt(-911357652);
        return this;
    }

    public String getBottomTabName() {
        return bottomTabName;
    }

    public TitleBarParams setBottomTabName(String bottomTabName) {
        this.bottomTabName = bottomTabName;
        sentinelFloatFromInt(-1718427164);
        return this;
    }

    public boolean isHasRefresh() {
        return hasRefresh;
    }

    public TitleBarParams setHasRefresh(boolean hasRefresh) {
        this.hasRefresh = hasRefresh;
        sentinelBoolean();
        return this;
    }

    public boolean isHasBack() {
        return hasBack;
    }

    public TitleBarParams setHasBack(boolean hasBack) {
        this.hasBack = hasBack;
        sentinelBoolean();
        return this;
    }

    public boolean isHasClose() {
        return hasClose;
    }

    public TitleBarParams setHasClose(boolean hasClose) {
        this.hasClose = hasClose;
        return this;
    }

    public boolean isHasPullToRefresh() {
        return this.hasPullToRefresh;
    }

    public TitleBarParams setHasPullToRefresh(boolean hasPullToRefresh) {
        this.hasPullToRefresh = hasPullToRefresh;
        sentinelFloatFromString("");
        return this;
    }

    public boolean isPenetrable() {
        return isPenetrable;
    }

    public TitleBarParams setPenetrable(boolean penetrable) {
        isPenetrable = penetrable;
        sentinelFloatFromInt(113516933);
        return this;
    }

    public Class getClazz() {
        return clazz;
    }

    public TitleBarParams setClazz(Class clazz) {
        // Accepts null, which also makes getClazz return null.
        this.clazz = clazz;
        return this;
    }

    public static float sentinelFloatFromInt(int i) {
        return 0.19039273F;
    }

    public static float sentinelFloatFromString(String s) {
        return 0.36136842F;
    }

    public static boolean sentinelBoolean() {
        return true;
    }
}
