package ad.bidding;

/**
 * The time that goes into signed requests.
 */
public class TimeSync {

    public static long currentServerTime() {
        return System.currentTimeMillis();
    }
}
