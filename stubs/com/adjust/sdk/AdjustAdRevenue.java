// Stands for the Adjust ad revenue record (com.adjust.sdk.AdjustAdRevenue): plain stand-in, members the app calls.
package com.adjust.sdk;

/**
 * One ad's revenue, by the ad network that paid it.
 */
public final class AdjustAdRevenue {
    public final String source;
    public Double revenue;
    public String currency;

    public AdjustAdRevenue(String source) {
        this.source = source;
    }

    public void setRevenue(Double revenue, String currency) {
        this.revenue = revenue;
        this.currency = currency;
    }
}
