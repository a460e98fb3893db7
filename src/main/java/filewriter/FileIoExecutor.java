/*
 * Runs submitted Runnables one at a time, in submission order, on a single background thread that
 * starts when the class is initialized. Callers get the shared instance and put tasks on its
 * unbounded queue.
 */
package filewriter;

import java.util.concurrent.LinkedBlockingQueue;

/**
 * IO处理队列
 */

public class FileIoExecutor {

    private static final FileIoExecutor instance = new FileIoExecutor();
    private LinkedBlockingQueue<Runnable> queue = new LinkedBlockingQueue<Runnable>();
    private Thread thread;

    private Runnable worker = new Runnable() {

        @Override
        public void run() {
            while (true) {
                try {
                    Runnable task = queue.take();
                    task.run();
                } catch (InterruptedException e) {
                    // Interrupting the worker thread ends the loop, and tasks still in the queue
                    // are never run.
                    break;
                }
            }
        }
    };

    public static FileIoExecutor getInstance() {
        return instance;
    }

    private FileIoExecutor() {
    }

    static {
        instance.startThread();
    }

    private void startThread() {
        thread = new Thread(worker, "DownloadFileIoThread");
        thread.start();
    }

    public void submit(Runnable task) throws InterruptedException {
        queue.put(task);
    }
}
