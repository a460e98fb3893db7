/*
 * Defines eight event constants that take each value from 0 through 7 exactly once, in shuffled
 * order, so no two names share a value.
 */
package app.style;

public class EventKinds
{
  public static final int EVENT_1   = 2;
  public static final int EVENT_2   = 0;
  public static final int EVENT_3   = 4;
  public static final int EVENT_4   = 3;
  public static final int EVENT_5   = 1;
  public static final int EVENT_6   = 5;
  public static final int EVENT_7   = 7;
  public static final int EVENT_8   = 6;
}
