package vch.qqf.common.loader;

/**
 * App data handed to the client SDK.
 */
public interface QfqDataLoader {
    /**
     * Raw text; this interface fixes no format.
     */
    String getConfig();

    boolean isInstallExpired();

    boolean isManualAdOpen();
}
