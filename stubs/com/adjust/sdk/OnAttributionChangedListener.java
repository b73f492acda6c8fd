// Stands for the Adjust attribution callback (com.adjust.sdk.OnAttributionChangedListener): plain stand-in.
package com.adjust.sdk;

public interface OnAttributionChangedListener {
    void onAttributionChanged(AdjustAttribution attribution);
}
