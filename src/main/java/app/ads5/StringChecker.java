/*
 * Single-method predicate that decides whether a given string passes a check.
 */
package app.ads5;

public interface StringChecker {
    boolean check(String value);
}
