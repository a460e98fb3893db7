package buffer;

/**
 * A pooled block of downloaded bytes; run() hands it to its listener on the file IO thread.
 */
public class DataBlock implements Runnable {

    public interface DataBlockListener {
        void onProcessData(DataBlock block);
    }

    public final byte[] data;
    /**
     * Bytes in use from index 0; BufferPool resets it to 0 on release.
     */
    public int filled;
    private DataBlockListener listener;

    public DataBlock(int size) {
        data = new byte[size];
    }

    public void setListener(DataBlockListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        // Read once into a local, so a listener cleared meanwhile is not called on null.
        DataBlockListener l = listener;
        if (l != null) {
            l.onProcessData(this);
        }
    }
}
