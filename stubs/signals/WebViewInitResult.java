// Stand-in for the result AdMob's signal webview initialisation reports.
package signals;

public class WebViewInitResult {
}
