// Stand-in for vivo download manager: the store of its task records.
package app.download;

public interface DownloadDatabase {
    void save(DownloadInfo info);

    DownloadInfo get(long id);

    /** The record of this url and file, or null. */
    DownloadInfo find(String url, String path);

    void delete(long id);
}
