package vch.qqf.common.module;

import android.content.Context;

import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import vch.qqf.common.dto.QfqModuleConfig;

/**
 * A tab module of the main screen. splashWhiteList names the screens over which no background
 * splash is shown; moduleMap maps module names to their classes.
 */
public interface IQfqModule {
    /**
     * Interface fields are implicitly public static final. These mutable, unsynchronized
     * collections are shared by every module.
     */
    Set<String> splashWhiteList = new HashSet<>();
    Map<String, Class<? extends IQfqModule>> moduleMap = new HashMap<>();

    void init(Context context, QfqModuleConfig config);

    boolean isValid();

    QfqModuleConfig getConfig();

    Fragment getFragment();

    /**
     * Adds the module's page to the host screen, hidden when hide is true.
     */
    void attachFragment(Context context, boolean hide);

    /**
     * Shows the module's page when selected is true, else hides it; functionalTab tells a tap by
     * the user.
     */
    void onModuleSelected(Context context, boolean selected, boolean functionalTab);

    boolean isShowing();

    /**
     * byUser goes into the tabClick event as by_user.
     */
    void statistics(boolean byUser);
}
