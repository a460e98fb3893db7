package vch.qqf.common.bottom_tab;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

/**
 * Tab switches asked for from outside the main screen (web pages, push messages): the main
 * screen observes them while it is open; a request made before that waits for it.
 */
public class BottomTabManager {
    private static final BottomTabManager INSTANCE = new BottomTabManager();
    /**
     * Holds the latest action. A new observer receives the value already held, which is how an
     * early request waits.
     */
    private final MutableLiveData<String> tabAction = new MutableLiveData<>();
    private Observer<String> observer;

    public static BottomTabManager getInstance() {
        return INSTANCE;
    }

    public void putValue(String action) {
        // Safe from any thread. Several posts before delivery keep only the last.
        tabAction.postValue(action);
    }

    public void observer(Observer<String> observer) {
        // Only one observer at a time: the previous one is removed first. observeForever ignores
        // lifecycles, so removeObserver must be called when the screen closes.
        removeObserver();
        this.observer = observer;
        tabAction.observeForever(observer);
    }

    public void removeObserver() {
        if (observer != null) {
            tabAction.removeObserver(observer);
            observer = null;
        }
    }
}
