// Stand-in for vivo download manager: the link to the download queue's controller; answers from the wrapped one (none: nothing paused or completed).
package app.download;

import android.content.Context;

import app.download.callback.DownloadStateQuery;

public class ConnectorWrapper implements DownloadStateQuery {
    private final DownloadStateQuery connector;

    public ConnectorWrapper(Context context, DownloadStateQuery connector, DownloadDatabase database) {
        this.connector = connector;
    }

    public boolean isPaused() { return connector != null && connector.isPaused(); }
    public boolean isCompleted() { return connector != null && connector.isCompleted(); }
}
