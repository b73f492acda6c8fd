package app.evo;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.vpn.nodes.EvaNode;
import app.vpn.nodes.EvaNodeRepository;

import appcontext.AppContextHolder;

import com.obvirex.vreoi.evovpn.MainPage;
import com.obvirex.vreoi.evovpn.base.Eins;

import java.io.IOException;
import java.util.Locale;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;



/**
 * Process-wide state of the app: start flags, the install referrer, the remote nodes, the session
 * timer and the shared HTTP client. Nothing here needs a Context until a method asks for one.
 */
public final class AppState {
    /** Advertising id sent with events; empty while none is known. */
    public static String advertisingId = "";
    /** Install referrer (restored from preferences on later launches). */
    public static String cachedNode;
    /** Result of the cloak check; null while unknown. */
    public static Boolean cloakState;
    /** True once the remote config fetch has finished. */
    public static boolean connected;
    public static boolean connecting;
    public static Eins currentNode;
    /** Pattern of the per-day keys. */
    public static final String dateFormat = "yyyyMMdd";
    /** Id of this install, sent with every event. */
    public static String deviceId = "";
    public static long elapsedSeconds;
    public static boolean featureEnabled;
    /** True when a VPN transport was up at first launch ("load" mode). */
    public static boolean initialized;
    public static String label;
    public static String lastError;
    public static boolean limitAdTracking;
    /** Remaining session time as text, for the screens that show it. */
    public static final MutableLiveData<String> liveData = new MutableLiveData<>();
    public static boolean referrerMatched;
    public static Eins selectedNode;
    public static long sessionLimitSeconds;
    public static final long startTime = System.currentTimeMillis();
    /** True while a VPN connection is being made or is up. */
    public static boolean switching;
    public static String userAgent;

    private static OkHttpClient httpClient;
    private static SharedPreferences preferences;

    public static String decryptString(String value) {
        // The app's cipher is not part of this source: the value is handed on as it is.
        return value;
    }

    public static String formatDuration(long seconds) {
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, (seconds / 60) % 60, seconds % 60);
    }

    public static synchronized OkHttpClient getHttpClient() {
        if (httpClient == null) {
            httpClient = new OkHttpClient.Builder().addInterceptor(AppState::toServer).build();
        }
        return httpClient;
    }

    /**
     * The server setting: with the system property evo.server set to an origin on this machine (such as
     * http://127.0.0.1:8080), every request goes there, keeping its path and query; unset, to the host it names.
     */
    private static Response toServer(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        String server = System.getProperty("evo.server");
        if (server == null) {
            return chain.proceed(request);
        }
        HttpUrl origin = HttpUrl.get(server);
        HttpUrl url = request.url().newBuilder().scheme(origin.scheme()).host(origin.host()).port(origin.port()).build();
        return chain.proceed(request.newBuilder().url(url).build());
    }

    public static String getPageName() {
        return AppContextHolder.application.getPackageName();
    }

    public static synchronized SharedPreferences getPreferences() {
        if (preferences == null) {
            preferences = AppContextHolder.application.getSharedPreferences("evo", 0);
        }
        return preferences;
    }

    public static boolean isEvoGood() {
        return !Boolean.FALSE.equals(cloakState) && (featureEnabled || referrerMatched);
    }

    public static boolean shouldShowAd() {
        return isEvoGood();
    }

    /** Selects the node (null: the smart choice) and brings the main page up to connect to it. */
    public static void openMainPage(Activity activity, EvaNode node) {
        EvaNodeRepository.selectedNode = node;
        activity.startActivity(new Intent(activity, MainPage.class).putExtra("node", true));
    }

    public static void rateApp(Activity activity) {
        Uri uri = Uri.parse("market://details?id=" + activity.getPackageName());
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
        }
    }

    public static void refreshAdLoop(boolean mainMode) {
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(ProcessLifecycleOwner.get()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EvoReportCoroutine(mainMode, null));
    }
}
