package ad.remote.data;

/**
 * The reward data of a rewarded ad.
 */
public interface RewardDataSource {
}
