/*
 * Mutable holder for one insets report, filled through setters by a producer and then read by the
 * callback that receives it. Fields start at false and 0, so any value the producer never sets
 * reads as that default.
 */
package app.immersive;

public class WindowInsetsState {
    private boolean notch;
    private int navBarHeight;
    private int statusBarHeight;
    /**
     * ImmersiveHandler never sets this, so reports from it carry a radius of 0.
     */
    private int cornerRadius;
    public void setCornerRadius(int r) {
        cornerRadius = r;

    }

    public int getStatusBarHeight() {
        return statusBarHeight;
    }

    public boolean isNotch() {
        return notch;
    }

    public int getCornerRadius() {
        return cornerRadius;
    }

    public int getNavBarHeight() {

        return navBarHeight;
    }

    public void setStatusBarHeight(int h) {
         this.statusBarHeight = h;
         // A static call with an empty body, so the stored height is unaffected.
         reset(0.6889706F, 0.2634138711551517, -7235253002300933807L);
    }

    public static void reset(float scale, double ratio, long seed) {

    }

    public void setNavBarHeight(int n) {
        this.navBarHeight = n;
        // The toRatio result is discarded, and that method does not read the field just set.
        toRatio(55777161);

    }

    public static double toRatio(int value) {
        return 0.4781054674470887;
    }

    public void setNotch(boolean n) {
        this.notch = n;
        // Called only for its return value, which is dropped, so the stored flag stays as
        // assigned.
        buildLabel(0.5618647859651449, 0.8754667648504108, 0.87129724F, -546626626760257447L);

    }

    public static float scaleRatio(String first, String second, String third, boolean flag) {
        return 0.43449563F;
    }

    public static String buildLabel(double first, double second, float factor, long seed) {
        return "wga";
    }
}
