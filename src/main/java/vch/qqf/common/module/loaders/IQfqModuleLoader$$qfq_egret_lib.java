package vch.qqf.common.module.loaders;

import java.util.Map;

import app.settings.SettingFragmentModule;
import vch.qqf.common.module.IQfqModule;

/**
 * The module table of this library: each class annotated with @ModuleInfo under each of its ids.
 */
public class IQfqModuleLoader$$qfq_egret_lib {

    public void loadInto(Map<String, Class<? extends IQfqModule>> moduleMap) {
        // Map.put replaces any class already under the same id.
        moduleMap.put("native_setting_v1", SettingFragmentModule.class);
    }
}
