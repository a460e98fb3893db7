package pub.core.egret.ui.main;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

import app.ads.core.helper.AdHelper;
import app.download2.ResourceDownloadManager;
import app.egret.bridge.EgretHost;
import app.eventbus.EventBus;
import app.progress.DownloadProgressListener;
import app.service.AbTestManager;
import app.service.PayService;
import pub.core.egret.event.JsResponseEvent;
import pub.core.egret.event.ShowAdvertViewEvent;
import pub.core.egret.manager.anti_addiction.AntiAddictionManager;

/**
 * The game screen: checks the player against the anti-addiction rules, updates the game's
 * resources, then starts the game in the page, and passes the answers of native work (HTTP, ads,
 * bindings) back to the game.
 */
public class EgretGameActivity extends Activity implements EventBus.Subscriber {

    private FrameLayout container;
    private FrameLayout adContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        container = new FrameLayout(this);
        adContainer = new FrameLayout(this);
        root.addView(container);
        // The ad layer is added after the game container, so it draws above the game.
        root.addView(adContainer, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        setContentView(root);
        EgretHost.getInstance().init(this);
        // Unregistered in onDestroy, so events stop reaching this screen once it is gone.
        EventBus.getInstance().register(this);
        ResourceDownloadManager.getInstance().setProgressListener(new DownloadProgressListener() {
            @Override
            public void onProgressUpdate(int percent) {
                EgretHost.getInstance().dispatchProgress(percent);
            }

            @Override
            public void onTotalBytes(long total) {
            }

            @Override
            public void onStateChanged(int state) {
                // Only STATE_RETRY resumes the download. Every other state shows the game, so
                // showGame runs again for each further such state that arrives.
                if (state == ResourceDownloadManager.DownloadState.STATE_RETRY) {
                    ResourceDownloadManager.getInstance().resumeDownload();
                } else {
                    // Without fresh resources the game still starts from the server.
                    EgretHost.getInstance().showGame(container, null);
                }
            }
        });
        // The game starts once the player's identity is checked (or no check is configured).
        AntiAddictionManager.getInstance().init(this, () -> ResourceDownloadManager.getInstance().checkResources());
    }

    @Override
    protected void onResume() {
        super.onResume();
        EgretHost.getInstance().resume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        EgretHost.getInstance().pause();
    }

    @Override
    protected void onDestroy() {
        // Unregistered before the host is destroyed, so no later event reaches a destroyed host.
        EventBus.getInstance().unregister(this);
        EgretHost.getInstance().destroy();
        super.onDestroy();
    }

    @Override
    public void onEvent(Object event) {
        if (event instanceof JsResponseEvent) {
            JsResponseEvent response = (JsResponseEvent) event;
            // Each response goes back to the game under its own namespace and function name.
            EgretHost.getInstance().sendToJs2("qfqPassiveSendToJS", response.nameSpace, response.funName, "", response.response);
        }
    }

    /**
     * Shows the game's feed ad at its height, or takes it away.
     */
    public void onShowAdvertEvent(ShowAdvertViewEvent event) {
        adContainer.removeAllViews();
        // The old ad is always removed, and a new one loads only when closeAdert is false.
        if (!event.closeAdert) {
            // The ad sits margin below posY; for example posY 300 with margin 20 places it at 320.
            adContainer.setY(event.posY + event.margin);
            AdHelper.loadFeedAd(this, adContainer, event.adCode, null);
        }
    }

    /**
     * Binds WeChat and tells the game's callback the result.
     */
    public void startWechatBind(String callbackKey) {
        PayService payService = AbTestManager.getPayService();
        // Without a pay service the game's callback is never answered.
        if (payService != null) {
            payService.bindAccount(this, PayService.WECHAT, (ok, msg) ->
                    EgretHost.getInstance().sendToJs2("qfqPassiveSendToJS", "QFQ2019", callbackKey, "", ok ? "1" : "0", msg));
        }
    }
}
