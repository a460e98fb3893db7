/*
 * SORT_1 copies INDEX_5 (3), SORT_3 and SORT_5 copy TOKEN_31 (2), and the others are 1.
 */
package app.style;

public class SortOrder {
  public static final int SORT_1  = IndexFlags.INDEX_5;
  public static final int SORT_2  = 1;
  public static final int SORT_3  = TokenTypes.TOKEN_31;
  public static final int SORT_4  = 1;
  public static final int SORT_5  = TokenTypes.TOKEN_31;
}
