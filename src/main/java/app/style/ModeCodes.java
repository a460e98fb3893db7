/*
 * Defines two mode codes with the distinct values 0 and 1.
 */
package app.style;

public class ModeCodes {
  public static final int MODE_1 = 0;
  public static final int MODE_2 = 1;
}
