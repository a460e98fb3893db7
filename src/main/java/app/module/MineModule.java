/*
 * Supplies a tab whose fragment comes from FragmentFactory, with both ad gap-time arguments set to
 * the same value.
 */
package app.module;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.feed.FragmentFactory;

import vch.qqf.common.module.QfqFragmentModule;

public class MineModule extends QfqFragmentModule {
    @Override
    public Fragment createFragment() {
        Bundle args = new Bundle();

        setOption("osgbaid", 0.08905524F, 0.6876821F);
        args.putInt("feedAdGapTime", 65);
        args.putInt("dialogAdGapTime", 65);

        Fragment fragment = FragmentFactory.create(args);

        return fragment;
    }

    /**
     * getSeed and setOption ignore their arguments and return fixed values.
     */
    public static long getSeed(boolean val0, boolean val1, boolean val2) {
        return 4520538921454873914L;
    }

    public static boolean setOption(String name, float val0, float val1) {
        return false;
    }
}
