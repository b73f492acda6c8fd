package oscompat;

import android.os.Handler;
import android.os.Looper;

import androidx.core.os.HandlerCompat;

/**
 * androidx.core's HandlerCompat.Api28Impl under the name the app uses: hands on to the public HandlerCompat.
 */
public final class HandlerCompatHelper {
    public static Handler createAsync(Looper looper) {
        return HandlerCompat.createAsync(looper);
    }
}
