// Stand-in for AnyThink: how a splash ended.
package com.anythink.splashad.api;

public class ATSplashAdExtraInfo {
}
