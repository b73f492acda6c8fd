// Stand-in for Facebook's automatic in-app purchase logging switch (off: the app logs purchases itself).
package purchases;

/**
 * Always false in this stub, whereas Facebook's switch follows the app's settings.
 */
public final class PurchaseLogging {
    public static boolean isAutoLoggingEnabled() {
        return false;
    }
}
