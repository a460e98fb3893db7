package install;

/** The outcome of an APK install: 1 installed, 0 not installed, -1 no file. */
public interface InstallResultCallback {
    /**
     * The result is an int, not a boolean, because a missing file is its own case.
     */
    void onResult(int result);
}
