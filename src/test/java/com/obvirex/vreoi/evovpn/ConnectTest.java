/*
 * Drives MainPage through connect, disconnect, countdown, node switch and reconnect prompts
 * against the real EVService, using MainPageTest's open, service and text helpers. MainPage only
 * asks the system to start the service. deliverStart hands that recorded intent to the service
 * controller and idles 10 ms so the state reports reach the page. setUp resets the static node
 * list, the selected node, the AppState flags and ReconnectDialog.shown, because they outlive a
 * test. assertState checks the service's static state together with the toggle's text and the
 * title.
 */
package com.obvirex.vreoi.evovpn;

import static com.obvirex.vreoi.evovpn.MainPageTest.open;
import static com.obvirex.vreoi.evovpn.MainPageTest.service;
import static com.obvirex.vreoi.evovpn.MainPageTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import app.dialog.AddTimeDialog;
import app.dialog.ReconnectDialog;
import app.evo.AppState;
import app.evo.StartServer;
import app.vpn.nodes.EvaNode;
import app.vpn.nodes.EvaNodeRepository;

import bridge.VpnState;

import com.eva.proxy.dw.EVService;

import java.time.Duration;
import java.util.Collections;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowVpnService;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class ConnectTest {
    @ClassRule
    public static final StartServer SERVER = new StartServer();

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // the user has consented to the VPN
        ShadowVpnService.setPrepareResult(null);
        // the connect spinner's frames would move the clock on by themselves
        ShadowChoreographer.setPaused(true);
        // One known node, Tokyo. With selectedNode null, no node has been chosen.
        EvaNodeRepository.loadedNodes = Collections.singletonList(node("Tokyo"));
        EvaNodeRepository.selectedNode = null;
        AppState.switching = false;
        AppState.connecting = false;
        ReconnectDialog.shown = false;
    }

    private static EvaNode node(String location) {
        EvaNode node = new EvaNode();
        node.location = location;
        return node;
    }

    private static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Hands the start request MainPage made to the service, as the system would. */
    private Intent deliverStart() {
        // Takes the oldest start request the app recorded that has not yet been taken.
        Intent start = shadowOf(app).getNextStartedService();
        service.withIntent(start).startCommand(0, 1);
        idleFor(10);
        return start;
    }

    private MainPage connected() {
        // Opens MainPage with a plain intent, clicks the toggle, and expects the recorded start to
        // target EVService.
        MainPage page = open(new Intent());
        page.findViewById(R.id.stButton).performClick();
        assertEquals(EVService.class.getName(), deliverStart().getComponent().getClassName());
        return page;
    }

    private static void assertState(MainPage page, VpnState state, String button, String status) {
        assertEquals(state.ordinal(), EVService.state);
        assertEquals(button, text(page, R.id.stText));
        assertEquals(status, text(page, R.id.stTitle));
    }

    @Test
    public void theToggleConnectsWithTheSavedProfileAndTheCountdownRuns() {
        MainPage page = connected();
        // The service connected with a profile for Tokyo, the only loaded node, even though none
        // was selected.
        assertEquals("Tokyo", service.get().profile.location);
        // no node chosen: the label names the smart choice
        assertEquals("Smart", text(page, R.id.nodeText));
        assertState(page, VpnState.Connected, "Stop", "Connected");
        assertEquals(View.VISIBLE, page.findViewById(R.id.timeText).getVisibility());
        // The countdown starts at 30 minutes, shown as 00:30:00. One idle second later it reads
        // 00:29:59.
        assertEquals("00:30:00", text(page, R.id.timeText));
        // A successful connect also opens StatePage.
        assertEquals(StatePage.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());

        idleFor(1000);
        assertEquals("00:29:59", text(page, R.id.timeText));
    }

    @Test
    public void theNodeExtraAsksForConsentAndConnectsOnceGiven() {
        // A non-null prepare result means consent is needed, so opening with "node" true launches
        // that consent intent for a result. Clearing it before sending RESULT_OK lets the page's
        // next check pass, and the page then requests the start.
        ShadowVpnService.setPrepareResult(new Intent("android.net.vpn.PREPARE"));
        MainPage page = open(new Intent().putExtra("node", true));
        Intent prompt = shadowOf(page).getNextStartedActivityForResult().intent;
        ShadowVpnService.setPrepareResult(null);
        shadowOf(page).receiveResult(prompt, Activity.RESULT_OK, null);
        deliverStart();
        assertState(page, VpnState.Connected, "Stop", "Connected");
    }

    @Test
    public void theToggleWhileConnectedAsksFirstAndYesDisconnects() {
        MainPage page = connected();
        // Drops the StatePage start from the connect, so the later check sees only the page opened
        // by the disconnect.
        shadowOf(page).clearNextStartedActivities();
        page.findViewById(R.id.stButton).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // "No" closes the dialog and keeps the connection, and 3 s of idling show that nothing
        // stops it afterwards.
        dialog.findViewById(R.id.noButton).performClick();
        idleFor(3000);
        assertFalse(dialog.isShowing());
        assertState(page, VpnState.Connected, "Stop", "Connected");

        // Robolectric ends endless animators after two rounds; here the spinner runs until Stopped
        ReflectionHelpers.setField(page.animator.getValue(), "mRepeatCount", ValueAnimator.INFINITE);
        page.findViewById(R.id.stButton).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.yesButton).performClick();
        // the watchdog's 2.1 s, then the report and the close broadcast
        idleFor(2200);
        // After "Yes", the button reads Go, the title reads Disconnected, the timer is hidden, and
        // StatePage opens again.
        assertState(page, VpnState.Stopped, "Go", "Disconnected");
        assertEquals(View.GONE, page.findViewById(R.id.timeText).getVisibility());
        assertEquals(StatePage.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theCountdownReachingZeroStopsTheService() {
        MainPage page = connected();
        // Sets the limit to one second, so 2 s of idling carry the countdown past zero and stop
        // the service.
        AppState.sessionLimitSeconds = 1;
        idleFor(2000);
        assertState(page, VpnState.Stopped, "Go", "Disconnected");
    }

    @Test
    public void switchingNodeWhileConnectedReconnectsWithTheNewNode() {
        MainPage page = connected();
        shadowOf(page).clearNextStartedActivities();
        // openMainPage with the Paris node records a new MainPage start, which the test hands back
        // to the page through onNewIntent.
        AppState.openMainPage(page, node("Paris"));
        // MainPage is singleTask: the intent comes back to it
        page.onNewIntent(shadowOf(page).getNextStartedActivity());
        // The 10 ms let the page act on the new node and request a new start, which deliverStart
        // runs, so the service's profile then names Paris.
        idleFor(10);
        deliverStart();
        assertEquals("Paris", service.get().profile.location);
        assertEquals("Paris", text(page, R.id.nodeText));
        assertState(page, VpnState.Connected, "Stop", "Connected");
    }

    @Test
    public void theLoadExtraWhileNotConnectedOffersAReconnect() {
        // Opening with "load" while not connected shows a ReconnectDialog.
        MainPage page = open(new Intent().putExtra("load", true));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ReconnectDialog && dialog.isShowing());
        // one prompt at a time
        page.onNewIntent(new Intent().putExtra("load", true));
        // A second "load" while that dialog is showing opens no new one, so the latest dialog is
        // still the same object.
        assertSame(dialog, ShadowDialog.getLatestDialog());
        // The dialog's button closes it and requests a start, which deliverStart then runs.
        dialog.findViewById(R.id.button).performClick();
        assertFalse(dialog.isShowing());
        deliverStart();
        assertState(page, VpnState.Connected, "Stop", "Connected");

        // while connected, "load" offers more time instead
        page.onNewIntent(new Intent().putExtra("load", true));
        assertTrue(ShadowDialog.getLatestDialog() instanceof AddTimeDialog);
    }
}
