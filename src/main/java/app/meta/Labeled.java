/*
 * One-string annotation; JavaIdentifier applies it carrying a regex.
 */
package app.meta;

public @interface Labeled {
    String value();
}
