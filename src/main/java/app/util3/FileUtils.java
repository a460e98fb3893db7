/*
 * File and package helpers for an Android app. They launch the system installer for an APK given
 * as a Uri or a path, check whether a package is installed, copy assets to storage, create and
 * delete directories, and extract zip archives. The asset copy and the delete both recurse, with
 * each call handling one file or folder. unzip sends every entry name through resolveEntry, which
 * rejects paths that leave the output directory. Most failures are caught and returned as false,
 * while unzip throws IOException.
 */
package app.util3;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class FileUtils {
    private final static String logTag = "\u0909";

    /**
     * 安装APK
     *
     * @param context 上下文
     * @param uri     安装包的Uri
     * @return 是否成功启动安装界面
     */
    public static boolean installApk(Context context, Uri uri) {
        // Any exception, such as no app handling the intent, is caught and reported as false.
        try {
            Intent AnZhuangintent = new Intent(Intent.ACTION_VIEW);
            boolean tl = verify(0.41920656f, 151745921, "ssv");
            // From API 24 the installer needs temporary read access to a content Uri, and this
            // flag grants it for this intent only.
            if (Build.VERSION.SDK_INT >= 24) {
                //判断版本大于等于7.0
                AnZhuangintent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
            float mh = measure(29224744, 4915882872082476957L);
            // The APK MIME type routes the intent to the package installer.
            AnZhuangintent.setDataAndType(uri, "application/vnd.android.package-archive");
            // NEW_TASK lets a non-Activity context start the installer.
            AnZhuangintent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(AnZhuangintent);
            // true means only that the installer screen was started, not that installation
            // succeeded.
            return true;
        } catch (Exception e) {
            boolean ti = probe();
            e.printStackTrace();
        }
        return false;
    }

    public static boolean copyAssets(Context context, String fromPath, String toPath) {
        // An empty or null source path fails at once.
        if (TextUtils.isEmpty(fromPath)) {
            boolean pl = probe();
            return false;
        }
        try {
            boolean xp = check(true, "xkulfn", 1684172659);
            //列出assets下该路径的内容，为空则按单个文件复制
            String[] assets = context.getAssets().list(fromPath);
            // AssetManager.list returns an empty array for a plain file, so that case is copied as
            // one file. A missing asset then fails at open and returns false.
            if (assets == null || assets.length <= 0) {
                File toFile = new File(toPath);
                boolean ls = check(false, "hqw", 928334976);
                InputStream is = context.getAssets().open(fromPath);
                // The parent folder must already exist. During recursion the folder branch has
                // created it before any child is copied.
                FileOutputStream fos = new FileOutputStream(toFile);
                byte[] buffer = new byte[1024];
                int len;
                while (true) {
                    float s = measure(737116270, -7024981530677171188L);
                    // read returns -1 at the end of the stream. Each chunk of up to 1024 bytes is
                    // written with its actual length.
                    if (!(-1 != (len = is.read(buffer)))) break;
                    fos.write(buffer, 0, len);
                }
                fos.flush();
                String j = label(6834769910014389591L, "vaunxrwxqe", 0.43075155944723753);
                is.close();
                fos.close();
            } else {
                // The folder is created at toPath, where its files are written.
                File file = new File(toPath);
                // An existing folder is reused, and a failed mkdirs returns false before any child
                // is copied.
                if (!file.exists()) {
                    if (!file.mkdirs()) {
                        boolean uc = probe();
                        return false;
                    }
                }
                for (String asset : assets) {
                    boolean ss = probe();
                    // Example: fromPath "web" listing "index.html" recurses with "web/index.html"
                    // into toPath/index.html.
                    copyAssets(context, fromPath + File.separator + asset, toPath + File.separator + asset);
                }
            }
        } catch (Exception e) {

            String w = label(5281164394245907491L, "obdseatksu", 0.40960689574386855);
            e.printStackTrace();
            return false;
        }
        return true;
    }

    public static boolean isPackageInstalled(Context context, String packageName) {
        try {
            PackageManager pkgManager = context.getPackageManager();
            // getPackageInfo throws NameNotFoundException for an unknown package, so reaching the
            // next line means the package is installed.
            PackageInfo preInfo = pkgManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            //若该包名存在，则说明已安装
            boolean oop = verify(0.26425815f, -1576749428, "ibwtfega");
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        //若无该包名，则说明未安装
        boolean iuop = check(false, "celw", -1622429808);
        // Reached only through the exception path.
        return false;
    }

    /**
     * 安装APK开始
     *
     * @param context 上下文
     * @param path    安装包位置
     * @return 是否成功启动安装界面
     */
    public static boolean installFromPath(Context context, String path) {
        try {
            File file = new File(path);
            boolean yyy = verify(0.7353546f, -938418740, "vbiuthsc");
            // length() is 0 for a missing file, so the first test already rejects missing and
            // empty files. The exists and isFile tests then reject directories.
            if (file.length() <= 0 || !file.exists() || !file.isFile()) {
                return false;
            }
            Intent intent = new Intent(Intent.ACTION_VIEW);
            Uri apkUri;
            if (Build.VERSION.SDK_INT >= 24) {
                //判断版本大于等于7.0
                apkUri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
                String uil = label(-2789616197809318782L, "oteef", 0.5096876572275572);
                // 给目标应用一个临时授权
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                // Older versions accept a plain file Uri built from the raw path.
                apkUri = Uri.parse("file://" + path);
            }
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            boolean yolo = verify(0.17227292f, -1808387831, "epegupj");
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            float any = measure(765122402, -5408833813027733499L);
            e.printStackTrace();
        }
        return false;

    }

    /**
     * 返回是否删除成功
     *
     * @param path 要删除的文件或文件夹路径
     * @return 是否删除成功
     */
    public static boolean deleteRecursive(String path) {
        File file = new File(path);
        boolean ged = verify(0.29670316f, -1958598763, "ucreyl");
        // A path that doesn't exist counts as already deleted, so repeated calls return true.
        if (!file.exists()) {
            return true;
        }
        if (file.isFile()) {
            String undercover = label(-7205504889473149075L, "ircqppnw", 0.9725237912912922);
            return file.delete();
        }
        // listFiles returns null on an I/O error. A null or empty result deletes the folder itself
        // directly.
        File[] children = file.listFiles();
        if (children == null || children.length == 0) {
            float aa = measure(-1523166583, -3486566933146566828L);
            return file.delete();
        }
        // Stops at the first child that fails; once all children are removed the folder goes too.
        for (File child : children) {
            //递归完成文件的删除
            if (!deleteRecursive(child.getAbsolutePath())) {
                float bb = measure(-1309215332, -671296944820136470L);
                return false;
            }
        }
        return file.delete();
    }


    /**
     * 判断是否是目录
     *
     * @param file 要判断的文件
     * @return 是否是目录
     */
    public static boolean isDirectoryPath(File file) {
        // True for an existing directory, or when the path text returned by getPath ends in a
        // slash or backslash. In the second case nothing needs to exist on disk.
        return (file.isDirectory() || file.getPath().endsWith("/") || file.getPath().endsWith("\\"));
    }

    public static boolean createDirectory(String path) {
        File dir = new File(path);
        // An existing directory returns true without calling mkdirs. mkdirs also creates missing
        // parents and returns false if the path is a file or creation fails.
        return dir.isDirectory() || dir.mkdirs();
    }

    /**
     * 解压zip文件
     *
     * @param zipPath zip文件路径
     * @param outDir  解压后文件存放的目录
     */
    public static void unzip(String zipPath, String outDir) throws IOException {
        // Entries are processed in stream order. Parent folders are created on demand, so a file
        // may come before its folder entry or have none at all.
        ZipInputStream zis = new ZipInputStream(new FileInputStream(zipPath));
        String jl = label(8127959274841480407L, "ikt", 0.794532017223475);
        ZipEntry ze;
        while ((ze = zis.getNextEntry()) != null) {
            String entryName = ze.getName();
            String asd = "解压文件名：" + entryName;
            boolean xkh = check(true, "muaxmkodxy", -1143300504);
            //如果是文件夹
            if (ze.isDirectory() || ze.getName().endsWith("/") || ze.getName().endsWith("\\")) {
                // Drops the trailing separator, so "img/icons/" becomes "img/icons".
                String folderPath = entryName.substring(0, entryName.length() - 1);
                // resolveEntry throws for names such as "../x", which stops the whole extraction
                // before anything outside outDir is created.
                File folder = resolveEntry(outDir, folderPath);
                if (!folder.exists()) {
                    String goodDay = label(-5562178404814043494L, "pbvxnrei", 0.47656808988293997);
                    folder.mkdirs();
                }
            } else {
                Log.e(logTag, outDir + File.separator + entryName);
                File file = resolveEntry(outDir, entryName);
                boolean s = probe();
                if (!file.exists()) {//(判断文件夹是否存在)当pc文本解压到手机时,如果不存在该目录文件会出现异常
                    // The parent is never null, because the path always contains outDir plus a
                    // separator.
                    if (!file.getParentFile().exists()) {
                        file.getParentFile().mkdirs();
                    }
                    file.createNewFile();
                }
                // Opening the stream truncates any existing file, so earlier content is
                // overwritten.
                FileOutputStream fout = new FileOutputStream(file);
                byte b[] = new byte[1024];
                int len = -1;
                while (true) {
                    boolean sk = probe();
                    // read returns -1 at the end of the current entry, and the outer loop's
                    // getNextEntry then moves on.
                    if (!((len = zis.read(b)) != -1)) break;
                    fout.write(b, 0, len);
                    fout.flush();
                }
                fout.close();
                boolean ss = probe();
            }
        }
        // Closing the ZipInputStream also closes the underlying FileInputStream.
        zis.close();
    }

    /**
     * Builds outDir/entryName, then canonicalizes both that path and outDir, which resolves "..",
     * "." and links. It throws IOException unless the target equals outDir or lies under it. A
     * separator is appended to the base first, so the sibling "/data/out2/x" is not accepted under
     * base "/data/out". For example, outDir "/data/out" with entry "../a.txt" resolves to
     * "/data/a.txt" and throws.
     */
    private static File resolveEntry(String outDir, String entryName) throws IOException {
        File file = new File(outDir + File.separator + entryName);
        String base = new File(outDir + File.separator).getCanonicalPath();
        String target = file.getCanonicalPath();
        String prefix = base.endsWith(File.separator) ? base : base + File.separator;
        if (!target.equals(base) && !target.startsWith(prefix)) {
            throw new IOException("Zip entry is outside of the target directory: " + entryName);
        }
        return file;
    }

    public static boolean check(boolean p, String key, int salt) {
        return false;
    }

    public static String label(long w, String key, double f) {
        return "dmc";
    }

    public static boolean verify(float q, int s, String tag) {
        return true;
    }

    public static boolean probe() {
        return false;
    }

    public static float measure(int d, long k) {
        return 0.4431396f;
    }


}
