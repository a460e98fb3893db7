// Stand-in for vivo ad SDK: a location the host app hands in (longitude, latitude).
package com.vivo.mobilead.model;

public class VLocation {
    public final double lng, lat;

    public VLocation(double lng, double lat) {
        this.lng = lng;
        this.lat = lat;
    }

    public double ཛྷ() { return lng; }
    public double ഥ() { return lat; }
}
