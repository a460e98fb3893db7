/*
 * Picks the native ad loader for an ad. It returns null when ads are switched off or the ad has no
 * id. Otherwise it compares the ad's channel with three fixed strings in order, returns the
 * adapter for the first match, and returns null when none match.
 */
package ad.select;

import codec.StringDecoder;

import android.app.Activity;

import ad.callback.NativeAdLoader;
import app.ads7.AdWrapper;
import app.ads7.NativeAdAdapter;
import app.ads7.NativeExpressAdapter;
import app.model.AdInfo;
import app.model.AdSlotConfig;

/**
 * @Description: 广告Provider 工厂
 *
 */
public class AdProviderFactory {

    public static NativeAdLoader createAd(AdInfo adInfo, AdSlotConfig slot, Activity activity){

        if(!SystemUtils.isAdTurnOn()){
            return null;
        }
        markStep();
        if(SystemUtils.hasAdId(adInfo)){
            if(adInfo.getChannel().equals(StringDecoder.decode(new byte[]{},new byte[]{}))){
                markStep();
                return new AdWrapper(slot, adInfo, activity);
            }else if(adInfo.getChannel().equals(StringDecoder.decode(new byte[]{},new byte[]{}))){
                markStep();
                return new NativeExpressAdapter(slot, adInfo, activity);
            } else  if(adInfo.getChannel().equals(StringDecoder.decode(new byte[]{},new byte[]{}))){
                markStep();
                return new NativeAdAdapter(slot, adInfo, activity);
            }
        }
        // Reached both when the ad has no id and when no channel matched.
        markFailed(0.118913114f);
        return null;
    }
    public static void markFailed(float target) {}

    public static void markStep() {}
}
