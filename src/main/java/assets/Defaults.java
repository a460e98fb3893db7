package assets;

import android.content.Context;

import java.io.File;

import app.util3.FileUtils;

/**
 * Copies a scene config bundled in the assets to files/localJson/<scheme>/<id>.
 */
public final class Defaults {
    public static boolean copyConfig(Context context, String schemeNo, String id) {
        File dir = new File(context.getFilesDir(), "localJson" + File.separator + schemeNo);
        // Creates the scheme folder if absent; the copy's result reports failure.
        dir.mkdirs();
        // The asset name is also the file name, e.g. scheme "0" and id "a.json" give
        // files/localJson/0/a.json.
        return FileUtils.copyAssets(context, id, new File(dir, id).getPath());
    }
}
