/*
 * Defines two flags, 1 and 2; several other classes derive constants from FLAG_1.
 */
package app.style;

public class FlagSetA
{
  public static final int FLAG_1      =  1;
  public static final int FLAG_2      =  2;
}
