// Stand-in for vivo's VirtualView engine: a virtual view's layout: its size and margins in px.
package virtualview;

public class LayoutStyle {
    public static class LayoutInfo {
        public int width, height, leftMargin, topMargin, rightMargin, bottomMargin;
    }
}
