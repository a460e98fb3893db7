package ad.remote.report;

/**
 * Hears that an ad's material (image, GIF) is at a local address.
 */
public interface MaterialLoadListener {
    void onMaterialLoaded(String url);
}
