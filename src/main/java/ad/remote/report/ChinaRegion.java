/*
 * Region implementation that reports China when the code from its g helper equals "CN", ignoring
 * case, and never reports global. Callers normally get one shared instance from getInstance, which
 * creates it lazily under a lock.
 */
package ad.remote.report;

import android.content.Context;

import com.huawei.openalliance.ad.utils.g;

public class ChinaRegion extends BaseRegion {

    public static Region instance;

    private static final byte[] instanceLock = new byte[0];

    private g regionInfo;

    public ChinaRegion(Context context) {
        super(context);
        this.regionInfo = new g(context);
    }

    public static Region getInstance(Context context) {
        return ChinaRegion.ensureInstance(context);
    }

    /**
     * Only the first call's context is used; later calls return the existing instance whatever
     * context they pass.
     */
    private static Region ensureInstance(Context context) {
        synchronized (instanceLock) {
            if (instance == null) {
                instance = new ChinaRegion(context);
            }

            return instance;
        }
    }

    @Override
    public boolean isChina() {
        return "CN".equalsIgnoreCase(regionInfo.Code());
    }

    @Override
    public boolean isGlobal() {
        return false;
    }

    @Override
    public boolean isChinaRegion() {
        return isChina();
    }
}
