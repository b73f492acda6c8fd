package internal;

/**
 * A mutable cell a lambda writes into.
 */
public final class ValueHolder {
    public Object value;
}
