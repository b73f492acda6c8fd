// Stand-in for AdMob's RewardedAd implementation: static load a(...), remote client a, content callback holder c, show b(...).
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;

import app.ads.AdRequestHolder;

import client.ContentCallbackHolder;
import listeners.RewardHandler;
import loading.AdLoadCallback;

/**
 * A loaded rewarded ad, shown with a reward listener.
 */
public final class hu {
    public final st a = new st();
    public final ContentCallbackHolder c = new ContentCallbackHolder();

    public static void a(Context context, String adUnitId, AdRequestHolder request, AdLoadCallback callback) {
        new ze(context, adUnitId, request.request, 2, callback).a();
    }

    /**
     * The reward handler is ignored, where AdMob calls it when the user earns the reward.
     */
    public void b(Activity activity, RewardHandler rewardHandler) {
        c.show();
    }
}
