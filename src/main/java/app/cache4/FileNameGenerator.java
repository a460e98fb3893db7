/*
 * Contract for turning an input string into a file name.
 */
package app.cache4;

public interface FileNameGenerator {
    String generate(String str);
}
