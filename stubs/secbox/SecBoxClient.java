// Stand-in for vivo SecBox: hands out a random AES key and encrypts text with it (AES/ECB, Base64), as the ad request parameters need.
package secbox;

import android.util.Base64;

import com.vivo.secboxsdk.SecBoxCipherException;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class SecBoxClient {
    private static final SecBoxClient INSTANCE = new SecBoxClient();
    private byte[] key;

    public static SecBoxClient getInstance() {
        return INSTANCE;
    }

    public static String getProviderName() {
        return "secbox-stand-in";
    }

    public static int getVersionCode() {
        return 1;
    }

    public synchronized byte[] getKey() throws SecBoxCipherException {
        if (key == null) {
            key = new byte[16];
            new SecureRandom().nextBytes(key);
        }
        return key.clone();
    }

    public String encrypt(String plaintext, byte[] key) throws SecBoxCipherException {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"));
            return Base64.encodeToString(cipher.doFinal(plaintext.getBytes("UTF-8")), Base64.NO_WRAP);
        } catch (Exception e) {
            throw new SecBoxCipherException(e.getMessage());
        }
    }

    public Map<String, String> encryptParams(Map<String, String> params, byte[] key) throws SecBoxCipherException {
        Map<String, String> out = new HashMap<>();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            out.put(entry.getKey(), encrypt(entry.getValue() == null ? "" : entry.getValue(), key));
        }
        return out;
    }
}
