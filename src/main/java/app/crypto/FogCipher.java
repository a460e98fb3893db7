/*
 * Contract to encrypt a string into bytes with a byte key, decrypt it back, and run a per-input
 * shouldFog check.
 */
package app.crypto;

public interface FogCipher {
    byte[] encrypt(String input, byte[] key);

    String decrypt(byte[] data, byte[] key);

    boolean shouldFog(String input);
}
