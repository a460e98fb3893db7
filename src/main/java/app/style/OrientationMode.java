/*
 * Defines two orientation constants, 1 and 2; no zero value is defined.
 */
package app.style;

public class OrientationMode
{
  public static final int ORIENTATION_1   =  1;
  public static final int ORIENTATION_2   =  2;
}
