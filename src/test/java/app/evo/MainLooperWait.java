/*
 * Polls a condition up to 500 times, draining the main looper before each check and sleeping 10 ms
 * between checks, which gives roughly 5 seconds before the test fails.
 */
package app.evo;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

/**
 * Runs the main looper until a condition holds: the app's HTTP answers arrive on other threads and come back to it.
 */
public final class MainLooperWait {
    private MainLooperWait() {
    }

    public static void until(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            // Runs work already posted to the main looper, such as callbacks handed back from
            // other threads, before the check.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            // The pause gives other threads time to finish and post to the looper.
            Thread.sleep(10);
        }
        fail("condition not reached in 5 s");
    }
}
