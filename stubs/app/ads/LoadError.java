// Stand-in for AdMob's LoadAdError.
package app.ads;

public class LoadError extends AdError {
    public LoadError(int code, String message, String domain) {
        super(code, message, domain, null);
    }
}
