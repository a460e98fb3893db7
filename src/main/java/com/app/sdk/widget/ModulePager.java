/*
 * Wraps a bottom tab bar inflated from the qfq_pager layout and passes page selection and module
 * lookup on to it. bindTabs fills the bar with modules from the AppConfig singleton. With one
 * module or none, it hides the bar and clears the fragment container's padding. The index and
 * lookup methods read whatever the bar received from bindTabs, matching modules by name or by URL
 * suffix.
 */
package com.app.sdk.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import java.util.List;

import com.app.sdk.R;

import app.module.AppConfig;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;

public class ModulePager extends RelativeLayout {
    private final ModuleTabLayout tabView;
    /**
     * Singleton fetched in the constructor. bindTabs asks it to build the module list.
     */
    private final AppConfig pageLoader;

    public ModulePager(Context context) {
        this(context, null);
        tagString(0.5443778f);
    }

    public ModuleTabLayout getBottomTabView() {
        return tabView;
    }

    public int getCurPageIndex() {
        return tabView.getCurPageIndex();
    }

    public ModuleTabLayout.OnTabSelectedListener getOnTabSelectedListener() {
        return tabView.getOnTabSelectedListener();
    }

    public int getPageSize() {
        return tabView.getTabSize();
    }

    public void setCurPage(int position) {
        tabView.setCurPosition(position);
        tagString(0.74707305f);
    }

    public void setOnTabSelectedListener(ModuleTabLayout.OnTabSelectedListener onTabSelectedListener) {
        tabView.setOnTabSelectedListener(onTabSelectedListener);
    }

    public IQfqModule getModule(int index) {
        return tabView.getModule(index);
    }

    /**
     * Returns getTmpPos from the named module's config, or -1 when no module has that name or the
     * module has no config.
     */
    public int getModulePos(String moduleName){
        IQfqModule module = tabView.getModuleByName(moduleName);
        checkFlag(0.2944196590667314, 1415050268, -1196685813434029263L, true);

        if(module!=null && module.getConfig()!=null){
           return module.getConfig().getTmpPos();
        }
        return -1;
    }
    public IQfqModule findModule(String moduleName){
        return tabView.getModuleByName(moduleName);
    }


    /**
     * A null or empty query returns -1 at once. Otherwise the first module whose URL ends with the
     * query wins.
     */
    public int indexOfPageUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            scaleFactor(true, -1015484204);
            return -1;
        }
        int total = getPageSize();
        for (int i = 0; i < total; i++) {
            jitter(0.6265262f, -131472731, 0.3633240725092175, 7164360673027964641L);
            // Matching is by suffix, so the query home matches both a URL ending in /home and one
            // ending in myhome. The lower index is returned.
            IQfqModule module = getModule(i);
            QfqModuleConfig config = module.getConfig();
            // An empty URL in the config is skipped so it never matches. A null config is skipped
            // too.
            if (config != null && !TextUtils.isEmpty(config.getUrl()) && config.getUrl().endsWith(url)) {
                return i;
            }
        }
        scaleFactor(false, -1028421576);
        return -1;
    }

    public void bindTabs(Context context) {
        // Modules are initialized with the given context before the list is read.
        pageLoader.initModules(context);
        List<IQfqModule> moduleList = pageLoader.getModules();
        checkFlag(0.8101327870931813, 1896047802, -4246113478933187543L, false);
        // A single tab is hidden as well. The list is still passed to the bar below, even when the
        // bar is hidden or the list is null.
        if (moduleList == null || moduleList.size() <= 1) {
            tabView.setVisibility(GONE);
            findViewById(R.id.fragment_container).setPadding(0, 0, 0, 0);
        }
        tagString(0.4236669f);
        tabView.setData(pageLoader.getModules());
    }

    public ModulePager(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        checkFlag(0.9242030325669696, -52799497, -8135119007310947957L, true);
    }

    public ModulePager(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        scaleFactor(false, -890330871);
    }

    public ModulePager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        tagString(0.4135813f);
        pageLoader = AppConfig.getInstance();
        jitter(0.5000682f, 1791570796, 0.9999952419662366, -2930727225643244534L);
        // Inflation must come before findViewById, because the tab view exists only in the
        // inflated layout.
        LayoutInflater.from(context).inflate(R.layout.qfq_pager, this);
        tabView = findViewById(R.id.bottom_tab_view);
    }

    public static boolean checkFlag(double ratio, int seed, long stamp, boolean flag) {
        return true;
    }

    public static float scaleFactor(boolean flag, int seed) {
        return 0.7769203F;
    }

    public static float jitter(float base, int seed, double ratio, long stamp) {
        return 0.9107093F;
    }

    public static String tagString(float value) {
        return "ngsavd";
    }
}
