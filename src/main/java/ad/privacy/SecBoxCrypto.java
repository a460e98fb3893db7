package ad.privacy;

import com.vivo.secboxsdk.SecBoxCipherException;

import java.util.Map;

import secbox.SecBoxClient;

/**
 * SecBox 加密服务类
 * 封装 SecBox 的密钥获取和加密操作
 *
 */
public class SecBoxCrypto {

    /**
     * Holder idiom: the instance is created lazily and thread-safely when getInstance first loads
     * this class.
     */
    public static class SingletonHolder {
        public static final SecBoxCrypto INSTANCE = new SecBoxCrypto();
    }

    private SecBoxClient secBox = null;

    /**
     * 私有构造函数，用于单例模式
     */
    private SecBoxCrypto() {
        // 获取 SecBox 实例
        this.secBox = SecBoxClient.getInstance();
    }

    /**
     * 获取 SecBoxCrypto 单例实例
     * @return SecBoxCrypto 实例
     */
    public static SecBoxCrypto getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * 获取加密密钥
     * @return 加密密钥
     * @throws SecBoxCipherException 如果获取密钥失败
     */
    public byte[] getKey() throws SecBoxCipherException {
        // SecBoxCipherException propagates unchanged. This class adds no retry or fallback.
        return secBox.getKey();
    }


    /**
     * The caller supplies the key, normally the one from getKey. Failures surface as
     * SecBoxCipherException.
     */
    public String encrypt(String plaintext , byte[] key) throws SecBoxCipherException {
        return secBox.encrypt(plaintext, key);
    }


    public String getProviderName() {
        return SecBoxClient.getProviderName();
    }

    /**
     * 获取 SecBox 版本代码
     * @return 版本代码
     */
    public int getVersionCode() {
        return SecBoxClient.getVersionCode();
    }
    /**
     * Delegates the whole map to SecBoxClient with the given key. Exceptions propagate to the
     * caller.
     */
    public Map<String, String> encryptParams(Map<String, String> params , byte[] key) throws SecBoxCipherException {
        return secBox.encryptParams(params,key);
    }

}
