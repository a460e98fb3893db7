/*
 * Answers the app's package name, version name, version code and application id from the Android
 * package manager, through the context set by init. Before init, each of them comes back empty.
 */
package app.provider;

import android.content.Context;
import android.content.pm.PackageInfo;

import app.registry.AppInfo2;

/**
 * The app's own identity, read from its package once init has given the context.
 */
public class ProviderImpl implements AppInfo2<Object> {
    private Context context;

    @Override
    public void init(Context context, Object config) {
        // The application context is kept when there is one, so an activity passed in is not held.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    @Override
    public boolean isEnabled() {
        return context != null;
    }

    @Override
    public String getPackageName() {
        return context == null ? "" : context.getPackageName();
    }

    @Override
    public String getVersionName() {
        PackageInfo info = packageInfo();
        return info == null ? "" : info.versionName;
    }

    @Override
    public String getVersionCode() {
        PackageInfo info = packageInfo();
        return info == null ? "" : String.valueOf(info.versionCode);
    }

    /** The application id, which on Android is the package name. */
    @Override
    public String getAppId() {
        return getPackageName();
    }

    /**
     * Flag 0 asks only for the basic package fields. Any failure, including the
     * NullPointerException of a missing context before init, gives null and so empty strings.
     */
    private PackageInfo packageInfo() {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (Exception e) {
            return null;
        }
    }
}
