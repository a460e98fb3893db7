// Stand-in for the WeChat/Alipay pay module: the pay result callback and its failure codes.
package pay.wechat;

public interface PayCallback {
    String currencyKey = "currency";
    String amountKey = "amount";
    String tradeNoKey = "tradeNo";
    String partnerKey = "partner";
    String timestampKey = "timestamp";
    String nonceKey = "nonce";
    String packageKey = "package";

    void onResult(boolean success, String authCode, String errorMsg);
}
