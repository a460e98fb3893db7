/*
 * A Serializable account with a string id and an int coin count. Each setter assigns its value and
 * then calls a static helper. The helper's result is discarded and it never reads the stored
 * field.
 */
package app.model;

import java.io.Serializable;

public class UserAccount implements Serializable {

    private String id;


    private int coin;

    public int getCoin() {
        return coin;
    }

    public String getId() {
        return id;
    }


    public void setCoin(int coin) {
        this.coin = coin;
        coinCheck();
    }

    public void setId(String id) {
        this.id = id;
        computeDelay(0.8127333F, 1639415765, true, 0.8847137443563627);
    }

    /**
     * Returns a constant and never reads coin.
     */
    public static int coinCheck() {
        return 2113330993;
    }

    public static int computeDelay(float a, int b, boolean c, double d) {
        return 1566621531;
    }

    public static float defaultRate() {
        return 0.28204924F;
    }

    public static long defaultTimeValue(String s) {
        return -5248073475075242293L;
    }

    public static int defaultLevel() {
        return 78415659;
    }
}
