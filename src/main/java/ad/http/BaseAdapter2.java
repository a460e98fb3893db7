package ad.http;

/** Base of the ad HTTP executors. */
public abstract class BaseAdapter2 {
}
