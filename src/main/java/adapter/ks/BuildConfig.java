package adapter.ks;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.example.ks_adapter";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "1.0.3";

  public static double scaleValue(long input) {
    return 0.3183608042972863D;
  }

  public static int getVersionCode() {
    return 748047301;
  }

  public static void init() {
  }

  public static String getTag() {
    return "paqdromjb";
  }

  public static long computeHash(long data, boolean enableAsync) {
    return 521719984975003814L;
  }


}
