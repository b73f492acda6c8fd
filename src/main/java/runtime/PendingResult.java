package runtime;

/**
 * A mutable cell a lambda writes into.
 */
public final class PendingResult {
    public Object value;
}
