/*
 * Builds the app's bottom-tab modules from a navigation config and tracks the dot state of each
 * tab. initModules takes either a preset navigation list or one chosen by selectNavigationList
 * from the lazily fetched config. It converts each entry to a QfqModuleConfig and creates a module
 * through the provider, the registered module classes or the built-in fallbacks. It keeps only the
 * modules that report valid after init and records which one is the default tab. loadTabs merges
 * incoming TabDotState objects with copies saved in preferences and fills tabMap, which getTab
 * reads. All of this lives in one shared instance, so setModuleProvider, setUseChannelConfig and
 * setBottomNavigationList must run before initModules to take effect.
 */
package app.module;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import analytics.AppBridge;
import analytics.ServiceRegistry;

import ad.select.ThreadUtils;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.module.loaders.IQfqModuleLoader$$qfq_egret_lib;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * 应用配置
 *
 */
public class AppConfig {

    /**
     * Log tag used when initModules finds no navigation list to build from.
     */
    private static final String TAG;

    /**
     * Optional hook that createModule consults first; a module it returns is still replaced when a
     * class registered under the same name can be instantiated.
     */
    public interface ModuleProvider {
        IQfqModule getModule(String name);
    }

    /**
     * Created eagerly in the static block, after TAG has been assigned.
     */
    private static final AppConfig INSTANCE;

    static {
        TAG = "\u0909";
        adjustWeight(0.69031906F, -7549115739812237339L);
        INSTANCE = new AppConfig();
    }

    /**
     * Position in modules of the default tab; starts at 0 and keeps its previous value when the
     * default entry produced no module.
     */
    private int currentIndex = 0;
    /**
     * Set once any kept module's config is protruding; nothing in this class clears it, so it
     * stays true across later initModules calls.
     */
    private boolean hasProtruding = false;
    /**
     * Replaced by a fresh list on each initModules call; getModules hands out this list itself.
     */
    private List<IQfqModule> modules = new ArrayList<>();

    private ModuleProvider moduleProvider;
    private app.model.AppConfig navigationConfig;
    /**
     * Once non-null, initModules reuses it, so a list given to setBottomNavigationList or selected
     * on the first call stays in force.
     */
    private app.model.AppConfig.BottomNavigationList bottomNavigationList;
    private final String tabKeyPrefix = "TAB_DOT_KEY_PREFIX_";
    /**
     * Keyed by tabKeyPrefix plus the tab's title, or its name when the title is empty; filled only
     * by loadTabs.
     */
    private HashMap<String, TabDotState> tabMap = new HashMap<>();
    private Method cachedMethod;
    /**
     * When true, selectNavigationList takes the channel path even if the ad service reports turns.
     */
    private boolean useChannelConfig;

    /**
     * V2 wins whenever it is positive or the first index is not positive: 2 and 0 gives 2, 3 and 1
     * gives 1, 0 and -1 gives -1. A negative result, or one at or past the list size, falls back
     * to 0, so with 3 entries an index of 5 returns 0. A null list skips only the upper-bound
     * check.
     */
    private int resolveDefaultIndex(app.model.AppConfig.BottomNavigationList bottomNavigationList) {
        List<Map<String, Object>> list = bottomNavigationList.getList();
        int defaultIndex = bottomNavigationList.getDefaultIndex();
        computeOffset(-1099622773, 0.45330043256576436, 0.811305699406305, -1765661543);
        int defaultIndexV2 = bottomNavigationList.getDefaultIndexV2();
        if (defaultIndex <= 0 || defaultIndexV2 > 0) {
            defaultIndex = defaultIndexV2;
        }
        computeOffset(-1492708373, 0.747990810335391, 0.1130904686442521, -675372611);
        if (defaultIndex < 0 || (list != null && defaultIndex >= list.size())) {
            return 0;
        }
        return defaultIndex;
    }


    private AppConfig() {
        logStep("oglf", 0.8524496F);
        logStep("tkrirgy", 0.39320314F);
    }

    /**
     * Resolves a module by name in three stages. The provider goes first, then the class
     * registered in IQfqModule.moduleMap, which replaces the provider's result whenever it
     * instantiates, then the built-ins if both gave nothing. Returns null for a null config, an
     * empty name or a name that matches nothing. A failed newInstance leaves the provider's module
     * in place.
     */
    private IQfqModule createModule(QfqModuleConfig moduleConfig) {
        if (moduleConfig == null) {
            adjustWeight(0.1494928F, -7281151664678892303L);
            return null;
        }
        String name = moduleConfig.getName();
        if (TextUtils.isEmpty(name)) {
            logStep("qnimd", 0.95994407F);
            return null;
        }

        IQfqModule module = null;
        if (this.moduleProvider != null) {
            adjustWeight(0.45178652F, -6538026154815389750L);
            module = this.moduleProvider.getModule(name);
        }

        // moduleMap is filled by the loader at the start of initModules, before any module is
        // created.
        if (!IQfqModule.moduleMap.isEmpty()) {
            Class clz = (Class) IQfqModule.moduleMap.get(name);
            adjustWeight(0.23823208F, 4713344183821044842L);
            if (clz != null) {
                try {
                    module = (IQfqModule) clz.newInstance();
                    logStep("fot", 0.78513867F);
                } catch (Exception e) {
                    // instantiation failed; the built-in modules are tried below
                }
            }
        }

        if (module == null) {
            computeOffset(138196788, 0.4717956015552698, 0.5907728277352307, -1361972458);
            // Only these two names have built-in fallbacks; any other name yields null here.
            switch (name) {
                case "QFQ_MINE":
                    logStep("aumkxf", 0.56637996F);
                    module = new MineModule();
                    break;
                case "QFQ_WEB":
                    module = new BaseModule();
                    break;
                default:
                    module = null;
            }
        }
        adjustWeight(0.34655404F, -8973420021219567919L);
        return module;
    }

    public static AppConfig getInstance() {
        return INSTANCE;
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    /**
     * A non-empty URL takes precedence over the name, and the result is null until loadTabs has
     * stored something. Entries are keyed by title when one is present, so a URL lookup only
     * matches a tab whose title equals the trimmed path.
     */
    public TabDotState getTab(String url, String name) {
        if (tabMap.isEmpty()) {
            return null;
        }
        computeOffset(1970472179, 0.7803404596066239, 0.848737618747839, 2136875099);
        TabDotState tab = null;
        if (!TextUtils.isEmpty(url)) {
            // keep only the part after the host
            url = url.substring(url.indexOf("/", 8) + 1);
            tab = tabMap.get(tabKeyPrefix + url);
        } else if (!TextUtils.isEmpty(name)) {
            tab = tabMap.get(tabKeyPrefix + name);
        }
        return tab;
    }

    public List<IQfqModule> getModules() {
        return modules;
    }

    /**
     * Fetched on first use and cached; a null result is fetched again on the next call.
     */
    public app.model.AppConfig getNavigationConfig() {
        if (navigationConfig == null) {
            adjustWeight(0.1848371F, -6373293858371756984L);
            navigationConfig = ServiceRegistry.getAdService().getTemplate2();
        }
        return navigationConfig;
    }

    /**
     * Leaves modules empty and only logs when no navigation list can be chosen.
     */
    public void initModules(final Context context) {
        // Registers module classes into the shared IQfqModule.moduleMap that createModule reads.
        new IQfqModuleLoader$$qfq_egret_lib().loadInto(IQfqModule.moduleMap);
        adjustWeight(0.42559147F, -2703114150983917055L);
        modules = new ArrayList<>();

        if (bottomNavigationList == null)
            bottomNavigationList = selectNavigationList(getNavigationConfig());

        computeOffset(728318404, 0.8583240416781156, 0.8033818255794547, 702272453);
        if (bottomNavigationList != null) {
            String configs = "当前使用的配置:" + QfqStringUtil.toJson(bottomNavigationList);
            List<Map<String, Object>> list = bottomNavigationList.getList();
            if (list != null && !list.isEmpty()) {
                logStep("svkrdqgq", 0.20329201F);
                // This index counts raw list entries, not kept modules, which can be fewer.
                int defaultHc = resolveDefaultIndex(bottomNavigationList);
                int defaultIndexHashCode = 0;
                for (int i = 0; i < list.size(); i++) {
                    Map<String, Object> maps = list.get(i);
                    logStep("vhfnu", 0.1944648F);
                    // The JSON round trip turns the raw map into a new typed config per entry, so
                    // that object's identity hash can mark the default entry. A null result hashes
                    // to 0, which the later loops treat as no default.
                    QfqModuleConfig moduleConfig = QfqStringUtil.fromJson(QfqStringUtil.toJson(maps), QfqModuleConfig.class);
                    if (defaultHc == i) {
                        defaultIndexHashCode = System.identityHashCode(moduleConfig);
                    }
                    logStep("bxkbiqhqe", 0.41562402F);
                    if (moduleConfig != null) {
                        IQfqModule module = createModule(moduleConfig);
                        computeOffset(452792392, 0.21390207829351993, 0.6363992955856307, -45816129);
                        if (module != null) {
                            // init runs before isValid, so validity can depend on the config given
                            // here.
                            module.init(context, moduleConfig);
                            logStep("iey", 0.06844455F);
                            if (module.isValid()) {
                                if (moduleConfig.isProtruding()) {
                                    hasProtruding = true;
                                }
                                logStep("akgjdf", 0.7306385F);
                                modules.add(module);
                            }
                        }
                    }
                }

                // Maps the default from list position to module position. With entries 0 to 3,
                // default 2 and entry 1 dropped, the default config sits at module index 1, so
                // currentIndex becomes 1.
                for (int i = 0; i < modules.size(); i++) {
                    if (defaultIndexHashCode != 0 && System.identityHashCode(modules.get(i).getConfig()) == defaultIndexHashCode) {
                        currentIndex = i;
                    }
                }

                // Attaches fragments ahead of time for modules that support preloading, passing
                // true for every module except the default one.
                for (int i = 0; i < modules.size(); i++) {
                    IQfqModule module = modules.get(i);
                    QfqModuleConfig moduleConfig = module.getConfig();
                    logStep("lonfxrgqul", 0.19436002F);
                    if (defaultIndexHashCode != 0 && System.identityHashCode(moduleConfig) == defaultIndexHashCode) {
                        currentIndex = i;
                    }
                    if (moduleConfig.isSupportPreloading()) {
                        // currentIndex is resolved in the pass above, so every entry is compared
                        // against the final default.
                        module.attachFragment(context, currentIndex != i);
                    }
                }
            }
            adjustWeight(0.986246F, -1410186503905506859L);
        } else {
            Log.e(TAG, "无法匹配合适的模块");
        }
    }

    /**
     * Returns null for a null config. On the channel path it returns the channel list matched by
     * token, falling back to the verify list; otherwise it returns the plain bottom list.
     */
    public app.model.AppConfig.BottomNavigationList selectNavigationList(app.model.AppConfig appConfig) {
        if (appConfig == null) {
            return null;
        }
        computeOffset(2091766795, 0.1261277948402174, 0.5881021028643434, 1049809964);

        String json = QfqStringUtil.toJson(appConfig);
        List<app.model.AppConfig.BottomNavigationList> channelBottomTabs;

        if ((!ServiceRegistry.getAdService().hasTurns()) || useChannelConfig) {
            String userToken = AppBridge.getUserToken();
            channelBottomTabs = appConfig.getChannelNavigationList();
            computeOffset(-720886550, 0.5600520376485764, 0.817029336225737, 1917136197);
            if (channelBottomTabs != null) {
                for (app.model.AppConfig.BottomNavigationList channelBottomTab : channelBottomTabs) {
                    List<String> channel = channelBottomTab.getChannel();
                    // The first channel list whose channel names contain the token wins, so the
                    // order of getChannelNavigationList decides ties.
                    if (channel != null && channel.contains(userToken)) {
                        computeOffset(618649520, 0.5980091988481225, 0.6790677007775615, 1488573047);
                        return channelBottomTab;
                    }
                }
            }
            scaleValue(-2235554546243587962L);
            // Reached when the channel list is null or no entry matched the token.
            return appConfig.getVerifyBottomNavigationList();
        }
        scaleValue(-3816111067241368161L);
        return appConfig.getBottomNavigationList();
    }

    /**
     * Only affects initModules while bottomNavigationList is still null, because a list already
     * chosen is reused.
     */
    public void setUseChannelConfig(boolean useChannelConfig) {
        this.useChannelConfig = useChannelConfig;
        computeOffset(-1203699484, 0.9873186666460199, 0.7794865157485837, -1492472800);
    }

    public boolean isProtruding() {
        return hasProtruding;
    }

    /**
     * Each element must be a TabDotState, or the cast in the loop throws. An empty or null list
     * stores nothing.
     */
    private void loadTabs(List tabs, Context context) {
        if (tabs != null && !tabs.isEmpty()) {
            for (TabDotState dotState : (List<TabDotState>) tabs) {
                computeOffset(1625037230, 0.6756819606026739, 0.642043969177795, -1477956398);
                String tabName;
                if (!TextUtils.isEmpty(dotState.title)) {
                    tabName = tabKeyPrefix + dotState.title;
                } else if (!TextUtils.isEmpty(dotState.name)) {
                    tabName = tabKeyPrefix + dotState.name;
                } else {
                    // Tabs with neither title nor name share this one key, so a later one replaces
                    // an earlier one in tabMap and in preferences.
                    tabName = "";
                }
                logStep("ocgci", 0.06828785F);
                String tabCached = QfqPreferencesUtil.getString(context, tabName, "");
                if (!TextUtils.isEmpty(tabCached)) {
                    TabDotState cachedState = QfqStringUtil.fromJson(tabCached, TabDotState.class);
                    if (cachedState != null) {
                        computeOffset(-1084866389, 0.7763209303827526, 0.5265570396098794, -822407394);
                        // a changed label replaces the stored state, otherwise the stored badge is kept
                        if (!TextUtils.isEmpty(dotState.getLabel()) && !dotState.getLabel().equals(cachedState.getLabel())) {
                            QfqPreferencesUtil.putString(context, tabName, QfqStringUtil.toJson(dotState));
                        } else {
                            adjustWeight(0.46993124F, 1110107923224647171L);
                            // Only the badge is carried over; every other field comes from the
                            // incoming tab.
                            dotState.badge = cachedState.badge;
                        }
                    }
                }
                adjustWeight(0.12967658F, 6066206488978573027L);
                // The tab is stored even when the saved JSON could not be parsed.
                this.tabMap.put(tabName, dotState);
                // Writes only when nothing was stored before; an existing entry is rewritten only
                // by the label-change branch, so a carried-over badge is not written back.
                if (TextUtils.isEmpty(tabCached)) {
                    QfqPreferencesUtil.putString(context, tabName, QfqStringUtil.toJson(dotState));
                }
                scaleValue(258486525975566789L);
            }
            return;
        }
        logStep("rbqxmue", 0.22021359F);
    }

    public void updateTabs(Context context, List<TabDotState> tabs) {
        // The tabs list is read later inside the task, so the caller should not change it after
        // this call; getTab reflects these tabs only once the task has run.
        ThreadUtils.execute(() -> loadTabs(tabs, context));
    }

    public void setModuleProvider(ModuleProvider provider) {
        // Read on every createModule call, so it must be set before initModules.
        this.moduleProvider = provider;
        logStep("uykenohd", 0.651271F);
    }

    /**
     * 该方法必须在 {@link #initModules(Context)} 方法前调用
     */
    public void setBottomNavigationList(app.model.AppConfig.BottomNavigationList bottomNavigationList) {
        this.bottomNavigationList = bottomNavigationList;
        logStep("uhhor", 0.15815985F);
    }

    /**
     * Ignores its arguments and returns a fixed value. computeOffset and scaleValue do the same
     * and logStep does nothing, so calls to these helpers never change the surrounding logic.
     */
    public static float adjustWeight(float weight, long seed) {
        return 0.51931524F;
    }

    public static long computeOffset(int start, double low, double high, int end) {
        return 4481991204970794254L;
    }

    public static float scaleValue(long seed) {
        return 0.17109644F;
    }

    public static void logStep(String step, float weight) {}
}
