/*
 * Robolectric tests of MainPage's first screen, its navigation and its tie to EVService. open()
 * builds the service first and registers the binder from its onBind as Robolectric's answer to
 * bindService for EVService's component. It then sets up the page and drains the main looper, so
 * the connection callback has run before any assertion. setUp returns the static EvaNodeRepository
 * to one "Tokyo" node with nothing selected, because those statics outlive a single test. click()
 * clicks a view, drains the looper and returns the activity intent Robolectric recorded, which
 * each test checks by class name, action or extras.
 */
package com.obvirex.vreoi.evovpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import app.evo.AppState;
import app.evo.StartServer;
import app.vpn.nodes.EvaNode;
import app.vpn.nodes.EvaNodeRepository;

import bridge.VpnBridge;

import com.eva.proxy.dw.EVService;

import java.util.Collections;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;

@RunWith(RobolectricTestRunner.class)
public class MainPageTest {
    @ClassRule
    public static final StartServer SERVER = new StartServer();

    /** The service MainPage binds; tests deliver its start requests to it. */
    static ServiceController<EVService> service;
    /** The page open() built. */
    static ActivityController<MainPage> page;
    /**
     * Tests compare this exact instance with assertSame, so it must be the object placed in
     * loadedNodes, not an equal copy.
     */
    private final EvaNode node = new EvaNode();

    @Before
    public void setUp() {
        node.location = "Tokyo";
        EvaNodeRepository.loadedNodes = Collections.singletonList(node);
        EvaNodeRepository.selectedNode = null;
    }

    /** Opens MainPage with its service binding delivered, as the system would. */
    static MainPage open(Intent intent) {
        Application app = RuntimeEnvironment.getApplication();
        Intent bind = new Intent(app, EVService.class).setAction("com.eva.proxy.SERVICE");
        service = Robolectric.buildService(EVService.class, bind).create();
        // Without this registration the page's bindService would get no binder, and its connection
        // callback would never fire.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, EVService.class), service.get().onBind(bind));
        page = Robolectric.buildActivity(MainPage.class, intent).setup();
        // Drains what binding and setup posted, so the texts checked below are the settled ones.
        shadowOf(Looper.getMainLooper()).idle();
        return page.get();
    }

    static String text(MainPage page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    private static Intent click(MainPage page, int id) {
        page.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Returns null if the click started nothing. Each call takes one recorded intent off the
        // queue, so consecutive clicks each see only their own.
        return shadowOf(page).getNextStartedActivity();
    }

    @Test
    public void itOpensNotConnectedWithTheStableNodeRow() {
        MainPage page = open(new Intent());
        assertEquals("Go", text(page, R.id.stText));
        assertEquals("Disconnected", text(page, R.id.stTitle));
        assertEquals(View.GONE, page.findViewById(R.id.timeText).getVisibility());
        assertEquals("Stable node", text(page, R.id.stableTit));
        assertEquals("Tokyo", text(page, R.id.stableText));
    }

    @Test
    public void theControlsOpenTheirPages() {
        MainPage page = open(new Intent());
        assertEquals(SetPage.class.getName(), click(page, R.id.setButton).getComponent().getClassName());
        Intent rate = click(page, R.id.shareButton);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        // The rate link is an ACTION_VIEW whose data ends with "id=" and the app's own package
        // name.
        assertTrue(rate.getDataString().endsWith("id=" + page.getPackageName()));
        assertEquals(LocationPage.class.getName(), click(page, R.id.listButton).getComponent().getClassName());
        assertEquals(NetworkPage.class.getName(), click(page, R.id.wifi).getComponent().getClassName());
    }

    @Test
    public void theCountdownValueShowsInTheTimeText() {
        MainPage page = open(new Intent());
        // The page is resumed, so its observer is active and setValue on this main thread updates
        // timeText at once, with no idle needed.
        AppState.liveData.setValue("00:12:34");
        assertEquals("00:12:34", text(page, R.id.timeText));
    }

    @Test
    public void theStableNodeRowReopensMainPageWithThatNode() {
        MainPage page = open(new Intent());
        Intent next = click(page, R.id.stable);
        assertEquals(MainPage.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("node", false));
        // Clicking the row stores the shown node as the selection and reopens MainPage with the
        // boolean extra "node" set.
        assertSame(node, EvaNodeRepository.selectedNode);
    }

    @Test
    public void destroyingThePageUnbindsItAndTakesItsCallbackOffTheService() {
        MainPage opened = open(new Intent());
        VpnBridge bridge = (VpnBridge) opened.serviceConnection.binder;
        // Exactly one callback is registered once the binding is delivered; destroying the page
        // must take it off again.
        assertEquals(1, bridge.callbacks.size());
        // page is the static controller open() kept, so the page goes through pause, stop and
        // destroy in that order.
        page.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(bridge.callbacks.isEmpty());
        assertEquals(Collections.singletonList(opened.serviceConnection),
                shadowOf(RuntimeEnvironment.getApplication()).getUnboundServiceConnections());
    }
}
