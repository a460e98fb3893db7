// Stand-in for Kuaishou: how a full-screen video plays (the stand-in plays none).
package com.kwad.sdk.api;

public class KsVideoPlayConfig {
}
