/*
 * A shared, stateless Runnable whose run does nothing; any caller may use the single instance.
 */
package boot;

/**
 * Work to do once the user has unlocked the device. The app keeps all of its state in
 * device-protected storage, so nothing is held back until unlock.
 */
public final class UnlockHelper implements Runnable {
    public static final UnlockHelper instance = new UnlockHelper();

    @Override
    public void run() {
    }
}
