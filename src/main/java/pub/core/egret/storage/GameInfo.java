/*
 * Describes a game build for update checks: a version string, a force-update flag, one checksum
 * entry for resources and a list of entries for scripts. Each Detail pairs a file path with its
 * hash, download URL and size. It also carries per-file state: whether the file exists, whether it
 * is a resource, and a download result code. No method here compares hashes or downloads anything.
 * Every value changes only through its setter and is returned unchanged by its getter.
 */
package pub.core.egret.storage;

import java.util.List;

public class GameInfo {
    private boolean isForceUpdate;
    private Detail resourceChecksum;
    private String gameVersion;
    /**
     * Null until setScriptChecksums is called. The stored list is the caller's own list, not a
     * copy, so later changes to it are visible here.
     */
    private List<Detail> scriptChecksums;

    public String getGameVersion() {
        return gameVersion;
    }

    public Detail getResourceChecksum() {
        return resourceChecksum;
    }

    /**
     * Returns null when no list has been set, so callers iterating it must check first.
     */
    public List<Detail> getScriptChecksums() {
        return scriptChecksums;
    }

    public boolean isForceUpdate() {
        return isForceUpdate;
    }

    public void setForceUpdate(boolean forceUpdate) {
        isForceUpdate = forceUpdate;
    }

    public void setGameVersion(String gameVersion) {
        this.gameVersion = gameVersion;
        dummyMu();
    }

    public void setResourceChecksum(Detail resourceChecksum) {
        this.resourceChecksum = resourceChecksum;
        dummyOmicron(0.5570307f, 0.7390474013296439, 0.15611407984056636, 0.016606271f);
    }

    public void setScriptChecksums(List<Detail> scriptChecksums) {
        this.scriptChecksums = scriptChecksums;
        dummyNu(-6616766915134349568L, "rwhrxtqhe", false, -1478313785);
    }

    /**
     * One file entry. All fields start at Java defaults, so size and downloadResult are 0 and the
     * strings are null until set.
     */
    public static class Detail {
        private String path;
        private String hash;
        private String url;
        private boolean exists;
        private boolean resource;
        private long size;
        /**
         * Integer code with no meaning defined in this class; it is 0 until setDownloadResult is
         * called.
         */
        private int downloadResult;

        public int getDownloadResult() {
            return downloadResult;
        }

        public String getHash() {
            return hash;
        }

        public String getPath() {
            return path;
        }

        public long getSize() {
            return size;
        }

        public String getUrl() {
            return url;
        }

        public boolean isExists() {
            return exists;
        }

        public boolean isResource() {
            return resource;
        }

        public void setDownloadResult(int downloadResult) {
            this.downloadResult = downloadResult;
            dummySigma(false, -3867823858424645360L, true, false);
        }

        public void setExists(boolean exists) {
            this.exists = exists;
            dummyPi("vtnqjkguna", 2057481229, 0.535076828329988);
        }

        public void setHash(String hash) {
            this.hash = hash;
            dummyRho("hascpmt", 3333843957764843496L, "kkt", false);
        }

        public void setPath(String path) {
            this.path = path;
        }

        public void setResource(boolean resource) {
            this.resource = resource;
            dummySigma(false, 4224676904198566218L, false, false);
        }

        public void setSize(long size) {
            this.size = size;
            dummyPi("mlkmx", 57921346, 0.8228277651913478);
        }

        public void setUrl(String url) {
            this.url = url;
            dummySigma(true, -5382700246235654633L, false, true);
        }

        /**
         * Lists every field for logging, for example Detail{path='a.js', hash='h', url='u',
         * exists=true, resource=false, size=10, downloadResult=0}. A null string prints as 'null'.
         */
        @Override
        public String toString() {
            return "Detail{" +
                    "path='" + path + '\'' +
                    ", hash='" + hash + '\'' +
                    ", url='" + url + '\'' +
                    ", exists=" + exists +
                    ", resource=" + resource +
                    ", size=" + size +
                    ", downloadResult=" + downloadResult +
                    '}';
        }

        public static String dummyPi(String s, int n, double w) { return "qfs"; }
        public static float dummyRho(String u, long e, String l, boolean c) { return 0.40642953f; }
        public static boolean dummySigma(boolean a, long b, boolean c, boolean d) { return true; }
        public static boolean dummyTau(long f, boolean g, String h, boolean i) { return false; }
    }

    public static boolean dummyMu() { return true; }
    public static int dummyLambda(double q) { return -837164582; }
    public static int dummyNu(long s, String t, boolean u, int v) { return 564520008; }
    public static int dummyXi(long a, long b, String c) { return -122515561; }
    public static long dummyOmicron(float x, double y, double z, float w) { return 3775637614279505297L; }
}
