// Stand-in for profileinstaller's ProfileInstaller.DiagnosticsCallback in the shape the shrinker left.
package widget;

public interface ResultCallback {
    void onResultReceived(int code, Object data);

    /**
     * Drops onDiagnosticReceived's code and data arguments.
     */
    void onDiagnostic();
}
