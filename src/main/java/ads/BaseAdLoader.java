package ads;

import android.app.Activity;

import java.util.HashMap;

import ad.privacy.DefaultTaskStorage;
import ad.privacy.DeviceIds;
import ad.privacy.AdRequestOptions;

import app.ui.listener.AdErrorListener;
import app.ui.listener.BaseAdCallback;

public abstract class BaseAdLoader {
    public AdErrorListener adErrorListener;
    public String adTag;
    public Activity activity;
    public HashMap<Integer, String> configMap = new HashMap<>();
    public String packageName;
    public String sdkVersion;
    public String slotId;

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setAdTag(String adTag) {
        this.adTag = adTag;
    }

    public void setSdkVersion(String sdkVersion) {
        this.sdkVersion = sdkVersion;
    }

    public BaseAdLoader(Activity activity, String slotId, BaseAdCallback baseAdCallback) {
        this.activity = activity;
        this.slotId = slotId;
        this.sdkVersion = DeviceIds.getSdkVersion();
        this.packageName = DeviceIds.getPackageName();
        // Replaces the empty map from the field initializer with the shared config map, so later
        // reads see that map.
        this.configMap = DefaultTaskStorage.getConfigMap();
    }

    public void dispatchAdEvent(AdRequestOptions adResultBuilder) {
        // Reads the field once, so the null check and the call use the same listener. If none is
        // set, the event is dropped without error.
        AdErrorListener listener = this.adErrorListener;
        if (listener != null) {
            listener.onResult(adResultBuilder);
        }
    }

    public void setAdErrorListener(AdErrorListener adErrorListener) {
        this.adErrorListener = adErrorListener;
    }
}
