// Stand-in for the Google Mobile Ads RewardItem: the reward a rewarded ad grants.
package c.c.b.b.a.j0;

public class RewardItem {
}
