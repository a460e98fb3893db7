// Stand-in for Kuaishou: what every ad is.
package com.kwad.sdk.api;

public interface BaseKSAd {
}
