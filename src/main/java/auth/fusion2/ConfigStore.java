/*
 * Process-wide store of login-flow state: consent, ready, loading and verified flags, the token,
 * timeout, the up-SMS response, the completion callback, scene data and weak handles to the three
 * auth activities. Each field is volatile, so a write on one thread is visible to reads on others,
 * yet no two calls are atomic together; code that checks one value and then sets another can
 * interleave with other threads.
 */
package auth.fusion2;

import com.alicom.fusion.auth.net.UpSmsResponse;
import com.alicom.fusion.auth.numberauth.FusionNumberAuthActivity;
import com.alicom.fusion.auth.smsauth.FusionSmsActivity;
import com.alicom.fusion.auth.upsms.AlicomFusionUpSmsActivity;

import java.lang.ref.WeakReference;

public class ConfigStore {
    private static volatile ConfigStore instance;
    private volatile boolean accepted;
    private volatile UpSmsResponse upSmsResponse;
    private volatile LoginCallback callback;
    /**
     * Weak references let the activities be collected after they finish; the getters return null
     * before any setter runs and afterwards a reference whose get() may be null, so callers check
     * both, as AuthSession.forwardFlag does.
     */
    private volatile WeakReference<FusionNumberAuthActivity> numberAuthActivity;
    private volatile WeakReference<AlicomFusionUpSmsActivity> upSmsActivity;
    private volatile WeakReference<FusionSmsActivity> smsActivity;
    private volatile String token;
    private volatile boolean ready;
    private volatile boolean loading;
    private volatile boolean verified;
    private volatile int timeout;

    /**
     * Same double-checked locking as the provider singleton; the volatile instance field is what
     * lets the unlocked first read see a fully built object.
     */
    public static ConfigStore getInstance() {
        if (instance == null) {
            synchronized (ConfigStore.class) {
                if (instance == null) {
                    instance = new ConfigStore();
                }
            }
        }
        return instance;
    }

    /**
     * Sets what the getters report before any setter runs: every flag false, token empty, timeout
     * 0; the callback, response and activity handles stay null.
     */
    public ConfigStore() {
        this.accepted = false;
        this.ready = false;
        this.token = "";
        this.loading = false;
        this.verified = false;
        this.timeout = 0;
    }

    public void setAccepted(boolean z) {
        this.accepted = z;
    }

    public void setUpSmsResponse(UpSmsResponse upSmsResponse) {
        this.upSmsResponse = upSmsResponse;
    }

    public void setCallback(LoginCallback callback) {
        this.callback = callback;
    }

    /**
     * Each call wraps the activity in a new WeakReference, replacing the earlier handle rather
     * than clearing it.
     */
    public void setNumberAuthActivity(FusionNumberAuthActivity fusionNumberAuthActivity) {
        this.numberAuthActivity = new WeakReference<>(fusionNumberAuthActivity);
    }

    public void setTimeout(int i) {
        this.timeout = i;
    }

    public void setSmsActivity(FusionSmsActivity fusionSmsActivity) {
        this.smsActivity = new WeakReference<>(fusionSmsActivity);
    }

    public void setToken(String str) {
        this.token = str;
    }

    public void setVerified(boolean z) {
        this.verified = z;
    }

    public boolean isAccepted() {
        return this.accepted;
    }

    public void setUpSmsActivity(AlicomFusionUpSmsActivity alicomFusionUpSmsActivity) {
        this.upSmsActivity = new WeakReference<>(alicomFusionUpSmsActivity);
    }

    public String getToken() {
        return this.token;
    }

    public boolean isReady() {
        return this.ready;
    }

    public void setLoading(boolean z) {
        this.loading = z;
    }

    public boolean isVerified() {
        return this.verified;
    }

    public UpSmsResponse getUpSmsResponse() {
        return this.upSmsResponse;
    }

    public void setReady(boolean z) {
        this.ready = z;
    }

    public int getTimeout() {
        return this.timeout;
    }

    public WeakReference<FusionNumberAuthActivity> getNumberAuthActivity() {
        return this.numberAuthActivity;
    }

    public WeakReference<AlicomFusionUpSmsActivity> getUpSmsActivity() {
        return this.upSmsActivity;
    }

    public boolean isLoading() {
        return this.loading;
    }

    public WeakReference<FusionSmsActivity> getSmsActivity() {
        return this.smsActivity;
    }

    public LoginCallback getCallback() {
        return this.callback;
    }

    private volatile String placement = "";
    private volatile String sceneId = "";
    private volatile int lastVersion;
    private volatile boolean supplierReady;

    public String getPlacement() {
        return this.placement;
    }

    public String getSceneId() {
        return this.sceneId;
    }

    /**
     * The scene config version last fetched for the current scene, as the numeric text the
     * requests send.
     */
    public String getConfigVersion() {
        // For example, before any setLastVersion call the field is 0 and this gives "0"; after
        // setLastVersion(12) it gives "12".
        return String.valueOf(this.lastVersion);
    }

    public void setLastVersion(int version) {
        this.lastVersion = version;
    }

    public void setSupplierReady(boolean ready) {
        this.supplierReady = ready;
    }
}
