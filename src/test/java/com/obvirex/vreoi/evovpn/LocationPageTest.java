/*
 * Tests how LocationPage lists the nodes from EvaNodeRepository and how a choice leads on to
 * MainPage. A row click sets the static selectedNode and the auto button clears it. Either way the
 * page then starts MainPage with "node" true and finishes, which assertMainPageToConnect checks.
 * tearDown resets the static node list and selection, which outlive each test.
 */
package com.obvirex.vreoi.evovpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.evo.StartServer;
import app.vpn.nodes.EvaNode;
import app.vpn.nodes.EvaNodeRepository;

import java.util.Arrays;
import java.util.Collections;

import org.junit.After;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LocationPageTest {
    @ClassRule
    public static final StartServer SERVER = new StartServer();

    @After
    public void tearDown() {
        EvaNodeRepository.nodes = Collections.emptyList();
        EvaNodeRepository.selectedNode = null;
    }

    private static void assertMainPageToConnect(LocationPage page) {
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(MainPage.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("node", false));
        assertTrue(page.isFinishing());
    }

    @Test
    public void showsOneRowPerNodeAndARowConnectsToIt() {
        EvaNode paris = new EvaNode();
        paris.location = "Paris";
        EvaNode tokyo = new EvaNode();
        tokyo.location = "Tokyo";
        // Rows follow the list's order, so row 1 is Tokyo.
        EvaNodeRepository.nodes = Arrays.asList(paris, tokyo);
        LocationPage page = Robolectric.buildActivity(LocationPage.class).setup().get();

        LinearLayout list = page.findViewById(R.id.listLayout);
        assertEquals(2, list.getChildCount());
        assertEquals("Tokyo", ((TextView) list.getChildAt(1).findViewById(R.id.evaText)).getText().toString());
        // Clicking the row stores that exact node object as the selection.
        list.getChildAt(1).performClick();
        assertSame(tokyo, EvaNodeRepository.selectedNode);
        assertMainPageToConnect(page);
    }

    @Test
    public void withNoNodesOneDefaultRowAndAutoClearsTheSelection() {
        // A leftover selection that the auto button must clear.
        EvaNodeRepository.selectedNode = new EvaNode();
        LocationPage page = Robolectric.buildActivity(LocationPage.class).setup().get();
        LinearLayout list = page.findViewById(R.id.listLayout);
        assertEquals(1, list.getChildCount());
        // With an empty list, the page shows one row whose location matches a freshly constructed
        // EvaNode's.
        assertEquals(new EvaNode().location, ((TextView) list.getChildAt(0).findViewById(R.id.evaText)).getText().toString());

        // Auto clears selectedNode instead of picking a node, then leaves by the same MainPage
        // exit.
        page.findViewById(R.id.evaAuto).performClick();
        assertNull(EvaNodeRepository.selectedNode);
        assertMainPageToConnect(page);
    }

    @Test
    public void backFinishesAfterTheAd() {
        LocationPage page = Robolectric.buildActivity(LocationPage.class).setup().get();
        // The page finishes only once idling has run the ad step, so the check follows the idle.
        page.findViewById(R.id.reButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(page.isFinishing());
    }
}
