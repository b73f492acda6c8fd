// Stand-in for AdMob's AdRequestParcel: a request as sent to the loader, with the package it comes from.
package adclient;

import android.content.Context;

public final class RequestParcel {
    public final RequestData data;
    public final String packageName;

    private RequestParcel(RequestData data, String packageName) {
        this.data = data;
        this.packageName = packageName;
    }

    public static RequestParcel from(Context context, RequestData data) {
        return new RequestParcel(data, context.getPackageName());
    }
}
