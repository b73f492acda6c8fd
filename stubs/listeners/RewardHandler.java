// Stand-in for AdMob's OnUserEarnedRewardListener as the app passes it (kind 23: nothing to do on a reward).
package listeners;

public final class RewardHandler {
    public final int kind;

    public RewardHandler(int kind) {
        this.kind = kind;
    }
}
