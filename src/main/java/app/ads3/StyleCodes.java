/*
 * Declares five int style codes, numbered one through five, inside the nested Style interface.
 */
package app.ads3;

public interface StyleCodes {

    interface Style {
        int STYLE_TWO = 2;
        int STYLE_ONE = 1;
        int STYLE_FOUR = 4;
        int STYLE_THREE = 3;

        int STYLE_FIVE = 5;
    }
}
