/*
 * Tab entry read through getters by the tab bar and the pages. Apart from supportPreloading and
 * tmpPos, no field has a setter here. tmpPos is transient, so it stays out of serialized form and
 * holds only what setTmpPos put in memory.
 */
package vch.qqf.common.dto;

import java.util.Map;

/**
 * One entry of the server's bottom navigation list: the tab's module name, page, look and page
 * config (ext). supportPreloading is -1 when the server leaves it out.
 */
public class QfqModuleConfig {
    private String name;
    private String title;
    private String url;
    private int action;
    /**
     * ext is null when the entry has no page config. getExt returns the map itself, so edits by
     * callers change this entry.
     */
    private Map<String, Object> ext;
    private boolean protruding;
    private boolean showTabDot;
    /**
     * The -1 default survives when the field is absent. isSupportPreloading treats -1 and 0 alike
     * as off, while getSupportPreloading lets callers tell them apart.
     */
    private int supportPreloading = -1;
    private boolean darkTheme;
    private boolean useIconTint;
    private String selectedImg;
    private String normalImg;
    private String selectedColor;
    private String normalColor;
    private transient int tmpPos;

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public int getAction() {
        return action;
    }

    public Map<String, Object> getExt() {
        return ext;
    }

    public boolean isProtruding() {
        return protruding;
    }

    public boolean isShowTabDot() {
        return showTabDot;
    }

    public int getSupportPreloading() {
        return supportPreloading;
    }

    public void setSupportPreloading(int supportPreloading) {
        this.supportPreloading = supportPreloading;
    }

    /**
     * True only for exactly 1; for example, 2 or -1 gives false.
     */
    public boolean isSupportPreloading() {
        return supportPreloading == 1;
    }

    public boolean isDarkTheme() {
        return darkTheme;
    }

    public boolean isUseIconTint() {
        return useIconTint;
    }

    public String getSelectedImg() {
        return selectedImg;
    }

    public String getNormalImg() {
        return normalImg;
    }

    public String getSelectedColor() {
        return selectedColor;
    }

    public String getNormalColor() {
        return normalColor;
    }

    public int getTmpPos() {
        return tmpPos;
    }

    public void setTmpPos(int tmpPos) {
        this.tmpPos = tmpPos;
    }
}
