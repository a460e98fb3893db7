// Stand-in for the Alicom/Aliyun shared tools: Base64 through Android's own.
package com.nirvana.tools.core;

public class CryptUtil {
    public static class Base64 {
        public static byte[] decode(String text) {
            return android.util.Base64.decode(text, android.util.Base64.DEFAULT);
        }
    }
}
