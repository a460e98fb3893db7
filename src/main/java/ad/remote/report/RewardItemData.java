/*
 * Holds a reward's type and amount copied from a RewardItem. A null item, or the no-argument
 * constructor, leaves amount at 0 and type null.
 */
package ad.remote.report;

import ad.remote.data.RewardDataSource;

import com.huawei.openalliance.ad.inter.data.RewardItem;

public class RewardItemData implements RewardDataSource {
    private int amount;
    private String type;

    public RewardItemData() {
    }

    public RewardItemData(RewardItem rewardItem) {
        if (rewardItem != null) {
            this.type = rewardItem.getType();
            this.amount = rewardItem.getAmount();
        }
    }
}
