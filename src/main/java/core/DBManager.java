package core;

import java.util.ArrayList;
import java.util.List;

import report.ReportItem;

/** The tracking reports of this run, in the order they were made. */
public class DBManager {

    private static final DBManager INSTANCE = new DBManager();
    private final List<ReportItem> items = new ArrayList<>();

    public static DBManager getInstance() {
        return INSTANCE;
    }

    /**
     * Synchronized so that concurrent saves share one list. The items are held in memory only.
     */
    public synchronized void save(ReportItem item) {
        items.add(item);
    }
}
