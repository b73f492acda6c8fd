/*
 * Runs EVService under Robolectric with a saved profile and a callback registered through the
 * bound VpnBridge. It then checks connection states, the foreground notification, stop paths and
 * traffic reports. setUp saves the profile and stores its id under "profileId" before the service
 * is created, because a start reads the profile from there. The callback turns each state change
 * into a "State name message" string in seen, and each traffic report's txTotal into an entry in
 * traffic. start delivers a start command and drains the main looper so that posted work finishes
 * before the asserts.
 */
package com.eva.proxy.dw;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.content.Intent;
import android.os.Looper;

import app.evo.StartServer;

import bridge.ConnectionCallback;
import bridge.RegisterCallbackCoroutine;
import bridge.VpnBridge;
import bridge.VpnState;

import com.obvirex.vreoi.evovpn.MainPage;
import com.obvirex.vreoi.evovpn.R;

import java.nio.ByteBuffer;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowVpnService;

import profile.KeyValueEntry;
import profile.ProfileData;

import storage.StorageHolder;

import profile.ProfileManager;

import traffic.TrafficStats;

@RunWith(RobolectricTestRunner.class)
public class EVServiceTest {
    @ClassRule
    public static final StartServer SERVER = new StartServer();

    /**
     * Filled in callback order, and compared whole against the expected list.
     */
    private final List<String> seen = new ArrayList<>();
    private final List<Long> traffic = new ArrayList<>();
    private Application app;
    private ServiceController<EVService> controller;
    private VpnBridge bridge;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // the user has consented (Robolectric's default answer asks for consent)
        ShadowVpnService.setPrepareResult(null);
        // the saved profile, as MainPage.startVpnService leaves it
        ProfileData profile = new ProfileData();
        profile.location = "Tokyo";
        profile.ipAddress = "127.0.0.1";
        profile.port = 8388;
        ProfileManager.save(profile);
        KeyValueEntry entry = new KeyValueEntry();
        entry.key = "profileId";
        entry.type = 4;
        // The id goes in as the 8 bytes of a long, in ByteBuffer's default big-endian order.
        entry.value = ByteBuffer.allocate(8).putLong(profile.id).array();
        StorageHolder.storage.store.put(entry);

        controller = Robolectric.buildService(EVService.class).create();
        // Binding with this action returns the VpnBridge, whose callbacks list receives state and
        // traffic events.
        bridge = (VpnBridge) controller.get().onBind(new Intent(app, EVService.class).setAction("com.eva.proxy.SERVICE"));
        bridge.callbacks.add(new ConnectionCallback(null, 1) {
            @Override
            public void stateChanged(int state, String profileName, String message) {
                // state is an ordinal, so it indexes VpnState.values(). For example, a Connected
                // report for Tokyo with no message becomes "Connected Tokyo".
                seen.add(VpnState.values()[state] + " " + profileName + (message != null ? " " + message : ""));
            }

            @Override
            public void trafficUpdated(long profileId, TrafficStats stats) {
                traffic.add(stats.txTotal);
            }
        });
    }

    private void start() {
        // startCommand runs onStartCommand with flags 0 and start id 1. Idling then runs what the
        // service posted to the main looper.
        controller.withIntent(new Intent(app, EVService.class)).startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aStartConnectsWithTheSavedProfileInTheForeground() {
        start();

        assertEquals(List.of("Connecting Tokyo", "Connected Tokyo"), seen);
        assertEquals(VpnState.Connected, bridge.state.value);
        Notification notification = shadowOf(controller.get()).getLastForegroundNotification();
        assertEquals("evo_vpn", notification.getChannelId());
        // its tap opens the page EA names
        assertEquals(MainPage.class.getName(), shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());

        // a second start while connected changes nothing
        start();
        // Still two entries, so the second start made no new report.
        assertEquals(2, seen.size());
    }

    @Test
    public void theCloseBroadcastStopsTheConnection() {
        start();
        app.sendBroadcast(new Intent("com.eva.proxy.CLOSE").setPackage(app.getPackageName()));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of("Connecting Tokyo", "Connected Tokyo", "Stopping Tokyo", "Stopped Tokyo"), seen);
        // EVService.state is a static int holding the ordinal of the current VpnState.
        assertEquals(VpnState.Stopped.ordinal(), EVService.state);
        assertTrue(shadowOf(controller.get()).isForegroundStopped());
        assertTrue(shadowOf(controller.get()).isStoppedBySelf());
    }

    @Test
    public void noInterfaceStopsWithTheRebootRequiredMessage() {
        // consent revoked: the system gives no interface
        ShadowVpnService.setPrepareResult(new Intent());
        start();

        // With no interface, the service never reports Connected: it goes straight from Connecting
        // to stopping. The Stopped report carries the reboot_required string as its message.
        assertEquals(List.of("Connecting Tokyo", "Stopping Tokyo", "Stopped Tokyo " + app.getString(R.string.reboot_required)), seen);
    }

    @Test
    public void trafficReportsReachTheRegisteredCallbacksOncePerChange() {
        start();
        // Launches the registration coroutine on the bridge for the test's own callback, which
        // then starts receiving traffic reports.
        BuildersKt.launch(bridge, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RegisterCallbackCoroutine(bridge, bridge.callbacks.iterator().next(), null));
        // Sets a new total and marks it changed. The three seconds of idling let reports run, and
        // the single 512 entry shows that an unchanged total is not reported again.
        controller.get().traffic.traffic.txTotal = 512;
        controller.get().traffic.dirty = true;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        assertEquals(List.of(512L), traffic);
    }
}
