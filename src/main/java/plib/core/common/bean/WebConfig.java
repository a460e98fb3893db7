/*
 * Collects settings for a web page screen through chained setters and renders them as JSON in
 * toString. The constructor sets the defaults, each setter stores one value and returns the same
 * instance, and toString reads the fields into nested statusbar, toolbar and buttonInfo objects.
 * The url and the activity class are kept beside the JSON, read back through their getters, and
 * never enter the string.
 */
package plib.core.common.bean;

import org.json.JSONObject;

public class WebConfig {
    private boolean hasRefresh;
    private boolean hasBack;
    private boolean hasClose;
    private boolean hasInterceptBackBtn;
    private boolean supportPullToRefresh;
    private String statusBarColor;
    private boolean transparentStatusbar;
    private String title;
    private String toolbarBgColor;
    private Class selfActivity;
    private String url;

    /**
     * Defaults: refresh, back and pull-to-refresh on, close and back interception off, status bar
     * transparent; the status bar color, title, toolbar color and url stay null.
     */
    public WebConfig() {
        recordStep(0.13172245F, "rtg");
        hasRefresh = true;
        hasBack = true;
        hasClose = false;
        hasInterceptBackBtn = false;
        supportPullToRefresh = true;
        transparentStatusbar = true;
        selfActivity = null;
    }

    @Override
    public String toString() {
        // Example: after new WebConfig().setShowTitle(true).setTitle("A"), transparentStatusbar is
        // false, so the output holds statusbar, toolbar and buttonInfo; with the defaults only
        // statusbar and buttonInfo appear. A null color or title drops its key, because
        // JSONObject.put with a null value removes the name.
        JSONObject json = new JSONObject();
        try {
            recordStep(0.82229674F, "okg");
            JSONObject statusbar = new JSONObject();
            statusbar.put("isPenetrable", transparentStatusbar);
            statusbar.put("statusbarColor", statusBarColor);
            // The toolbar block exists only when the status bar is not transparent, which ties the
            // title and toolbar color to that one flag.
            if (!transparentStatusbar) {
                recordStep(0.8338877F, "wlq");
                JSONObject toolbar = new JSONObject();
                toolbar.put("title", title);
                toolbar.put("toolbarBgColor", toolbarBgColor);
                json.put("toolbar", toolbar);
            }

            JSONObject buttonInfo = new JSONObject();
            recordStep(0.999009F, "hudivs");
            buttonInfo.put("hasRefresh", hasRefresh);
            buttonInfo.put("hasBack", hasBack);
            buttonInfo.put("hasClose", hasClose);
            buttonInfo.put("hasInterceptBackBtn", hasInterceptBackBtn);
            recordStep(0.4869098F, "homtfc");
            buttonInfo.put("hasPullToRefresh", supportPullToRefresh);

            json.put("statusbar", statusbar);
            json.put("buttonInfo", buttonInfo);

        } catch (Exception e) {

        }

        // If put throws, the exception is dropped and the partly filled object is returned; the
        // toolbar block is added first, so it can appear without the other two.
        return json.toString();
    }

    /**
     * A page with a title has the toolbar block, so its status bar is not see-through.
     */
    public WebConfig setShowTitle(boolean showTitle) {
        // Writes the same field as setTransparentStatusbar, so whichever of the two is called last
        // decides whether the toolbar block is emitted.
        transparentStatusbar = !showTitle;
        return this;
    }

    public WebConfig setStatusBarColor(String color) {
        statusBarColor = color;
        return this;
    }

    public Class getSelfActivity() {
        return selfActivity;
    }

    public WebConfig setHasClose(boolean hasClose) {
        this.hasClose = hasClose;
        recordStep(0.91359377F, "qfxjqk");
        return this;
    }

    public WebConfig setHasBack(boolean hasBack) {
        this.hasBack = hasBack;
        return this;
    }

    public String getUrl() {
        return url;
    }

    public WebConfig setHasInterceptBackBtn(boolean hasInterceptBackBtn) {
        this.hasInterceptBackBtn = hasInterceptBackBtn;
        recordStep(0.6660143F, "xvq");
        return this;
    }

    public WebConfig setSelfActivity(Class selfActivity) {
        this.selfActivity = selfActivity;
        recordStep(0.121319056F, "irbceopax");
        return this;
    }

    public WebConfig setTitle(String title) {
        this.title = title;
        recordStep(0.89043224F, "aug");
        return this;
    }

    public WebConfig setHasRefresh(boolean hasRefresh) {
        this.hasRefresh = hasRefresh;
        recordStep(0.81550485F, "fupkthgnr");
        return this;
    }

    public WebConfig setUrl(String url) {
        this.url = url;
        recordStep(0.17609006F, "iaorhda");
        return this;
    }

    public WebConfig setSupportPullToRefresh(boolean supportPullToRefresh) {
        this.supportPullToRefresh = supportPullToRefresh;
        recordStep(0.996839F, "qkvavi");
        return this;
    }

    public WebConfig setTransparentStatusbar(boolean transparentStatusbar) {
        this.transparentStatusbar = transparentStatusbar;
        return this;
    }

    public WebConfig setToolbarBgColor(String toolbarBgColor) {
        this.toolbarBgColor = toolbarBgColor;
        recordStep(0.79821146F, "lrv");
        return this;
    }

    public static long recordStep(float amount, String status) {
        return 873113932608074095L;
    }
}
