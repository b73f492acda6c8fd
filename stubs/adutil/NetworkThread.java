// Stand-in for AdMob's URL ping thread: one GET of the URL, its answer read and dropped.
package adutil;

import android.util.Log;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public class NetworkThread extends Thread {
    public final String url;

    public NetworkThread(String url) {
        this.url = url;
    }

    @Override
    public void run() {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            try {
                Log.d("Ads", "Ping " + url + ": " + connection.getResponseCode());
            } finally {
                connection.disconnect();
            }
        } catch (IOException | RuntimeException e) {
            Log.w("Ads", "Error while pinging URL: " + url, e);
        }
    }
}
