// Stand-in for vivo ad SDK: report kinds: the ad events (a_2), the ways a click came (b), and the channel the app sets.
package com.vivo.mobilead.model;

public class a {
    public static String channel;

    public static void ഥ(String channel) { a.channel = channel; }

    public enum a_2 {
        LOADED(0), SHOW(1), CLICK(2), PLAYEND(3);

        private final int code;

        a_2(int code) { this.code = code; }

        public int a() { return code; }
    }

    public enum b {
        SLIDE(1), SHAKE(2), WIPE(3);

        private final int code;

        b(int code) { this.code = code; }

        public int a() { return code; }
    }
}
