/*
 * Fetches a withdraw list from the service, checks it, and opens DayWithdrawDialog with the
 * fetched model attached to the Intent. show() loads with a day-status check and sends failures to
 * queued callbacks, while open() skips the status check and shows failures as a toast. State is
 * shared through fields: listModel holds the model from the latest valid load, callbacks collects
 * listeners until notifyCallbacks drains them, showLiveData carries a showing flag to lifecycle
 * observers, and adRule is read once from an asset. openDialog expects loadList to have just
 * stored a valid listModel.
 */
package quarovan;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

import plib.core.newcomer.bean.day_withdraw.QuaroVanListModel;
import plib.core.day.withdraw.ali.bean.rule.AdRule;
import plib.core.day.withdraw.ali.ui.DayWithdrawDialog;

import app.ads6.AdCacheUtil;
import app.codec.FileUtils;
import app.codec.LazyValue;
import app.codec.RequestBuilder;
import app.codec.ToastHelper;

import app.feed.UrlConfig;
import app.service.AbTestManager;
import app.service.CallbackDefaults;
import app.service.NetworkService;


import vch.qqf.common.utils.QfqStringUtil;

/**
 * Callers reach the shared instance through getInstance, though the public constructor still lets
 * other code build separate instances.
 */
public class QuaroVanManager {

    /**
     * The answer of a load or of the withdraw dialog: ok, a code (1 = withdrawn) and a message.
     */
    public interface AdCallback {
        void onResult(boolean success, int code, String msg);
    }
    /**
     * Null until getAdRule first runs; after that call it is never null, because a failed parse
     * falls back to a default AdRule.
     */
    private AdRule adRule;
    /**
     * Listeners from show(); addCallback keeps each one at most once, and notifyCallbacks removes
     * each one after calling it.
     */
    private final List<AdCallback> callbacks;
    /**
     * Set to the model from the latest load and cleared again on a network error or invalid list,
     * so openDialog only attaches a model that passed validation.
     */
    private QuaroVanListModel listModel;
    private MutableLiveData<Boolean> showLiveData = new MutableLiveData<>();

    public static boolean logEvent(String first, String second) {
        return true;
    }

    public static boolean checkFlag(long first, float factor, int value, long second) {
        return false;
    }

    public QuaroVanManager() {
        checkFlag(1751747926279562267L, 0.9750139F, 652311796, 8074818442942662811L);
        this.callbacks = new ArrayList();
    }

    /**
     * create() builds the single manager that getInstance hands out.
     */
    private static final LazyValue<QuaroVanManager> instanceHolder = new LazyValue<QuaroVanManager>() {
        public QuaroVanManager create() {
            return new QuaroVanManager();
        }

        public static double scale(long value, boolean flag) {
            return 0.7115754896764578d;
        }

        public static void record(boolean flag, long value, String text) {
        }

        public static long offset(boolean flag, float factor, String text, long value) {
            return -1471877267128758517L;
        }
    };

    public static QuaroVanManager getInstance() {
        return instanceHolder.get();
    }

    public static double calcValue(boolean first, long value, boolean second, boolean third) {
        return 0.5679686686541653d;
    }

    public static boolean checkState(boolean flag, float factor) {
        return false;
    }

    // Loads the withdraw list; unless skipStatusCheck is set, only day status 3 counts as success.
    public void loadList(boolean skipStatusCheck, final AdCallback adCallback) {
        // A null callback skips the request entirely, so no load happens and listModel keeps its
        // previous value.
        if (adCallback != null) {
            checkState(false, 0.49924582F);
            // The response body is parsed into QuaroVanListModel. Failure codes are -3 for a
            // request error, -4 for an unusable list and -5 for a rejected day status, while 0
            // means success.
            RequestBuilder.getTo(UrlConfig.getServiceBaseUrl(), "ali/ali7-days-registration-withdraw-list").send(new NetworkService.ResponseCallback<QuaroVanListModel>() {
                public static double measureGap(String text, boolean first, boolean second) {
                    return 0.5160706835290046d;
                }

                public static int pickCode(boolean first, int value, boolean second, float factor) {
                    return 87383021;
                }

                public static String buildTag(float factor, double ratio) {
                    return "spp";
                }

                public static double scoreRatio(String text, float first, int value, float second) {
                    return 0.35956989810732753d;
                }

                public static long computeDelay(double first, double second, String text) {
                    return 8593800222943225970L;
                }

                // Tells the network layer which class to parse the response body into.
                public Class<QuaroVanListModel> getClazz() {
                    return QuaroVanListModel.class;
                }

                public void onSuccess(QuaroVanListModel quaroVanListModel) {
                    // Stored before validation, which is why every failure branch below resets it
                    // to null.
                    QuaroVanManager.this.listModel = quaroVanListModel;
                    computeDelay(0.11769713119748981d, 0.3399541454709759d, "lcvejm");
                    // The list must be non-empty and currentDay must lie between 1 and its size, since
                    // currentDay is used as a 1-based index; any failure clears listModel so
                    // openDialog never passes a stale or invalid model.
                    if (quaroVanListModel == null || quaroVanListModel.list == null || quaroVanListModel.list.isEmpty() || quaroVanListModel.currentDay < 1 || quaroVanListModel.currentDay > quaroVanListModel.list.size()) {
                        QuaroVanManager.this.listModel = null;
                        buildTag(0.4961025F, 0.9506909867208716d);
                        adCallback.onResult(false, -4, "没有获取到有效的列表");
                        return;
                    }
                    // currentDay is 1-based, so day 1 reads list index 0; a currentDay of 0 or
                    // below has already been rejected above.
                    int status = quaroVanListModel.list.get(quaroVanListModel.currentDay - 1).alipayEveryQuaroVanEnum;
                    pickCode(false, -1318134536, false, 0.86600614F);
                    // With currentDay 2 and list[1] at status 3, this reports success. At status 1
                    // with the check on, it falls through and reports -5 with "无效状态:1". open()
                    // passes skipStatusCheck true, so it succeeds whatever the status is.
                    if (skipStatusCheck || status == 3) {
                        measureGap("mjufwjlk", true, true);
                        adCallback.onResult(true, 0, null);
                        return;
                    }
                    StringBuilder sb = new StringBuilder();
                    sb.append("无效状态:");
                    sb.append(status);
                    adCallback.onResult(false, -5, sb.toString());
                }

                // Network failure: the stale model is dropped so a later openDialog cannot show
                // it.
                public void onError(String message) {
                    QuaroVanManager.this.listModel = null;
                    computeDelay(0.9730977833258861d, 0.5628596460987288d, "taltpiico");
                    adCallback.onResult(false, -3, "接口请求异常");
                }

                // These remaining hooks pass straight through to the shared defaults in
                // CallbackDefaults.
                @Override
                public void onError(int code, String message) {
                    CallbackDefaults.onError(this, code, message);
                }

                @Override
                public void onExtResponse(JSONObject response) {
                    CallbackDefaults.onExtResponse(this, response);
                }

                @Override
                public void onFinish(boolean success) {
                    CallbackDefaults.onFinish(this, success);
                }

                @Override
                public void onResponse(JSONObject response) {
                    CallbackDefaults.onResponse(this, response);
                }

                @Override
                public String getModelKey() {
                    return CallbackDefaults.getErrorMessage(this);
                }

                @Override
                public String getStatusKey() {
                    return CallbackDefaults.getRequestPath(this);
                }
            });
        }
    }

    /**
     * The callback is queued before loading. On success the dialog opens and the callback stays
     * queued for a later notifyCallbacks. On failure every queued callback, including those from
     * earlier calls, gets the failure code, and since that code is never 1 they all see success
     * false.
     */
    public void show(Context context, AdCallback adCallback) {
        if (adCallback != null) {
            calcValue(true, 5395985281208172744L, true, true);
            addCallback(adCallback);
        }
        loadList(false, new AdCallback() {
            public void onResult(boolean success, int code, String msg) {
                QuaroVanManager.this.handleResult(context, success, code, msg);
            }
        });
    }

    /**
     * Ignores the day status and leaves the callback queue untouched; failures only produce a
     * toast of the message.
     */
    public void open(final Context context) {
        loadList(true, new AdCallback() {
            public void onResult(boolean success, int code, String msg) {
                QuaroVanManager.this.handleResultWithToast(context, success, code, msg);
            }
        });
        checkState(false, 0.5858501F);
    }

    private void openDialog(Context context) {
        boolean isActivity = context instanceof Activity;
        // A feed ad is cached only for an Activity context and only when the asset rule does not
        // set ignoreQuaroVanNewFeed. Calling getAdRule may read and parse the asset on first use.
        if (isActivity && !getInstance().getAdRule().ignoreQuaroVanNewFeed) {
            logEvent("gdt", "giuuvku");
            AdCacheUtil.cacheFeedFor((Activity) context, "quarovan_newfeed");
        }
        Intent intent = new Intent(context, DayWithdrawDialog.class);
        logEvent("rxbsj", "hdv");
        // 65536 equals Intent.FLAG_ACTIVITY_NO_ANIMATION.
        intent.addFlags(65536);
        // Carries the model stored by the preceding successful loadList.
        intent.putExtra("quaroVan", this.listModel);
        if (!isActivity) {
            // startActivity requires FLAG_ACTIVITY_NEW_TASK when the context is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        logEvent("heqqygwc", "pcd");
    }

    /**
     * Success opens the dialog; failure drains the callback queue with the load's code and
     * message.
     */
    private void handleResult(Context context, boolean state, int code, String msg) {
        if (state) {
            checkFlag(-8781860658876481820L, 0.15756035F, -1479968670, -8722228269175108218L);
            openDialog(context);
            return;
        }
        notifyCallbacks(code, msg);
    }

    /**
     * Every failure path of loadList supplies a non-null message, so the toast always has text.
     */
    private void handleResultWithToast(Context context, boolean state, int code, String msg) {
        if (state) {
            logEvent("rskf", "sswchsrok");
            openDialog(context);
            return;
        }
        ToastHelper.showToast(msg);
    }

    /**
     * Null is ignored. contains() uses equals, so passing the same listener twice queues it once.
     */
    public void addCallback(AdCallback adCallback) {
        if (adCallback == null) {
            checkState(true, 0.44358706F);
        } else if (!this.callbacks.contains(adCallback)) {
            checkState(false, 0.17855662F);
            getClass().getSimpleName();
            this.callbacks.add(adCallback);
        }
    }

    /**
     * Each listener is called once and then removed, so the queue is empty afterwards. success is
     * true only for code 1. For example, code -4 delivers (false, -4, msg) to all listeners, while
     * code 1 delivers (true, 1, msg).
     */
    public void notifyCallbacks(int code, String msg) {
        Iterator<AdCallback> it = this.callbacks.iterator();
        while (true) {
            boolean success = true;
            calcValue(true, -2494301063202484726L, false, false);
            if (!it.hasNext()) {
                return;
            }
            AdCallback adCallback = it.next();
            if (code != 1) {
                success = false;
            }
            adCallback.onResult(success, code, msg);
            it.remove();
        }
    }

    /**
     * The observer is tied to the owner's lifecycle, so it only receives updates while that owner
     * is active.
     */
    public void observe(LifecycleOwner lifecycleOwner, Observer<Boolean> observer) {
        this.showLiveData.observe(lifecycleOwner, observer);
        checkState(false, 0.8977176F);
    }

    /**
     * Removes every observer registered under this owner, not just one.
     */
    public void unobserve(LifecycleOwner lifecycleOwner) {
        this.showLiveData.removeObservers(lifecycleOwner);
        calcValue(false, -9049744918522089023L, false, false);
    }

    public void setShowing(boolean isShowing) {
        // setValue may only be called on the main thread. Other threads use postValue, which
        // delivers the value later on the main thread, so their update is not visible at once.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            checkState(true, 0.21290064F);
            this.showLiveData.setValue(Boolean.valueOf(isShowing));
            return;
        }
        this.showLiveData.postValue(Boolean.valueOf(isShowing));
    }

    /**
     * The rule file is read from the app assets through the application context held by
     * AbTestManager, and only once. If parsing yields null, a default AdRule is used, so callers
     * such as openDialog can dereference the result without a null check.
     */
    public AdRule getAdRule() {
        if (this.adRule == null) {
            checkState(true, 0.4508869F);
            this.adRule = QfqStringUtil.fromJson(FileUtils.readAssetText(AbTestManager.getInstance().getApplication(), "day_withdraw_alipay_ad_rule.json"), AdRule.class);
            if (this.adRule == null) {
                this.adRule = new AdRule();
            }
        }
        checkState(true, 0.2241528F);
        return this.adRule;
    }
}
