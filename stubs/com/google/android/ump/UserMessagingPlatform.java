// Stand-in for Google UMP UserMessagingPlatform: hands out the consent information.
package com.google.android.ump;

import android.content.Context;

public final class UserMessagingPlatform {
    /**
     * Gives a new object on each call, where the UMP SDK hands out one shared instance.
     */
    public static ConsentInformation getConsentInformation(Context context) {
        return new ConsentInformation();
    }
}
