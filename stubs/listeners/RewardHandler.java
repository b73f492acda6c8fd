// Stand-in for AdMob's OnUserEarnedRewardListener as the app passes it (kind 23: nothing to do on a reward).
package listeners;

/**
 * Declares no onUserEarnedReward, so no reward ever reaches it.
 */
public final class RewardHandler {
    public RewardHandler(int kind) {
    }
}
