// Stand-in for vivo ad SDK: the SDK start-up settings (a type only).
package com.vivo.mobilead.model;

public class VAdConfig {
}
