/*
 * Screen-size and density conversions, plus storing JSON text as files under the app's files
 * directory. JSON is written to tempJson/<fileUrl>/<fileName>. commitJsonFile moves it to the
 * matching localJson path and records statKey under the key "<fileUrl>_<fileName>" through
 * prefs.Defaults.setVersion.
 */
package app.utils;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import fileio.FileUtil;

public class DisplayUtil {
    public static int getScreenWidth(Context context) {
        WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        // If the window manager is unavailable, the metrics keep their defaults and the result is
        // 0.
        if (manager != null) {
            manager.getDefaultDisplay().getMetrics(outMetrics);
        }
        return outMetrics.widthPixels;
    }

    public static int getScreenHeight(Context context) {
        WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        if (manager != null) {
            manager.getDefaultDisplay().getMetrics(outMetrics);
        }
        return outMetrics.heightPixels;
    }

    public static int pxToDip(Context context, float pxValue) {
        float scale;
        try {
            scale = context.getResources().getDisplayMetrics().density;
        } catch (Exception e) {
            return (int) pxValue;
        }
        // Rounds to nearest: 45 px at density 2.0 gives 22.5 + 0.5 = 23 dip. If the density cannot
        // be read, the input is returned truncated.
        return (int) ((pxValue / scale) + 0.5f);
    }

    public static int dipToPx(Context context, float dipValue) {
        float scale;
        try {
            scale = context.getResources().getDisplayMetrics().density;
        } catch (Exception e) {
            return (int) dipValue;
        }
        // For example, 10 dip at density 1.5 gives 15 + 0.5, which truncates to 15 px.
        return (int) ((dipValue * scale) + 0.5f);
    }

    public static void saveJsonFile(Context context, String jsonStr, String fileUrl, int fileName, int statKey, boolean needCommit) {
        // The int fileName becomes the file's name; mkdirs creates the fileUrl directory and any
        // missing parents.
        File tempFile = new File(context.getFilesDir().getAbsolutePath() + File.separator + "tempJson" + File.separator + fileUrl);
        if (!tempFile.exists()) {
            tempFile.mkdirs();
        }
        File file = new File(context.getFilesDir().getAbsolutePath() + File.separator + "tempJson" + File.separator + fileUrl + File.separator + fileName);
        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        try {
            // The writer overwrites any previous content; on a write error the method returns
            // before any commit.
            FileWriter writer = new FileWriter(file, false);
            writer.write(jsonStr);
            writer.flush();
            writer.close();
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        // When needCommit is false the file is moved to localJson at once; otherwise it stays in
        // tempJson until commitJsonFile is called.
        if (!needCommit) {
            commitJsonFile(context, fileUrl, String.valueOf(fileName), statKey);
        }
    }

    // Moves the file from tempJson to localJson and records the key.
    public static void commitJsonFile(Context context, String fileUrl, String fileName, int statKey) {
        File sourceFile = new File(context.getFilesDir().getAbsolutePath()
                + File.separator + "tempJson" + File.separator + fileUrl + File.separator + fileName);
        File targetFile = new File(context.getFilesDir().getAbsolutePath()
                + File.separator + "localJson" + File.separator + fileUrl + File.separator + fileName);
        FileUtil.moveFile(sourceFile, targetFile);

        prefs.Defaults.setVersion(context, fileUrl + "_" + fileName, statKey);
    }

}
