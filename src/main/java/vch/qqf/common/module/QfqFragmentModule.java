/*
 * Subclasses supply createFragment. init stores the config that statistics reads. attachFragment
 * and onModuleSelected share the fragment and showing fields: the fragment is made once, then each
 * selection commits a show or hide and records it in showing.
 */
package vch.qqf.common.module;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.app.sdk.R;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.dto.QfqModuleConfig;

/**
 * A module whose page is a fragment in the host's fragment_container, created on first use and
 * then shown or hidden with its tab.
 */
public abstract class QfqFragmentModule implements IQfqModule {
    protected QfqModuleConfig config;
    private Fragment fragment;
    /**
     * Mirrors the last committed visibility; it is not read back from the fragment manager.
     */
    private boolean showing;

    public abstract Fragment createFragment();

    @Override
    public void init(Context context, QfqModuleConfig config) {
        this.config = config;
    }

    @Override
    public boolean isValid() {
        return config != null;
    }

    @Override
    public QfqModuleConfig getConfig() {
        return config;
    }

    @Override
    public Fragment getFragment() {
        return fragment;
    }

    @Override
    public void attachFragment(Context context, boolean hide) {
        // Attaches at most once. A context that is not a FragmentActivity has no support fragment
        // manager, so the call does nothing.
        if (fragment != null || !(context instanceof FragmentActivity)) {
            return;
        }
        fragment = createFragment();
        // A null from createFragment leaves fragment null, so a later call tries again.
        if (fragment == null) {
            return;
        }
        FragmentManager manager = ((FragmentActivity) context).getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction().add(R.id.fragment_container, fragment);
        if (hide) {
            transaction.hide(fragment);
        }
        // commitAllowingStateLoss commits even after the activity saved its state instead of
        // throwing; the transaction is applied asynchronously.
        transaction.commitAllowingStateLoss();
        showing = !hide;
    }

    @Override
    public void onModuleSelected(Context context, boolean selected, boolean functionalTab) {
        // The first selection creates and attaches the page as visible, so no separate show is
        // needed.
        if (selected && fragment == null) {
            attachFragment(context, false);
            return;
        }
        // Deselecting a module that was never attached does nothing.
        if (fragment == null || !(context instanceof FragmentActivity)) {
            return;
        }
        FragmentTransaction transaction = ((FragmentActivity) context).getSupportFragmentManager().beginTransaction();
        if (selected) {
            transaction.show(fragment);
        } else {
            transaction.hide(fragment);
        }
        transaction.commitAllowingStateLoss();
        showing = selected;
    }

    @Override
    public boolean isShowing() {
        return showing;
    }

    @Override
    public void statistics(boolean byUser) {
        // Requires init first, because config is dereferenced here.
        QfqStatistics.create("tabClick").params("tab_name", config.getTitle()).params("by_user", byUser).send();
    }
}
