package app.media.upstream;

/**
 * Hears the start, progress and end of each transfer of a source.
 */
public interface TransferListener<S> {
    void onTransferStart(S source, DataSpec dataSpec);

    void onBytesTransferred(S source, int bytes);

    /**
     * DefaultHttpDataSource calls this once per successful open, when it closes.
     */
    void onTransferEnd(S source);
}
