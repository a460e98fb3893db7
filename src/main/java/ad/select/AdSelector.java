/*
 * Chooses which ad unit (an AdInfo carrying an id, a channel name and a render style) to load for
 * a position code and a numeric ad type, using the configuration held by the AdSdkManager
 * singleton. getAd is the main entry: it tries preset units from channel and media info, then a
 * forced fallback channel when switchTo is 1, then the matched position's own units or weighted
 * draw, and finally the per-type priority list. A channel field holding several ids is split, and
 * one id is chosen by an index stored in DownloadDatabase under a key built from channel and type.
 * Priority lookups first walk a stored ordered list through a persisted counter, then fall back to
 * a random draw weighted by configured values. Shown counts for types 4 and 5 are kept in the
 * default MMKV store.
 */
package ad.select;

import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.Set;

import ad.manager.AdSdkManager;
import app.model.AdConfig3;
import app.model.AdInfo;
import app.model.ChannelConfig;
import app.model.MediaInfo;
import codec.StringDecoder;

/**
 * Holds no fields; each method re-reads the config through AdSdkManager.getInstance() on every
 * call instead of caching it, so state shared between calls lives only in MMKV and
 * DownloadDatabase.
 */
public class AdSelector {

    /**
     * Returns a unit for an already chosen channel: null when adSource is empty; the matched
     * position's id for that channel when a position's code equals adType; otherwise the channel's
     * platform entry. getAdConfig() must be non-null here, because its position list is read
     * without a check.
     */
    public static AdInfo selectAd(String adType, String adSource, int typeInt) {
        AdInfo adInfo;

        if (!TextUtils.isEmpty(adSource)) {
            // 位置
            AdConfig3.PositionBean position = findPosition(AdSdkManager.getInstance().getAdConfig().getPosition(), adType);
            if (position != null) {
                // A matched position decides alone: if it has no id for this channel the result is
                // null and the platform list is not consulted.
                adInfo = selectPositionAd(position, adSource, typeInt);
            } else {
                adInfo = selectPlatformAd(adSource, typeInt);
            }
        } else {
            adInfo = null;
        }

        return adInfo;
    }

    /**
     * Finds the first platform entry whose channel equals adSource and maps typeInt to one id
     * field and its render type: 0 feed, 1 splash, 2 banner, 3 interaction, 4 reward, 5
     * fullscreen, 7 interactionfull. Type 6 or any other value, an unknown channel or an empty
     * list gives null. An empty id field still produces an AdInfo, with the null id that
     * resolveValue returns.
     */
    private static AdInfo selectPlatformAd(String adSource, int typeInt) {
        AdConfig3.PlatformBean platform = null;
        List<AdConfig3.PlatformBean> platforms = AdSdkManager.getInstance().getAdConfig().getPlatform();

        if (platforms != null && platforms.size() > 0) {
            for (AdConfig3.PlatformBean bean : platforms) {
                // Each entry must have a non-null channel, since equals is called on it; the first
                // matching entry wins over later duplicates.
                if (bean.getChannel().equals(adSource)) {
                    platform = bean;
                    break;
                }
            }

            AdInfo adInfo = null;
            if (platform != null) {
                switch (typeInt) {
                    case 0:
                        adInfo = new AdInfo(resolveValue(adSource, platform.getFeed(), typeInt), adSource, platform.getFeedRenderType());
                        break;
                    case 1:
                        adInfo = new AdInfo(resolveValue(adSource, platform.getSplash(), typeInt), adSource, platform.getSplashRenderType());
                        break;
                    case 2:
                        adInfo = new AdInfo(resolveValue(adSource, platform.getBanner(), typeInt), adSource, platform.getBannerRenderType());
                        break;
                    case 3:
                        adInfo = new AdInfo(resolveValue(adSource, platform.getInteraction(), typeInt), adSource, platform.getInteractionRenderType());
                        break;
                    case 4:
                        adInfo = new AdInfo(resolveValue(adSource, platform.getReward(), typeInt), adSource, platform.getRewardRenderType());
                        break;
                    case 5:
                        adInfo = new AdInfo(resolveValue(adSource, platform.getFullscreen(), typeInt), adSource, platform.getFullscreenRenderType());
                        break;
                    case 7:
                        adInfo = new AdInfo(resolveValue(adSource, platform.getInteractionfull(), typeInt), adSource, platform.getInteractionfullRenderType());
                        break;
                }
            }
            return adInfo;
        }

        return null;
    }

    /**
     * Builds a unit from the position's top_un or csj_un id, depending on which of two decoded
     * channel names adSource equals, with render style fixed at 0. Board name, board token and
     * desc are each copied when non-empty. Returns null for an empty adSource, a channel matching
     * neither name, or an empty id.
     */
    public static AdInfo buildTopUnAd(AdConfig3.PositionBean position, String adSource) {
        AdInfo adInfo = null;

        String un = null;

        if (SystemUtils.isNullOrEmpty(adSource)) {
            return adInfo;
        }

        // If adSource matches the first name, top_un is used and the second comparison is never
        // made.
        if (adSource.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            un = position.getTop_un();
        } else if (adSource.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            un = position.getCsj_un();
        }

        if (!SystemUtils.isNullOrEmpty(un)) {
            adInfo = new AdInfo(un, adSource, 0);

            if (!SystemUtils.isNullOrEmpty(position.getBoardName())) {
                adInfo.setAdModuleName(position.getBoardName());
            }

            if (!SystemUtils.isNullOrEmpty(position.getBoardToken())) {
                adInfo.setAdModule(position.getBoardToken());
            }

            if (!SystemUtils.isNullOrEmpty(position.getDesc())) {
                adInfo.setDesc(position.getDesc());
            }
            return adInfo;
        }


        return adInfo;
    }

    /**
     * When channel info exists and typeInt is 1, returns a unit whose id is the channel config's
     * splash value, under a fixed decoded channel with style 1. The id is not checked for
     * emptiness, so in getAd a type 1 request stops here whenever channel info exists.
     */
    public static AdInfo getPresetSplash(int typeInt) {
        ChannelConfig channelConfig = AdSdkManager.getInstance().getChannelInfo();
        if (channelConfig == null) {
            return null;
        }
        AdInfo adInfo = null;
        // 预设广告
        if (typeInt == 1) {
            adInfo = new AdInfo(channelConfig.getSplash(),
                    StringDecoder.decode(new byte[]{-39, -12}, new byte[]{}), 1);
        }
        return adInfo;
    }

    /**
     * Same idea for media info: type 1 takes its splash id with style 1, type 4 its reward id with
     * style 4, and every other type gives null. getAd only reaches this when getPresetSplash
     * returned null.
     */
    public static AdInfo getPresetAd(int typeInt) {
        MediaInfo mediaInfo = AdSdkManager.getInstance().getMediaInfo();
        if (mediaInfo == null) {
            return null;
        }
        AdInfo adInfo = null;
        // 预设广告
        switch (typeInt) {
            case 1:
                adInfo = new AdInfo(mediaInfo.getSplash(),
                        StringDecoder.decode(new byte[]{}, new byte[]{57, 115}), 1);
                break;
            case 4:
                adInfo = new AdInfo(mediaInfo.getReward(),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), 4);
                break;
        }
        return adInfo;
    }

    /**
     * Finds the platform entry whose channel equals one decoded name and builds the unit for
     * typeInt with the same type mapping as selectPlatformAd. The channel stored in the AdInfo and
     * used as the rotation key in resolveValue is the separately decoded adSource. Returns null
     * when the config, the list, the entry or the type mapping is missing.
     */
    public static AdInfo getFallbackAd(int typeInt) {
        AdInfo adInfo = null;
        String adSource = StringDecoder.decode(new byte[]{}, new byte[]{-122, -34});

        AdConfig3.AdConfigModel configModel = AdSdkManager.getInstance().getAdConfig();
        if (configModel != null) {
            List<AdConfig3.PlatformBean> platforms = configModel.getPlatform();
            if (platforms != null && !platforms.isEmpty()) {
                AdConfig3.PlatformBean platform = null;
                for (AdConfig3.PlatformBean bean : platforms) {
                    if (StringDecoder.decode(new byte[]{}, new byte[]{79, 17})
                            .equals(bean.getChannel())) {
                        platform = bean;
                        break;
                    }
                }
                if (platform != null) {
                    switch (typeInt) {
                        case 0:
                            adInfo = new AdInfo(resolveValue(adSource, platform.getFeed(), typeInt), adSource, platform.getFeedRenderType());
                            break;
                        case 1:
                            adInfo = new AdInfo(resolveValue(adSource, platform.getSplash(), typeInt), adSource, platform.getSplashRenderType());
                            break;
                        case 2:
                            adInfo = new AdInfo(resolveValue(adSource, platform.getBanner(), typeInt), adSource, platform.getBannerRenderType());
                            break;
                        case 3:
                            adInfo = new AdInfo(resolveValue(adSource, platform.getInteraction(), typeInt), adSource, platform.getInteractionRenderType());
                            break;
                        case 4:
                            adInfo = new AdInfo(resolveValue(adSource, platform.getReward(), typeInt), adSource, platform.getRewardRenderType());
                            break;
                        case 5:
                            adInfo = new AdInfo(resolveValue(adSource, platform.getFullscreen(), typeInt), adSource, platform.getFullscreenRenderType());
                            break;
                        case 7:
                            adInfo = new AdInfo(resolveValue(adSource, platform.getInteractionfull(), typeInt), adSource, platform.getInteractionfullRenderType());
                            break;
                    }
                }
            }
        }
        // setSource runs only when a unit was built; getAd sets the source again on the result it
        // returns.
        if (adInfo != null) {
            adInfo.setSource(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adInfo;
    }

    /**
     * Selection order: channel preset, media preset, forced fallback when switchTo is 1, the
     * position's top_un or csj_un unit or its weighted draw, then without a position the
     * config-wide united units and finally the per-type priority list. Each stage returns as soon
     * as it produces a unit; a null config ends the search with null.
     */
    public static AdInfo getAd(String adType, int typeInt) {
        AdInfo source = null;

        AdInfo presetAd = getPresetSplash(typeInt);
        if (presetAd != null) {
            return presetAd;
        }
        presetAd = getPresetAd(typeInt);
        if (presetAd != null) {
            return presetAd;
        }
        AdConfig3.AdConfigModel adConfig = AdSdkManager.getInstance().getAdConfig();
        if (adConfig == null) {
            return source;
        }

        // switchTo equal to 1 puts the fallback channel ahead of all position and priority logic;
        // if that channel has no entry or the type is not mapped, selection carries on below.
        if (adConfig.getSwitchTo() == 1) {
            source = getFallbackAd(typeInt);
            if (source != null) {
                source.setSource(StringDecoder.decode(new byte[]{}, new byte[]{}));
                return source;
            }
        }

        // top_unEnable is tested before csj_unEnable; when either is positive its buildTopUnAd
        // result is returned even if null, and pickPriorityAd runs only when neither is enabled.
        AdConfig3.PositionBean position = findPosition(AdSdkManager.getInstance().getAdConfig().getPosition(), adType);
        if (position != null) {
            if (position.getTop_unEnable() > 0) {
                source = buildTopUnAd(position, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            else if (position.getCsj_unEnable() > 0) {
                source = buildTopUnAd(position, StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                // 优先级广告
                source = pickPriorityAd(position, typeInt);
            }
        }
        else {
            // 未知位置，或者未配置
            if (AdSdkManager.getInstance().getAdConfig() != null
                    && AdSdkManager.getInstance().getAdConfig().getTop_unEnable() != null) {
                // When the config-wide top_unEnable object exists it takes precedence outright:
                // csj_unEnable is not consulted even if this type is disabled in top_unEnable.
                AdConfig3.UnitedEnable unEnable = AdSdkManager.getInstance().getAdConfig().getTop_unEnable();
                if (isEnabled(typeInt, unEnable)) {
                    source = buildPlatformAd(typeInt, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            } else if (AdSdkManager.getInstance().getAdConfig() != null
                    && AdSdkManager.getInstance().getAdConfig().getCsj_unEnable() != null) {
                AdConfig3.UnitedEnable unEnable = AdSdkManager.getInstance().getAdConfig().getCsj_unEnable();
                if (isEnabled(typeInt, unEnable)) {
                    source = buildPlatformAd(typeInt, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
            // 否则按优先级获取
            if (source == null) {
                // Any miss above, such as a disabled type or a platform without that id, ends in
                // the per-type priority list.
                source = getPriorityAd(typeInt);
            }
        }

        return source;
    }

    /**
     * Maps typeInt to the matching enable flag, where any positive value counts as enabled; type 6
     * and unlisted types give false.
     */
    private static boolean isEnabled(int typeInt, AdConfig3.UnitedEnable unEnable) {
        switch (typeInt) {
            case 0:
                return unEnable.getFeedEnable() > 0;
            case 1:
                return unEnable.getSplashEnable() > 0;
            case 2:
                return unEnable.getBannerEnable() > 0;
            case 3:
                return unEnable.getInteractionEnable() > 0;
            case 4:
                return unEnable.getRewardEnable() > 0;
            case 5:
                return unEnable.getFullscreenEnable() > 0;
            case 7:
                return unEnable.getInteractionfullEnable() > 0;
        }
        return false;
    }

    /**
     * Finds the first platform entry for adSource and wraps the raw id field for typeInt with
     * style 0. Unlike selectPlatformAd it skips resolveValue, so a field listing several ids is
     * passed through as one string, and an empty field gives null instead of an AdInfo.
     */
    public static AdInfo buildPlatformAd(int typeInt, String adSource) {
        AdConfig3.PlatformBean platform = null;
        AdConfig3.AdConfigModel adConfig = AdSdkManager.getInstance().getAdConfig();
        if (adConfig != null && AdSdkManager.getInstance().getAdConfig().getPlatform() != null) {
            List<AdConfig3.PlatformBean> platforms = AdSdkManager.getInstance().getAdConfig().getPlatform();
            if (platforms.size() > 0) {
                for (AdConfig3.PlatformBean bean : platforms) {
                    if (bean.getChannel().equals(adSource)) {
                        platform = bean;
                        break;
                    }
                }
            }
        }

        AdInfo adInfo = null;
        if (platform != null) {
            if (typeInt == 4) {
                if (!SystemUtils.isNullOrEmpty(platform.getReward())) {
                    adInfo = new AdInfo(platform.getReward(), adSource, 0);
                }
            } else if (typeInt == 0) {
                if (!SystemUtils.isNullOrEmpty(platform.getFeed())) {
                    adInfo = new AdInfo(platform.getFeed(), adSource, 0);
                }
            } else if (typeInt == 3) {
                if (!SystemUtils.isNullOrEmpty(platform.getInteraction())) {
                    adInfo = new AdInfo(platform.getInteraction(), adSource, 0);
                }
            } else if (typeInt == 5) {
                if (!SystemUtils.isNullOrEmpty(platform.getFullscreen())) {
                    adInfo = new AdInfo(platform.getFullscreen(), adSource, 0);
                }
            } else if (typeInt == 1) {
                if (!SystemUtils.isNullOrEmpty(platform.getSplash())) {
                    adInfo = new AdInfo(platform.getSplash(), adSource, 0);
                }
            } else if (typeInt == 2) {
                if (!SystemUtils.isNullOrEmpty(platform.getBanner())) {
                    adInfo = new AdInfo(platform.getBanner(), adSource, 0);
                }
            } else if (typeInt == 7) {
                if (!SystemUtils.isNullOrEmpty(platform.getInteractionfull())) {
                    adInfo = new AdInfo(platform.getInteractionfull(), adSource, 0);
                }
            }
        }
        return adInfo;
    }

    /**
     * Only type 0 is served, and only when the matched position's own type is also 0; then
     * buildTopUnAd is called with a fixed decoded channel. No matching position, or a null config,
     * gives null.
     */
    public static AdInfo getTopAd(String adType, int typeInt) {
        AdInfo source = null;
        if (typeInt != 0) {
            return null;
        }
        if (AdSdkManager.getInstance().getAdConfig() == null) {
            return source;
        }
        AdConfig3.PositionBean position = findPosition(AdSdkManager.getInstance().getAdConfig().getPosition(), adType);
        if (position != null) {
            if (position.getType() != 0) {
                return null;
            }
            source = buildTopUnAd(position, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return source;
    }

    /**
     * Draws a channel from the position's priority2020 weights and takes the position's id and
     * render type for it. Without priority2020 the per-type priority list is used instead. A drawn
     * channel that matches no branch keeps source null and style 0.
     */
    private static AdInfo pickPriorityAd(AdConfig3.PositionBean position, int typeInt) {
        String adSource = null;
        AdInfo adInfo = null;
        int style = 0;
        String source = null;

        AdConfig3.PriorityBean priority = position.getPriority2020();
        if (priority != null) {
            // 优先级广告
            adSource = pickWeightedKey(buildPriorityMap(priority));
            if (adSource != null) {
                if (adSource.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    style = position.getCsjRenderType();
                    source = resolveValue(adSource, position.getCsj(), typeInt);
                } else if (adSource.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    style = position.getGdtRenderType();
                    source = resolveValue(adSource, position.getGdt(), typeInt);
                } else if (adSource.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    style = position.getOfficialRenderType();
                    source = resolveValue(adSource, position.getOfficial(), typeInt);
                } else if (adSource.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    style = position.getKsRenderType();
                    source = resolveValue(adSource, position.getKs(), typeInt);
                } else if (adSource.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    style = position.getOwRenderType();
                    source = resolveValue(adSource, position.getOw(), typeInt);
                }
                // For the two channel names tested here an AdInfo is built even when source is
                // null; for any other channel a missing id falls back to that channel's platform
                // entry via selectPlatformAd.
                if (adSource.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        || adSource.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    adInfo = new AdInfo(source, adSource, style);
                } else {
                    if (source == null) {
                        adInfo = selectPlatformAd(adSource, typeInt);
                    } else {
                        adInfo = new AdInfo(source, adSource, style);
                    }
                }
            }
        } else {
            adInfo = getPriorityAd(typeInt);
        }

        // 广告描述
        if (!SystemUtils.isNullOrEmpty(position.getBoardName()) && adInfo != null) {
            // Board token and desc are copied only when the board name is also non-empty, whereas
            // selectPositionAd and buildTopUnAd check each field on its own.
            if (!SystemUtils.isNullOrEmpty(position.getBoardName())) {
                adInfo.setAdModuleName(position.getBoardName());
            }

            if (!SystemUtils.isNullOrEmpty(position.getBoardToken())) {
                adInfo.setAdModule(position.getBoardToken());
            }

            if (!SystemUtils.isNullOrEmpty(position.getDesc())) {
                adInfo.setDesc(position.getDesc());
            }
        }
        return adInfo;
    }

    /**
     * Picks uniformly at random one platform channel from three decoded names, leaving out the
     * entry whose channel equals the adType argument. Returns null when adType is empty or no
     * entry qualifies.
     */
    public static String pickChannel(String adType) {
        String source = null;
        if (SystemUtils.isNullOrEmpty(adType)) {
            return source;
        }
        List<String> sources = getChannelList(adType);
        if (sources.size() == 0) {
            return source;
        }
        source = randomPick(sources);
        return source;
    }

    /**
     * Requires a non-empty list, which pickChannel ensures. nextInt(n) yields 0 to n-1; with three
     * channels each index has a one in three chance.
     */
    private static String randomPick(List<String> channels) {
        String source = null;
        if (channels.size() == 1) {
            return channels.get(0);
        }
        int randomIndex = new Random().nextInt(channels.size()); // 生成一个随机数
        if (randomIndex < channels.size()) {
            source = channels.get(randomIndex); // 根据随机数获取列表中的元素
        }
        return source;
    }

    /**
     * Entries keep config order, and a channel listed in several platform entries is added once
     * per entry, raising its odds in randomPick.
     */
    private static List<String> getChannelList(String adType) {
        List<String> channels = new ArrayList<>();
        AdConfig3.AdConfigModel adConfig = AdSdkManager.getInstance().getAdConfig();
        if (adConfig != null && AdSdkManager.getInstance().getAdConfig().getPlatform() != null) {
            List<AdConfig3.PlatformBean> platforms = AdSdkManager.getInstance().getAdConfig().getPlatform();
            if (platforms.size() > 0) {
                for (AdConfig3.PlatformBean bean : platforms) {
                    if (bean.getChannel().equals(adType)) {
                        continue;
                    }
                    if (bean.getChannel().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            || bean.getChannel().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            || bean.getChannel().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        channels.add(bean.getChannel());
                    }
                }
            }
        }
        return channels;
    }

    /**
     * Returns the id of the first platform entry whose channel equals the argument, or null when
     * none matches or the config or its list is missing.
     */
    public static String getPlatformId(String adType) {
        String source = null;
        AdConfig3.AdConfigModel adConfig = AdSdkManager.getInstance().getAdConfig();
        if (adConfig != null && AdSdkManager.getInstance().getAdConfig().getPlatform() != null) {
            List<AdConfig3.PlatformBean> platforms = AdSdkManager.getInstance().getAdConfig().getPlatform();
            if (platforms.size() > 0) {
                for (AdConfig3.PlatformBean bean : platforms) {
                    if (bean.getChannel().equals(adType)) {
                        source = bean.getId();
                        break;
                    }
                }
            }
        }
        return source;
    }

    /**
     * Only types 4 and 5 are counted, under a decoded prefix followed by the type number, so the
     * two types have separate keys. MMKV decodeInt gives 0 for a key never written; -1 marks a
     * type that is not tracked.
     */
    public static int getShownCount(int typeInt) {
        if (typeInt == 5 || typeInt == 4) {
            String keyShown = StringDecoder.decode(
                    new byte[]{}, new byte[]{31, -74}) + typeInt;
            return MMKV.defaultMMKV().decodeInt(keyShown);
        } else {
            return -1;
        }
    }

    /**
     * Returns the position's originality style for the channel with a chance of rate percent, and
     * 0 otherwise. An unknown channel, a null adSource, a missing position or a rate of 0 or below
     * gives 0. getOriginalities() must be non-null once a known channel matches.
     */
    public static int pickStyle(String adType, String adSource) {
        int style = 0;
        // 位置
        AdConfig3.PositionBean position = findPosition(AdSdkManager.getInstance().getAdConfig().getPosition(), adType);
        if (position != null) {
            if (adSource != null) {
                int rate = 0;
                if (adSource.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    style = position.getOriginalities().getCsjStyle();
                    rate = position.getOriginalities().getCsj();
                } else if (adSource.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    style = position.getOriginalities().getGdtStyle();
                    rate = position.getOriginalities().getGdt();
                } else if (adSource.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    style = position.getOriginalities().getDkStyle();
                    rate = position.getOriginalities().getDk();
                } else if (adSource.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    style = position.getOriginalities().getOfficialStyle();
                    rate = position.getOriginalities().getOfficial();
                } else if (adSource.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    style = position.getOriginalities().getToStyle();
                    rate = position.getOriginalities().getTo();
                } else if (adSource.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    style = position.getOriginalities().getKsStyle();
                    rate = position.getOriginalities().getKs();
                } else if (adSource.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    style = position.getOriginalities().getOwStyle();
                    rate = position.getOriginalities().getOw();
                }
                if (rate > 0) {
                    // Math.random() lies in [0, 1), so make is 0 to 99. With rate 30 the style is
                    // returned for make 0 to 29, that is 30 of 100 values; a rate of 100 or more
                    // always returns it.
                    int make = (int) (Math.random() * 100);
                    if (rate > make) {
                        return style;
                    } else {
                        return 0;
                    }
                } else {
                    return 0;
                }
            } else {
                return 0;
            }
        } else {
            return 0;
        }

    }

    /**
     * Weights are stored as decimal strings to fit pickWeightedKey's Map<String, String>. If any
     * channel has a positive weight, only positive channels go in, so zero or negative ones are
     * left out. Otherwise every channel at exactly 0 gets a default weight string and negative
     * ones are left out; if all are negative the map is empty and pickWeightedKey returns null.
     */
    private static HashMap<String, String> buildPriorityMap(AdConfig3.PriorityBean priority) {
        HashMap<String, String> weightMap = new HashMap<>();
        if (priority.getCsj() > 0 || priority.getGdt() > 0
                || priority.getDk() > 0 || priority.getOfficial() > 0
                || priority.getTo() > 0 || priority.getKs() > 0
                || priority.getOw() > 0) {
            if (priority.getCsj() > 0) {
                weightMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        priority.getCsj() + "");
            }
            if (priority.getGdt() > 0) {
                weightMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        priority.getGdt() + "");
            }
            if (priority.getDk() > 0) {
                weightMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        priority.getDk() + "");
            }
            if (priority.getOfficial() > 0) {
                weightMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        priority.getOfficial() + "");
            }
            if (priority.getTo() > 0) {
                weightMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        priority.getTo() + "");
            }
            if (priority.getKs() > 0) {
                weightMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        priority.getKs() + "");
            }
            if (priority.getOw() > 0) {
                weightMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        priority.getOw() + "");
            }
        } else {
            // 没有正权重时，非负的渠道都使用默认权重
            if (priority.getCsj() >= 0) {
                weightMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            if (priority.getGdt() >= 0) {
                weightMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            if (priority.getDk() >= 0) {
                weightMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            if (priority.getOfficial() >= 0) {
                weightMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            if (priority.getTo() >= 0) {
                weightMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            if (priority.getKs() >= 0) {
                weightMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            if (priority.getOw() >= 0) {
                weightMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        return weightMap;
    }

    /**
     * Expands each key weight + 1 times into a list and picks a uniform index. For {A: "2", B:
     * "0"} the list holds A three times and B once, so A wins 3 in 4 draws. A null weight throws
     * NullPointerException, a non-numeric one NumberFormatException. A weight below 0 adds
     * nothing; if every weight is below 0 the list is empty and Random.nextInt throws
     * IllegalArgumentException.
     */
    public static String pickWeightedKey(Map<String, String> adSourceWeights) {
        String adSource = null;
        if (adSourceWeights.size() > 0) {
            Set<String> adTypes = adSourceWeights.keySet();
            List<String> adSources = new ArrayList<>();
            for (String key : adTypes) {
                String weightStr = adSourceWeights.get(key);
                Objects.requireNonNull(weightStr);
                int weight = Integer.parseInt(weightStr);
                // 每个渠道按权重加入 weight + 1 次
                for (int i = 0; i <= weight; i++) {
                    adSources.add(key);
                }
            }
            int randomIndex = new Random().nextInt(adSources.size()); // 生成一个随机数
            adSource = adSources.get(randomIndex);
        }
        return adSource;
    }

    /**
     * Returns null for an empty field and the field unchanged when it has no separator. Otherwise
     * it splits the field and picks the id at the stored rotation index, clamped into range: with
     * three ids a stored 5 gives the last and -1 gives the first.
     */
    private static String resolveValue(String channel, String adId, int typeInt) {
        if (SystemUtils.isNullOrEmpty(adId)) {
            return null;
        }

        // 多个 id 时按保存的轮换索引选取
        if (adId.contains(StringDecoder.decode(new byte[]{-65}, new byte[]{-109, -64}))) {
            // String.split treats its argument as a regular expression, and an empty split result
            // makes the method return null.
            List<String> asList = Arrays.asList(adId.split(StringDecoder.decode(new byte[]{73},
                    new byte[]{})));
            if (asList.size() > 0) {
                int index = getRotationIndex(channel, typeInt);
                if (index < 0) {
                    index = 0;
                }
                if (index >= asList.size()) {
                    index = asList.size() - 1;
                }
                return asList.get(index);
            } else {
                return null;
            }
        }
        return adId;
    }

    /**
     * The key is a decoded prefix, then the channel, then the type number, so every channel and
     * type pair has its own index. An empty channel gives 0 without a read.
     */
    private static int getRotationIndex(String channel, int typeInt) {
        if (SystemUtils.isNullOrEmpty(channel)) {
            return 0;
        }
        String sourceTypeKey = StringDecoder.decode(new byte[]{}, new byte[]{}) + channel + typeInt;
        int index = DownloadDatabase.getInt(sourceTypeKey);
        return index;
    }

    /**
     * Reads the count through getShownCount, adds one and writes it back under the same kind of
     * key: a stored 2 becomes 3. A negative stored value is written back unchanged. Other types
     * are ignored.
     */
    public static void incrementShownCount(int typeInt) {
        if (typeInt == 5 || typeInt == 4) {
            String keyShown = StringDecoder.decode(new byte[]{}, new byte[]{84, 102}) + typeInt;
            int num = getShownCount(typeInt);

            if (num >= 0) {
                num += 1;
            }

            MMKV.defaultMMKV().encode(keyShown, num);
        }
    }
    /**
     * Maps the channel to the position's id field and render type; the branch reading getDk sets
     * no render type, so its style stays 0. An unmatched channel or an empty id gives null, and
     * board name, board token and desc are each copied when non-empty.
     */
    private static AdInfo selectPositionAd(AdConfig3.PositionBean position, String adSource,
                                           int typeInt) {
        AdInfo adInfo = null;
        int style = 0;
        String source = null;
        if (StringDecoder.decode(new byte[]{}, new byte[]{53, 108}).equals(adSource)) {
            source = resolveValue(adSource, position.getCsj(), typeInt);
            style = position.getCsjRenderType();
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{-72, 35}).equals(adSource)) {
            source = resolveValue(adSource, position.getGdt(), typeInt);
            style = position.getGdtRenderType();
        } else if (StringDecoder.decode(new byte[]{-9, -11}, new byte[]{-109, -98}).equals(adSource)) {
            source = resolveValue(adSource, position.getDk(), typeInt);
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{27, -45}).equals(adSource)) {
            source = resolveValue(adSource, position.getOfficial(), typeInt);
            style = position.getOfficialRenderType();
        } else if (StringDecoder.decode(new byte[]{6, 7}, new byte[]{109, 116}).equals(adSource)) {
            source = resolveValue(adSource, position.getKs(), typeInt);
            style = position.getKsRenderType();
        } else if (StringDecoder.decode(new byte[]{22, -54}, new byte[]{121, -67}).equals(adSource)) {
            source = resolveValue(adSource, position.getOw(), typeInt);
            style = position.getOwRenderType();
        }

        if (source != null) {
            adInfo = new AdInfo(source, adSource, style);
            // 广告描述
            if (!SystemUtils.isNullOrEmpty(position.getBoardName())) {
                adInfo.setAdModuleName(position.getBoardName());
            }
            if (!SystemUtils.isNullOrEmpty(position.getBoardToken())) {
                adInfo.setAdModule(position.getBoardToken());
            }
            if (!SystemUtils.isNullOrEmpty(position.getDesc())) {
                adInfo.setDesc(position.getDesc());
            }
        }

        return adInfo;
    }

    /**
     * Walks newPriority in order through a persisted index. Each call maps the entry at the stored
     * index to a channel name and saves index + 1, so for [2, 1] the first call gives the name for
     * 2, the second the name for 1, and the third returns null. An entry with no name mapping
     * still advances the index. Once the index reaches the array length, later calls return null
     * and write nothing.
     */
    private static String nextPriorityChannel(AdConfig3.PriorityBean priority,
                                              String key) {
        String adSource = null;
        if (priority.getNewPriority() != null && priority.getNewPriority().length > 0) {
            int length = priority.getNewPriority().length;

            int index = DownloadDatabase.getInt(key);
            if (index < length) {
                adSource = priorityTypeName(priority.getNewPriority()[index]);
                // 存储索引值
                DownloadDatabase.saveInt(key, index + 1);
            }
        }
        return adSource;
    }

    /**
     * Returns the first entry whose type equals typeInt, or null for a null or empty list or no
     * match.
     */
    private static AdConfig3.PriorityBean findPriority(List<AdConfig3.PriorityBean> priorities,
                                                       int typeInt) {
        AdConfig3.PriorityBean priority = null;
        if (priorities != null && priorities.size() > 0) {
            for (AdConfig3.PriorityBean priorityBean : priorities) {
                if (priorityBean.getType() == typeInt) {
                    priority = priorityBean;
                    break;
                }
            }
        }
        return priority;
    }

    /**
     * Maps the priority codes 1, 2, 3, 4, 5, 8 and 10 to decoded channel names; any other code
     * gives null, which makes getPriorityAd fall back to the weighted draw.
     */
    private static String priorityTypeName(int type) {
        String source = null;
        switch (type) {
            case 1 -> source = StringDecoder.decode(new byte[]{}, new byte[]{17, -95});
            case 2 ->
                source = StringDecoder.decode(new byte[]{}, new byte[]{15, -29});
            case 3 -> source = StringDecoder.decode(new byte[]{}, new byte[]{-89, 107});
            case 4 ->
                source = StringDecoder.decode(new byte[]{-108, 114}, new byte[]{-16, 25});
            case 5 ->
                source = StringDecoder.decode(new byte[]{51, 31}, new byte[]{71, 112});
            case 8 ->
                source = StringDecoder.decode(new byte[]{-94, -6}, new byte[]{-55, -119});
            case 10 ->
                source = StringDecoder.decode(new byte[]{8, 28}, new byte[]{103, 107});
        }
        return source;
    }
    /**
     * Returns the first position whose code equals adType. A null adType matches nothing, because
     * String.equals(null) is false, while a position with a null code throws.
     */
    private static AdConfig3.PositionBean findPosition(List<AdConfig3.PositionBean> positions, String adType) {
        AdConfig3.PositionBean position = null;
        if (positions != null && positions.size() > 0) {
            for (AdConfig3.PositionBean positionBean : positions) {
                if (positionBean.getCode().equals(adType)) {
                    position = positionBean;
                    break;
                }
            }
        }
        return position;
    }
    /**
     * The sequence key is a decoded prefix followed by typeInt, so each ad type keeps its own
     * counter in nextPriorityChannel. The ordered list is used up first, then every later call
     * draws by weight. getAdConfig() must be non-null, as its priority list is read without a
     * check.
     */
    private static AdInfo getPriorityAd(int typeInt) {
        AdInfo adInfo = null;
        AdConfig3.PriorityBean priority = findPriority(AdSdkManager.getInstance().getAdConfig().getPriority(), typeInt);
        // 兜底权重
        String adSource = null;
        if (priority != null) {
            // 先按保存的顺序取渠道，取完后按权重随机
            String key = StringDecoder.decode(new byte[]{}, new byte[]{}) + typeInt;
            adSource = nextPriorityChannel(priority, key);
            if (adSource == null) {
                adSource = pickWeightedKey(buildPriorityMap(priority));
            }
            // An empty channel name is skipped, so the result is null, not a lookup for an empty
            // channel.
            if (adSource != null && !adSource.equals("")) {
                adInfo = selectPlatformAd(adSource, typeInt);
            }
        }
        return adInfo;
    }

}
