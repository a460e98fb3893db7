/*
 * Integer codes one to five naming the ad formats: banner, interstitial, splash, native and video.
 */
package nativead;

public interface AdConstants {

    /**
     * 用于标记不同类型的广告常量。
     */
    interface AdTypes {
        int TYPE_BANNER = 1;     // banner
        int TYPE_INTERSTITIAL = 2;  // interstitial
        int TYPE_SPLASH = 3;     // splash
        int TYPE_NATIVE = 4;     // native
        int TYPE_VIDEO = 5;      // video
    }
}
