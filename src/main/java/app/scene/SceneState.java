/*
 * A lazily created, process-wide singleton holding a ready flag. Double-checked locking on the
 * volatile instance creates it once, and the volatile flag makes the value passed to setReady
 * visible to other threads.
 */
package app.scene;

public class SceneState {
    private static volatile SceneState instance = null;
    private volatile boolean ready = false;

    public static SceneState getInstance() {
        if (instance == null) {
            synchronized (SceneState.class) {
                if (instance == null) {
                    instance = new SceneState();
                }
            }
        }
        return instance;
    }

    public boolean isReady(){
        return ready;
    }

    public void setReady(boolean status){
        ready = status;
    }
}
