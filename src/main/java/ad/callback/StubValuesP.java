/*
 * noopH takes no arguments, has an empty body and returns nothing.
 */
package ad.callback;

public final class StubValuesP {
    public static void noopH() {
    }
}
