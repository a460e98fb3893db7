package com.app.home;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.app.sdk.R;
import com.app.sdk.widget.ModulePager;

import vch.qqf.common.module.IQfqModule;

/**
 * The main screen: the layout from getLayoutResId holds a ModulePager (module_pager) whose bottom
 * tabs show the server's navigation modules. It is reached after the splash, so it reports the
 * normal splash flow to its subclass before showing its content; EXIT_APP closes it.
 */
public abstract class BaseHomeActivity extends AppCompatActivity {

    protected ModulePager tabView;
    private final BroadcastReceiver exitReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    };

    public abstract int getLayoutResId();

    @Override
    public void onCreate(@Nullable Bundle arguments) {
        super.onCreate(arguments);
        // The layout is set before initContentView so that module_pager can be found.
        setContentView(getLayoutResId());
        initContentView(arguments);
        IntentFilter filter = new IntentFilter("EXIT_APP");
        // The export flag exists from Android 13. Not exported keeps EXIT_APP to broadcasts from
        // this app.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(exitReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(exitReceiver, filter);
        }
        // This screen follows the splash, so the subclass always hears a normal, non-splash flow
        // before the content shows.
        onSplashStatus(false, true);
        showMainContent();
    }

    public void onSplashStatus(boolean isSplash2, boolean isNormalFlow) {
    }

    public void setTimerEnabled(boolean enabled) {
    }

    public boolean shouldSendAppInfo() {
        return false;
    }

    @Override
    public void onDestroy() {
        // The receiver is registered in every onCreate, so it is always unregistered here.
        unregisterReceiver(exitReceiver);
        super.onDestroy();
    }

    public void initContentView(@Nullable Bundle arguments) {
        tabView = findViewById(R.id.module_pager);
    }

    /**
     * Told once the main page is on screen, with the index of the tab it shows.
     */
    public void onHomeShown(int pageIndex) {
    }

    public boolean needsSetMemberFlag() {
        return false;
    }

    public void showMainContent() {
        // Without a pager, page index 0 is reported.
        onHomeShown(tabView == null ? 0 : tabView.getCurPageIndex());
    }

    public IQfqModule getCurrentPage() {
        return tabView == null ? null : tabView.getModule(tabView.getCurPageIndex());
    }

    /**
     * Switches to the tab whose page url ends with url; false when no tab has it.
     */
    public boolean openSpecialWeb(String url) {
        if (tabView == null || TextUtils.isEmpty(url)) {
            return false;
        }
        // A negative index means no tab's page url matches.
        int index = tabView.indexOfPageUrl(url);
        if (index < 0) {
            return false;
        }
        tabView.setCurPage(index);
        return true;
    }
}
