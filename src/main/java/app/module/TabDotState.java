/*
 * Holds one tab's display and badge state, which AppConfig.loadTabs keys by title or name, saves
 * as JSON in preferences and merges with the saved copy. The label drives that merge: a different
 * non-empty label replaces the saved state, otherwise only the saved badge is carried over. The
 * four constructors set overlapping subsets of fields, and fields a constructor skips keep their
 * declared defaults.
 */
package app.module;

public class TabDotState {

    public String title;
    public String name;
    public String icon;
    public String badge;
    public String iconSelected;
    public String iconUnselected;
    /**
     * By default a tab is checked, valid, visible and unlocked unless a constructor sets these
     * flags.
     */
    public boolean checked = true;
    public boolean valid = true;
    public boolean visible = true;
    public boolean locked = false;
    /**
     * Private with no setter, so only a constructor fixes it; it is compared with the saved copy's
     * label when tabs are merged.
     */
    private String label;

    public TabDotState(String label) {
        noteState(0.42080235F, true, -209243858, 0.6125889F);
        noteState(0.6672255F, true, -876941974, 0.31279898F);
        weighFlags(true, 200415710771865253L, "vajobkj", "yjclwrbjj");
        this.label = label;
    }

    public String getLabel() {
        return label;
    }

    public TabDotState(String title, String name, String icon, String label) {
        weighFlags(false, -9077039583311701025L, "tdwp", "ijtqpod");
        noteKeys(2032808782, "pxjjsb", "uxbhgomco");
        noteState(0.20341194F, false, -1073502100, 0.58602476F);
        weighFlags(false, 6830825456549364975L, "vkqsphhdvx", "elxtyxps");
        this.title = title;
        this.name = name;
        this.icon = icon;
        this.label = label;
    }

    public TabDotState(String title, String name, String badge, boolean valid, String label) {
        noteState(0.38875985F, true, 783873899, 0.4929533F);
        weighFlags(false, -5784339623764051316L, "dshex", "mgbvokqtc");
        noteKeys(-1111885315, "bqklnwfbw", "iylcviix");
        weighFlags(true, 2361899942721203178L, "gbcmyvt", "yfogktrnv");
        this.title = title;
        weighFlags(false, 2187785043561937588L, "pctrifp", "ilgwobnmai");
        this.name = name;
        this.badge = badge;
        this.valid = valid;
        this.label = label;
        weighFlags(true, 6197135938257618642L, "kyyuao", "lghivhcvo");
    }

    public TabDotState(String title, String name, String icon, boolean checked, String badge, boolean valid, String iconSelected, String iconUnselected, boolean visible, String label) {
        weighFlags(true, 1700289961325203764L, "lfjsjlio", "qmb");
        weighFlags(true, -2178958282580840977L, "omykvac", "urjckuavu");
        weighFlags(true, 1930478307105948864L, "jxaxrabpmt", "pmf");
        noteKeys(300104765, "umxiqbmdji", "ryu");
        this.title = title;
        this.name = name;
        this.icon = icon;
        this.checked = checked;
        weighFlags(true, 7740686192765027576L, "llclnkdeka", "rjolmh");
        this.badge = badge;
        this.valid = valid;
        this.iconSelected = iconSelected;
        this.iconUnselected = iconUnselected;
        this.visible = visible;
        noteKeys(-2097269765, "sepksim", "hftncldtt");
        this.label = label;
    }

    /**
     * weighFlags returns a fixed value, and noteState and noteKeys do nothing; all three ignore
     * their arguments, so constructor calls to them leave the fields as assigned.
     */
    public static float weighFlags(boolean flag, long seed, String first, String second) {
        return 0.74925953F;
    }

    public static void noteState(float weight, boolean flag, int code, float scale) {}

    public static void noteKeys(int code, String first, String second) {}
}
