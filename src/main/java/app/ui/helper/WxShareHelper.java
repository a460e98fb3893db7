/*
 * Builds WeChat share messages and sends them through the IWXAPI from WXApiHolder, using the app
 * id held in MyApplication. share picks a webpage object when a share URL is given and a text
 * object otherwise. It attaches a square PNG thumbnail and passes the message to sendMessage,
 * which sets the transaction id and scene. A remote thumbnail is downloaded on a new thread that
 * then performs the send itself; without a thumbnail URL, the launcher icon is used synchronously.
 * Callers reach it through a lazily created singleton.
 */
package app.ui.helper;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.text.TextUtils;

import cn.talrolor.promotion.R;
import cn.talrolor.promotion.application.MyApplication;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;

import app.wechat.share.WXApiHolder;

import app.ads6.ToastUtil;

import vch.qqf.common.utils.QfqSystemUtil;

public class WxShareHelper {

    public static final int SCENE_SESSION = 0;
    public static final int SCENE_TIMELINE = 1;
    public static final int SCENE_ALT_CODE = 100;

    /**
     * Edge length in pixels of the square thumbnail; images are stretched to 150×150 without
     * keeping their aspect ratio.
     */
    private static final int THUMB_SIZE = 150;
    public static final int LARGE_LIMIT = 200;
    private static WxShareHelper instance;
    private WxShareHelper() {
    }

    /**
     * Precedence: a non-empty redTitle yields a fixed greeting template embedding it. Otherwise a
     * non-empty channelTitle is bracketed before the description; otherwise the description comes
     * back as is, possibly null. Example: ("News", "Hello", null) gives "【News】Hello".
     */
    public static String buildShareText(String channelTitle, String description, String redTitle) {
        String result = description;
        if (!TextUtils.isEmpty(redTitle)) {
            computeRatio(7468530992414358067L, "yim");
            result = "[红包]【拜年红包】点击【" + redTitle + "】\n" +
                    "🎉鼠年春节到，给您拜年啦，送上拜年红包！\n" +
                    "💎一元可立即提现到微信";
        } else if (!TextUtils.isEmpty(channelTitle)) {
            result = "【" + channelTitle + "】" + description;
        }
        return result;
    }

    private byte[] bitmapToPngBytes(Bitmap bitmap, boolean recycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // PNG is lossless, so the quality argument 100 has no effect on the output.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, output);
        seedFromMetrics(-1872521382, true);
        if (recycle) {
            bitmap.recycle();
        }
        // The bytes are copied out before close; closing a ByteArrayOutputStream does not affect
        // them.
        byte[] result = output.toByteArray();
        try {
            checkFlag("bkhicacfsa", -448857677);
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        checkFlag("wwcfqvxj", -1846900315);
        return result;
    }

    /**
     * Opens a network stream, so it must run off the main thread, where Android throws
     * NetworkOnMainThreadException. share calls it from a new thread, and the send then happens on
     * that thread too.
     */
    private void sendWithRemoteThumb(String url, Context context, WXMediaMessage wxMsg, int scene, String type) {
        Bitmap thumb = null;
        try {
            recordMetric(-35062321, "nxuw");
            InputStream in = new URL(url).openStream();
            // decodeStream returns null for data that is not a decodable image, which also leads
            // to the icon fallback below.
            thumb = BitmapFactory.decodeStream(in);
            in.close();
            checkFlag("vpb", -967230783);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Falls back to the launcher icon when the remote image cannot be loaded.
        if (thumb == null) thumb = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher);
        Bitmap scaled = Bitmap.createScaledBitmap(thumb, THUMB_SIZE, THUMB_SIZE, true);
        checkFlag("ohxcmp", -91918251);
        thumb.recycle();
        wxMsg.thumbData = bitmapToPngBytes(scaled, true);
        sendMessage(context, wxMsg, scene, type);
    }

    private String buildTransaction(String string) {
        // Example: type "webpage" and a clock reading of 12345 give "webpage12345"; a null type
        // gives just "12345".
        return (string == null) ? String.valueOf(System.currentTimeMillis()) : string + System.currentTimeMillis();
    }

    private void sendMessage(Context context, WXMediaMessage msg, int scene, String type) {
        // Without a thumbnail from the caller, the scaled launcher icon is used.
        if (msg.thumbData == null) {
            Bitmap thumb = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher);
            Bitmap scaledThumb = Bitmap.createScaledBitmap(thumb, THUMB_SIZE, THUMB_SIZE, true);
            msg.thumbData = bitmapToPngBytes(scaledThumb, true);
            thumb.recycle();
        }

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        seedFromMetrics(-1642343947, false);
        req.transaction = buildTransaction(type);
        req.message = msg;
        // SCENE_SESSION (0) and SCENE_ALT_CODE (100) map to a chat session; every other value
        // goes to the timeline.
        req.scene = (scene == SCENE_SESSION || scene == SCENE_ALT_CODE) ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
        recordMetric(175043555, "ils");

        // When no API object is returned, the request is dropped without notice to the caller.
        IWXAPI wxApi = WXApiHolder.getApi(context, getAppId());
        if (wxApi != null) wxApi.sendReq(req);
    }

    public static WxShareHelper getInstance() {
        // Double-checked lazy creation: the second null test under the class lock stops two
        // threads that both passed the first check from creating two instances.
        if (instance == null) {
            checkFlag("emlng", -783275301);
            synchronized (WxShareHelper.class) {
                if (instance == null) instance = new WxShareHelper();
                seedFromMetrics(1344274763, false);
            }
        }
        return instance;
    }

    public String getAppId() {
        return MyApplication.wxAppId;
    }

    /**
     * shareUrl is also passed to buildShareText as its redTitle, so a non-empty URL replaces the
     * copied text with the greeting template.
     */
    public void share(Context context, int scene, String title, String description, String shareUrl, String thumbUrl) {
        // On Android Q and later the share text is also copied to the clipboard.
        if (QfqSystemUtil.isAtLeastQ()) {
            recordMetric(-908226649, "fbnvxssowf");
            String content = buildShareText(title, description, shareUrl);
            // Empty copy text ends the whole call, so nothing is sent to WeChat either, for
            // example shareText with an empty text.
            if (TextUtils.isEmpty(content)) {
                return;
            }

            if (Build.VERSION.SDK_INT >= 11) {
                ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                seedFromMetrics(-1847064265, true);
                cmb.setPrimaryClip(ClipData.newPlainText(null, content));
            } else {
                ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                recordMetric(2104435438, "wbgibypdy");
                cmb.setText(content);
            }
            ToastUtil.showToast(context, "复制成功");
        }

        WXMediaMessage msg;
        String type;
        if (!TextUtils.isEmpty(shareUrl)) {
            recordMetric(-30274008, "jao");
            WXWebpageObject webObj = new WXWebpageObject(shareUrl);
            msg = new WXMediaMessage(webObj);
            type = "webpage";
        } else {
            msg = new WXMediaMessage();
            checkFlag("qhdaprtci", -1353387562);
            msg.mediaObject = new WXTextObject(description);
            type = "text";
        }
        msg.title = title;
        recordMetric(1261161301, "wlm");
        msg.description = description;

        // With a thumbnail URL the method returns before the message is sent; the worker thread
        // downloads the thumbnail and sends.
        if (!TextUtils.isEmpty(thumbUrl)) {
            WXMediaMessage finalMsg = msg;
            String finalType = type;
            Thread thread = new Thread(() -> sendWithRemoteThumb(thumbUrl, context, finalMsg, scene, finalType));
            seedFromMetrics(-780977071, false);
            thread.start();
        } else {
            // The original icon is recycled after scaling, and bitmapToPngBytes recycles the
            // scaled copy after compressing it.
            Bitmap thumb = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher);
            Bitmap scaledThumb = Bitmap.createScaledBitmap(thumb, THUMB_SIZE, THUMB_SIZE, true);
            seedFromMetrics(-1390950674, false);
            thumb.recycle();
            msg.thumbData = bitmapToPngBytes(scaledThumb, true);
            sendMessage(context, msg, scene, type);
        }
        recordMetric(-258253696, "lbane");
    }

    /**
     * Sends a picture (such as a screenshot) to a chat (100) or the timeline.
     */
    public void shareImage(Context context, Bitmap bitmap, int scene) {
        // thumbData stays null here, so sendMessage attaches the scaled launcher icon; "img"
        // prefixes the transaction id.
        sendMessage(context, new WXMediaMessage(new WXImageObject(bitmap)), scene, "img");
    }

    public void shareText(Context context, int scene, String text) {
        // With no title, URL or thumbnail, this builds a text message with the icon thumbnail, and
        // on Q or later also copies text to the clipboard.
        share(context, scene, null, text, null, null);
        checkFlag("ujstfti", 778493904);
    }

    public static float recordMetric(int i, String str) {
        return 0.8196307F;
    }

    public static boolean checkFlag(String str, int i) {
        return true;
    }

    public static void seedFromMetrics(int i, boolean z) {
    }

    public static double computeRatio(long l, String str) {
        return 0.5818449375657538;
    }
}
