// Stands for the Adjust SDK configuration (com.adjust.sdk.AdjustConfig): plain stand-in, members the app calls.
package com.adjust.sdk;

import android.content.Context;

/**
 * App token, environment and the attribution listener an app hands to Adjust.onCreate.
 */
public final class AdjustConfig {
    public final Context context;
    public final String appToken;
    public final String environment;
    public OnAttributionChangedListener onAttributionChangedListener;

    public AdjustConfig(Context context, String appToken, String environment) {
        this.context = context;
        this.appToken = appToken;
        this.environment = environment;
    }

    public void setOnAttributionChangedListener(OnAttributionChangedListener listener) {
        this.onAttributionChangedListener = listener;
    }
}
