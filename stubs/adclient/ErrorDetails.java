// Stand-in for AdMob's AdErrorParcel: an error with its cause, as handed to adapters.
package adclient;

import android.os.IBinder;

public class ErrorDetails {
    public final int code;
    public final String message;
    public final String domain;
    public final ErrorDetails cause;
    public final IBinder responseInfo;

    public ErrorDetails(int code, String message, String domain, ErrorDetails cause, IBinder responseInfo) {
        this.code = code;
        this.message = message;
        this.domain = domain;
        this.cause = cause;
        this.responseInfo = responseInfo;
    }
}
