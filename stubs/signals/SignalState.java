// Stand-in for AdMob's signal generator state: CSI reporter, webview init attempts and flag, and the retry.
package signals;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public class SignalState {
    public final Object reporter;
    public final AtomicInteger attempts = new AtomicInteger();
    public final AtomicBoolean initialized = new AtomicBoolean();
    private final Runnable retry;

    public SignalState(Object reporter, Runnable retry) {
        this.reporter = reporter;
        this.retry = retry;
    }

    public void retryInitialization() {
        retry.run();
    }
}
