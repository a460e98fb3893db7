// Stand-in for vivo download manager: its default download folder.
package app.download;

import android.os.Environment;

public class Defaults {
    public static final String DOWNLOAD_DIR = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
}
