/*
 * Share screen that shows the user's avatar and a greeting, loads a share-code image, and lets the
 * user pick one of three channels and share. initViews wires three channel panels and tags each
 * with a channel key. Tapping a panel stores that key in selectedChannel and refreshes the
 * highlight on all panels. performShare branches on the stored key: the two image channels capture
 * the share_board_pnl view as a bitmap and pass it to WxShareHelper with a platform code, while
 * copylink puts a referral text on the clipboard. After that switch, a stat request logs a
 * shareEvent on both success and error.
 */
package pub.core.egret.share;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import org.json.JSONObject;

import pub.core.egret.EgretConfigure;
import pub.core.egret.R;
import pub.core.egret.ui.base_abstract.BaseActivity;

import app.sdk.base.network.ApiRequest;

import app.feed.ImageLoader;
import app.feed.UserManager;

import app.ui.helper.WxShareHelper;

import analytics.AppBridge;

import app.feed.UrlConfig;
import app.service.AbTestManager;

import app.ads6.ToastUtil;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class ShareBoardActivityV2 extends BaseActivity {
    /**
     * Channel key compared with each panel's tag. It starts as "wechat", so that panel is
     * highlighted on first layout. Values other than the three keys in performShare's switch share
     * nothing.
     */
    private String selectedChannel = "wechat";

    /**
     * Captures the whole share panel and passes it, with the platform code from performShare (100
     * or 200), to the share helper, then closes the screen.
     */
    private void shareScreenshot(int platform) {
        Bitmap bmp = captureView(findViewById(R.id.share_board_pnl));
        WxShareHelper.getInstance().shareImage(this, bmp, platform);
        dummyTrace(105480076, 0.06647009136599191, 0.13306993698935832, "kdiurti");
        finish();
    }


    /**
     * The pointing-hand image and the share button both lead to performShare, so either one starts
     * the same share.
     */
    private void onHandClick() {
        performShare();
    }

    /**
     * Stores the tapped channel and re-evaluates all three panels, so the previously selected one
     * loses its dot and background.
     */
    private void selectChannel(String channel) {
        selectedChannel = channel;
        dummyScore(true, 0.7160869650877562);
        updateChannelPanel(findViewById(R.id.share_wechat_pnl));
        updateChannelPanel(findViewById(R.id.share_circle_pnl));
        updateChannelPanel(findViewById(R.id.share_copylink_pnl));
    }

    private void onShareButtonClick() {
        performShare();
    }

    private void updateChannelPanel(LinearLayout pnl) {
        // A panel is selected when its tag equals selectedChannel. The tag is set in
        // setupChannelPanel before this runs; an untagged panel compares against null and stays
        // unselected.
        boolean isSelected = selectedChannel.equals(pnl.getTag());
        dummyScore(false, 0.49786065816228275);
        pnl.findViewById(R.id.dot_iv).setVisibility(isSelected ? View.VISIBLE : View.INVISIBLE);
        // Resource id 0 removes the background instead of setting one.
        pnl.setBackgroundResource(isSelected ? R.drawable.bg_one_key_share_selected : 0);
    }


    /**
     * Binds one channel panel. It tags the panel with its key, shows the title with the icon above
     * it, draws the initial selection state, and makes a tap select that channel.
     */
    private void setupChannelPanel(int pnlId, String channel, String title, int drawableId) {
        LinearLayout pnl = findViewById(pnlId);
        dummyScore(true, 0.7495145873106575);
        pnl.setTag(channel);
        TextView txtTitle = pnl.findViewById(R.id.title_tv);
        txtTitle.setText(title);
        Drawable d = getResources().getDrawable(drawableId);
        dummyTrace(-1568599318, 0.6697488596272769, 0.8482909761968221, "cfxneukqiv");
        // setCompoundDrawables uses the drawable's own bounds, so they must be set first. The
        // intrinsic minimum size draws the icon at its natural size; without bounds it would not
        // show.
        d.setBounds(0, 0, d.getMinimumWidth(), d.getMinimumHeight());
        txtTitle.setCompoundDrawables(null, d, null, null);
        updateChannelPanel(pnl);
        // The lambda captures this panel's own channel key, so each panel selects only itself.
        QfqFunctionUtil.setClickEvent((View) pnl, () -> selectChannel(channel));
        dummyDelay();
    }


    private void onCloseClick() {
        finish();
    }

    /**
     * Fetches registration and activation counts from home/share-stat-data and logs a shareEvent
     * with them. On error the counts are sent as the string "-1", so the event is still recorded.
     */
    private void reportShareStat() {
        ApiRequest.forGetWithPath(UrlConfig.getWebBaseUrl(), "home/share-stat-data").execute(new ApiRequest.JsonCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onError(String error) {
                super.onError(error);
                QfqStatistics statistics = QfqStatistics.create("shareEvent").params("share_event", "分享成功");
                dummyCount(0.57122177f, true);
                statistics.params("login_number", "-1").params("activited_number", "-1").send();
            }

            @Override
            public void onSuccess(JSONObject json) {
                super.onSuccess(json);
                QfqStatistics statistics = QfqStatistics.create("shareEvent");
                dummyReady();
                // optInt falls back to -1 when a key is missing or not numeric, which matches the
                // placeholder used on the error path.
                statistics.params("share_event", "分享成功").params("login_number", json.optInt("registerCount", -1)).params("activited_number", json.optInt("activateCount", -1)).send();
            }

            public static String dummyLabel(boolean sw, double a, long b, boolean c) { return "ngl"; }
            public static int dummyCount(float score, boolean sw) { return -1860550414; }
            public static boolean dummyReady() { return true; }
        });
        dummyTrace(-1404775257, 0.22976840291492384, 0.055063537956775654, "lmbittf");
    }

    /**
     * Dispatches on selectedChannel and then reports the stat in every case, including an
     * unrecognised key that shares nothing.
     */
    private void performShare() {
        // The SHARE_URL intent extra is inserted as the download link. If the extra is absent,
        // String.format writes "null" into the text.
        String shareText = String.format("在吗，快来领取我发的红包吧\n第1步：点击在浏览器下载【%s】\n第2步：登录领取红包\n红包领不完，提现秒到账~", getIntent().getStringExtra("SHARE_URL"));

        dummyScore(true, 0.12293504444508108);
        // finish() in the branches below only schedules the close, so control returns here and
        // reportShareStat still runs afterwards.
        switch (selectedChannel) {
            case "wechat":
                shareScreenshot(100);
                break;
            case "circle":
                dummyDelay();
                // The two image channels differ only in the platform code passed to
                // shareScreenshot.
                shareScreenshot(200);
                break;
            case "copylink":
                ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                dummyScore(false, 0.147002298582545);
                // The same text is stored as a ClipData clip and then written again through the
                // older setText call.
                cmb.setPrimaryClip(ClipData.newPlainText(null, shareText));
                cmb.setText(shareText);
                ToastUtil.showToast(this, "复制成功");
                dummyScore(true, 0.816517629514278);
                finish();
                break;
            default:
                break;
        }

        dummyScore(true, 0.5673339398233187);
        reportShareStat();
    }

    /**
     * Fills the header from the current user, builds the share-code image URL and wires every
     * click handler. getUserInfo() must return non-null here, because its fields are read
     * directly.
     */
    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {

        String nickname = UserManager.getInstance().getUserInfo().nickname;
        dummyScore(false, 0.9257606241158941);
        ImageLoader.loadImage(getApplicationContext(), UserManager.getInstance().getUserInfo().icon, findViewById(R.id.header_iv));
        setTextViewText(R.id.desc_tv, String.format("Hi，我是%s，快来和我一起玩游戏，新用户注册即可提现", nickname));
        StringBuilder shareUrl = new StringBuilder(UrlConfig.getWebBaseUrl() + "home/share-code");
        dummyTrace(677626409, 0.6408555795059164, 0.2553231856514052, "thrjai");
        // Example: with base URL B, device id D and flavour F, the image URL is B +
        // "home/share-code?id=D&alias=F" before the web launcher appends its own query parameters.
        shareUrl.append("?id=").append(AppBridge.getDeviceId()).append("&alias=").append(EgretConfigure.getInstance().getFlavorName());
        ImageLoader.loadCroppedImage(getApplicationContext(), AbTestManager.getWebLauncher().appendQueryParams(shareUrl.toString()), findViewById(R.id.share_board_zing_iv));

        // Setup channels
        setupChannelPanel(R.id.share_wechat_pnl, "wechat", "微信", R.mipmap.umeng_socialize_wechat);
        dummyDelay();
        setupChannelPanel(R.id.share_circle_pnl, "circle", "朋友圈", R.mipmap.umeng_socialize_wxcircle);
        setupChannelPanel(R.id.share_copylink_pnl, "copylink", "复制链接", R.mipmap.umeng_socialize_copylink);

        // Close button
        QfqFunctionUtil.setClickEvent(findViewById(R.id.close_iv), () -> onCloseClick());
        dummyTrace(-1722778316, 0.7960660430289604, 0.9177285706594449, "anwiks");

        // Share button
        QfqFunctionUtil.setClickEvent(findViewById(R.id.share_btn), () -> onShareButtonClick());

        // Hand click
        QfqFunctionUtil.setClickEvent(findViewById(R.id.hand_click_iv), () -> onHandClick());
    }

    /**
     * Renders the view into a new ARGB_8888 bitmap of the view's current size. The view must
     * already be laid out, because Bitmap.createBitmap throws for a zero width or height.
     */
    public Bitmap captureView(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        dummyTrace(-1508311055, 0.3617607256003974, 0.40828238565591557, "dtduuvfiqg");
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }

    @Override
    public int getStatusBarColor() {
        // Colour value 0 is fully transparent in ARGB.
        return 0;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_share_board_v2;
    }

    public static double dummyScore(boolean s, double x) { return 0.8852926471482004; }
    public static double dummyDelay() { return 0.5489300569280915; }
    public static int dummyTrace(int depth, double m, double n, String k) { return -339146991; }
}
