/*
 * Defines token type constants written as a mix of hex, decimal and one octal literal, some typed
 * byte and some int, with a few copied from FlagSetA, IndexFlags or another field here. All are
 * compile-time constants, so the compiler inlines them into the classes that use them, and those
 * classes must be recompiled after a value changes. Values range from -1 (TOKEN_30) to 49
 * (TOKEN_4), and several repeat, such as TOKEN_3 and TOKEN_13, which are both 25.
 */
package app.style;

public class TokenTypes
{
  public static final int TOKEN_1   =  0x25;
  public static final int TOKEN_2   =  0x0C;
  public static final int TOKEN_3   =  25;
  public static final int TOKEN_4   =  0x31;
  /**
   * The leading zero makes this an octal literal; 07 is still 7, but a literal such as 08 would
   * not compile.
   */
  public static final int TOKEN_5   =  07;
  public static final int TOKEN_6   =  0x10;
  /**
   * A byte field accepts an int literal only because it is a constant in -128..127; a value such
   * as 200 would need an explicit cast.
   */
  public static final byte TOKEN_7   =  8;
  public static final int TOKEN_8   =  4;
  public static final byte TOKEN_9   =  2;
  public static final int TOKEN_10  =  0xe;
  public static final int TOKEN_11  =  35;
  public static final byte TOKEN_12  =  (byte) 0x00;
  public static final byte TOKEN_13  =  25;
  public static final byte TOKEN_14  =  4;
  public static final int TOKEN_15  =  3;
  public static final byte TOKEN_16  =  3;
  public static final int TOKEN_17  =  0x000017;
  public static final byte TOKEN_18  =  1;
  public static final int TOKEN_19  =  0x24;
  public static final int TOKEN_20  =  0x21;
  public static final byte TOKEN_21  =  5;
  public static final byte TOKEN_22  =  7;
  public static final int TOKEN_23  =  0x15;
  public static final int TOKEN_24  =  0x2d;
  public static final int TOKEN_25  =  0x1b;
  /**
   * Equals FLAG_1, which is 1.
   */
  public static final int TOKEN_26  =  FlagSetA.FLAG_1;
  public static final int TOKEN_27  =  5;
  public static final int TOKEN_28  =  0x06;
  /**
   * 0xe fits a byte and gives 14, the same value as TOKEN_10 and TOKEN_58.
   */
  public static final byte TOKEN_29  =  0xe;
  /**
   * The only negative value in this class.
   */
  public static final int TOKEN_30  =  -1;
  public static final int TOKEN_31  =  2;
  public static final int TOKEN_32  =  0x13;
  public static final int TOKEN_33  =  0x2e;
  public static final byte TOKEN_34 =  0xa;
  /**
   * Copies TOKEN_31, so it is 2 and follows any change to it.
   */
  public static final int TOKEN_35  =  TokenTypes.TOKEN_31;
  public static final int TOKEN_36  =  0x1a;
  public static final byte TOKEN_37  =  6;
  public static final byte TOKEN_38  =  13;
  public static final int TOKEN_39  =  5;
  /**
   * TOKEN_40 and TOKEN_41 share 0x0a, just as TOKEN_48 and TOKEN_50 share 0x0b.
   */
  public static final int TOKEN_40  =  0x0a;
  public static final int TOKEN_41  =  0x0a;
  public static final byte TOKEN_42  =  0x12;
  public static final int TOKEN_43  =  0x09;
  public static final int TOKEN_44  =  12;
  public static final int TOKEN_45  =  0x18;
  /**
   * FLAG_1 minus itself, so it is always 0 whatever FLAG_1 holds.
   */
  public static final int TOKEN_46  =  FlagSetA.FLAG_1-FlagSetA.FLAG_1;
  public static final int TOKEN_47  =  38;
  public static final int TOKEN_48  =  0x0b;
  public static final byte TOKEN_49  =  0x18;
  public static final int TOKEN_50  =  0x0b;
  public static final int TOKEN_51  =  0x2b;
  public static final int TOKEN_52  =  1;
  public static final int TOKEN_53  =  0x08;
  public static final int TOKEN_54  =  0x2f;
  /**
   * Copies INDEX_17, which is 3.
   */
  public static final int TOKEN_55  =  IndexFlags.INDEX_17;
  public static final int TOKEN_56  =  0x2c;
  public static final int TOKEN_57  =  0x0f;
  public static final int TOKEN_58  =  0x0e;
  public static final int TOKEN_59  =  22;
  public static final byte TOKEN_60  =  9;
  public static final byte TOKEN_61 =  19;
  public static final int TOKEN_62 =  42;
  public static final int TOKEN_63 =  15;
  public static final int TOKEN_64 =  39;
  public static final byte TOKEN_65  =  22;
  public static final int TOKEN_66 =  7;
  public static final int TOKEN_67 =  29;
  public static final byte TOKEN_68  =  12;
  public static final byte TOKEN_69  =  21;
  public static final byte TOKEN_70  =  23;
  public static final int TOKEN_71  =  6;
  public static final int TOKEN_72  =  8;
  public static final int TOKEN_73  =  13;
  public static final int TOKEN_74  =  31;
  public static final byte TOKEN_75  =  11;
  public static final byte TOKEN_76  =  17;
  public static final int TOKEN_77  =  17;
  public static final int TOKEN_78  =  13;
  public static final byte TOKEN_79  =  15;
  public static final int TOKEN_80  =  18;
  public static final int TOKEN_81 =  32;
  public static final int TOKEN_82   =  30;
  public static final int TOKEN_83   =  0x28;
  public static final int TOKEN_84   =  0;
  public static final int TOKEN_85   =  41;
  public static final int TOKEN_86   =  28;
  public static final byte TOKEN_87   =  16;
  public static final byte TOKEN_88   =  20;
  /**
   * Evaluated at compile time to 9.
   */
  public static final int TOKEN_89   =  8+1;
  public static final int TOKEN_90   =  4;
  public static final int TOKEN_91   =  34;
  public static final int TOKEN_92 =  48;
  public static final int TOKEN_93 =  20;
}
