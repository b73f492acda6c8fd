// Stands for the Adjust attribution data (com.adjust.sdk.AdjustAttribution): plain stand-in, fields the app reads.
package com.adjust.sdk;

/**
 * Where an install came from, as Adjust attributes it.
 */
public final class AdjustAttribution {
    public String network;
}
