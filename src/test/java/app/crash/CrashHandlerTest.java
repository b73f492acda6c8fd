/*
 * Checks that CrashHandler passes every uncaught exception on to the handler it wraps, in arrival
 * order. It also checks that the handler saves to InstrumentData only the crash whose cause
 * carries a frame from a com.facebook class, not the one with only an app frame. The crash helper
 * gives each exception a single chosen stack frame, so the classes the handler sees are fixed.
 */
package app.crash;

import com.facebook.internal.instrument.InstrumentData;
import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;


@RunWith(RobolectricTestRunner.class)
// nothing of the app's start is involved: a plain Application
@Config(application = android.app.Application.class)
public class CrashHandlerTest {
    @Test
    public void passesEveryCrashOnAndReportsOneWithAnSdkFrame() {
        List<Throwable> passedOn = new ArrayList<>();
        // The wrapped handler only collects what it receives, so passedOn shows exactly what was
        // forwarded.
        CrashHandler handler = new CrashHandler((thread, e) -> passedOn.add(e));
        // InstrumentData.saved is static; clearing it makes the expected count of 1 depend on this
        // test alone.
        InstrumentData.saved.clear();
        Throwable appCrash = crash("com.obvirex.vreoi.evovpn.MainPage", null);
        // The outer frame is an app class; only the cause's frame names a com.facebook class.
        Throwable sdkCrash = crash("com.obvirex.vreoi.evovpn.EA", crash("com.facebook.internal.Utility", null));
        handler.uncaughtException(Thread.currentThread(), appCrash);
        handler.uncaughtException(Thread.currentThread(), sdkCrash);

        assertEquals(Arrays.asList(appCrash, sdkCrash), passedOn);
        assertEquals(1, InstrumentData.saved.size());
        assertSame(sdkCrash, InstrumentData.saved.get(0).throwable);
    }

    private static Throwable crash(String className, Throwable cause) {
        Throwable crash = new RuntimeException(className, cause);
        // Replacing the trace leaves one frame naming className, so that frame is all the handler
        // can inspect.
        crash.setStackTrace(new StackTraceElement[] {new StackTraceElement(className, "run", null, 1)});
        return crash;
    }
}
