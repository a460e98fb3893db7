// Stand-in for the Noah ad SDK: an ad that takes the auction's win notice (there is no auction to tell).
package com.elravo.api;

public class NoahAd {
    public void sendWinNotification(int price) {
    }
}
