package ad.remote.report;

/**
 * Whether an optional library class (such as the OM SDK's) is on the class path.
 */
public class ClassAvailability {
    public static boolean isAvailable(String className) {
        try {
            // With false the class is not initialized, so its static code does not run. Catching
            // Throwable also covers linkage errors.
            Class.forName(className, false, ClassAvailability.class.getClassLoader());
            return true;
        } catch (Throwable t) {
            return false;
        }
    }
}
