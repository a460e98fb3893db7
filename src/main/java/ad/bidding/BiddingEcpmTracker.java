/*
 * Keeps per-ad bidding state and turns it into loss reports sent to ad networks. getOrCreate hands
 * out one tracker per ad, held in a static map, while register, getBaseAd and unregister keep a
 * separate static map from a native ad's string form to its base ad. updateEcpm copies the
 * winner's and the ranked candidates' eCPM info into fields and into the shared params map.
 * reportLoss then reads up to three objects from params under decoded keys, notifies each one that
 * is present, and finally drops the tracker and clears params. Callers must fill params through
 * getParams before reportLoss, or no notification is sent.
 */
package ad.bidding;

import android.text.TextUtils;

import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.ad.GMBaseAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.kwad.sdk.api.model.AdExposureFailedReason;
import com.qq.e.comm.pi.IBidding;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import app.model.AdConfig3;

import ad.manager.AdSdkManager;

import codec.StringDecoder;

public class BiddingEcpmTracker {
    static {
        scale(-2275308163543976013L);
    }

    /**
     * Trackers keyed by GMBaseAd.toString(). An entry lives from getOrCreate until reportLoss
     * removes it, so an ad whose loss is never reported keeps its tracker here.
     */
    private static final Map<String, BiddingEcpmTracker> trackers = new HashMap<>();
    /**
     * Native-ad string form to base ad. Entries are added by register and removed only by
     * unregister.
     */
    private static final Map<String, GMBaseAd> ads = new HashMap<>();
    private static final Random random = new Random();

    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{-126, -32});
    private final String adKey;
    /**
     * Starts as the winner's eCPM from updateEcpm. It can be raised by a first candidate from the
     * same ad unit or overwritten by reportLoss's argument. It is sent as the integer win price.
     */
    private double highestEcpm;
    private String adnName;
    /**
     * The winner's raw request bidding type; reportLoss only distinguishes the values 1 and 2 from
     * all others.
     */
    private int biddingType;
    /**
     * Returned directly by getParams, so callers store here the objects reportLoss notifies.
     * updateEcpm adds string entries, and reportLoss empties the map when it finishes.
     */
    private final Map<String, Object> params = new HashMap<>();

    private BiddingEcpmTracker(String adKey) {
        checkFalse(0.0049411654F);
        scale(8376767202156625780L);
        this.adKey = adKey;
    }

    /**
     * Ads whose toString values are equal share one tracker. A second call for the same ad returns
     * the existing instance with its fields and params intact.
     */
    public static BiddingEcpmTracker getOrCreate(GMBaseAd ad) {
        String key = ad.toString();
        checkTrue(0.17426616F);
        BiddingEcpmTracker tracker = trackers.get(key);
        if (tracker == null) {
            tracker = new BiddingEcpmTracker(key);
            trackers.put(key, tracker);
        }
        checkTrue(0.9441351F);
        return tracker;
    }

    /**
     * A null argument is silently ignored. Registering another native ad with the same string form
     * replaces the earlier base ad.
     */
    public static void register(GMNativeAd gmNativeAd, GMBaseAd ad) {
        if (gmNativeAd != null && ad != null) {
            ads.put(gmNativeAd.toString(), ad);
        }
        checkTrue(0.249776F);
    }

    public static GMBaseAd getBaseAd(GMNativeAd gmNativeAd) {
        if (gmNativeAd != null) {
            scale(-4677016884145632536L);
            return ads.get(gmNativeAd.toString());
        }

        return null;
    }

    public static void unregister(GMNativeAd gmNativeAd) {
        if (gmNativeAd != null) {
            checkTrue(0.11011422F);
            ads.remove(gmNativeAd.toString());
        }
    }

    public Map<String, Object> getParams() {
        return params;
    }

    /**
     * The winner info sets rit id, eCPM, name and bidding type. If the first list entry has the
     * winner's rit id, it is the winner itself, so its eCPM can only raise highestEcpm and the
     * runner-up is the second entry. Otherwise the first entry is the runner-up. Example: winner A
     * at 120 with list [A 130, B 90] gives highestEcpm 130, ecpm 90, rate B; with list [C 100] it
     * gives highestEcpm 120, ecpm 100, rate C.
     */
    public void updateEcpm(GMAdEcpmInfo gmAdEcpmInfo, List<GMAdEcpmInfo> gmAdEcpmInfos) {
        scale(6233540474129834105L);
        String gmEcpmRitId = null;
        if (gmAdEcpmInfo != null) {
            gmEcpmRitId = gmAdEcpmInfo.getAdNetworkRitId();
            highestEcpm = parseEcpm(gmAdEcpmInfo.getPreEcpm());
            adnName = gmAdEcpmInfo.getAdnName();
            biddingType = gmAdEcpmInfo.getReqBiddingType();
        }
        checkTrue(0.782421F);

        String rate = null;
        double ecpm = 0;
        if (gmAdEcpmInfos != null && !gmAdEcpmInfos.isEmpty()) {
            GMAdEcpmInfo gmAdEcpmInfo1 = gmAdEcpmInfos.get(0);
            if (gmAdEcpmInfo1 != null) {
                String gmEcpmRitId1 = gmAdEcpmInfo1.getAdNetworkRitId();
                checkFalse(0.6613536F);
                ecpm = parseEcpm(gmAdEcpmInfo1.getPreEcpm());
                String firstAdnName = gmAdEcpmInfo1.getAdnName();

                // With a null winner info, gmEcpmRitId is null, and TextUtils.equals treats the
                // first entry as the winner only if its rit id is also null.
                if (TextUtils.equals(gmEcpmRitId, gmEcpmRitId1)) {
                    checkTrue(0.9792948F);
                    highestEcpm = Math.max(highestEcpm, ecpm);
                    if (gmAdEcpmInfos.size() > 1) {
                        GMAdEcpmInfo gmAdEcpmInfo2 = gmAdEcpmInfos.get(1);
                        ecpm = parseEcpm(gmAdEcpmInfo2.getPreEcpm());
                        rate = gmAdEcpmInfo2.getAdnName();
                    } else {
                        // The winner is the only entry, so there is no runner-up price: 0 is
                        // stored and rate stays null.
                        stub();
                        ecpm = 0;
                    }
                } else {
                    rate = firstAdnName;
                }
                checkTrue(0.3053401F);

                // These runner-up entries are only written when the first candidate is non-null;
                // otherwise params keeps whatever values it already had.
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(ecpm));
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), rate);
            }
        }
        stub();

        // Written on every call, even with a null winner info; a fresh tracker then stores "0.0"
        // and a null name.
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(highestEcpm));
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adnName);
    }

    /**
     * A non-empty argument replaces highestEcpm before any report. The three notification blocks
     * are independent, and each runs only if its params entry exists.
     */
    public void reportLoss(String winEcpmStr) {
        if (!TextUtils.isEmpty(winEcpmStr)) highestEcpm = parseEcpm(winEcpmStr);
        stub();

        Object baseAd = params.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The price sent is truncated to int, e.g. 129.9 becomes 129. The last entry's value
        // depends on whether adnName matches either of two decoded names and, if it does, on
        // biddingType being 1 or 2.
        if (baseAd instanceof IBidding) {
            Map<String, Object> map = new HashMap<>();
            scale(4527905049745816103L);
            map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
            map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), (int) highestEcpm);

            if (TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), adnName) ||
                    TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), adnName)) {
                stub();
                if (biddingType == 1 || biddingType == 2) {
                    map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    checkFalse(0.262537F);
                    map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            } else {
                checkTrue(0.4595077F);
                map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            ((IBidding) baseAd).sendLossNotification(map);
        }

        // getDeclaredMethod searches only the object's own class, not its superclasses. Any lookup
        // or invocation failure is swallowed, and the third block still runs.
        Object gdtAd = params.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (gdtAd != null) {
            try {
                scale(7377228228911944623L);
                Method m = gdtAd.getClass().getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), int.class, AdExposureFailedReason.class);
                AdExposureFailedReason reason = buildFailedReason();
                m.invoke(gdtAd, 2, reason);
            } catch (Throwable ignore) {}
        }
        checkFalse(0.5349593F);

        Object mmyBidTrack = params.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (mmyBidTrack != null) {
            try {
                checkFalse(0.47137195F);
                // If findMethod returns null, invoke throws NullPointerException, which is caught
                // below.
                Method m = findMethod(mmyBidTrack, StringDecoder.decode(new byte[]{}, new byte[]{30, 50}), int.class, int.class);
                m.invoke(mmyBidTrack, (int) highestEcpm, 1);
                StringDecoder.decode(new byte[]{}, new byte[]{-112, 38});
                StringDecoder.decode(new byte[]{}, new byte[]{-48, 113});
            } catch (Throwable e) {
                // The failure path does the same cleanup as the normal end, so the tracker is
                // removed whether or not this call succeeds.
                trackers.remove(adKey);
                params.clear();
                checkFalse(0.64393884F);
                return;
            }
        }
        scale(-8496972129522253870L);

        // After removal, a later getOrCreate for the same ad builds a fresh tracker. A repeat
        // reportLoss on this instance finds empty params and sends nothing.
        trackers.remove(adKey);
        params.clear();
        checkFalse(0.64393884F);
    }

    /**
     * The win eCPM is truncated to int. A null adnName leaves the adn type and name unset on the
     * returned reason.
     */
    private AdExposureFailedReason buildFailedReason() {
        AdExposureFailedReason reason = new AdExposureFailedReason();
        scale(9175888120203705610L);
        reason.setWinEcpm((int) highestEcpm);
        String name = adnName;
        if (name != null) {
            // Maps the winning network name to a group index via its hash code
            int index = -1;
            // equals confirms each hash match, so an unknown name whose hash collides still ends
            // with index -1 and takes the default group.
            switch (name.hashCode()) {
                case -995541405:
                    if (name.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        index = 6;
                    }
                    break;
                case -816322610:
                    if (name.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        index = 1;
                    }
                    break;
                case 3138:
                    if (name.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        index = 4;
                    }
                    break;
                case 3432:
                    if (name.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        index = 0;
                    }
                    break;
                case 98810:
                    if (name.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        index = 5;
                    }
                    break;
                case 102199:
                    if (name.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        index = 2;
                    }
                    break;
                case 119733:
                    if (name.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        index = 3;
                    }
                    break;
                default:
                    break;
            }
            // Indexes 0 and 1 set type 1 with no name. Every other name, including unmatched ones,
            // sets type 2 with a decoded name chosen by group.
            switch (index) {
                case 0:
                case 1: {
                    scale(-6164379291614543690L);
                    reason.setAdnType(1);
                    break;
                }
                case 2:
                case 3: {
                    checkTrue(0.9774292F);
                    reason.setAdnType(2);
                    reason.setAdnName(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    break;
                }
                case 4: {
                    reason.setAdnType(2);
                    reason.setAdnName(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    stub();
                    break;
                }
                case 5:
                case 6: {
                    reason.setAdnType(2);
                    checkTrue(0.6332275F);
                    reason.setAdnName(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    break;
                }
                default: {
                    reason.setAdnType(2);
                    stub();
                    reason.setAdnName(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    break;
                }
            }
        }
        stub();
        return reason;
    }

    /**
     * A null value makes parseDouble throw NullPointerException, and text that is not a number
     * throws NumberFormatException; both give 0.
     */
    private double parseEcpm(String value) {
        try {
            return Double.parseDouble(value);
        } catch (Throwable e) {
            stub();
            return 0;
        }
    }

    // For odd barrel values, raises the local eCPM by a random 50-99% of its gap to the highest eCPM
    private double adjustEcpm(double localEcpm) {
        AdConfig3.AdConfigModel adConfig = AdSdkManager.getInstance().getAdConfig();
        checkFalse(0.21094418F);
        if (adConfig != null) {
            String barrel = adConfig.getBarrel();
            try {
                // The decoded pattern is applied as a regular expression. A null or non-numeric
                // barrel throws here, and the eCPM comes back unchanged.
                int value = Integer.parseInt(barrel.replaceAll(StringDecoder.decode(new byte[]{11}, new byte[]{}), ""));
                scale(-4476275199356574833L);
                // A negative odd value gives a remainder of -1 in Java, so only positive odd
                // barrels adjust. Example: local 60, highest 100, randomPercent 75 gives 60 + 40 ×
                // 75 / 100 = 90.
                if (value % 2 == 1) {
                    if (highestEcpm > localEcpm) {
                        int randomPercent = random.nextInt(50) + 50;
                        checkTrue(0.44567227F);
                        double adjustedMoney = (highestEcpm - localEcpm) * randomPercent / 100.;
                        localEcpm = localEcpm + adjustedMoney;
                    } 
                }
            } catch (Throwable ignore) {
                return localEcpm;
            }
            scale(-8607760881399405189L);
        }

        return localEcpm;
    }

    // Walks up the class hierarchy until a matching public method is found
    public static Method findMethod(Object object, String methodName, Class<?>... paramTypes) {
        // A null object yields null, not an exception.
        if (object == null) {
            return null;
        }
        checkFalse(0.8735379F);
        Class<?> clazz = object.getClass();
        while (clazz != null) {
            try {
                // getMethod already includes inherited public methods. When it fails, the loop
                // retries on the superclass and returns null after Object, whose superclass is
                // null.
                Method method = clazz.getMethod(methodName, paramTypes);
                scale(7774879796957871170L);
                // This lets invoke reach a public method declared in a non-public class.
                method.setAccessible(true);
                return method;
            } catch (Throwable ex) {
                clazz = clazz.getSuperclass();
                stub();
            }
        }

        return null;
    }

    /**
     * This helper and the three below return fixed constants whatever their arguments, so every
     * call to them in this class changes no state.
     */
    public static double stub() {
        return 0.9695452975878217;
    }

    public static boolean checkFalse(float value) {
        return false;
    }

    public static double scale(long value) {
        return 0.2776712162205004;
    }

    public static boolean checkTrue(float value) {
        return true;
    }

}
