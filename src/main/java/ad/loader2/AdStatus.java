/*
 * Integer status codes for an ad request: 0 ok, 1 failed, 2 pending.
 */
package ad.loader2;

public interface AdStatus {


    public static final int STATUS_OK = 0;
    public static final int STATUS_FAILED = 1;
    public static final int STATUS_PENDING = 2;
}
