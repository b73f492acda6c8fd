// Stand-in for Facebook's CrashShieldHandler: an object whose code threw is not called again.
package crash;

import android.util.Log;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

public final class CrashShield {
    private static final Set<Object> crashing = Collections.synchronizedSet(Collections.newSetFromMap(new IdentityHashMap<>()));

    /**
     * Once handleThrowable has taken an object, it stays here until the process ends.
     */
    public static boolean isCrashing(Object o) {
        return crashing.contains(o);
    }

    public static void handleThrowable(Object o, Throwable t) {
        // Only logs the throwable; Facebook's CrashShieldHandler also hands it to its own crash
        // reporting.
        crashing.add(o);
        Log.w("CrashShield", t);
    }
}
