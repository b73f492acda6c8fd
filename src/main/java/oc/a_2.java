package oc;

/**
 * Log call whose argument was stripped from the build; nothing is left to log.
 */
public final class a_2 {
    public static void f() {
    }
}
