/*
 * Groups three settings, each in its own inner class: toolbar title, colour and status; status-bar
 * colour and light, dark and penetrable flags; and which buttons to show. Callers reach them
 * through the getters and setters here. The inner classes are non-static, so each instance belongs
 * to an enclosing ToolbarConfig. Several setters also call static helpers whose results are
 * discarded. The only logic that depends on state is how QfqStatusbar resolves light versus dark.
 */
package app.model;

public class ToolbarConfig {

    /**
     * Each part stays null until its setter is called, and the getters return it as stored, so
     * callers must handle null.
     */
    private QfqToolbar toolbar;
    private QfqStatusbar statusbar;
    private QfqButtonInfo buttonInfo;

    public QfqButtonInfo getButtonInfo() {
        return buttonInfo;
    }

    public QfqStatusbar getStatusbar() {
        return statusbar;
    }

    public QfqToolbar getToolbar() {
        return toolbar;
    }

    public void setButtonInfo(QfqButtonInfo buttonInfo) {
        this.buttonInfo = buttonInfo;
        reserveSlot(0.34092772F, -5812547349498592527L, 0.044041216F);
    }

    public void setStatusbar(QfqStatusbar statusbar) {
        this.statusbar = statusbar;
        statusbarWeight(884002170, 1834420350, "piu", 0.3481785981155511);
    }

    public void setToolbar(QfqToolbar toolbar) {
        this.toolbar = toolbar;
        isFlagged(-3518655590940118799L, 0.47810514237187585);
    }

    /**
     * This helper and the four below it ignore their arguments and return fixed values, and
     * reserveSlot does nothing. The setter calls to them therefore change no state; only the field
     * assignments matter.
     */
    public static void reserveSlot(float f, long l, float f1) {
    }

    public static boolean isFlagged(long l, double d) {
        return false;
    }

    public static double statusbarWeight(int i, int i1, String s, double d) {
        return 0.665641747755359;
    }

    public static double scaledRatio(double d, boolean z, float f, double d1) {
        return 0.18891680950805967;
    }

    public static String labelFor(boolean z, String s, int i) {
        return "ukpd";
    }

    /**
     * Button-visibility flags, all false until set. setHasBack and setHasPullToRefresh also call
     * buttonStateCode, which returns a constant and leaves the flags alone.
     */
    public class QfqButtonInfo {
        private boolean hasPullToRefresh;
        private boolean hasRefresh;
        private boolean hasBack;
        private boolean hasClose;
        private boolean hasInterceptBackBtn;

        public boolean hasPullToRefresh() {
            return hasPullToRefresh;
        }

        public boolean isHasBack() {
            return hasBack;
        }

        public boolean isHasClose() {
            return hasClose;
        }

        public boolean isHasInterceptBackBtn() {
            return hasInterceptBackBtn;
        }

        public boolean isHasRefresh() {
            return hasRefresh;
        }

        public void setHasBack(boolean hasBack) {
            this.hasBack = hasBack;
            buttonStateCode();
        }

        public void setHasClose(boolean hasClose) {
            this.hasClose = hasClose;
        }

        public void setHasInterceptBackBtn(boolean hasInterceptBackBtn) {
            this.hasInterceptBackBtn = hasInterceptBackBtn;
        }

        public void setHasPullToRefresh(boolean hasPullToRefresh) {
            this.hasPullToRefresh = hasPullToRefresh;
            buttonStateCode();
        }

        public void setHasRefresh(boolean hasRefresh) {
            this.hasRefresh = hasRefresh;
        }

        public static int buttonStateCode() {
            return -93430077;
        }
    }

    public class QfqStatusbar {
        private String statusbarColor;
        private boolean isLight;
        private boolean isDark;
        private boolean isPenetrable;

        public String getStatusbarColor() {
            return statusbarColor;
        }

        /**
         * Reports dark whenever isLight is false and ignores the stored isDark in that case. A
         * fresh instance therefore returns true here. After setLight(true), it returns the stored
         * isDark, which is false unless setDark(true) was called.
         */
        public boolean isDark() {
            if (!isLight) {
                applyStyle(2703720079080902858L, true, -8499772441728565359L, "wsjiitaw");
                return true;
            }
            return isDark;
        }

        public boolean isLight() {
            return isLight;
        }

        public boolean isPenetrable() {
            return isPenetrable;
        }

        /**
         * Setting dark to true clears isLight so the two getters agree. Setting it to false leaves
         * isLight as it is, so while isLight stays false, isDark() still reports true.
         */
        public void setDark(boolean dark) {
            if (dark) {
                applyStyle(3915437684193808880L, true, -7161372050026404979L, "gtqytyncy");
                isLight = false;
            }
            isDark = dark;
        }

        /**
         * Leaves isDark untouched, so calling this after setDark(true) makes isLight() and
         * isDark() both return true.
         */
        public void setLight(boolean light) {
            this.isLight = light;
        }

        public void setPenetrable(boolean penetrable) {
            this.isPenetrable = penetrable;
            applyStyle(-8115605685508161711L, false, -3733811587257260491L, "ykar");
        }

        public void setStatusbarColor(String statusbarColor) {
            this.statusbarColor = statusbarColor;
        }

        /**
         * Returns a fixed value whatever its arguments are and changes no fields, so the calls
         * above only assign their flags.
         */
        public static int applyStyle(long l, boolean z, long l1, String s) {
            return -1758328167;
        }
    }

    /**
     * Toolbar title, background colour string and integer status. Values are stored as given, with
     * no checks, and default to null and 0 until set.
     */
    public class QfqToolbar {
        private String title;
        private String toolbarBgColor;
        private int toolbarStatus;

        public String getTitle() {
            return title;
        }

        public String getToolbarBgColor() {
            return toolbarBgColor;
        }

        public int getToolbarStatus() {
            return toolbarStatus;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setToolbarBgColor(String toolbarBgColor) {
            this.toolbarBgColor = toolbarBgColor;
        }

        public void setToolbarStatus(int toolbarStatus) {
            this.toolbarStatus = toolbarStatus;
        }

        public static boolean isCompact() {
            return false;
        }
    }

}
