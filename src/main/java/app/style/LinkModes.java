/*
 * Defines two link mode constants with the distinct values 1 and 2.
 */
package app.style;

public class LinkModes {
  public static final int LINK_1 = 1;
  public static final int LINK_2 = 2;
}
