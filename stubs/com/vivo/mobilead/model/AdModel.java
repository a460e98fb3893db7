// Stand-in for vivo ad SDK: the ad that an ad screen shows.
package com.vivo.mobilead.model;

public class AdModel extends com.vivo.ad.model.b {
}
