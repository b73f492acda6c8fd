// Stand-in for AdMob's AdRequestParcel: a request as sent to the loader.
package adclient;

import android.content.Context;

public final class RequestParcel {
    /**
     * Ignores both arguments and returns an empty parcel, unlike AdMob's, which carries the
     * request.
     */
    public static RequestParcel from(Context context, RequestData data) {
        return new RequestParcel();
    }
}
