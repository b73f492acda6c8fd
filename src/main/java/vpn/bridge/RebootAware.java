package vpn.bridge;

/**
 * Marks a failure whose message tells the user what to do; the service reports it as it is.
 */
public interface RebootAware {
}
