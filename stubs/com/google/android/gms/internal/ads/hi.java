// Stand-in for AdMob's flag definitions: the flag keys and their defaults in the SDK's flag store.
package com.google.android.gms.internal.ads;

import android.content.Context;

import adconfig.SdkConfig;

/**
 * V9: app-open ads load in the background; K8: the SDK core preloads a web view; L8: how often it
 * tries.
 */
public final class hi {
    public static final Object V9 = "gads:app_open_ad:background_load";
    public static final Object K8 = "gads:sdk_core:webview_preload";
    public static final Object L8 = "gads:sdk_core:webview_preload_attempts";

    static {
        SdkConfig.instance.flags.put(V9, Boolean.FALSE);
        SdkConfig.instance.flags.put(K8, Boolean.FALSE);
        SdkConfig.instance.flags.put(L8, 3);
    }

    /**
     * Makes sure the defaults are registered before the flags are read.
     */
    public static void a(Context context) {
    }
}
