/*
 * Hosts one Egret native player for the process and carries messages both ways between native code
 * and the game's JS. Calls from JS arrive on "qfqSendToNative" and go to a NativeCallHandler.
 * Messages to JS are JSON objects, Base64-encoded, sent through callExternalInterface. init must
 * run before showGame: init creates the player and registers the handler and interfaces, and
 * showGame initializes the player with the index URL and mounts its view. Only after showGame
 * succeeds does the initialized flag let sendToJs2 and sendPassiveMessage reach JS. destroy tears
 * the player down, and reset also replaces the singleton.
 */
package app.egret.bridge;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import org.egret.egretnativeandroid.EgretNativeAndroid;
import org.json.JSONException;
import org.json.JSONObject;

import pub.core.egret.EgretConfigure;
import pub.core.egret.event.ShowAdvertViewEvent;
import pub.core.egret.ui.main.EgretGameActivity;

import app.download2.ResourceDownloadManager;

import app.egret.js.EgretJsHandler;

import app.listener.GameEventListener;

import progress.IntCallback;

import app.callback.BooleanCallback;

/** Hosts the Egret native player and passes Base64-encoded JSON messages between native code and JS. */
public class EgretHost {
    /**
     * Created by init and set to null by destroy; every method that uses it checks for null first.
     */
    private EgretNativeAndroid nativePlayer;
    /**
     * Answers the player's "qfqSendToNative" calls; destroy empties its handler and method
     * registries.
     */
    private NativeCallHandler callHandler;
    
    public static final int ERROR_UNKNOWN = -2;

    /**
     * Not final because reset swaps in a new host; a caller still holding the old reference keeps
     * the destroyed one.
     */
    private static EgretHost instance = new EgretHost();

    /**
     * Set only from the result of the player's initialize in showGame and cleared by destroy;
     * while false, every message to JS is dropped.
     */
    private boolean initialized;

    public static EgretHost getInstance() {
        return instance;
    }

    /**
     * Clears the flag before tearing down so the send methods stop calling the player; an
     * exception from exitGame is swallowed so the player reference is still dropped.
     */
    public void destroy() {
        initialized = false;
        if (nativePlayer != null) {
            if (callHandler != null) {
                callHandler.clear();
            }

            try {
                nativePlayer.exitGame();
            } catch (Exception e) {
                // failures while exiting the game are ignored
            }

            nativePlayer = null;
        }
    }

    /**
     * The new host starts with an empty listener list, so progress listeners added to the old one
     * are not carried over.
     */
    public void reset() {
        destroy();
        instance = new EgretHost();
    }

    /**
     * Kept in registration order; contains uses equals, so an equal listener added twice is stored
     * once.
     */
    private List<IntCallback> listeners;

    /** Registers a progress listener, each one only once. */
    public void addListener(IntCallback listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public EgretHost() {
        initialized = false;
        listeners = new ArrayList<IntCallback>();
    }

    /**
     * Builds the player and its bridges; showGame finds a null player and does nothing if this has
     * not run.
     */
    public void init(final Activity activity) {
        nativePlayer = new EgretNativeAndroid(activity);

        callHandler = new NativeCallHandler(activity);
        // Registered under "QFQ2019". NativeCallHandler answers a fixed set of QFQ2019 function
        // names itself and reaches this handler only for names it does not know.
        callHandler.register("QFQ2019", new EgretJsHandler(activity, new GameEventListener() {
            @Override
            public void registerOnBackPressedListen() {

            }

            @Override
            public void onBackPressedFinished() {

            }

            @Override
            public void callOnShowAdvertView(ShowAdvertViewEvent event) {
                // The event is dropped when the activity is finishing, destroyed or not an
                // EgretGameActivity.
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    if(activity instanceof EgretGameActivity) {
                        ((EgretGameActivity) activity).onShowAdvertEvent(event);
                    }
                }
            }

            @Override
            public void registerBindWechatListen(String callbackKey) {
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    if(activity instanceof EgretGameActivity) {
                        ((EgretGameActivity) activity).startWechatBind(callbackKey);
                    }
                }
            }

            @Override
            public void sendToJs(String funName, String funId, String... args) {
                // Replies from the JS handler go out on the passive channel through the singleton,
                // so they are dropped until showGame has succeeded.
                EgretHost.getInstance().sendToJs2("qfqPassiveSendToJS", "QFQ2019", funName, funId, args);
            }
        }));

        // These three "@" interfaces carry player state and error notifications, each to an
        // AdCallback labelled with the event name.
        nativePlayer.setExternalInterface("@onState", new AdCallback("onState"));

        nativePlayer.setExternalInterface("@onError", new AdCallback("onError"));

        nativePlayer.setExternalInterface("@onJSError", new AdCallback("onJSError"));
        nativePlayer.setExternalInterface("qfqSendToNative", callHandler);
    }

    public boolean isInitialized() {
        return initialized;
    }


    /** Starts the game in the container once and reports whether initialization succeeded. */
    public void showGame(FrameLayout container, BooleanCallback callback) {

        if (initialized) { return; }

        // Double-checked entry: the first test skips the lock in the common case, and the second
        // stops a caller that waited on the lock from initializing a second time.
        synchronized (this) {
            if (initialized) { return; }


            container.setVisibility(View.VISIBLE);

            // With no player or a failed GL ES check, the container is only made visible and the
            // callback is never called.
            if (nativePlayer != null && nativePlayer.checkGlEsVersion()) {
                nativePlayer.config.showFPS = false;
                nativePlayer.config.preloadPath = ResourceDownloadManager.getInstance().getRootDir();

                initialized = nativePlayer.initialize(EgretConfigure.getInstance().getIndexUrl());

                if(callback != null){
                    // The callback hears the result before the view is mounted; on false the flag
                    // stays false, so a later call can try again.
                    callback.onResponse(initialized);
                }

                if (!initialized) { return; }

                container.removeAllViews();
                container.addView(nativePlayer.getRootFrameLayout());

                // The flag is already true here, so this first onShow passes the gate in
                // sendPassiveMessage.
                sendPassiveMessage("qfqPassiveSendToJS", "QFQ2019", "onShow", null);

                ResourceDownloadManager.getInstance().release();
            }
        }
    }

    /** Forwards a progress value to all registered listeners. */
    public void dispatchProgress(int progress) {
        // Listeners run on the caller's thread in registration order.
        for (IntCallback listener : listeners) {
            listener.onProgress(progress);
        }
    }

    /** Builds the JSON message for JS; the arguments are stored as arg1, arg2, ... */
    private String buildMessage(String nameSpace, String funName, String funId, String[] args) {
        // Example: ("QFQ2019", "getX", "7", {"a", null}) gives
        // {"nameSpace":"QFQ2019","funName":"getX","funId":"7","arg1":"a","arg2":""}; a null or
        // empty argument becomes "" but keeps its key.
        JSONObject message = new JSONObject();

        try {
            message.put("nameSpace", nameSpace);
            message.put("funName", funName);
            message.put("funId", funId);

            if (args != null && args.length > 0) {
                for (int i = 0; i < args.length; i++) {
                    message.put("arg" + (i + 1), TextUtils.isEmpty(args[i]) ? "" : args[i]);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return message.toString();
    }

    /** Sends the Base64-encoded message to the given JS function if the player is initialized. */
    public void sendToJs2(String function, String nameSpace, String funName, String funId, String... args) {
        String msg = buildMessage(nameSpace, funName, funId, args);

        // Uses the platform default charset and Base64.DEFAULT, which wraps long output in lines;
        // NativeCallHandler decodes incoming messages with the same flags.
        String base64Msg = new String(Base64.encode(msg.getBytes(), Base64.DEFAULT));
        try {
            if (nativePlayer != null && initialized) {
                nativePlayer.callExternalInterface(function ,base64Msg);
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    public void resume() {
        if (nativePlayer != null) {
            nativePlayer.resume();
            // Each resume sends onShow again so JS sees the same event as the first show; it is
            // dropped if the game never initialized.
            sendPassiveMessage("qfqPassiveSendToJS", "QFQ2019", "onShow", null);
        }
    }

    public void sendPassiveMessage(String function, String nameSpace, String funName, String arg) {
        // A null or empty argument leaves out the arg1 key entirely instead of sending arg1 as "".
        String[] args = TextUtils.isEmpty(arg) ? null : new String[]{arg};

        // funId is empty because a passive message does not answer any JS call.
        String msg = buildMessage(nameSpace, funName, "", args);

        String base64Msg = new String(Base64.encode(msg.getBytes(), Base64.DEFAULT));
        try {
            if (nativePlayer != null && initialized) {
                nativePlayer.callExternalInterface(function, base64Msg);
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    public void pause() {
        if (nativePlayer != null) {
            nativePlayer.pause();
        }
    }
}
