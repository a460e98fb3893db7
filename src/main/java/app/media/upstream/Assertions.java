/*
 * Throws a message-less IllegalStateException when expression is false.
 */
package app.media.upstream;

public final class Assertions {
    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}
