package app.media.upstream;

/**
 * A Runnable whose work is execute().
 */
public abstract class BaseRunnable implements Runnable {
    @Override
    public void run() {
        // An exception thrown by execute propagates out of run unchanged.
        execute();
    }

    public abstract void execute();
}
