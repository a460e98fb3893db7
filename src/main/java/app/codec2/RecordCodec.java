/*
 * Packs a record's header and body into length-prefixed byte blocks and reads them back.
 * encodeRecord optionally compresses the body. When the encrypted flag is set it writes the
 * header, a key block derived from key and a fixed name, and the encrypted body; otherwise it
 * writes only the header and body. packBlobs builds the framing, and decodeRecord reads the first
 * two blocks, decrypting and decompressing the second as the flags say. The key and encrypted
 * fields, set in the constructor, drive both directions.
 */
package app.codec2;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.util.Locale;

import app.util.RewardAdApi;

public final class RecordCodec {
    /**
     * Public and mutable; decodeRecord reads it at call time, so changing it between encode and
     * decode changes how the second block is treated.
     */
    public boolean encrypted;
    public String key;
    
    /**
     * 构造器
     */
    public RecordCodec(boolean enableEncryption) {
        this.encrypted = enableEncryption;
        this.key = RewardAdApi.generateKey(24);
    }
    
    /**
     * 编码记录
     */
    public ByteResult encodeRecord(Letter record, boolean useCompress, String sessionId) {
        // A null record yields null rather than an empty blob.
        if (record == null) return null;
        
        byte[] headerBytes = record.getEnvelope().getBytes();
        byte[] bodyBytes = record.getBody().getBytes();
        
        // 压缩失败时，使用未压缩的数据
        boolean isCompressed = useCompress;
        byte[] compressedBody = bodyBytes;
        if (useCompress) {
            try {
                compressedBody = app.crypto.Compressor.compress(bodyBytes);
            } catch (Exception e) {
                // The returned flag reports whether compression really happened, and that flag is
                // what decodeRecord checks before decompressing.
                isCompressed = false;
                compressedBody = bodyBytes;
            }
        }
        
        byte[] finalData;
        if (encrypted) {
            // 加密模式下写入三个块：header、密钥、加密后的body
            String appPkg = app.keys.KeyDefaults.KEY_NAME;
            byte[] keyBytes = getKeyBytes(key, appPkg);
            byte[] encryptedBody = encryptBytes(key, compressedBody, sessionId);
            finalData = packBlobs(headerBytes, keyBytes, encryptedBody);
        } else {
            finalData = packBlobs(headerBytes, compressedBody);
        }
        
        return new ByteResult(isCompressed, finalData);
    }
    
    /**
     * 合并多个字节数组为一个紧凑的blob，每块前写入5位长度
     */
    public static byte[] packBlobs(byte[]... blobs) {
        // Null or empty input returns null, not a zero-length array; a null element fails on
        // blob.length inside the try, so it is logged and null is returned too.
        if (blobs == null || blobs.length == 0) return null;
        
        ByteArrayOutputStream baos = null;
        DataOutputStream dos = null;
        try {
            baos = new ByteArrayOutputStream();
            dos = new DataOutputStream(baos);
            
            for (byte[] blob : blobs) {
                // Each block gets a zero-padded decimal prefix: a 42-byte blob is written as the
                // bytes of "00042" followed by the 42 bytes, and the prefix is five characters
                // only for lengths up to 99999.
                dos.write(formatLength(blob.length).getBytes());
                dos.write(blob);
            }
            
            dos.flush();
            return baos.toByteArray();
        } catch (Exception e) {
            app.util.ExceptionLogger.logException(e);
            return null;
        } finally {
            try {
                if (baos != null) baos.close();
            } catch (Exception e) {
                // closeQuietly异常忽略
            }
            try {
                if (dos != null) dos.close();
            } catch (Exception e) {
                // closeQuietly异常忽略
            }
        }
    }
    
    /**
     * 解码记录
     */
    public Letter decodeRecord(ByteResult data, String sessionId) {
        ByteArrayInputStream bais = null;
        String header = null;
        String body = null;
        try {
            // A null data throws here and is logged, and the method returns null because header
            // and body both stay null.
            bais = new ByteArrayInputStream(data.getData());
            
            // 读取header
            byte[] headerLenBuf = new byte[5];
            // Framing mirrors packBlobs, with five ASCII digits and then that many bytes;
            // parseLength throws NumberFormatException on non-digits, which the catch below
            // handles.
            bais.read(headerLenBuf);
            String headerLenStr = new String(headerLenBuf);
            int headerLen = parseLength(headerLenStr);
            byte[] headerBytes = new byte[headerLen];
            bais.read(headerBytes);
            header = new String(headerBytes);
            
            // 读取body
            byte[] bodyLenBuf = new byte[5];
            bais.read(bodyLenBuf);
            String bodyLenStr = new String(bodyLenBuf);
            int bodyLen = parseLength(bodyLenStr);
            // A zero body length leaves body null, giving a Letter with only a header.
            if (bodyLen > 0) {
                byte[] bodyBytes = new byte[bodyLen];
                bais.read(bodyBytes);
                
                // Decryption runs before decompression, the reverse of encoding, where compression
                // came first.
                if (encrypted) {
                    byte[] decryptedBody = decryptBytes(key, bodyBytes, sessionId);
                    bodyBytes = decryptedBody;
                }
                
                // 如果压缩了就解压
                if (data.isCompressed()) {
                    bodyBytes = app.crypto.Compressor.decompress(bodyBytes);
                }
                
                body = new String(bodyBytes);
            }
        } catch (Exception e) {
            // A failure after the header has been read still returns a Letter with that header and
            // a null body.
            app.util.ExceptionLogger.logException(e);
        } finally {
            if (bais != null) {
                try {
                    bais.close();
                } catch (Exception e) {
                    // closeQuietly异常忽略
                }
            }
        }
        
        if (header != null || body != null) {
            return new Letter(header, body);
        }
        return null;
    }
    
    public static String formatLength(int len) {
        // Locale.ROOT keeps the digits ASCII, so the prefix is the five bytes the decoder reads.
        return String.format(Locale.ROOT, "%05d", len);
    }
    
    public static int parseLength(String str) {
        return Integer.parseInt(str);
    }
    
    public static byte[] getKeyBytes(String key, String appPkg) {
        return app.crypto.ByteCodec.deriveKey(key, appPkg);
    }
    
    public static byte[] encryptBytes(String key, byte[] data, String sessionId) {
        return app.crypto.CryptoUtil.encrypt(key, data, sessionId);
    }
    
    public static byte[] decryptBytes(String key, byte[] data, String sessionId) {
        return app.crypto.CryptoUtil.decrypt(key, data, sessionId);
    }
}
