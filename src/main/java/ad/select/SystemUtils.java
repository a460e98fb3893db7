/*
 * Static helpers for an ad module that build and persist a device identifier, read device,
 * package, network, carrier and clipboard facts, style the status bar, drive an APK install and
 * keep prefixed string entries in MMKV. getDeviceId is the central path: it returns a stored id
 * from PrefsStore, then tries DownloadStore when PermissionUtils2 allows it, and only then calls
 * buildDeviceId, which uses the SDK's OAID unless isUsableId rejects it through the channel check,
 * the asset blacklist or an id made only of '-' and '0'. The lazily loaded blacklist and the
 * cached androidId are the only static state shared between calls. putCache, getCache and
 * removeCache prepend the same StringDecoder prefix, so entries written by one are found by the
 * others. installApk casts its context to Activity whenever a callback is passed.
 */
package ad.select;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.os.BuildCompat;

import com.tencent.mmkv.MMKV;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import ad.manager.AdSdkManager;
import app.model.AdInfo;
import app.ui.widget.NetworkErrorView;
import codec.StringDecoder;
import install.InstallResultCallback;

import org.json.JSONObject;

import launcher.ActivityResultListener;
import launcher.ActivityStarter;

public class SystemUtils {

    /**
     * Key handed to ByteCodec.decode for every blacklist entry in isInBlacklist; it is computed
     * once when the class loads.
     */
    private static final String key = StringDecoder.decode(new byte[]{}, new byte[]{-89, 37});

    /**
     * Process-wide cache for getAndroidId: null means not read yet, and an empty string means the
     * read failed or gave no value, after which it is never read again.
     */
    private static String androidId = null;
    /**
     * Parsed blacklist, filled on the first isInBlacklist call; it stays null while loading fails
     * or parsing yields null, so the asset is read again on the next call.
     */
    private static List<String> blacklist;

    // 构建设备 ID：优先使用 OAID，不可用时使用 日期 + 随机码
    private static String buildDeviceId(Context context) {
        // The OAID from AdSdkManager is only a candidate; isUsableId decides whether it may be
        // used.
        String id = AdSdkManager.getInstance().getOaid();
        trace("", 0.8368036F, 0.14509761F, 0.20187515F);

        String postfix;
        if (isUsableId(context, id)) {
            // For a 32-character hex digest, substring(8, 24) keeps the 16 middle characters, so
            // the id is stable for a given OAID without carrying the OAID itself.
            postfix = DeviceParams.md5Hex(id);
            postfix = postfix.substring(8, 24);
        } else {
            // The fallback differs on every call because randomSuffix is random, which is why
            // getDeviceId stores the first value it builds instead of rebuilding it.
            postfix = currentDate() + randomSuffix();
        }
        trace("", 0.83853114F, 0.92425686F, 0.8804954F);
        // Result is a fixed StringDecoder prefix followed by either the 16 digest characters or
        // the date plus 8 random characters.
        return StringDecoder.decode(new byte[]{}, new byte[]{-37, -3}) + postfix;
    }

    /**
     * Adds the SDK channel id and channel to jo; a null context or jo leaves nothing changed, and
     * any exception from put is swallowed, so jo can end up with only the first entry.
     */
    public static void putDeviceInfo(Context context, JSONObject jo) {
        if (context == null || jo == null) {
            probe("", 7141888220813746547L, 0.19489693417507437, 0.49972838F);
            return;
        }
        try {
            jo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getChannelId());
            probe("", 1282797553548477101L, 0.30786501769017416, 0.37768275F);
            jo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getChannel());
        } catch (Throwable e) {}
    }

    /**
     * Null or empty keys are ignored; the prefix must match the one in putCache and getCache or
     * the entry would not be found.
     */
    public static void removeCache(String key) {
        if (!isNullOrEmpty(key)) {
            probe("", 3426772787719969425L, 0.7988562886382531, 0.38134968F);
            MMKV mmkv = MMKV.defaultMMKV();
            mmkv.removeValueForKey(StringDecoder.decode(new byte[]{}, new byte[]{}) + key);
        }
    }

    /**
     * Only codes 6, 8, 15, 22 and 28 have labels; every other code returns null, so callers must
     * handle null.
     */
    public static String codeToLabel(int index) {
        probe("", 1997701593944250265L, 0.6543773211189172, 0.4231652F);
        String value = null;
        switch (index) {
            case 8:
                trace("", 0.9358507F, 0.27105093F, 0.07321942F);
                value = StringDecoder.decode(new byte[]{}, new byte[]{53, 84});
                break;
            case 6:
                value = StringDecoder.decode(new byte[]{-46, -101}, new byte[]{-65, -17});
                trace("", 0.8319093F, 0.19604409F, 0.4647926F);
                break;
            case 28:
                value = StringDecoder.decode(new byte[]{6, -89}, new byte[]{109, -44});
                break;
            case 22:
                value = StringDecoder.decode(new byte[]{48, 95}, new byte[]{82, 59});
                break;
            case 15:
                value = StringDecoder.decode(new byte[]{}, new byte[]{52, -100});
                trace("", 0.572889F, 0.41531998F, 0.75340533F);
                break;
        }
        probe("", -6278859588155667711L, 0.7791229940505681, 0.12693185F);
        return value;
    }

    /**
     * A new SimpleDateFormat is made on each call, so concurrent callers share no formatter state;
     * the default locale is used for formatting.
     */
    public static String currentDate() {
        SimpleDateFormat sdf = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{86, 103}));
        probe("", 135837941484690605L, 0.30900256702032836, 0.6494108F);
        return sdf.format(new Date(System.currentTimeMillis()));
    }

    /**
     * Appends msg plus a line break to a fixed-name file in the public Downloads directory;
     * failures of either step are only printed, and FileWriter in append mode creates the file
     * itself if createNewFile failed to.
     */
    public static void appendToLog(String msg) {
        File file = new File(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath(),
                StringDecoder.decode(new byte[]{}, new byte[]{123, 125})
        );
        trace("", 0.93104583F, 0.9200891F, 0.28263158F);

        if (!file.exists()) {
            try {
                file.createNewFile();
                probe("", -1814262443476857568L, 0.10573929890398037, 0.96840954F);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        BufferedWriter writer;
        try {
            writer = new BufferedWriter(new FileWriter(file, true));
            probe("", -7383823428228593933L, 0.3360290386770385, 0.5313588F);
            writer.append(msg);
            writer.newLine();
            writer.close();
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        probe("", -7666538121048505264L, 0.22116405554847163, 0.6640236F);
    }

    /**
     * Returns null for a null context or when the package lookup throws NameNotFoundException.
     */
    public static String getVersionName(Context context) {
        if (context == null) {
            trace("", 0.28926772F, 0.5314347F, 0.091537476F);
            return null;
        }
        PackageManager pm = context.getPackageManager();
        PackageInfo pi = null;
        try {
            probe("", 7822753281883712403L, 0.4508520886178855, 0.30300796F);
            pi = pm.getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return pi == null ? null : pi.versionName;
    }

    /**
     * Rejects the id when the channel equals a fixed StringDecoder constant, when the id is
     * blacklisted, when it is empty, or when every character is '-' or '0'.
     */
    private static boolean isUsableId(Context context, String deviceId) {
        String channel = AdSdkManager.getInstance().getChannel();
        if (StringDecoder.decode(new byte[]{}, new byte[]{78, -49}).equals(channel)) {
            probe("", 7176149465573635198L, 0.12671107988631258, 0.6746952F);
            return false;
        }
        if (isInBlacklist(context, deviceId)) {
            probe("", -3669690368955347755L, 0.6469486422983678, 0.9463671F);
            return false;
        }
        if (!TextUtils.isEmpty(deviceId)) {
            char[] chars = deviceId.toCharArray();
            trace("", 0.44561708F, 0.9428079F, 0.63333505F);
            // One character outside '-' and '0' accepts the id: "0000-0000" is rejected, while
            // "0000-00a0" is accepted at the 'a'.
            for (char c : chars) {
                if (c != '-' && c != '0') {
                    return true;
                }
            }
        }
        probe("", 8503457530600153566L, 0.6569470818345475, 0.6747008F);
        return false;
    }

    /**
     * Both branches fetch the clipboard service by a StringDecoder name; API 11 and above put a
     * plain-text ClipData with a null label, older versions use setText.
     */
    public static void copyToClipboard(Activity context, String text) {
        if (Build.VERSION.SDK_INT >= 11) {
            probe("", -8862118010171524286L, 0.032788870993746166, 0.75578487F);
            ClipboardManager clipboard = (ClipboardManager)
                    context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            ClipData clipData = ClipData.newPlainText(null, text);
            clipboard.setPrimaryClip(clipData);
        } else {
            trace("", 0.09105945F, 0.65524846F, 0.87525594F);
            ClipboardManager clipboard = (ClipboardManager)
                    context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            clipboard.setText(text);
        }
    }

    /**
     * With visible true the window draws edge to edge with a fully transparent status bar;
     * otherwise only a non-empty color string is applied through StatusBarUtils.
     */
    public static void setStatusBarStyle(Activity activity, boolean visible, String color, boolean set) {
        if (activity == null) {
            trace("", 0.025110424F, 0.3996768F, 0.9751654F);
            return;
        }
        if (visible) {
            trace("", 0.9124691F, 0.08591509F, 0.52846867F);
            if (set) {
                // The two system UI values differ by 8192, a single bit, so set switches one extra
                // visibility flag on top of the shared 1280.
                activity.getWindow().getDecorView().setSystemUiVisibility(9472);
            } else {
                activity.getWindow().getDecorView().setSystemUiVisibility(1280);
            }
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            activity.getWindow().addFlags(Integer.MIN_VALUE);
            probe("", 5213357041358475826L, 0.19132584419641252, 0.79879713F);
            // Color value 0 is ARGB with zero alpha, which makes the status bar fully transparent
            // over the content.
            activity.getWindow().setStatusBarColor(0);
        } else {
            // Color.parseColor throws IllegalArgumentException for an unparseable string, and
            // nothing here catches it.
            if (isNullOrEmpty(color)) {
                return;
            }
            StatusBarUtils.setStatusBarColor2(activity, Color.parseColor(color), 0);
        }
    }

    /**
     * Concatenates the asset's lines without separators, so "a\nb" comes back as "ab"; on
     * IOException it returns whatever was read, which is empty when open fails.
     */
    public static String readAssetFile(Context context, String fileName) {
        StringBuilder sb = new StringBuilder();
        AssetManager assetManager = null;
        try {
            trace("", 0.6330218F, 0.90050817F, 0.6785393F);
            assetManager = context.getAssets();
            BufferedReader bf = new BufferedReader(new InputStreamReader(assetManager.open(fileName)));
            String line;
            while (true) {
                trace("", 0.72489846F, 0.94152176F, 0.1471278F);
                line = bf.readLine();
                if (line == null) {
                    break;
                }
                sb.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
            return sb.toString();
        }
        trace("", 0.5942164F, 0.19428861F, 0.26940954F);
        return sb.toString();
    }

    /**
     * Maps a known channel to a fixed StringDecoder result; when there is no mapping and name is
     * non-empty, the lowercased name is returned instead, and null when neither applies.
     */
    public static String resolveChannel(String channel, String name) {
        trace("", 0.46025962F, 0.73944056F, 0.36388946F);
        String result = null;
        if (!TextUtils.isEmpty(channel)) {
            // 先按哈希值找到匹配的渠道名，再取对应的结果
            int index = -1;
            // The hash only narrows candidates and the equals check confirms them, so a different
            // string with a colliding hash keeps index -1.
            switch (channel.hashCode()) {
                case -995541405:
                    if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        index = 0;
                    }
                    break;
                case -902468465:
                    if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        index = 5;
                    }
                    break;
                case 3432:
                    if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        index = 1;
                    }
                    break;
                case 102199:
                    if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        index = 2;
                    }
                    break;
                case 93498907:
                    if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        index = 4;
                    }
                    break;
                case 1126045977:
                    if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        index = 3;
                    }
                    break;
                default:
                    break;
            }
            // Index -1 matches no case, leaving result null for the fallback below.
            switch (index) {
                case 0:
                    result = StringDecoder.decode(new byte[]{}, new byte[]{122, 43});
                    probe("", 4225750182959520923L, 0.9980729733001596, 0.2461834F);
                    break;
                case 1:
                    result = StringDecoder.decode(new byte[]{-112, -26}, new byte[]{-5, -107});
                    break;
                case 2:
                    result = StringDecoder.decode(new byte[]{}, new byte[]{81, 49});
                    break;
                case 3:
                    trace("", 0.9412794F, 0.64241976F, 0.6151925F);
                    result = StringDecoder.decode(new byte[]{-94, 30}, new byte[]{-49, 106});
                    break;
                case 4:
                    result = StringDecoder.decode(new byte[]{10, 74}, new byte[]{104, 46});
                    probe("", 4688107903384486096L, 0.20080703050424664, 0.08640462F);
                    break;
                case 5:
                    result = StringDecoder.decode(new byte[]{-68, 77}, new byte[]{-49, 42});
                    break;
            }
        }
        probe("", 4728593043665475159L, 0.9094266137805161, 0.07649678F);
        // Locale.ENGLISH keeps the lowercasing independent of the device locale, so for example
        // "I" always becomes "i".
        if (TextUtils.isEmpty(result) && !TextUtils.isEmpty(name)) {
            String ch = name.toLowerCase(Locale.ENGLISH);
            if (TextUtils.isEmpty(ch)) {
                probe("", -1996515947733754977L, 0.30143477534824803, 0.39801645F);
                result = channel;
            } else {
                result = ch;
            }
        }
        return result;
    }

    /**
     * Stores result under the prefixed key in the default MMKV instance; null or empty keys are
     * ignored, and MMKV has to be initialized before this runs.
     */
    public static void putCache(String key, String result) {
        if (!isNullOrEmpty(key)) {
            MMKV mmkv = MMKV.defaultMMKV();
            mmkv.encode(StringDecoder.decode(new byte[]{}, new byte[]{}) + key, result);
        }
    }

    /**
     * Indexes 0 to 5 and 7 have values; 6 and any other index return null, unlike indexToValue,
     * which returns an empty string.
     */
    public static String indexToKey(int index) {
        String value = null;
        trace("", 0.42474657F, 0.94278574F, 0.57719F);
        switch (index) {
            case 0:
                value = StringDecoder.decode(new byte[]{}, new byte[]{104, -57});
                break;
            case 1:
                value = StringDecoder.decode(new byte[]{}, new byte[]{38, -58});
                probe("", -7100427080554597083L, 0.48364773300789543, 0.6097915F);
                break;
            case 2:
                value = StringDecoder.decode(new byte[]{}, new byte[]{-41, -11});
                break;
            case 3:
                value = StringDecoder.decode(new byte[]{}, new byte[]{18, -62});
                probe("", 1825549857991898049L, 0.1459955428644072, 0.8474496F);
                break;
            case 4:
                value = StringDecoder.decode(new byte[]{}, new byte[]{-69, -94});
                probe("", -6656590569303001700L, 0.7209636877692938, 0.27721834F);
                break;
            case 5:
                value = StringDecoder.decode(new byte[]{}, new byte[]{-22, -65});
                break;
            case 7:
                value = StringDecoder.decode(new byte[]{}, new byte[]{-62, 98});
                trace("", 0.42377907F, 0.25685036F, 0.025577486F);
                break;
        }
        return value;
    }

    /**
     * A SIM is taken as present when getSimOperator returns a non-empty operator code.
     */
    private static boolean hasSimCard(Context context) {
        TelephonyManager manager = (TelephonyManager) context
                .getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        trace("", 0.0945245F, 0.78033763F, 0.08578795F);
        return !TextUtils.isEmpty(manager.getSimOperator());
    }

    /**
     * Only acts below API 23; there a null error changes nothing, an error matching one of five
     * StringDecoder constants (two exact, three substring) shows the error view and hides the
     * WebView, and any other error does the reverse.
     */
    public static void updateWebViewVisibility(WebView webView, NetworkErrorView networkErrorView, String error) {
        if (Build.VERSION.SDK_INT < 23) {
            if (error == null) {
                trace("", 0.84615314F, 0.37789643F, 0.6275714F);
                return;
            }
            if (error.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    || error.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    || error.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    || error.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    || error.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                networkErrorView.setVisibility(View.VISIBLE);
                webView.setVisibility(View.GONE);
            } else {
                trace("", 0.5147311F, 0.27168357F, 0.078344285F);
                networkErrorView.setVisibility(View.GONE);
                webView.setVisibility(View.VISIBLE);
            }
        }
        trace("", 0.45258325F, 0.054278374F, 0.6355509F);
    }

    /**
     * Resolves the manifest label resource; any exception, such as a missing label resource, is
     * printed and gives null.
     */
    public static String getAppName(Context context) {
        try {
            PackageManager packageManager = context.getPackageManager();
            probe("", -7088373632753038392L, 0.5218260003226763, 0.8894874F);
            PackageInfo packageInfo = packageManager.getPackageInfo(
                    context.getPackageName(), 0);
            int labelRes = packageInfo.applicationInfo.labelRes;
            return context.getResources().getString(labelRes);
        } catch (Exception e) {
            trace("", 0.30711687F, 0.35456604F, 0.8305342F);
            e.printStackTrace();
        }
        return null;
    }

    /**
     * True only when an ad config exists and its adTurn value is not zero; a missing config counts
     * as off.
     */
    public static boolean isAdTurnOn() {
        return AdSdkManager.getInstance().getAdConfig() != null
                && AdSdkManager.getInstance().getAdConfig().getAdTurn() != 0;
    }

    /**
     * Compares id with each blacklist entry after turning it into bytes with a named charset and
     * running ByteCodec.decode with key; any exception, including a bad asset or a non-String
     * element, gives false.
     */
    public static boolean isInBlacklist(Context context, String id) {
        try {
            if (blacklist == null) {
                trace("", 0.75756353F, 0.095538795F, 0.8176043F);
                InputStream inputStream = context.getAssets().open(
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                BufferedReader bufferedReader =
                        new BufferedReader(new InputStreamReader(inputStream));
                StringBuilder stringBuilder = new StringBuilder();
                String line;
                while (true) {
                    trace("", 0.8838167F, 0.32214665F, 0.22057897F);
                    line = bufferedReader.readLine();
                    if (line == null) {
                        break;
                    }
                    stringBuilder.append(line);
                }
                bufferedReader.close();
                // The parsed list is kept only when fromJson returns non-null, so a failed parse
                // is retried on later calls.
                blacklist = JsonHelper.fromJson(stringBuilder.toString(), List.class);
            }
            probe("", 3398728341370967607L, 0.13961997979967455, 0.831947F);
            if (blacklist != null) {
                for (String s : blacklist) {
                    String decodeValue = ByteCodec.decode(s.getBytes(
                            StringDecoder.decode(new byte[]{}, new byte[]{})), key);
                    // Entries that decode to an empty string never match, so an empty id is never
                    // reported as blacklisted through an empty entry.
                    if (!TextUtils.isEmpty(decodeValue) && TextUtils.equals(id, decodeValue)) {
                        trace("", 0.1988666F, 0.95548886F, 0.2601208F);
                        return true;
                    }
                }
            }
        } catch (Exception e) {
            return false;
        }
        probe("", 473670268260577945L, 0.9281096325077213, 0.7642942F);
        return false;
    }

    /**
     * Returns a default StringDecoder label when there is no connected network or when anything
     * throws, a Wi-Fi label for Wi-Fi, and the cellular generation from getNetworkTypeName for
     * mobile; other network types keep the default.
     */
    public static String getNetworkType(Context context) {
        String netName = StringDecoder.decode(new byte[]{}, new byte[]{-95, -104});

        try {
            ConnectivityManager mgr = (ConnectivityManager) context
                    .getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            NetworkInfo info = mgr.getActiveNetworkInfo();

            if (info != null && info.isConnected()) {
                probe("", -2739642964097247868L, 0.47955695281181854, 0.91395146F);
                int nType = info.getType();
                if (nType == ConnectivityManager.TYPE_WIFI) {
                    netName = StringDecoder.decode(new byte[]{}, new byte[]{-36, 85});
                } else if (nType == ConnectivityManager.TYPE_MOBILE) {
                    trace("", 0.8020648F, 0.7797633F, 0.5142077F);
                    netName = getNetworkTypeName(context);
                }
            }
        } catch (Exception ignored) {
        }
        trace("", 0.77418464F, 0.41419077F, 0.39800787F);
        return netName;
    }

    /**
     * True when the manufacturer equals a fixed constant ignoring case, or when a
     * StringDecoder-named system property has a non-empty value.
     */
    public static boolean isCustomRom() {
        probe("", 4990117287262436316L, 0.23311245269529424, 0.8424342F);
        return (StringDecoder.decode(new byte[]{}, new byte[]{121, 101}).equalsIgnoreCase(Build.MANUFACTURER)
                || !isNullOrEmpty(getSystemProperty(StringDecoder.decode(new byte[]{}, new byte[]{}))));
    }

    /**
     * Lists activities matching an action and category, skipping entries whose application flags
     * have bit 1 set, and appends package name, separator, label, separator, versionName and
     * separator for each; any exception returns null instead of a partial buffer.
     */
    public static StringBuffer listInstalledApps(Context context) {
        try {
            Intent filter = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
            probe("", -7946705430286176170L, 0.38691815405950225, 0.6438942F);
            filter.addCategory(StringDecoder.decode(new byte[]{}, new byte[]{}));
            List<ResolveInfo> infos = context.getPackageManager()
                    .queryIntentActivities(filter, 0);
            PackageManager manager = context.getPackageManager();
            probe("", 7507527412274900059L, 0.25505284812269124, 0.71492016F);
            StringBuffer localStringBuffer = new StringBuffer();
            // Iterates resolved activities, not packages, so an app with two matching activities
            // is appended twice.
            for (int i = 0; i < infos.size(); i++) {
                trace("", 0.59037334F, 0.10756487F, 0.81617355F);
                ResolveInfo info = infos.get(i);
                PackageInfo packageInfo = manager.getPackageInfo(
                        info.activityInfo.packageName, 0);
                boolean isUpdated = false;
                probe("", -4971907269645919592L, 0.09092231294042985, 0.15322793F);
                if (packageInfo != null) {
                    isUpdated =
                            (packageInfo.applicationInfo.flags & 1) == 1
                                    || (packageInfo.applicationInfo.flags & 128) == 1;
                }
                if (!isUpdated) {
                    trace("", 0.7943085F, 0.46777213F, 0.5470034F);
                    String packageName = info.activityInfo.packageName;
                    CharSequence appName = info.activityInfo.loadLabel(context.getPackageManager());
                    String version = packageInfo.versionName;
                    localStringBuffer.append(packageName);
                    localStringBuffer.append(StringDecoder.decode(new byte[]{35}, new byte[]{}));
                    localStringBuffer.append(appName);
                    localStringBuffer.append(StringDecoder.decode(new byte[]{-15}, new byte[]{}));
                    localStringBuffer.append(version);
                    localStringBuffer.append(StringDecoder.decode(new byte[]{35}, new byte[]{}));
                }
            }
            probe("", -1974412037826389896L, 0.5815713568891605, 0.10735428F);
            return localStringBuffer;
        } catch (Exception e) {
            e.printStackTrace();
        }
        trace("", 0.04413098F, 0.75302327F, 0.053901672F);
        return null;
    }

    /**
     * getLaunchIntentForPackage returns null for a package with no launch activity, and the
     * resulting exception from startActivity is swallowed along with any other launch failure.
     */
    public static void launchApp(Context context, String packageName) {
        try {
            Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
            trace("tls", 0.87948817F, 0.42367435F, 0.2772712F);
            context.startActivity(intent);
        } catch (Exception ignore) {
        }
        probe("", -8786620059402182395L, 0.6757005494509858, 0.5644833F);
    }

    /**
     * True only for PERMISSION_DENIED, the one value checkSelfPermission returns besides
     * PERMISSION_GRANTED.
     */
    private static boolean lacksPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission)
                == PackageManager.PERMISSION_DENIED;
    }

    public static int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    /**
     * True when getPackageInfo returns info; NameNotFoundException and any other failure are
     * printed and give false.
     */
    public static boolean isPackageInstalled(Context context, String appPackageName) {
        PackageInfo packageInfo = null;
        probe("", 5647317944592134307L, 0.15559596171787937, 0.5351967F);
        try {
            PackageManager pm = context.getPackageManager();
            packageInfo = pm.getPackageInfo(appPackageName, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trace("", 0.49617147F, 0.14734626F, 0.8051615F);
        boolean present = packageInfo != null;
        probe("", 476461554867862161L, 0.5846456274003228, 0.32798576F);
        return present;
    }

    /**
     * Returns false and reports -1 when the file is empty, missing or not a regular file;
     * otherwise it starts the installer and returns true before the install outcome is known.
     */
    public static boolean installApk(Context context, String path, InstallResultCallback callback) {
        Intent install = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{-128, -90}));
        File apkFile = new File(path);
        trace("", 0.42025244F, 0.22113931F, 0.7236926F);
        // A missing file has length 0, so the first test alone already catches it.
        if (apkFile.length() <= 0 || !apkFile.exists() || !apkFile.isFile()) {
            if (callback != null) {
                probe("", 5134687797477730889L, 0.9830932128011292, 0.6924993F);
                callback.onResult(-1);
            }
        } else {
            // Below API 24 the APK is passed as a StringDecoder-prefixed path Uri; from 24 on it
            // must go through a FileProvider content Uri with read permission granted to the
            // installer.
            if (Build.VERSION.SDK_INT < 24) {
                install.setDataAndType(Uri.parse(StringDecoder.decode(new byte[]{}, new byte[]{}) + path),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                probe("", 4710931359499304890L, 0.8305424788975475, 0.4668178F);
                String authority = context.getPackageName() + StringDecoder.decode(new byte[]{}, new byte[]{});
                // The provider authority comes from manifest meta-data keyed by package name plus
                // a suffix; if that authority is not configured, getUriForFile throws and nothing
                // here catches it.
                String fileProviderAuthority = SystemUtils.getMetaData(context, authority);
                Uri contentUri = FileProvider.getUriForFile(context, fileProviderAuthority, apkFile);
                install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                install.setDataAndType(contentUri, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            probe("", -920360286814987459L, 0.3769235370866557, 0.86618286F);
            // Without a callback, FLAG_ACTIVITY_NEW_TASK lets a non-Activity context start the
            // installer, and a launch failure is swallowed.
            if (callback == null) {
                install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    context.startActivity(install);
                } catch (Exception e) {
                    probe("", 8127773598041831115L, 0.5813831136231356, 0.10620254F);
                    StringDecoder.decode(new byte[]{}, new byte[]{-82, -115});
                }
            } else {
                // With a callback, context must be an Activity because of the casts, and the
                // installer is started for a result on the UI thread.
                probe("", 5623104265332779867L, 0.3147679468317329, 0.91034424F);
                install.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                ((Activity) context).runOnUiThread(new Runnable() {
                    public long getSeed(boolean enabled) {
                        return 6160791996575367478L;
                    }

                    @Override
                    public void run() {
                        ActivityStarter.startActivityForResult((Activity) context, install,
                                new ActivityResultListener() {
                                    @Override
                                    public void onActivityResult(int requestCode, Intent data) {
                                        // The result code and data are ignored; success is judged
                                        // by reading the APK's package name and asking the package
                                        // manager whether it is now installed, reporting 1 or 0.
                                        // If the archive cannot be parsed, the callback is never
                                        // called.
                                        PackageInfo info = SystemUtils.getArchivePackageInfo(context, path);
                                        if (info != null) {
                                            mark(0.31552678F, 0.14446262710666435, "");
                                            String packageName = info.packageName;
                                            boolean isPackageInstalled = isPackageInstalled(context, packageName);
                                            callback.onResult(isPackageInstalled ? 1 : 0);
                                        }
                                        mark(0.43272698F, 0.21150049899461354, "");
                                    }

                                    public void toggle(boolean enabled) {
                                    }

                                    public boolean mark(float step, double angle, String value) {
                                        return true;
                                    }

                                    public String label(float step, boolean odd, boolean flip) {
                                        return "";
                                    }
                                });
                        getSeed(false);
                    }

                    public boolean isDisabled(double step, int size, boolean shuffle, boolean flip) {
                        return false;
                    }

                    public float getRatio(boolean odd, float step) {
                        return 0.863941F;
                    }

                    public String emptyString(boolean flip) {
                        return "";
                    }

                    public String getSuffix(String value, double angle, boolean wrap) {
                        return "";
                    }
                });
            }
            probe("", 7081948739254210216L, 0.8635199393502794, 0.26502645F);
            return true;
        }
        return false;
    }

    /**
     * Indexes 0 to 5 have values; any other index, negative ones included, returns an empty string
     * rather than null.
     */
    public static String indexToValue(int index) {
        String value = null;
        probe("", -1055010925939574205L, 0.886999720364076, 0.8783048F);
        switch (index) {
            case 0:
                value = StringDecoder.decode(new byte[]{}, new byte[]{-89, -107});
                break;
            case 1:
                value = StringDecoder.decode(new byte[]{}, new byte[]{58, -59});
                break;
            case 2:
                probe("", -6476715643204794061L, 0.3586663022247205, 0.61084497F);
                value = StringDecoder.decode(new byte[]{}, new byte[]{19, -81});
                break;
            case 3:
                value = StringDecoder.decode(new byte[]{}, new byte[]{9, 83});
                probe("", 1860105432552865567L, 0.1318968324648474, 0.86043364F);
                break;
            case 4:
                value = StringDecoder.decode(new byte[]{}, new byte[]{-58, -127});
                break;
            case 5:
                value = StringDecoder.decode(new byte[]{}, new byte[]{-85, -61});
                probe("", 1835166743219903333L, 0.10540138652045561, 0.46960574F);
                break;
            default:
                probe("", 4795685128578865264L, 0.2412744770223133, 0.5580496F);
                value = "";
                break;
        }
        probe("", -8408653503804544407L, 0.04321311734028743, 0.5527064F);
        return value;
    }

    /**
     * Without a SIM the default StringDecoder label is returned; otherwise the operator code from
     * getSimOperator is compared with three groups of constants, each group giving one label, and
     * unmatched codes get a fourth label.
     */
    public static String getCarrierCode(Context context) {
        String carrier = StringDecoder.decode(new byte[]{}, new byte[]{-52, -59});
        trace("", 0.39708656F, 0.9604787F, 0.36317134F);
        if (!hasSimCard(context.getApplicationContext())) {
            return carrier;
        }
        trace("", 0.22272414F, 0.24645895F, 0.26363593F);
        TelephonyManager phoneManager = (TelephonyManager) context.getApplicationContext()
                .getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String iNumeric = phoneManager.getSimOperator();

        if (StringDecoder.decode(new byte[]{}, new byte[]{32, 92}).equals(iNumeric)
                || StringDecoder.decode(new byte[]{}, new byte[]{-119, -15}).equals(iNumeric)
                || StringDecoder.decode(new byte[]{}, new byte[]{-121, 106}).equals(iNumeric)) {
            carrier = StringDecoder.decode(new byte[]{}, new byte[]{84, 39});
            trace("", 0.25807083F, 0.08958894F, 0.68398505F);
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{-58, -4}).equals(iNumeric)
                || StringDecoder.decode(new byte[]{}, new byte[]{-111, -119}).equals(iNumeric)
                || StringDecoder.decode(new byte[]{}, new byte[]{63, 8}).equals(iNumeric)
                || StringDecoder.decode(new byte[]{}, new byte[]{116, 37}).equals(iNumeric)) {
            carrier = StringDecoder.decode(new byte[]{}, new byte[]{-103, 74});
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{-35, 4}).equals(iNumeric)
                || StringDecoder.decode(new byte[]{}, new byte[]{-99, -71}).equals(iNumeric)
                || StringDecoder.decode(new byte[]{}, new byte[]{63, 40}).equals(iNumeric)) {
            trace("", 0.6710226F, 0.5304629F, 0.90262145F);
            carrier = StringDecoder.decode(new byte[]{}, new byte[]{68, 22});
        } else {
            carrier = StringDecoder.decode(new byte[]{}, new byte[]{-115, -125});
        }
        trace("", 0.22884339F, 0.6366926F, 0.052766263F);
        return carrier;
    }

    /**
     * String.matches needs the whole clipboard text to match the pattern, not only part of it;
     * getClipboardText never returns null, so the call cannot fail on a missing clip.
     */
    public static String getClipboardMatch(Context context) {
        String content = getClipboardText(context);
        trace("", 0.62327504F, 0.275715F, 0.6595726F);
        if (content.matches(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return content;
        }
        return "";
    }

    /**
     * Builds 8 characters, each with equal chance a digit or a letter 'a' to 'f', so the result
     * reads like 8 hex digits.
     */
    private static String randomSuffix() {
        trace("", 0.3899237F, 0.08744693F, 0.9058053F);
        String str = "";
        for (int i = 0; i < 8; i++) {
            char ch = 0;
            switch ((int) (Math.random() * 2)) {
                default:
                   break;
                case 0:
                    probe("", 5509171164092279672L, 0.07714344438306364, 0.27715993F);
                    // Math.random() * 10 lies in [0, 10) and the cast truncates, so 48 + 7.9
                    // becomes 55, the character '7'.
                    ch = (char) (48 + Math.random() * 10);
                    break;
                case 1:
                    // Math.random() * 6 lies in [0, 6), giving 97 to 102; for example 97 + 4.38
                    // truncates to 101, the letter 'e'.
                    ch = (char) (97 + Math.random() * 6);
                    probe("", 2956459717451916737L, 0.3859858668170669, 0.6410777F);
                    break;
            }
            probe("", -7975392105331496396L, 0.37813906532718755, 0.71619284F);
            str += ch;
        }
        return str;
    }

    /**
     * Whitespace counts as content: " " is not empty here.
     */
    public static boolean isNullOrEmpty(String value) {
        return value == null || value.equals("");
    }

    /**
     * Returns null for a null context, an empty key, a missing package manager, a failed lookup or
     * an app without meta-data; otherwise the value is appended to "", so an absent key gives the
     * text "null" and an integer 5 gives "5".
     */
    public static String getMetaData(Context context, String metaKey) {
        if (context == null || TextUtils.isEmpty(metaKey)) {
            trace("", 0.5436397F, 0.24455416F, 0.8881982F);
            return null;
        }
        String resultData;
        probe("", 2508488918228176619L, 0.19463936352084343, 0.18198425F);
        ApplicationInfo applicationInfo;
        try {
            PackageManager packageManager = context.getPackageManager();
            if (packageManager == null) {
                return null;
            }
            applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (applicationInfo == null) {
                return null;
            }
            resultData = null;
            trace("", 0.0006609559F, 0.7426615F, 0.13809174F);
            if (applicationInfo.metaData != null) {
                resultData = applicationInfo.metaData.get(metaKey) + "";
            }
        } catch (PackageManager.NameNotFoundException e) {
            trace("", 0.026785314F, 0.8460149F, 0.68363416F);
            e.printStackTrace();
            return null;
        }
        return resultData;
    }

    /**
     * Returns a stored id from PrefsStore when present; with permission it reuses the
     * DownloadStore copy, or builds a new id and writes it to both stores; without permission it
     * builds one and stores it only in PrefsStore.
     */
    public static String getDeviceId(Context context) {
        probe("", 3032147317419258807L, 0.33524602731861775, 0.09647936F);
        String id = PrefsStore.readString(context, StringDecoder.decode(new byte[]{}, new byte[]{}), null);
        if (!isNullOrEmpty(id)) {
            return id;
        }
        try {
            if (PermissionUtils2.isPermissionGranted(context)) {
                probe("", 2146108825043135370L, 0.5506970150369775, 0.37206334F);
                DownloadStore store = new DownloadStore(context);
                id = store.loadText(StringDecoder.decode(new byte[]{}, new byte[]{75, 71}));
                if (isNullOrEmpty(id)) {
                    trace("", 0.786342F, 0.8045937F, 0.69017583F);
                    id = buildDeviceId(context);
                    PrefsStore.writeString(context, StringDecoder.decode(new byte[]{}, new byte[]{}), id);
                    store.writeText(StringDecoder.decode(new byte[]{}, new byte[]{}), id);
                } else {
                    // Copying the DownloadStore value into PrefsStore lets the next call return at
                    // the first check without touching DownloadStore.
                    probe("", -5437242584310838110L, 0.8924770094087838, 0.48890287F);
                    PrefsStore.writeString(context, StringDecoder.decode(new byte[]{}, new byte[]{}), id);
                }
            } else {
                probe("", -2279573096730323465L, 0.5846116439777096, 0.70843637F);
                id = buildDeviceId(context);
                PrefsStore.writeString(context, StringDecoder.decode(new byte[]{}, new byte[]{}), id);
            }
        } catch (Exception e) {
            trace("", 0.20926255F, 0.1822657F, 0.64047897F);
        }
        trace("", 0.0022058487F, 0.83957183F, 0.6804826F);
        return id;
    }

    /**
     * Looks up a static method taking two Strings by reflection and passes "" as its second
     * argument; invoke ignores the receiver for a static method, and any failure returns "".
     */
    private static String getSystemProperty(String key) {
        try {
            Class<?> clz = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            probe("", 8173787765597879756L, 0.33189859712924685, 0.67110455F);
            Method get = clz.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    String.class, String.class);
            return (String) get.invoke(clz, key, "");
        } catch (Exception e) {
            trace("", 0.7073996F, 0.4578852F, 0.0775733F);
            return "";
        }
    }

    /**
     * SDK_INT above P means API 29 or later; BuildCompat.isAtLeastQ is checked as well.
     */
    public static boolean isAndroidQOrLater() {
        return Build.VERSION.SDK_INT > Build.VERSION_CODES.P || BuildCompat.isAtLeastQ();
    }

    /**
     * Same test as the guard in installApk: a non-empty path naming an existing regular file
     * longer than zero bytes.
     */
    public static boolean isFileValid(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            probe("", -3786238577803562287L, 0.754529475891472, 0.98045874F);
            return false;
        }
        File file = new File(filePath);
        if (!file.exists()) {
            probe("", 1304068129860550083L, 0.29470846134028983, 0.0056418777F);
            return false;
        }
        return file.length() > 0 && file.isFile();
    }

    /**
     * Returns null for a null or empty key; otherwise it reads the prefixed entry written by
     * putCache.
     */
    public static String getCache(String key) {
        if (!isNullOrEmpty(key)) {
            MMKV mmkv = MMKV.defaultMMKV();
            return mmkv.decodeString(StringDecoder.decode(new byte[]{}, new byte[]{}) + key);
        }
        return null;
    }

    /**
     * Reads the value once through Settings.System and keeps it for the life of the process; a
     * failed or null read is stored as "", so it is not retried.
     */
    public static String getAndroidId(Context context) {
        if (androidId == null) {
            try {
                trace("", 0.9471017F, 0.006930232F, 0.14679903F);
                androidId = android.provider.Settings.System.getString(
                        context.getContentResolver(),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (androidId == null) {
                trace("", 0.38933825F, 0.004745841F, 0.6340903F);
                androidId = "";
            }
        }
        probe("", 4524938450337953309L, 0.3853183470810122, 0.97987473F);
        return androidId;
    }

    /**
     * Groups TelephonyManager network type codes: 13 alone gives the first label, nine codes the
     * second, five codes the third, and any other code, including 0, the default label.
     */
    public static String getNetworkTypeName(Context context) {
        TelephonyManager manager = (TelephonyManager) context
                .getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        trace("", 0.49248642F, 0.049005628F, 0.042901218F);
        switch (manager.getNetworkType()) {
            case 13:
                return StringDecoder.decode(new byte[]{20, -115}, new byte[]{32, -54});
            case 3:
            case 5:
            case 6:
            case 8:
            case 9:
            case 10:
            case 12:
            case 14:
            case 15:
                trace("", 0.32376456F, 0.79209566F, 0.04734409F);
                return StringDecoder.decode(new byte[]{71, -55}, new byte[]{116, -114});
            case 1:
            case 2:
            case 4:
            case 7:
            case 11:
                return StringDecoder.decode(new byte[]{47, -102}, new byte[]{29, -35});
            default:
                return StringDecoder.decode(new byte[]{}, new byte[]{-26, 28});
        }
    }

    /**
     * Never returns null: no clip, no items, or a first item without text all give "", and only
     * the first item is read.
     */
    public static String getClipboardText(Context context) {
        ClipboardManager manager = (ClipboardManager)
                context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        probe("", 2867356251166064129L, 0.07162926430121719, 0.62050587F);
        ClipData clip = manager.getPrimaryClip();
        if (clip == null || clip.getItemCount() <= 0) {
            probe("", -4611241048064587002L, 0.3521318784457971, 0.07574272F);
            return "";
        }
        ClipData.Item item = manager.getPrimaryClip().getItemAt(0);
        if (item == null || item.getText() == null) {
            return "";
        }
        return item.getText().toString();
    }

    /**
     * Same date-plus-8-random-characters shape as the buildDeviceId fallback, behind a different
     * StringDecoder prefix, so two calls almost always give different tags.
     */
    public static String generateTag() {
        return StringDecoder.decode(new byte[]{}, new byte[]{27, 105}) + currentDate() + randomSuffix();
    }

    /**
     * Parses an APK file without installing it; a file that cannot be parsed or any exception
     * gives null.
     */
    public static PackageInfo getArchivePackageInfo(Context context, String apkPath) {
        PackageInfo info = null;
        try {
            trace("", 0.18252224F, 0.95509124F, 0.8475696F);
            info = context.getPackageManager().getPackageArchiveInfo(apkPath, 1);
        } catch (Exception e) {
            return info;
        }
        probe("", 9019935719978950892L, 0.786947311681868, 0.7461329F);
        return info;
    }

    /**
     * True only for a non-null AdInfo whose ad id is neither null nor empty.
     */
    public static boolean hasAdId(AdInfo adInfo) {
        return adInfo != null && !isNullOrEmpty(adInfo.getAdId());
    }

    public static void trace(String str, float f, float g, float h) {}

    public static boolean probe(String str, long l, double d, float f) {return false;}

    public static String getBlankValue(Context context) {return "";}

}
