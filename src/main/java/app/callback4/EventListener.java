/*
 * Receives integer event codes, plus win and loss bids with a type in reportResult.
 */
package app.callback4;

public interface EventListener {
    void reportCode(int code);
    void reportCode(int code, int extra);
    void reportInfo(int code);
    void reportValue(int code);
    void reportStatus(int code);
    void reportResult(int winBid, int lossBid, int type);
}
