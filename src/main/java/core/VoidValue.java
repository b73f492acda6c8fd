package core;

/**
 * The result of a continuation that gives nothing back.
 */
public final class VoidValue {
    public static final VoidValue INSTANCE = new VoidValue();
}
