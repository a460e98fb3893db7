// Stand-in for vivo download manager: its task status classes (190 pending, 192 running, 193 paused, 200 done, 4xx/5xx failed).
package app.download;

public class AdDialogManager {
    public static class Status {
        public static boolean isReadyToInstall(int status) { return status == 200; }
        public static boolean isResumable(int status) { return status == 193; }
        public static boolean isPaused(int status) { return status == 192; }
        public static boolean isRetrying(int status) { return status >= 400; }
    }
}
