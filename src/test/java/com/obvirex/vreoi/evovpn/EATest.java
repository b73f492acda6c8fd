package com.obvirex.vreoi.evovpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import app.evo.AppState;
import app.evo.MainLooperWait;
import appcontext.AppContextHolder;

import db.Database;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import storage.StorageHolder;

@RunWith(RobolectricTestRunner.class)
public class EATest {
    private final MockWebServer server = new MockWebServer();

    @After
    public void tearDown() throws Exception {
        System.clearProperty("evo.server");
        server.shutdown();
    }

    @Test
    public void startMakesTheChannelCopiesTheAclFilesOnceStoresTheModeAndSendsTheLaunchRequests() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().setBody("true");
            }
        });
        server.start();
        System.setProperty("evo.server", server.url("/").toString());
        EA app = (EA) RuntimeEnvironment.getApplication();
        // as on a fresh install of this app: no assets copied, no mode stored yet, a VPN up
        ((Database) StorageHolder.preferences.database).getWritableDatabase()
                .delete("KeyValuePair", "key = ?", new String[] {"assetUpdateTime"});
        AppState.getPreferences().edit().remove("load").commit();
        AppState.cloakState = null;
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities vpn = ShadowNetworkCapabilities.newInstance();
        shadowOf(vpn).addTransportType(NetworkCapabilities.TRANSPORT_VPN);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), vpn);
        app.onCreate();

        NotificationChannel channel = ((NotificationManager) AppContextHolder.notificationManagerLazy.getValue())
                .getNotificationChannel("evo_vpn");
        assertEquals(app.getString(R.string.service_vpn), channel.getName().toString());
        File acl = new File(AppContextHolder.getDatabase().getNoBackupFilesDir(), "bypass-lan.acl");
        assertTrue(acl.isFile());
        assertEquals("load", AppState.getPreferences().getString("load", null));
        assertTrue(AppState.initialized);

        List<String> expected = List.of("GET /cruelty/genie/skywave " + app.getPackageName(),
                "GET /CV/HGQY/aqWzc/BnJ/jNow/ " + app.getPackageName(), "POST /CV/HGQY/aqWzc/BnJ/jNow/ " + app.getPackageName());
        List<String> requests = new ArrayList<>();
        while (!requests.containsAll(expected)) {
            RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
            String who = request.getRequestUrl().queryParameter("croak");
            requests.add(request.getMethod() + " " + request.getRequestUrl().encodedPath() + " "
                    + (who != null ? who : request.getHeader("CLA")));
        }
        // the lookup's answer: this address gets the full app
        MainLooperWait.until(() -> Boolean.TRUE.equals(AppState.cloakState));

        // the next start of the same install leaves the files alone
        acl.delete();
        app.onCreate();
        assertFalse(acl.exists());
        AppState.initialized = false;
    }
}
