/*
 * Base for ad wrappers that also take part in client bidding: it holds the wrapped ad with its
 * code id and position, and forwards win, loss and price calls unchanged to that ad.
 */
package app.ads11;

import com.bytedance.sdk.openadsdk.TTClientBidding;

import androidx.annotation.NonNull;

public abstract class BiddingAdWrapper<T extends TTClientBidding>
        implements TTClientBidding {

    public T bidding;
    public String codeId;
    public int position;

    public BiddingAdWrapper(@NonNull T t, String str, int i) {
        bidding = t;
        codeId = str;
        position = i;
    }

    @Override
    public void loss(Double d, String str, String str2) {
        bidding.loss(d, str, str2);
    }

    @Override
    public void setPrice(Double d) {
        bidding.setPrice(d);
    }

    @Override
    public void win(Double d) {
        bidding.win(d);
    }
}
