/*
 * Defines thirteen error codes that cover 1001 through 1013 exactly once each, declared out of
 * numeric order. The class is deprecated, so references from other classes draw deprecation
 * warnings.
 */
package app.style;

@Deprecated
public class ErrorCodes {
  public static final int ERROR_1 = 1009;
  public static final int ERROR_2 = 1003;
  public static final int ERROR_3 = 1001;
  public static final int ERROR_4 = 1005;
  public static final int ERROR_5 = 1004;
  public static final int ERROR_6 = 1002;
  public static final int ERROR_7 = 1006;
  public static final int ERROR_8 = 1008;
  public static final int ERROR_9 = 1011;
  public static final int ERROR_10 = 1007;
  public static final int ERROR_11 = 1010;
  public static final int ERROR_12 = 1013;
  public static final int ERROR_13 = 1012;
}
