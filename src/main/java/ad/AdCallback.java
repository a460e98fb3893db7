package ad;

/**
 * The login callback an app may hand to SdkManager; it declares nothing of its own.
 */
public interface AdCallback {
}
