// Stand-in for AdMob's AdLoadCallback: the load result of one ad.
package loading;

import app.ads.LoadError;

public abstract class AdLoadCallback {
    public void onAdLoaded(Object ad) {
    }

    public void onAdFailedToLoad(LoadError loadError) {
    }
}
