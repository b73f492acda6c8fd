// Stand-in for Google measurement's worker: its thread check.
package measurement;

import android.os.Looper;

public final class MeasurementHelper {
    public void checkOnWorkerThread() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }
}
