/*
 * Callback base for ad loads: subclasses must handle load failure and success, while close, open,
 * impression and click do nothing by default.
 */
package app.ads;

public abstract class AdListener {

    public abstract void onAdFailedToLoad(LoadError loadAdError);

    public abstract void onAdLoaded();

    public void onAdClosed() {
    }

    public void onAdOpened() {
    }

    public void onAdImpression() {
    }

    public void onAdClicked() {
    }
}
