/*
 * Keeps auth sessions in a static map by id and starts the auth screen with an intent carrying the
 * session id, timeout and custom id. getSession finds a session only after launch registers it and
 * until unregister drops it.
 */
package auth.fusion2;

import android.content.Context;
import android.content.Intent;

import java.util.concurrent.ConcurrentHashMap;

import auth.fusion.DownloadDatabase;

public class AuthSession {

    /**
     * Static, so shared by all sessions; a repeat id replaces the earlier entry.
     */
    private static final ConcurrentHashMap<String, AuthSession> sessions = new ConcurrentHashMap<>(5);
    private final String sessionId;
    private Context context;

    public AuthSession(Context context, String sessionId) {
        this.sessionId = sessionId;
        this.context = context;
    }

    public static AuthSession create(Context context, String str) {
        return new AuthSession(context, str);
    }

    public static AuthSession getSession(String str) {
        return sessions.get(str);
    }

    public void unregister() {
        sessions.remove(this.sessionId);
    }

    public void forwardFlag(boolean z) {
        if (ConfigStore.getInstance().getNumberAuthActivity() != null && ConfigStore.getInstance().getNumberAuthActivity().get() != null) {
            ConfigStore.getInstance().getNumberAuthActivity().get().ᗸ(z);
        }
    }

    public void launch(Context context, String str, int i) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // Replaces the ACTION_VIEW given to the constructor, so the intent's action ends up as
        // this string.
        intent.setAction("fusion_action_auth");
        intent.addCategory("fusion_category_auth");
        // Needed because the start goes through the application context, not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("SMS_UIMANAGER_ID", this.sessionId);
        intent.putExtra("timeout", i);
        sessions.put(this.sessionId, this);
        intent.putExtra("customId", str);
        context.getApplicationContext().startActivity(intent);
        DownloadDatabase.logDebug("startActivity", "2222");
    }
}
