/*
 * Defines index constants whose values lie only between 0 and 5, and most values are shared by
 * several names, so a value does not identify one constant.
 */
package app.style;

public class IndexFlags
{
  public static final int INDEX_1  = 4;
  public static final int INDEX_2  = 2;
  public static final int INDEX_3  = 0;
  public static final int INDEX_4  = 0;
  public static final int INDEX_5  = 3;
  public static final int INDEX_6  = 1;
  public static final int INDEX_7  = 1;
  public static final int INDEX_8  = 3;
  public static final int INDEX_9  = 5;
  /**
   * The byte cast narrows FLAG_1 and widens it back to int, giving 1; a FLAG_1 outside -128..127
   * would wrap here.
   */
  public static final int INDEX_10 = (byte) FlagSetA.FLAG_1;
  public static final int INDEX_11 = 2;
  public static final int INDEX_12 = 4;
  public static final int INDEX_13 = 3;
  public static final int INDEX_14 = 0;
  public static final int INDEX_15 = 4;
  public static final int INDEX_16 = 2;
  public static final int INDEX_17 = 3;
  public static final int INDEX_18 = 1;
  public static final int INDEX_19 = 2;
  public static final int INDEX_20 = 2;
  public static final int INDEX_21 = 0;
  public static final int INDEX_22 = 1;
  public static final int INDEX_23 = 0;
}
