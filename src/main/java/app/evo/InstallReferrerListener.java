/*
 * Receives the Play Install Referrer connection result, stores the referrer in AppState and in
 * preferences, and reports install details. A failure code or a lost service connection sets the
 * referrer to an empty string, so code waiting on AppState.cachedNode still gets a non-null value.
 * On success it saves the referrer under mobility and calls refreshAdLoop with true and then
 * false. It then sends a payne event with the referrer timestamps, the version and the package
 * install times. The client connection is ended on every path out of setup.
 */
package app.evo;

import app.ad.events.BagItem;
import android.app.Application;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.os.Build;

import appcontext.AppContextHolder;
import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;

import kotlin.ResultKt;
import org.json.JSONObject;


public final class InstallReferrerListener implements InstallReferrerStateListener {
    public final InstallReferrerClient client;

    public InstallReferrerListener(InstallReferrerClient installReferrerClient) {
        client = installReferrerClient;
    }

    @Override // com.android.installreferrer.api.InstallReferrerStateListener
    public final void onInstallReferrerServiceDisconnected() {
        // The empty string, rather than null, lets EvoReportCoroutine, which waits for a non-null
        // referrer, go ahead.
        AppState.cachedNode = "";
        AppState.refreshAdLoop(true);
        AppState.refreshAdLoop(false);
    }

    @Override // com.android.installreferrer.api.InstallReferrerStateListener
    public final void onInstallReferrerSetupFinished(int responseCode) {
        Application application;
        // Zero is the client's OK response; every other code is handled as having no referrer.
        if (responseCode != 0) {
            AppState.cachedNode = "";
            AppState.refreshAdLoop(true);
            AppState.refreshAdLoop(false);
            client.endConnection();
            return;
        }
        try {
            boolean initialized = AppState.initialized;
            // getInstallReferrer can throw RemoteException. The outer catch rethrows it after the
            // finally block has ended the connection.
            AppState.cachedNode = client.getInstallReferrer().getInstallReferrer();
            AppState.refreshAdLoop(true);
            AppState.refreshAdLoop(false);
            SharedPreferences.Editor editorEdit = AppState.getPreferences().edit();
            editorEdit.putString("mobility", AppState.cachedNode);
            editorEdit.apply();
            // Reporting failures are absorbed here, so the stored referrer and the saved
            // preference stay written even if building the event fails.
            try {
                JSONObject jSONObject = new JSONObject();
                jSONObject.put("rilly", "build/" + Build.ID);
                jSONObject.put("kilohm", client.getInstallReferrer().getInstallReferrer());
                String version = client.getInstallReferrer().getInstallVersion();
                // Falls back to the package's versionName when the referrer response has no
                // install version.
                if (version == null) {
                    application = AppContextHolder.application;
                    version = AppContextHolder.getPackageInfo(AppState.getPageName()).versionName;
                }
                jSONObject.put("click", version);
                jSONObject.put("coerce", AppState.label);
                jSONObject.put("cyanic", AppState.limitAdTracking ? "mammoth" : "flatworm");
                // These four values are in seconds as the client returns them. The package times
                // below come from PackageInfo in milliseconds.
                jSONObject.put("babble", client.getInstallReferrer().getReferrerClickTimestampSeconds());
                jSONObject.put("hermite", client.getInstallReferrer().getInstallBeginTimestampSeconds());
                jSONObject.put("exudate", client.getInstallReferrer().getReferrerClickTimestampServerSeconds());
                jSONObject.put("sol", client.getInstallReferrer().getInstallBeginTimestampServerSeconds());
                application = AppContextHolder.application;
                PackageInfo packageInfo2 = AppContextHolder.getPackageInfo(AppState.getPageName());
                // A null PackageInfo puts null, which org.json treats as removing the key, so the
                // event then lacks vile. The same holds for solomon below.
                jSONObject.put("vile", packageInfo2 != null ? Long.valueOf(packageInfo2.firstInstallTime) : null);
                PackageInfo packageInfo3 = AppContextHolder.getPackageInfo(AppState.getPageName());
                jSONObject.put("solomon", packageInfo3 != null ? Long.valueOf(packageInfo3.lastUpdateTime) : null);
                new BagItem("payne").addData(jSONObject, false);
            } catch (Throwable th) {
                ResultKt.createFailure(th);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        } finally {
            // done with the client, so its binding to the store's service ends
            client.endConnection();
        }
    }

    // Rethrows checked exceptions such as RemoteException unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
