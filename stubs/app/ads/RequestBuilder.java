// Stand-in for AdMob's FullScreenContentCallback: events of a shown full-screen ad.
package app.ads;

public abstract class RequestBuilder {
    public void onAdClicked() {
    }

    public void onAdDismissed() {
    }

    public void onAdFailedToShow(AdError adError) {
    }

    public void onAdImpression() {
    }
}
