/*
 * Parses the string held in an ApiClient into an int, either as a colour or as a decimal number.
 * The result is stored back in the holder's argb field, and success is reported as a boolean.
 * Callers set value first, call one parse method, and read argb only when it returned true,
 * because a failed parse leaves argb unchanged. The numbered constants are not referenced by
 * either method here.
 */
package app.style;

import android.graphics.Color;

import util.AppLog;
import util.ByteCodec;
import util.Defaults;

public class ValueParser
{
  /** Log tag of this parser */
  public static final String    LOG_TAG     =  "ALIVV";
  /**
   * Several values repeat: PARSER_1 and PARSER_37 are both 3, and PARSER_16 and PARSER_25 are both
   * 20.
   */
  public static final int       PARSER_1    =  3;
  public static final byte      PARSER_2    =  1;
  public static final int       PARSER_3    =  29;
  public static final int       PARSER_4    =  13;
  public static final int       PARSER_5    =  0;
  public static final int       PARSER_6    =  1;
  public static final byte      PARSER_7    =  0;
  public static final int       PARSER_8    =  0;
  public static final int       PARSER_9    =  2;
  public static final int       PARSER_10   =  2;
  public static final int       PARSER_11   =  14;
  public static final int       PARSER_12   =  1024;
  public static final int       PARSER_13   =  17;
  public static final int       PARSER_14   =  1;
  public static final int       PARSER_15   =  1;
  public static final int       PARSER_16   =  20;
  public static final int       PARSER_17   =  25;
  public static final int       PARSER_18   =  6;
  public static final int       PARSER_19   =  24;
  public static final int       PARSER_20   =  27;
  public static final int       PARSER_21   =  26;
  public static final int       PARSER_22   =  12;
  public static final int       PARSER_23   =  16;
  public static final int       PARSER_24   =  18;
  public static final int       PARSER_25   =  20;
  public static final int       PARSER_26   =  7;
  public static final int       PARSER_27   =  10;
  public static final int       PARSER_28   =  22;
  public static final int       PARSER_29   =  1000;
  public static final int       PARSER_30   =  9;
  public static final int       PARSER_31   =  11;
  public static final int       PARSER_32   =  21;
  public static final int       PARSER_33   =  23;
  public static final int       PARSER_34   =  28;
  public static final int       PARSER_35   =  1023;
  public static final int       PARSER_36   =  5;
  public static final int       PARSER_37   =  3;
  public static final int       PARSER_38   =  15;
  public static final int       PARSER_39   =  4;
  public static final int       PARSER_40   =  8;
  public static final int       PARSER_41   =  19;

  /** Parses the value as a color name or color string; false if empty or invalid. */
  public static boolean parseColor(ApiClient outValue)
  {
    // Starts true and is cleared on an empty value or a rejected string.
    boolean didParse =  true;

    if (!ByteCodec.isEmpty(outValue.value))
    {
    // Each name is tried in turn and the first match wins; a string that matches no name falls
    // through to Defaults.toArgb. The whole argument is evaluated before setArgb runs, so if
    // toArgb throws, argb keeps its old value.
    try
    {
      // Support for explicit colors by name
      outValue.setArgb(ByteCodec.isNamed("black", outValue.value)   ? Color.BLACK   :
                       ByteCodec.isNamed("blue", outValue.value)    ? Color.BLUE    :
                       ByteCodec.isNamed("cyan", outValue.value)    ? Color.CYAN    :
                       ByteCodec.isNamed("dkgray", outValue.value)  ? Color.DKGRAY  :
                       ByteCodec.isNamed("gray", outValue.value)    ? Color.GRAY    :
                       ByteCodec.isNamed("green", outValue.value)   ? Color.GREEN   :
                       ByteCodec.isNamed("ltgray", outValue.value)  ? Color.LTGRAY  :
                       ByteCodec.isNamed("magenta", outValue.value) ? Color.MAGENTA : ByteCodec.isNamed("magenta", outValue.value) ? Color.MAGENTA :
                       ByteCodec.isNamed("red", outValue.value)     ? Color.RED     :
                       ByteCodec.isNamed("transparent", outValue.value) ? Color.TRANSPARENT :
                       ByteCodec.isNamed("yellow", outValue.value)  ? Color.YELLOW  : Defaults.toArgb(outValue.value));
    }
    catch (IllegalArgumentException iaex)
    {
      // Only IllegalArgumentException is caught; any other exception from the lookups still
      // reaches the caller.
      iaex.printStackTrace();
      didParse =  false; // avoid malformed DB data would kill application
    } } else didParse =  false;

    return didParse;
  }

  /** Parse value as a decimal int value. */
  public static boolean parseInteger(ApiClient outValue)
  {
    boolean bOut  =  false;
    // A null holder or an empty value skips parsing, is logged and returns false; string
    // concatenation prints a null holder as "null".
    if  (outValue != null && !ByteCodec.isEmpty(outValue.value))
    {
    try
    {
      // parseInt accepts an optional sign and decimal digits only: "-12" gives -12, while "0x1F",
      // " 5" or "2147483648" (past Integer.MAX_VALUE) throw and leave argb as it was.
      outValue.setArgb(Integer.parseInt(outValue.value));
      bOut  =  true;
    }
    catch (NumberFormatException nfex)
    {
    // The failure is only printed, so bOut stays false.
    nfex.printStackTrace();
    } }
    else AppLog.d(LOG_TAG, "parseInteger value invalidate:"+outValue+"");
    return bOut;
  }
}
