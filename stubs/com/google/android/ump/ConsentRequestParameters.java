// Stand-in for Google UMP (User Messaging Platform) ConsentRequestParameters: the consent request's parameters.
package com.google.android.ump;

public final class ConsentRequestParameters {
    private ConsentRequestParameters() {
    }

    public static final class Builder {
        /**
         * Offers no setters, unlike the UMP builder, which takes the under-age tag and debug
         * settings.
         */
        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
