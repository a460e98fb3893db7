package app.nativead;

/**
 * A loaded native ad as the loaders hand it to a NativeAdListener.
 */
public interface NativeAdItem {
}
