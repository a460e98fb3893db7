/*
 * Walks the device's network interfaces and returns the hardware address of the first one named
 * wlan0, as uppercase hex byte pairs joined by colons.
 */
package ad.privacy;

import android.content.Context;

import java.net.NetworkInterface;
import java.util.Collections;

/** The Wi-Fi interface's hardware address, "" when the system hides it. */
public class MacAddressProvider {

    public static String getMacAddress(Context context) {
        try {
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                byte[] mac = nif.getHardwareAddress();
                // Interfaces that report no address are passed over.
                if ("wlan0".equals(nif.getName()) && mac != null) {
                    StringBuilder text = new StringBuilder();
                    for (byte b : mac) {
                        // With a Byte argument, %02X prints a negative byte as its unsigned value,
                        // so each byte always gives two digits.
                        text.append(text.length() > 0 ? ":" : "").append(String.format("%02X", b));
                    }
                    return text.toString();
                }
            }
        } catch (Exception ignored) {
        }
        // This is reached when no wlan0 address is found or when enumerating the interfaces
        // throws.
        return "";
    }
}
