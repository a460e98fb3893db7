/*
 * Holds the WeChat sign-in flag in a LiveData plus a count of how often it was set; each observer
 * is wrapped so it only hears values set after it registered.
 */
package app.wechat.share;

import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

/**
 * Whether the user is signed in with WeChat. Observers hear only results set after they
 * register, not an earlier one.
 */
public class LoginState {
    private static final LoginState INSTANCE = new LoginState();
    private final MutableLiveData<Boolean> loggedIn = new MutableLiveData<>();
    private int version;

    public static LoginState getInstance() {
        return INSTANCE;
    }

    public void setLoggedIn(boolean value) {
        // Bumped before the value is set or posted, so a wrapper registered after this call never
        // forwards that value.
        version++;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            loggedIn.setValue(value);
        } else {
            loggedIn.postValue(value);
        }
    }

    public boolean isLoggedIn() {
        Boolean value = loggedIn.getValue();
        return value != null && value;
    }

    public void observeLoginState(LifecycleOwner owner, Observer<Boolean> observer) {
        // LiveData hands a new observer its current value at once, but version still equals
        // registeredAt then, so that replay is dropped.
        final int registeredAt = version;
        loggedIn.observe(owner, value -> {
            if (version > registeredAt) {
                observer.onChanged(value);
            }
        });
    }

    public void addObserver(LifecycleOwner owner, Observer<Boolean> observer) {
        observeLoginState(owner, observer);
    }

    /**
     * Drops every observer tied to owner, not just one.
     */
    public void removeObserver(LifecycleOwner owner) {
        loggedIn.removeObservers(owner);
    }
}
