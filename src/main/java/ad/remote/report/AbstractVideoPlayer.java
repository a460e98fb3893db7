/*
 * Forwards playback events for one ad to analytics, using the public context and contentData
 * fields. Start, resume, pause and end each go to c.Code under an event name, and pause and end
 * also pass their timing values. Progress instead works out two remaining-time figures and sends
 * them through AnalysisReporter.reportVideoStartCostTime. Only setVideoUrl and the progress report
 * check for null contentData.
 */
package ad.remote.report;

import android.content.Context;

import com.huawei.openalliance.ad.inter.data.AdContentData;
import com.huawei.openalliance.ad.processor.c;

public abstract class AbstractVideoPlayer<V extends AdPlayerView> extends AdViewPresenter<V> implements PlaybackListener<V> {
    public Context context;
    public AdContentData contentData;
    @Override
    public void reportPlayStart() {
        c.Code(this.context, this.contentData, "playStart", (Long) null, (Long) null, (Integer) null, (Integer) null);
    }
    @Override
    public void setVideoUrl(String videoUrl) {
        AdContentData adContentData = this.contentData;
        if (adContentData == null) {
            return;
        }
        adContentData.V(videoUrl);
    }
    @Override
    public void reportPlayResume() {
        c.Code(this.context, this.contentData, "playResume", (Long) null, (Long) null, (Integer) null, (Integer) null);
    }
    @Override
    public void reportPlayEnd(long time, long duration, long playedTime, long position) {
        // The (int) casts here and in reportPlayPause keep only the low 32 bits of playedTime and
        // position, so values above Integer.MAX_VALUE wrap.
        c.Code(this.context, this.contentData, "playEnd", Long.valueOf(time), Long.valueOf(duration), Integer.valueOf((int) playedTime), Integer.valueOf((int) position));
    }
    @Override
    public void reportPlayProgress(long position, long pos, long duration) {
        // A report needs 0 < position < duration. With duration 5000, position 1200 and pos 0,
        // time is 3800 and totalTime stays 0, because pos fails its own 0 < pos < duration test.
        if (position == 0 || position >= duration) {
            return;
        }
        long time = duration - position;
        long totalTime = 0;
        if (pos != 0 && pos < duration) {
            totalTime = duration - pos;
        }
        AdContentData adContentData = this.contentData;
        // When there is no content, the report carries an empty string in place of
        // contentData.S().
        AnalysisReporter.reportVideoStartCostTime(this.context, adContentData == null ? "" : adContentData.S(), time, totalTime);
    }
    @Override
    public void reportPlayPause(long time, long duration, long playedTime, long position) {
        c.Code(this.context, this.contentData, "playPause", Long.valueOf(time), Long.valueOf(duration), Integer.valueOf((int) playedTime), Integer.valueOf((int) position));
    }
    public abstract String getPlayerTag();
}
