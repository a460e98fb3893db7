package ad.remote.report;

/**
 * The region the device is in, for the ad servers to use.
 */
public interface Region {
    boolean isChina();

    boolean isGlobal();

    boolean isChinaRegion();
}
