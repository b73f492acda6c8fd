// Stand-in for AdMob's AdErrorParcel: an error with its cause, as handed to adapters.
package adclient;

import android.os.IBinder;

public class ErrorDetails {
    /**
     * Keeps none of its arguments, whereas AdMob's error parcel stores them.
     */
    public ErrorDetails(int code, String message, String domain, ErrorDetails cause, IBinder responseInfo) {
    }
}
