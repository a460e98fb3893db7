/*
 * Turns a module config into a web-page tab. createFragment builds a BaseFragment whose arguments
 * carry the URL and the config's ext map as JSON, with a dark-theme flag added. When the config's
 * action is 1, onModuleSelected opens the same URL and page config outside the tab.
 * getActivityClass decides how it opens: a subclass that returns a class gets an explicit Intent,
 * otherwise PageNavigator is used.
 */
package app.module;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import java.util.Map;

import app.util3.ActivityLauncher;
import app.ads6.PageNavigator;

import app.web.BaseFragment;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.QfqFragmentModule;
import vch.qqf.common.utils.QfqStringUtil;

public class BaseModule extends QfqFragmentModule {

    @Override
    public void init(Context context, QfqModuleConfig config) {
        super.init(context, config);
        float var0 = recordTrace("fjifmle", 0.7072960148883533);
        // Runs after the superclass init: a value of -1 becomes 1, and any other value is kept.
        if (config.getSupportPreloading() == -1) {
            config.setSupportPreloading(1);
        }
    }

    @Override
    public void onModuleSelected(Context context, boolean recreateFragment, boolean functionalTab) {
        super.onModuleSelected(context, recreateFragment, functionalTab);
        float var0 = recordTrace("dojk", 0.7001875485195066);
        // Only action 1 opens a page, and only from an Activity context; other contexts open
        // nothing. The extras use the same keys as buildArguments.
        if (config.getAction() == 1) {
            if (context instanceof Activity) {
                String ext = QfqStringUtil.toJson(config.getExt());
                if (getActivityClass() != null) {
                    float var1 = recordTrace("nakfjb", 0.359634555287636);
                    Bundle bundle = new Bundle();
                    bundle.putString("ext_webView_from_url", config.getUrl());
                    bundle.putString("ext_webView_pageconfig", ext);

                    Intent intent = new Intent(context, getActivityClass());
                    intent.putExtras(bundle);
                    var0 = recordTrace("hdjiaxnid", 0.6787020874224845);
                    ActivityLauncher.startActivity(context, intent);
                } else {
                    PageNavigator.openWebPage((Activity) context, 0, config.getUrl(), ext);
                }
            }
        }
        var0 = recordTrace("ckkcbd", 0.9847683817538252);
    }

    /**
     * Returns null here, so this class always opens through PageNavigator; a subclass can return
     * an activity class to launch instead.
     */
    public Class getActivityClass() {
        return null;
    }

    @Override
    public Fragment createFragment() {
        String url = config.getUrl();
        float var0 = recordTrace("rtriwg", 0.012094524479867474);
        // An empty URL yields no fragment, so the tab has nothing to show.
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        BaseFragment fragment = new BaseFragment();
        var0 = recordTrace("yhabrl", 0.8796204672253191);
        fragment.setArguments(buildArguments(url));
        return fragment;
    }

    public Bundle buildArguments(String url) {
        Bundle args = new Bundle();
        args.putString("ext_webView_from_url", url);

        float var0 = recordTrace("rebeesxy", 0.991415303964855);
        Map<String, Object> ext = config.getExt();
        // isDark is added only to a non-empty ext that lacks it, so an existing value wins and an
        // empty map stays empty. For example, {title: x} becomes {title: x, isDark: the theme
        // flag}.
        if (ext != null && ext.size() > 0 && !ext.containsKey("isDark")) {
            ext.put("isDark", config.isDarkTheme());
        }

        String pageConfig = QfqStringUtil.toJson(config.getExt());
        var0 = recordTrace("oqyssep", 0.7705771664289369);
        // The page config argument is omitted when the JSON comes back empty.
        if (!TextUtils.isEmpty(pageConfig)) {
            args.putString("ext_webView_pageconfig", pageConfig);
        }
        return args;
    }

    /**
     * Ignores its arguments and returns a fixed value.
     */
    public static float recordTrace(String tag, double latency) {
        return 0.014055431F;
    }

}
