/*
 * Defines four panel flags, each a distinct single bit (1, 2, 4, 8), so they can be OR-combined
 * without overlap.
 */
package app.style;

public class PanelFlags
{
  public static final int PANEL_1 =   4;
  public static final int PANEL_2 =   1;
  public static final int PANEL_3 =   8;
  public static final int PANEL_4 =   2;
}
