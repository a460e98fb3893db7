/*
 * The byte casts sign-extend, so SIGNED_1 is -1 and SIGNED_2 is -2, not 255 and 254.
 */
package app.style;

public class SignedFlags {
  public static final int SIGNED_1  = (byte)0xFF;
  public static final int SIGNED_2  = (byte)0xFE;
}
