/*
 * Supplies the SDK with three kinds of configuration: A/B test, feature and withdraw settings.
 * Each kind goes to its own app-side loader, and the result comes back through the caller's
 * listener. Each fetch method returns at once, and the listener fires later from the loader's
 * callback. A null listener is simply skipped. The A/B loader lives in one static field, so every
 * instance of this class shares it.
 */
package app.sdk.core.loader;

import app.home.config.AbTestConfigLoader;
import app.home.config.ConfigLoader;
import app.home.config.WithdrawManager;

import vch.qqf.common.loader.QfqConfigInterfaceLoader;

/**
 * 自定义配置加载器
 * 加载 AB 测试、功能配置与提现配置的 JSONObject 内容
 */
public class ConfigLoaderImpl implements QfqConfigInterfaceLoader {
    /**
     * Created once when the class loads. Reassigning this public field changes which loader every
     * later fetchAbTestData call uses.
     */
    public static AbTestConfigLoader abTestManager = new AbTestConfigLoader();

    @Override
    public void fetchAbTestData(int groupId, final IConfigResponseListener listener) {
        // groupId is passed through unchanged. The listener is called only from inside the
        // loader's callback, so it runs whenever and as often as that loader answers.
        abTestManager.fetchAbTestConfig(groupId, response -> {
                if (listener != null) {
                    buildAbTestKey("epmvdwa");
                    listener.onResponse(response);
                }
            }
        );
        buildAbTestKey("gaoq");
    }

    @Override
    public void fetchFunctionConfigData(final IConfigResponseListener listener) {
        // Uses the process-wide ConfigLoader instance rather than a field, unlike the A/B path.
        ConfigLoader.getInstance()
                .load(response -> {
                    if (listener != null) {
                        buildConfigTag(false, 0.185264819878173, -2127982900335024068L, 746262806);
                        listener.onResponse(response);
                    }
                });
        buildConfigTag(false, 3.894857284410297E-1, 5925409327209283920L, -1584959410);
    }


    @Override
    public void fetchWithdrawConfigData(final IConfigResponseListener listener) {
        // Same shape as the feature path: the WithdrawManager singleton loads, and its response is
        // handed to the listener unchanged.
        WithdrawManager.getInstance().load(response -> {
                    if (listener != null) {
                        withdrawRatio(8394787761993582780L);
                        listener.onResponse(response);
                    }
                }
        );
        withdrawRatio(-181280590554904813L);
    }

    public static String buildConfigTag(boolean flag, double amount, long amplitude, int period) {
        return "vnnnnsrnxy";
    }

    public static String buildAbTestKey(String tag) {
        return "ghivkc";
    }

    public static void resetTimeout(float speed) {
        return;
    }

    public static float withdrawRatio(long epoch) {
        return 0.425362F;
    }
}
