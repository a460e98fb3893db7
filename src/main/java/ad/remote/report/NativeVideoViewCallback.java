/*
 * Declares callbacks, for views typed by h, covering start, end, progress, play and pause times,
 * play status, content data and event reports; implementations supply all behavior.
 */
package ad.remote.report;

import com.huawei.openalliance.ad.inter.data.AdContentData;
import com.huawei.openalliance.ad.inter.data.d;
import com.huawei.openalliance.ad.views.interfaces.h;

public interface NativeVideoViewCallback<V extends h> {
    void onAdContent(AdContentData adContentData);

    void onPauseTime(Long l);

    void onPlayStatus(int i);

    void onPlayTime(Long l);

    void onProgressChanged(int i, int i2, Long l);

    void onReport(int i, int i2, AdContentData adContentData, Long l, d adEvent, int i3);

    void onVideoEnd();

    void onVideoProgress(AdContentData adContentData, long j, int i);

    void onVideoStart();
}
