/*
 * Contract for producing a byte array from a string input.
 */
package app.crypto;

public interface BytesGenerator {
    byte[] generate(String input);
}
