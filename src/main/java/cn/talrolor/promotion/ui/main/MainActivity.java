/*
 * Hooks this app into the base main screen: tabs are bound on the inherited tab view, no extra
 * start-up task is given, and the end of start-up starts the newcomer flow.
 */
package cn.talrolor.promotion.ui.main;

import plib.core.common_main.ui.main.BaseMainActivity;
import plib.core.common_main.ui.notify.NotificationPermissionDialog;
import plib.core.newcomer.manager.NewcomerManager;

/**
 * The app's main screen: the tab pager of the client SDK's modules.
 */
public class MainActivity extends BaseMainActivity {

    @Override
    public void onStartupComplete() {
        NewcomerManager.getInstance().startFromMain(this);
        NewcomerManager.getInstance().showRewardFlow();
        // The permission check runs after both newcomer calls.
        NotificationPermissionDialog.checkAndShow(this);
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
