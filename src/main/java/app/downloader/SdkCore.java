/*
 * Holds the pluggable pieces used to run downloads: a TaskCreator that builds HttpRequest objects,
 * a Factory that builds a DownloadWriter per request, and a Component that supplies
 * SegmentStrategy objects. Each getter fills in a default the first time it finds nothing set, and
 * setting null brings that default back on the next call.
 */
package app.downloader;

import app.http.HttpRequest;
import app.http.HttpRequestTask;
import download.segment.SegmentStrategy;
import download.segment.StrategyFactory;
import filewriter.DownloadWriter;
import filewriter.RandomAccessWriter;

public class SdkCore {
    public interface TaskCreator {

        HttpRequest createTask(HttpRequest.RequestListener listener, NetRequest request);

    }

    public interface Component {
        SegmentStrategy create();

        SegmentStrategy create(int type);
    }

    public interface Factory {
        DownloadWriter createHandler(NetRequest request);
    }

    private Factory factory;
    private Component adComponent;

    /**
     * Static, so setAppId on any SdkCore instance changes the value that every instance returns.
     */
    private static String appId;
    private TaskCreator logger;


    public void setFactory(Factory factory) {
        this.factory = factory;
    }

    public TaskCreator getLogger() {
        if (logger == null) {
            // The default builds a new HttpRequestTask on every call and uses only the listener;
            // the request argument is not read.
            logger = new TaskCreator() {
                @Override
                public HttpRequest createTask(HttpRequest.RequestListener listener, NetRequest request) {
                    return new HttpRequestTask(listener);
                }
            };
        }
        return logger;
    }

    public void setAppId(String id) {
        appId = id;
    }

    public void setAdComponent(Component component) {
        this.adComponent = component;
    }

    public void setLogger(TaskCreator logger) {
        this.logger = logger;
    }

    public Factory getFactory() {
        if (factory == null) {
            // With this default, each request gets its own new RandomAccessWriter.
            factory = new Factory() {
                @Override
                public DownloadWriter createHandler(NetRequest request) {
                    return new RandomAccessWriter();
                }
            };
        }
        return factory;
    }

    public String getAppId() {
        return appId;
    }

    public Component getAdComponent() {
        if (this.adComponent == null) {
            this.adComponent = new StrategyFactory();
        }
        return adComponent;
    }
}
