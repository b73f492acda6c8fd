// Stand-in for AdMob's InterstitialAd implementation: holds its remote client and shows through it.
package com.google.android.gms.internal.ads;

import android.app.Activity;

import client.RemoteAdClient;
import fullscreen.LoadableAd;

/**
 * A loaded interstitial. show returns at once; its screen reports to the content callback later.
 */
public final class sn extends LoadableAd {
    public final RemoteAdClient c = new RemoteAdClient();

    @Override
    public void show(Activity activity) {
        c.show();
    }
}
