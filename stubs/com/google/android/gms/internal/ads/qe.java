// Stand-in for AdMob's AppOpenAd implementation: remote client a, content callback holder b, show b(Activity).
package com.google.android.gms.internal.ads;

import android.app.Activity;

import client.ContentCallbackHolder;

/**
 * A loaded app-open ad.
 */
public final class qe {
    public final st a = new st();
    public final ContentCallbackHolder b = new ContentCallbackHolder();

    public void b(Activity activity) {
        b.show();
    }
}
