/*
 * Defines view constants whose values are 0, 3 or powers of two from 1 to 128, with many repeats,
 * so a value alone does not name one constant.
 */
package app.style;

public class ViewFlags {
  public static final int VIEW_1  = 16;
  public static final int VIEW_2  = 0;
  public static final int VIEW_3  = 0;
  /**
   * VIEW_4 and VIEW_5 copy FLAG_1, so both are 1 and follow any change to it.
   */
  public static final int VIEW_4  = FlagSetA.FLAG_1;
  public static final int VIEW_5  = FlagSetA.FLAG_1;
  public static final int VIEW_6  = 1;
  public static final int VIEW_7  = 1;
  public static final int VIEW_8  = 2;
  public static final int VIEW_9  = 8;
  public static final int VIEW_10 = 16;
  public static final int VIEW_11 = 2;
  public static final int VIEW_12 = 1;
  public static final int VIEW_13 = 4;
  public static final int VIEW_14 = 8;
  public static final int VIEW_15 = 0;
  public static final int VIEW_16 = 0;
  public static final int VIEW_17 = 4;
  public static final int VIEW_18 = 32;
  public static final int VIEW_19 = 1;
  public static final int VIEW_20 = 1;
  public static final int VIEW_21 = 4;
  public static final int VIEW_22 = 0;
  public static final int VIEW_23 = 2;
  public static final int VIEW_24 = 2;
  public static final int VIEW_25 = 128;
  public static final int VIEW_26 = 32;
  /**
   * The only value here that is neither 0 nor a power of two; as a mask it equals 1 OR 2.
   */
  public static final int VIEW_27 = 3;
  public static final int VIEW_28 = 64;
  public static final int VIEW_29 = 2;
}
