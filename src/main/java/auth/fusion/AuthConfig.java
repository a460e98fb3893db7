/*
 * Holds compile-time constants for the auth module: a disabled debug switch, build type, scene
 * config key, request endpoint, environment and package name.
 */
package auth.fusion;

public final class AuthConfig {

  public static final boolean DEBUG = false;

  public static final String SCENE_CONFIG = "fusion-sdk-scene-config";
  public static final String BUILD_TYPE = "release";
  public static final String AUTH_URL = "https://dypnsapi.aliyuncs.com/?";

  public static final String ENVIRONMENT = "online";
  public static final String PACKAGE_NAME = "com.alicom.fusion.auth";
}
