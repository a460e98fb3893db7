/*
 * Starts the SMS page and tracks sessions. startSmsActivity registers this session under the
 * shared ui manager id in a static map and launches the page with an implicit intent carrying that
 * id, so the page can look the session up through getSession. continueByUser passes the user's
 * choice to the activity held in auth.fusion2.ConfigStore, and removeSession drops the map entry
 * on the main thread. The id is a single static field, so creating a second session changes the id
 * used by every existing session.
 */
package app.sms2;

import android.content.Context;
import android.content.Intent;

import auth.fusion2.ConfigStore;
import auth.fusion.DownloadDatabase;
import auth.fusion.VerifyListener;
import com.nirvana.tools.core.ExecutorManager;

import java.util.concurrent.ConcurrentHashMap;

public class SmsSession {

    private VerifyListener callback;
    private Context context;
    /**
     * Keyed by ui manager id; entries are added only in startSmsActivity and removed only in
     * removeSession.
     */
    private static final ConcurrentHashMap<String, SmsSession> SESSIONS = new ConcurrentHashMap<>(5);
    /**
     * Static and overwritten by each constructor; getUiManagerId and getSmsManagerId both return
     * it.
     */
    private static String uiManagerId = null;

    public SmsSession(Context context, String uiManagerId) {
        this.context = context;
        SmsSession.uiManagerId = uiManagerId;
    }

    public static String getUiManagerId() {
        return uiManagerId;
    }

    public static SmsSession getSession(String key) {
        return SESSIONS.get(key);
    }

    public static SmsSession create(Context context, String uiManagerId) {
        return new SmsSession(context, uiManagerId);
    }

    public static ConcurrentHashMap getSessions() {
        return SESSIONS;
    }

     public static String getSmsManagerId() {
        return uiManagerId;
    }

    public void startSmsActivity(Context context, String customId) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setAction("fusion_action_sms");
        intent.addCategory("fusion_category_sms");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("SMS_UIMANAGER_ID", uiManagerId);
        // The session is registered before the activity starts, so a lookup by SMS_UIMANAGER_ID
        // from the started page finds it. A later start with the same id replaces the earlier
        // entry, and a null id makes ConcurrentHashMap.put throw NullPointerException before the
        // intent is sent.
        SESSIONS.put(uiManagerId, this);
        intent.putExtra("customId", customId);
        // The page is started through the application context, which is why FLAG_ACTIVITY_NEW_TASK
        // is added above; the context parameter is used here, not the stored field.
        context.getApplicationContext().startActivity(intent);
    }

    public VerifyListener getCallback() {
        return callback;
    }

    public void continueByUser(boolean result) {
        DownloadDatabase.logDebug("sms continuByUser", "" + result);
        // Both the holder and the object it refers to may be null, so ᝀ is called only when both
        // exist; otherwise the user's choice is only logged.
        if (ConfigStore.getInstance().getSmsActivity() != null && ConfigStore.getInstance().getSmsActivity().get() != null) {
            ConfigStore.getInstance().getSmsActivity().get().ᝀ(result);
        }
    }

    public void setCallback(VerifyListener callback) {
        this.callback = callback;
    }

    public void removeSession() {
        ExecutorManager.getInstance().postMain(new ExecutorManager.SafeRunnable() {
            @Override
            public void onException(Throwable t) {
            }

            @Override
            public void onFinal() {
                super.onFinal();
            }

            @Override
            public void safeRun() {
                // Runs on the main thread through postMain and removes the entry for the current
                // static id, which differs from this session's id if another session was created
                // since; onException discards any error.
                SmsSession.getSessions().remove(SmsSession.getUiManagerId());
            }
        });
    }
}
