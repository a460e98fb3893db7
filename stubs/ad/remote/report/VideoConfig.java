// Stand-in for the HMS Ads SDK: a native ad's video configuration as the SDK's ad code reads it: whether the video may play.
package ad.remote.report;

public interface VideoConfig {
    boolean isPlayable();
}
