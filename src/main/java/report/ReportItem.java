/*
 * Holds one tracking request: the URL and source are fixed at construction and the other fields
 * are filled in later through setters; ReportManager reads the URL and the try count.
 */
package report;

import com.vivo.mobilead.model.a;

/** One tracking URL to send for an ad event. */
public class ReportItem {

    private final String url;
    private final String source;
    private String id;
    /**
     * Stays 0 until setCount is called; ReportManager raises 0 or any negative value to a single
     * try.
     */
    private int count;
    private a.a_2 type;
    private String position;
    private String requestId;

    public ReportItem(String url, String source) {
        this.url = url;
        this.source = source;
    }

    public String getUrl() {
        return url;
    }

    public void setId(String id) {
        this.id = id;
    }

    /** How many tries the URL gets. */
    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setType(a.a_2 type) {
        this.type = type;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }
}
