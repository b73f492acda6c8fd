// Stand-in for androidx.startup.StartupException (final there): a startup component failed.
package androidx.fragment.app;

public final class a0_2 extends RuntimeException {
    public a0_2(Throwable cause) {
        super(cause);
    }
}
