// Stand-in for vivo ad SDK: the device record (ids, network, location, user agent) that the collector fills and reads.
package com.vivo.mobilead.model;

public class d {
    private String imsi, androidId, operator, mac, ip, oaid, vaid, aaid, location, userAgent, imsiPrefix;
    public int deviceType;

    public void ᜀ(String v) { imsi = v; }
    public String ძ() { return imsi; }
    public void उ(String v) { androidId = v; }
    public String ഥ() { return androidId; }
    public void ඕ(String v) { operator = v; }
    public String ค() { return operator; }
    public void 㪷(String v) { mac = v; }
    public String 㳕() { return mac; }
    public void ࠑ(String v) { ip = v; }
    public String ᄙ() { return ip; }
    public void 䀰(String v) { oaid = v; }
    public String 㵦() { return oaid; }
    public void 䁛(String v) { vaid = v; }
    public void ཛྷ(String v) { aaid = v; }
    public void ᗸ(String v) { location = v; }
    public String 㜿() { return location; }
    public void ᢝ(String v) { userAgent = v; }
    public String 㝟() { return userAgent; }
    public String 㪻() { return userAgent; }
    public void Ꮞ(String v) { imsiPrefix = v; }
    public String ᝀ() { return imsiPrefix; }
    public int 㳮() { return deviceType; }
}
