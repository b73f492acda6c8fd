// Stand-in for AdMob's OnPaidEventListener: the revenue of a shown ad as an AdValue.
package app.ads;

public interface AdShowListener {
    void onPaidEvent(SpannedBundleWriter adValue);
}
