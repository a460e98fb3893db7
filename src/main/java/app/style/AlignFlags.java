/*
 * Defines eight int constants whose values repeat: ALIGN_2 and ALIGN_6 are both 1, and ALIGN_5 and
 * ALIGN_8 are both 2.
 */
package app.style;

public class AlignFlags {
  public static final int ALIGN_1 = 4;
  public static final int ALIGN_2 = 1;
  public static final int ALIGN_3 = 0;
  public static final int ALIGN_4 = 8;
  public static final int ALIGN_5 = 2;
  public static final int ALIGN_6 = 1;
  public static final int ALIGN_7 = 3;
  public static final int ALIGN_8 = 2;
}
