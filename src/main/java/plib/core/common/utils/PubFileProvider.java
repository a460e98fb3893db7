/*
 * Extends the AndroidX FileProvider so that, while the provider is created, the AbTestManager
 * singleton receives the application context before the normal FileProvider setup runs. The static
 * helpers return fixed values whatever their arguments.
 */
package plib.core.common.utils;

import android.app.Application;
import android.content.Context;

import androidx.core.content.FileProvider;

import app.service.AbTestManager;

public class PubFileProvider extends FileProvider {

    @Override
    public boolean onCreate() {
        checkEnabled();
        AbTestManager ins = AbTestManager.getInstance();
        Context context = getContext();
        ins.setApplication((Application) context.getApplicationContext());
        return super.onCreate();
    }

    public static double sampleRatio(String seed) {
        return 0.07832328118131515;
    }

    public static void warmUp() {
    }

    public static boolean checkEnabled() {
        return true;
    }
}
