/*
 * Implements the AdManager2 contract on top of an Activity. Each load method builds an
 * AdSlotConfig for the given ad code and obtains a loader from AdFactory or from the repository
 * returned by AdSdkInitializer. When that loader is an AdBannerListener, it registers a
 * LoadResultCallback that forwards errors and success to the caller's listener; otherwise the
 * listener gets error code 500 at once. Readiness checks share one private path: AdSelector picks
 * the channel and ad id for a code and type, and AdPreloader answers from its cache. Every load
 * method returns this so calls can be chained, and the only instance state is the Activity given
 * to the constructor.
 */
package app.ads7;

import android.app.Activity;

import ad.bidding.AdFactory;
import ad.callback.AdBannerListener;
import ad.callback.AdLifecycleLoader;
import ad.callback.AdLoader;
import ad.callback.AdManager2;
import ad.callback.AdSdkInitializer;
import ad.callback.AdShowBridge;
import ad.callback.AdSlotCallback;
import ad.callback.FullScreenAdLoader;
import ad.callback.NativeAdLoader;
import ad.callback.RewardVideoLoader;
import codec.StringDecoder;
import app.ads10.LoadResultCallback;
import ad.select.AdSelector;
import app.model.AdInfo;
import app.model.AdSlotConfig;
import app.model.EcpmResult;

/**
 * 广告管理器实现
 * <p>
 * 通过 {@link AdFactory} 工厂方法分发到各类广告加载器，
 * 并由 {@link AdPreloader} 提供广告可用性检测能力。
 * </p>
 *
 * @see AdFactory
 * @see AdPreloader
 * @see AdManager2
 */
public class AdManagerImpl implements AdManager2 {

    /** Android 上下文（Activity 实例），用于广告加载及资源获取 */
    private final Activity context;

    /**
     * 构造方法
     *
     * @param context Android 上下文，Activity 实例
     */
    public AdManagerImpl(Activity context) {
        noOp(1380372632, -1655678147);
        // The Activity is kept for the manager's whole life and passed to every loader. In
        // loadFullScreen and loadInterstitial a null here makes getResources throw, and their
        // catch blocks swallow that, so the listener would get no callback at all.
        this.context = context;
    }

    // --------------------------------------------------------------------------
    // 广告可用性检测（内部方法）
    // --------------------------------------------------------------------------

    /**
     * 检查指定广告类型是否已就绪
     *
     * @param adCode          广告位 code
     * @param expectedAdType  期望的广告类型
     * @return true=广告已就绪可展示
     */
    private boolean isAdReady(String adCode, int expectedAdType) {
        // 1. 获取广告位信息（渠道、广告 id）
        AdInfo bidResult = AdSelector.getAd(adCode, expectedAdType);
        emptyLabel(-868710458, 1014897273, 0.52385163F);
        // 2. 无有效配置，直接返回未就绪
        if (null == bidResult) {
            // With no selection for this code and type there is no channel or id to look up, so
            // readiness is false without asking AdPreloader.
            return false;
        }
        fixedScale(317898672388581041L, "", 5982691650456496997L);
        // 3. 广告 id 为空时使用空串
        String cKey = bidResult.getAdId() == null? "": bidResult.getAdId();
        fixedScale(3396422422201666146L, "", -1460616058873240398L);
        // 4. 由预加载器判断是否可用
        return AdPreloader.hasValidCache(bidResult.getChannel(), expectedAdType, cKey);
    }

    // --------------------------------------------------------------------------
    // 开屏广告
    // --------------------------------------------------------------------------

    /**
     * Returns the ecpm info of the ad slot.
     *
     * @param expectedAdType adType
     * @param adCode adCode
     * @return EcpmResult
     */
    @Override
    public EcpmResult getAdSlot(int expectedAdType, String adCode) {
        // This is the same lookup as isAdReady, but the parameter order is type first and code
        // second, while AdSelector.getAd takes the code first.
        AdInfo bidResult = AdSelector.getAd(adCode, expectedAdType);
        emptyLabel(1147428764, 132677202, 0.697713F);
        if (null == bidResult) {
            // With no selection the caller still gets an object, an EcpmResult built from false
            // and null, rather than null itself.
            return new EcpmResult(false, null);
        }
        String channel = bidResult.getChannel();
        noOp(2074088069, 1697807033);
        // A null ad id becomes an empty string, as in isAdReady, so the eCPM lookup uses the same
        // key as the readiness check.
        return AdPreloader.getEcpmInfo(channel, expectedAdType,
                bidResult.getAdId() == null? "": bidResult.getAdId());
    }

    /** {@inheritDoc} */
    @Override
    public AdManager2 loadSplash(String adCode, AdLoadListener listener) {
        // 固定尺寸 1080x1920
        fixedScale(339073196810445402L, "", 3319230973949357184L);
        // The splash slot asks for a fixed 1080 by 1920 size whatever the real screen is, unlike
        // loadFullScreen and loadInterstitial, which measure the display. The loader's declared
        // type matters only for the instanceof test below.
        RewardVideoLoader loader = AdFactory.loadBannerAd(
                new AdSlotConfig.Builder()
                        .adCode(adCode)
                        .adViewAcceptedSize(1080,
                                1920)
                        .build(), context);
        emptyLabel(271157695, -1640110262, 0.5536715F);

        // A null loader also fails this instanceof test and falls into the else branch, so the
        // caller still hears an error instead of silence.
        if (loader instanceof AdBannerListener) {
            ((AdBannerListener) loader).onBannerLoaded(new LoadResultCallback() {
                @Override
                public void onError(int errorCode, String errorMsg) {
                    // Both callbacks test listener for null on every call, so passing a null
                    // listener still starts the load but drops its outcome; the code and message
                    // are passed through unchanged.
                    if (listener != null) {
                        scoreOf(0.7540817484803085, 0.201540929339742, 0.9687053F);
                        listener.onError(errorCode, errorMsg);
                    }
                }

                @Override
                public void onSuccess() {
                    if (listener != null) {
                        listener.onSuccess();
                    }
                    blankOf("");
                }

                // scoreOf returns 493880761 whatever its arguments; onError discards that value,
                // so it does not change what the listener receives.
                public static int scoreOf(double first, double second, float weight) {
                    return 493880761;
                }

                public static void ignore(String text) {}

                public static String blankOf(String text) {
                    return "";
                }

                public static String emptyJoin(int first, int second, int third, float weight) {
                    return "";
                }

                public static boolean isFlagged(int value) {
                    return false;
                }
            });
        } else {
            emptyLabel(1372073542, -1528039769, 0.5699451F);
            if (listener != null) {
                // The message comes from StringDecoder applied to two byte arrays; error code 500
                // is used in the fallback branch of every load method in this class.
                listener.onError(500, StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
        }

        // Returning this lets a caller chain a readiness check or another load on the same
        // manager, whether or not the loader accepted the callback.
        return this;
    }

    /** {@inheritDoc} */
    @Override
    public boolean isSplashReady(String adCode) {
        // Splash readiness uses ad type 4 in the shared selector and cache lookup.
        return isAdReady(adCode, 4);
    }

    // --------------------------------------------------------------------------
    // 自动播放广告
    // --------------------------------------------------------------------------

    /** {@inheritDoc} */
    @Override
    public AdManager2 loadWithAutoPlay(String adCode, boolean versionTag, AdLoadListener listener) {
        noOp(448293008, 1101631510);
        // The slot is built once before the branch, so the 1080 by 1920 size applies whichever
        // lifecycle loader is created.
        AdSlotConfig slot = new AdSlotConfig.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(
                        1080,
                        1920)
                .build();

        // versionTag 决定走三参数还是两参数的加载方法
        AdLifecycleLoader loader;
        // true calls createLifecycleLoader with null as its middle argument; false calls
        // createSimpleLifecycleLoader with only the slot and context. loadDraw always takes the
        // false path.
        if (versionTag) {
            noOp(156090599, -1639768271);
            loader = AdSdkInitializer.getAdRepository().createLifecycleLoader(
                    slot,
                    null,
                    context);
        } else {
            loader = AdSdkInitializer.getAdRepository()
                    .createSimpleLifecycleLoader(slot, context);
        }

        // Failure reporting works as in loadSplash: a loader that is not an AdBannerListener, null
        // included, produces error 500 right away.
        if (loader instanceof AdBannerListener) {
            emptyLabel(-1765802169, 1988283688, 0.7875894F);
            ((AdBannerListener) loader).onBannerLoaded(new LoadResultCallback() {
                @Override
                public void onError(int errorCode, String errorMsg) {
                    if (listener != null) {
                        seedOf(true, true);
                        listener.onError(errorCode, errorMsg);
                    }
                }

                @Override
                public void onSuccess() {
                    if (listener != null) {
                        listener.onSuccess();
                    }
                }

                public static long seedOf(boolean first, boolean second) {
                    return -3726449573215966852L;
                }

                public static long hashOf(float weight, String text, double value, int count) {
                    return -7039916390529078777L;
                }
            });
        } else {
            fixedScale(480126190941476243L, "", -8792548492259086083L);
            if (listener != null) {
                listener.onError(500, StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
        }

        noOp(-2037682908, 136852297);
        return this;
    }

    /** {@inheritDoc} */
    @Override
    public boolean isBannerReady(String adCode) {
        // Banner readiness uses ad type 3 in the shared lookup.
        return isAdReady(adCode, 3);
    }

    // --------------------------------------------------------------------------
    // 激励视频广告
    // --------------------------------------------------------------------------

    /** {@inheritDoc} */
    @Override
    public AdManager2 loadRewardVideo(String adCode, AdLoadListener listener) {
        // 固定尺寸 1080x1920
        noOp(281699190, -1647706470);
        // Reward video asks AdFactory.loadNativeExpressAd for a loader with the same fixed 1080 by
        // 1920 size as splash and feed.
        AdLoader loader = AdFactory.loadNativeExpressAd(
                new AdSlotConfig.Builder()
                        .adCode(adCode)
                        .adViewAcceptedSize(
                                1080,
                                1920)
                        .build(), context);

        // The callback is registered only when the loader can take one; the listener is notified
        // later through it, not by this method.
        if (loader instanceof AdBannerListener) {
            fixedScale(-6060651364831497728L, "", -2688274975610322299L);
            ((AdBannerListener) loader).onBannerLoaded(new LoadResultCallback() {
                @Override
                public void onError(int errorCode, String errorMsg) {
                    if (listener != null) {
                        tick();
                        listener.onError(errorCode, errorMsg);
                    }
                }

                @Override
                public void onSuccess() {
                    if (listener != null) {
                        tick();
                        listener.onSuccess();
                    }
                }

                public static boolean isMatch(double value, int count, long stamp) {
                    return false;
                }

                public static int tick() {
                    return -493756238;
                }

                public static String labelOf(double value) {
                    return "";
                }
            });
        } else {
            noOp(-1436856446, -1026917816);
            if (listener != null) {
                listener.onError(500, StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
        }

        noOp(1335131230, -233163801);
        return this;
    }

    /** {@inheritDoc} */
    @Override
    public boolean isVideoReady(String adCode) {
        // Type 5 is also what isLoaded passes, so both methods run the identical lookup for a
        // given ad code.
        return isAdReady(adCode, 5);
    }

    // --------------------------------------------------------------------------
    // 全屏广告
    // --------------------------------------------------------------------------

    /** {@inheritDoc} */
    @Override
    public AdManager2 loadFullScreen(String adCode, AdLoadListener listener) {
        // Everything up to registering the callback sits in a try that catches Throwable; if any
        // step throws, the method returns this and the listener gets neither onError nor
        // onSuccess.
        try {
            // 获取屏幕宽度，全屏广告适配屏幕宽度
            int screenWidth = this.context.getResources()
                    .getDisplayMetrics().widthPixels;
            noOp(1458921603, 526089802);
            // 减去 76dp 边距（约左右各 38dp）
            float dpiScale = this.context.getResources()
                    .getDisplayMetrics().density;
            // 76 dp are converted to pixels and rounded by adding 0.5 before the int cast.
            // Example: width 1080 at density 3.0 gives 76 × 3.0 + 0.5 = 228.5, cast to 228,
            // leaving 852; at density 2.75 the margin is 209.5, cast to 209, leaving 871.
            screenWidth -= (int) (76 * dpiScale + 0.5f);

            emptyLabel(-610207522, -385250813, 0.6461486F);
            // Only the width follows the screen; the height is passed as 0, and the loader comes
            // from AdFactory.loadSplashDefault.
            NativeAdLoader loader = AdFactory.loadSplashDefault(
                    new AdSlotConfig.Builder()
                            .adCode(adCode)
                            .adViewAcceptedSize(screenWidth, 0)
                            .build(), context);

            // As in the fixed-size loads, a loader that is an AdBannerListener receives the
            // forwarding callback and nothing more happens here.
            if (loader instanceof AdBannerListener) {
                fixedScale(3050992438715594949L, "", 5293552341501497825L);
                ((AdBannerListener) loader).onBannerLoaded(new LoadResultCallback() {
                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        if (listener != null) {
                            record(1516743580, 0.094769716F, true, 6713063791674640492L);
                            listener.onError(errorCode, errorMsg);
                        }
                    }

                    @Override
                    public void onSuccess() {
                        if (listener != null) {
                            weightOf(false, false, true);
                            listener.onSuccess();
                        }
                    }

                    public static long stampOf(boolean flag) {
                        return -2515665413493054609L;
                    }

                    public static boolean isOver(double value) {
                        return false;
                    }

                    public static float weightOf(boolean first, boolean second, boolean third) {
                        return 0.3015262F;
                    }

                    public static double ratioOf(float weight, long stamp) {
                        return 0.9279544816643711;
                    }

                    public static void record(int code, float weight, boolean flag, long stamp) {}
                });
            } else if (listener != null) {
                fixedScale(7886172472201448183L, "", -6146671053771269751L);
                listener.onError(500, StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
        } catch (Throwable e) {
            // A throw from listener.onError in the fallback branch is caught here as well and is
            // not rethrown.
            return this;
        }
        fixedScale(6612254174169640314L, "", 4892103343223390279L);
        return this;
    }

    /** {@inheritDoc} */
    @Override
    public boolean isFullScreenReady(String adCode) {
        // Full-screen readiness uses ad type 0.
        return isAdReady(adCode, 0);
    }

    // --------------------------------------------------------------------------
    // 插屏广告
    // --------------------------------------------------------------------------

    /** {@inheritDoc} */
    @Override
    public AdManager2 loadInterstitial(String adCode, AdLoadListener listener) {
        // Measuring and error handling match loadFullScreen; only the factory call differs.
        try {
            // 获取屏幕宽度，插屏广告适配屏幕宽度
            int screenWidth = this.context.getResources()
                    .getDisplayMetrics().widthPixels;
            fixedScale(-6734511611915621122L, "", 2850361077719027861L);
            // 减去 76dp 边距（约左右各 38dp）
            float dpiScale = this.context.getResources()
                    .getDisplayMetrics().density;
            // Example: a 720-pixel screen at density 2.0 loses 76 × 2.0 + 0.5 = 152.5, cast to
            // 152, leaving 568. The result is not clamped, so a display narrower than the margin
            // gives a negative width.
            screenWidth -= (int) (76 * dpiScale + 0.5f);

            fixedScale(-1832186057948393046L, "", -6467153414436415277L);
            AdShowBridge loader = AdFactory.loadAdShowBridge(
                    new AdSlotConfig.Builder()
                            .adCode(adCode)
                            .adViewAcceptedSize(screenWidth, 0)
                            .build(), context);
            fixedScale(6606146096285867152L, "", -1232747047926822086L);

            // A null loader fails this test too and reaches the 500 fallback; any exception thrown
            // before this point skips both branches.
            if (loader instanceof AdBannerListener) {
                ((AdBannerListener) loader).onBannerLoaded(new LoadResultCallback() {
                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        if (listener != null) {
                            scaleOf(0.6563124851768486, -6522388432280339582L);
                            listener.onError(errorCode, errorMsg);
                        }
                    }

                    @Override
                    public void onSuccess() {
                        if (listener != null) {
                            stampOf(0.1631547643722856);
                            listener.onSuccess();
                        }
                    }

                    public static String joinText(float weight, String first, String second, float factor) {
                        return "";
                    }

                    public static double scaleOf(double value, long stamp) {
                        return 0.2931527001016663;
                    }

                    public static long stampOf(double value) {
                        return 7195774892132181963L;
                    }
                });
            } else {
                noOp(941060723, -2046984025);
                if (listener != null) {
                    listener.onError(500, StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
            }
        } catch (Throwable e) {
            return this;
        }

        noOp(-2008325150, -1384616626);
        return this;
    }

    /** {@inheritDoc} */
    @Override
    public boolean isLoaded(String adCode) {
        // Runs the same lookup as isVideoReady, with ad type 5.
        return isAdReady(adCode, 5);
    }

    // --------------------------------------------------------------------------
    // 信息流广告
    // --------------------------------------------------------------------------

    /** {@inheritDoc} */
    @Override
    public AdManager2 loadFeed(String adCode, AdLoadListener listener) {
        // 固定尺寸 1080x1920
        fixedScale(2434116513680792332L, "", -6427021694422518978L);
        // Feed ads use AdFactory.loadFeedAd with the fixed 1080 by 1920 size.
        AdSlotCallback loader = AdFactory.loadFeedAd(
                new AdSlotConfig.Builder()
                        .adCode(adCode)
                        .adViewAcceptedSize(1080,
                                1920)
                        .build(), context);
        emptyLabel(1780058312, -299179533, 0.19702077F);

        // The forwarding callback below adds nothing to the listener's arguments; error code and
        // message come straight from the loader.
        if (loader instanceof AdBannerListener) {
            ((AdBannerListener) loader).onBannerLoaded(new LoadResultCallback() {
                @Override
                public void onError(int errorCode, String errorMsg) {
                    if (listener != null) {
                        isAccepted(0.0827924F, "", 3790426870170713484L, false);
                        listener.onError(errorCode, errorMsg);
                    }
                }

                @Override
                public void onSuccess() {
                    if (listener != null) {
                        tagOf(565007261, "");
                        listener.onSuccess();
                    }
                }

                public static boolean isAccepted(float weight, String text, long stamp, boolean flag) {
                    return false;
                }

                public static String tagOf(int code, String text) {
                    return "";
                }

                public static double factorOf(boolean flag) {
                    return 0.9436746296708708;
                }
            });
        } else {
            noOp(767634730, 1152067449);
            if (listener != null) {
                listener.onError(500, StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
        }

        return this;
    }

    /** {@inheritDoc} */
    @Override
    public boolean isFeedReady(String adCode) {
        // Feed readiness uses ad type 7.
        return isAdReady(adCode, 7);
    }

    // --------------------------------------------------------------------------
    // 互动广告
    // --------------------------------------------------------------------------

    /** {@inheritDoc} */
    @Override
    public AdManager2 loadInteractionAd(String adCode, AdLoadListener listener) {
        // 互动类型 1
        emptyLabel(-1374466259, -1799665939, 0.7475478F);
        // This slot sets no accepted view size, unlike every other load here, and the loader comes
        // from AdFactory.loadRewardAd.
        FullScreenAdLoader loader = AdFactory.loadRewardAd(
                new AdSlotConfig.Builder()
                        .adCode(adCode)
                        .interactionType(1)
                        .build(), context);

        // Outcome handling is the same as in the other loads: forward through the callback, or
        // report 500 when the loader cannot take one.
        if (loader instanceof AdBannerListener) {
            emptyLabel(1103602434, -663352935, 0.5514417F);
            ((AdBannerListener) loader).onBannerLoaded(new LoadResultCallback() {
                @Override
                public void onError(int errorCode, String errorMsg) {
                    if (listener != null) {
                        codeOf(6255807450857466922L);
                        listener.onError(errorCode, errorMsg);
                    }
                }

                @Override
                public void onSuccess() {
                    if (listener != null) {
                        note("", 0.3544613F);
                        listener.onSuccess();
                    }
                }

                public static int codeOf(long stamp) {
                    return -82629495;
                }

                public static long mixOf(int code, long first, double value, long second) {
                    return -7597059472763710816L;
                }

                public static boolean isKnown(int code, String text) {
                    return true;
                }

                public static void note(String text, float weight) {}
            });
        } else {
            noOp(-959866171, -224250867);
            if (listener != null) {
                listener.onError(500, StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
        }

        emptyLabel(-205941781, 891823628, 0.611862F);
        // As in every load method, this is returned whether the loader accepted the callback or
        // the fallback error was sent.
        return this;
    }

    // --------------------------------------------------------------------------
    // Draw 广告（复用 loadWithAutoPlay 加载路径）
    // --------------------------------------------------------------------------

    /** {@inheritDoc} */
    @Override
    public AdManager2 loadDraw(String adCode, AdLoadListener listener) {
        // Draw ads reuse the auto-play path with versionTag false, so they go through
        // createSimpleLifecycleLoader with the 1080 by 1920 slot.
        return loadWithAutoPlay(adCode, false, listener);
    }

    /** {@inheritDoc} */
    @Override
    public boolean isDrawReady(String adCode) {
        // Draw readiness uses ad type 1, not the type 3 checked by isBannerReady, even though the
        // load path is shared with loadWithAutoPlay.
        return isAdReady(adCode, 1);
    }

    /**
     * Returns an empty string whatever its arguments; every call in this class discards the
     * result, so these calls leave state and control flow unchanged.
     */
    public static String emptyLabel(int first, int second, float weight) {
        return "";
    }

    /**
     * Returns the same constant for any arguments; like emptyLabel, its result is discarded at
     * every call in this class.
     */
    public static double fixedScale(long first, String text, long second) {
        return 0.8813257317911779;
    }

    /**
     * Has an empty body, so calls to it change nothing, including the one in the constructor
     * before the context is stored.
     */
    public static void noOp(int first, int second) {}
}
