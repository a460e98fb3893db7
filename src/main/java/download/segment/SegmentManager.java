/*
 * Keeps the segment bookkeeping of one download: segmentList holds segments accepted for writing
 * or restored from a record, and transientSegments holds segments handed out but not yet
 * receiving. init resets state, builds the SegmentRecordFile and either restores through
 * loadSegments or deletes a stale record and data file. Workers then call nextSegment, which
 * returns restored segments first and otherwise asks the strategy to allocate; onReceiveData and
 * addFailedSegment move a segment out of the transient list according to the strategy's answer.
 * saveRecord persists the list and written byte count, throttled by time and bytes unless forced.
 */
package download.segment;

import android.text.TextUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import app.downloader.Logger;
import app.downloader.SdkEnv;

public class SegmentManager {

    private SegmentRecordFile recordFile;
    private SegmentStrategy strategy;
    /**
     * Appears in every log line as the second bracketed tag.
     */
    private String dataName = "";

    /**
     * Segments whose data is being written or was restored; this is what saveRecord persists.
     */
    private final List<Segment> segmentList = new ArrayList<>();
    /**
     * Segments handed out by nextSegment that have neither received data nor failed yet.
     */
    private final List<Segment> transientSegments = new LinkedList<>();
    private long contentLength = 0;
    /**
     * Bytes written to the data file; saveRecord stores it and isFinished compares it with
     * contentLength.
     */
    private long wroteLength = 0;
    private long downloadedLength = 0;
    /**
     * Connection mode: types 2 and 3 block nextSegment, types 0 and 1 count as single connection;
     * reset sets 1 and loadSegments takes it from the header.
     */
    private int segmentType = 1;

    /**
     * A non-forced save is skipped until more than 2000 ms or more than 512 KiB of writing has
     * passed since the last save.
     */
    private int saveIntervalMs = 2000;
    private int saveIntervalBytes = 512 * 1024;

    /**
     * Both stay 0 until the first successful save, which disables throttling until then.
     */
    private long lastSaveTime = 0;
    private long lastSaveWrote = 0;

    public SegmentManager() {
    }

    /**
     * For example "video" becomes "video.cfg".
     */
    public static String getCfgFileName(String strategyName) {
        return strategyName + ".cfg";
    }

    public static String getRecordPath(String cacheDir, String fileName) {
        return new File(cacheDir, getCfgFileName(fileName)).getPath();
    }

    /**
     * Without a record file only the data file must exist as a regular file; with one, the record
     * must also be a non-empty regular file.
     */
    private boolean isRecordFilesValid(final File recordFile, File dataFile) {
        if (recordFile == null) {
            if (!dataFile.exists() || !dataFile.isFile()) {
                return false;
            }
        } else if (!recordFile.exists() || !recordFile.isFile() ||
                recordFile.length() <= 0 || !dataFile.exists() || !dataFile.isFile()) {
            return false;
        }
        return true;
    }

    /**
     * The segment leaves the transient list either way; it is added to segmentList once only when
     * the strategy accepts it as failed.
     */
    public boolean addFailedSegment(Segment segment) {
        boolean accepted = strategy.detach(segment);
        transientSegments.remove(segment);
        if (accepted && !segmentList.contains(segment)) {
            Logger.warn("Task add failed segment to list:" + segment);
            segmentList.add(segment);
        }
        return accepted;
    }

    public int getSegmentType() {
        return this.segmentType;
    }

    /**
     * Builds "[Segmentation][action][dataName]" followed by msg, leaving msg out when it is null
     * or empty.
     */
    public void log(String action, String msg) {
        StringBuilder sb = new StringBuilder();
        sb.append("[Segmentation]");
        sb.append("[").append(action).append("]");
        sb.append("[").append(dataName).append("]");
        if (!TextUtils.isEmpty(msg)) {
            sb.append(msg);
        }
        Logger.warn(sb.toString());
    }

    public void deleteRecord() {
        if (recordFile != null) {
            recordFile.delete2();
        }
    }

    /**
     * The record header only takes the new type once it exists, since the record file ignores the
     * call without a header.
     */
    public void setSegmentType(int segmentType){
        this.segmentType = segmentType;
        if(recordFile != null){
            recordFile.setSegmentType(segmentType);
        }
    }

    /**
     * reset runs before the record file is created, so restored segments land in empty lists.
     */
    public void init(SegmentRecordFile.SegmentRecordSource source, String cacheDir, String dataName) {
        this.dataName = dataName;
        log("init", "dataDir:" + cacheDir + " dataName:" + dataName + " recordPath:" + source.getRecordPath());
        reset();
        recordFile = new SegmentRecordFile(source, getRecordPath(cacheDir, dataName));
        File cfgFile = null;
        // The record file is only checked when the source has a record path; otherwise only the
        // data file must exist.
        if (source.hasRecordPath()) {
            cfgFile = new File(source.getRecordPath());
        }
        File dataFile = new File(cacheDir, dataName);
        boolean success = false;
        if (isRecordFilesValid(cfgFile, dataFile)) {
            success = loadSegments();
            log("init", "loadSegments success:" + success);
        }
        // On a failed restore, non-empty record and data files are deleted so the download starts
        // over.
        if (!success) {
            if (cfgFile != null && cfgFile.exists() && cfgFile.length() > 0) {
                cfgFile.delete();
            }
            if (dataFile.exists() && dataFile.length() > 0) {
                dataFile.delete();
            }
        }
    }

    public long getContentLength() {
        return contentLength;
    }

    public void setContentLength(long clen) {
        this.contentLength = clen;
    }

    public void addWrittenLength(long size) {
        wroteLength += size;
    }

    public long getDownloadedLength() {
        return downloadedLength;
    }

    public boolean isSingleConnection() {
        // Also single connection while nothing has been downloaded yet.
        return segmentType == 1 || segmentType == 0 || downloadedLength == 0;
    }

    /**
     * Null arguments return false before the strategy is consulted; otherwise the segment leaves
     * the transient list and is added to segmentList once when the strategy allows writing.
     */
    public boolean onReceiveData(Segment seg, List<Segment> reSegments) {
        if (seg == null) {
            return false;
        }
        if (reSegments == null) {
            return false;
        }
        boolean canWrite = strategy.handleSegmentStart(seg, transientSegments, reSegments);
        transientSegments.remove(seg);
        if (canWrite && !segmentList.contains(seg)) {
            Logger.warn("Task add segment to list:" + seg);
            segmentList.add(seg);
        } else if (!canWrite) {
            Logger.error("onWorkerReceiveData parent segment recv data more than this," +
                    " ignore this segment:" + seg);
        }
        return canWrite;
    }

    public boolean saveRecord(boolean force) {
        if (this.recordFile == null) {
            return false;
        }
        long wrote = wroteLength;
        if (!force) {
            // A non-forced call returns true without writing only when a save happened before and
            // both limits hold; e.g. 300 KiB written 1 s after the last save is skipped.
            if (lastSaveTime != 0 && lastSaveWrote != 0) {
                if (((System.currentTimeMillis() - lastSaveTime) <= saveIntervalMs)) {
                    if ((wrote - lastSaveWrote) <= saveIntervalBytes) {
                        return true;
                    }
                }
            }
        }

        // The header is created on first save from the segment type, content length and strategy
        // type, using 0 when there is no strategy.
        if (recordFile.getRecord() == null) {
            int strType = strategy == null ? 0 : strategy.getType();
            recordFile.initRecord(this.segmentType, contentLength, strType);
        }
        try {
            recordFile.save(segmentList, wrote);
            // Save markers update only after a successful write; on IOException they stay, so the
            // next call tries again.
            lastSaveWrote = wrote;
            lastSaveTime = System.currentTimeMillis();
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    public Segment nextSegment(int activeSegmentCount, int maxSegmentCount, int avgSpeed) {

        // Types 2 and 3 never get segments from here.
        if (segmentType == 2 || segmentType == 3) {
            log("nextSegment", "call ignored by segment type:" + segmentType);
            return null;
        }

        if (strategy == null) {
            // Without a strategy restored from a record, a default one is created on first use.
            strategy = SdkEnv.getCore().getAdComponent().create();
            log("nextSegment", "use default strategy: " + strategy.getType());
        }

        log("nextSegment", "strategy:" + strategy);
        // Restored segments are already in segmentList, so they are returned without being added
        // to the transient list.
        Segment restoredSegment = getRestoredSegment();
        Segment segment = restoredSegment;
        if (segment == null) {
            log("nextSegment", "currentSegmentCount:" + activeSegmentCount + " max:" + maxSegmentCount
                    + " contentLength:" + contentLength + " speed:" + avgSpeed);
            Segment newSegment = strategy.allocate(segmentList, transientSegments,
                    activeSegmentCount, maxSegmentCount, contentLength, avgSpeed);
            if (newSegment != null) {
                Logger.warn("nextSegment added to transient: " + newSegment);
                transientSegments.add(newSegment);
            } else {
                Logger.warn("nextSegment null");
            }
            segment = newSegment;
        }
        return segment;
    }

    public boolean isAllSegmentSuccess() {
        // An empty list counts as not finished rather than all successful.
        if (segmentList.size() == 0) {
            return false;
        }
        for (Segment segment : segmentList) {
            if (segment.getStatus() != Segment.Status.SUCCESS) {
                log("isAllSegmentSuccess", "scheduled segment failed:" + segment);
                return false;
            }
        }
        return true;
    }

    public List<Segment> getSegmentList() {
        return segmentList;
    }

    public void reset() {
        segmentList.clear();
        transientSegments.clear();
        wroteLength = 0;
        downloadedLength = 0;
        segmentType = 1;
    }

    public void addDownloaded(int downloaded) {
        downloadedLength += downloaded;
    }

    /**
     * Returns the first RESTORED segment in list order and switches it to PENDING, so the next
     * call moves on to the following one.
     */
    public Segment getRestoredSegment() {
        if (segmentList.size() == 0) {
            return null;
        }
        for (Segment seg : segmentList) {
            if (seg.getStatus() == Segment.Status.RESTORED) {
                log("nextRestoredSegment", "" + seg);
                seg.setStatus(Segment.Status.PENDING);
                return seg;
            }
        }
        return null;
    }

    /**
     * Header fields map as: blockSize to segment type, offset to content length, totalLength to
     * both downloaded and written lengths, version to strategy type.
     */
    public boolean loadSegments() {
        boolean success = recordFile.load();
        if (!success) {
            log("loadSegments", "loadRecordFile failed");
            return false;
        }
        RecordHeader record = recordFile.getRecord();
        segmentType = record.blockSize;
        contentLength = record.offset;
        downloadedLength = record.totalLength;
        wroteLength = record.totalLength;
        strategy = SdkEnv.getCore().getAdComponent().create(record.version);
        segmentList.addAll(recordFile.getSegments());
        log("loadSegments", "Restored segment"
                + " type:" + segmentType
                + " contentLen:" + contentLength
                + " wroteLen:" + wroteLength
                + " strategyType:" + record.version
                + " createdStrategyType:" + strategy.getType());

        // Incomplete segments are marked RESTORED so nextSegment hands them out before allocating
        // new ranges.
        for (Segment segment : segmentList) {
            log("loadSegments", "loaded:" + segment);
            if (!segment.isComplete()) {
                segment.setStatus(Segment.Status.RESTORED);
            }
        }

        return true;
    }

    public long getWroteLength() {
        return wroteLength;
    }

    public void setStrategy(int type) {
        this.strategy = SdkEnv.getCore().getAdComponent().create(type);
    }

    public boolean isFinished() {
        // Requires a known length and an exact match, so writing past the length does not count as
        // finished.
        return contentLength > 0 && wroteLength == contentLength;
    }

    public int getStrategyType() {
        return strategy == null ? 0 : strategy.getType();
    }
}
