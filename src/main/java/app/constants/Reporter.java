/*
 * report takes a long and a float and does nothing with either.
 */
package app.constants;

public final class Reporter {
    public static void report(long j, float f) {
    }
}
