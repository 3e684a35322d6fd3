// Stand-in for the Google Mobile Ads OnUserEarnedRewardListener.
package c.c.b.b.a;

import c.c.b.b.a.j0.RewardItem;

public interface OnUserEarnedRewardListener {
    void onUserEarnedReward(RewardItem rewardItem);
}
