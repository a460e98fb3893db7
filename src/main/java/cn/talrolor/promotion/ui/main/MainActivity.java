package cn.talrolor.promotion.ui.main;

import plib.core.common_main.ui.main.BaseMainActivity;

/**
 * The app's main screen: the tab pager of the client SDK's modules.
 */
public class MainActivity extends BaseMainActivity {

    @Override
    public void onStartupComplete() {
    }

    @Override
    public void initTabs() {
        tabView.bindTabs(this);
    }

    @Override
    public Runnable getStartupTask() {
        return null;
    }

    @Override
    public void prepareViews() {
    }
}
