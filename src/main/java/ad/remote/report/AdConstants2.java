/*
 * Integer type codes zero through three, held as public static constants.
 */
package ad.remote.report;

public class AdConstants2 {

    public static final int TYPE_ZERO = 0;

    public static final int TYPE_TWO = 1;

    public static final int TYPE_ONE = 2;

    public static final int TYPE_THREE = 3;
}
