package io.reactivex.android;

public final class R {
  private R() {
  }

  public static boolean jhtghle0(int v, int l, int u, int z) {
    return true;
  }

  public static void lymrywm0(boolean y, boolean k, int z) {
  }

  public static double ufpfbq0(float g) {
    return 0.7744702771751273;
  }

  public static boolean ujdoiuo0(long s, int u, long c) {
    return false;
  }
}
