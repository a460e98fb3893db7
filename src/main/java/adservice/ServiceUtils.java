package adservice;

/**
 * The name a registered service goes by: its class name.
 */
public class ServiceUtils {

    /**
     * The fully qualified class name, so instances of one class share it. A null service throws.
     */
    public static String getName(Object service) {
        return service.getClass().getName();
    }
}
