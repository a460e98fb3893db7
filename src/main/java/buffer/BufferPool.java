package buffer;

import java.util.concurrent.LinkedBlockingQueue;

/**
 * A fixed set of DataBlocks shared by all downloads; acquire() waits until one is given back.
 */
public class BufferPool {

    private static final int BLOCK_SIZE = 16 * 1024;
    /**
     * 64 blocks of 16 KiB, 1 MiB in all, created once at class load.
     */
    private static final int BLOCK_COUNT = 64;
    private static final LinkedBlockingQueue<DataBlock> pool = new LinkedBlockingQueue<>();

    static {
        for (int i = 0; i < BLOCK_COUNT; i++) {
            pool.add(new DataBlock(BLOCK_SIZE));
        }
    }

    public static DataBlock acquire() throws InterruptedException {
        // Waits without a timeout while all 64 are out, so each acquire needs a matching release.
        return pool.take();
    }

    public static void release(DataBlock block) {
        if (block != null) {
            // Only the fill count is reset; the old bytes stay in data.
            block.filled = 0;
            pool.offer(block);
        }
    }
}
