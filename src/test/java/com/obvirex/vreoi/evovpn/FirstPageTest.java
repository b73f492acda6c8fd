/*
 * Tests the splash FirstPage and GoPage: the timing to the next page, the icon animation's
 * lifetime, and how GoPage passes the VPN consent answer on to MainPage. The static
 * FirstPage.launchCount decides the path: 0 shows the splash and then GoPage after two seconds,
 * while 1 goes on to MainPage. Pausing the Choreographer keeps animation frames from moving the
 * clock, so only idleFor advances time. started returns the next started activity's class name, or
 * null when there is none.
 */
package com.obvirex.vreoi.evovpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import app.evo.StartServer;

import binding.PageViews;

import java.time.Duration;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowVpnService;

@RunWith(RobolectricTestRunner.class)
public class FirstPageTest {
    @ClassRule
    public static final StartServer SERVER = new StartServer();

    private static String started(Activity page) {
        Intent next = shadowOf(page).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void theFirstLaunchShowsTheSplashAndAfterTwoSecondsGoPage() {
        // A launch count of 0 is the first launch.
        FirstPage.launchCount = 0;
        // animation frames would move the clock on by themselves
        ShadowChoreographer.setPaused(true);
        FirstPage page = Robolectric.buildActivity(FirstPage.class).setup().get();
        // At 1.9 s nothing has started. 0.2 s more passes the two-second mark, so GoPage starts
        // and the splash finishes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertNull(started(page));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(GoPage.class.getName(), started(page));
        assertTrue(page.isFinishing());
    }

    @Test
    public void theIconStopsSpinningWhenTheSplashIsDestroyed() {
        // frames run only as the clock is moved on
        ShadowChoreographer.setPaused(true);
        ActivityController<FirstPage> page = Robolectric.buildActivity(FirstPage.class).setup();
        View icon = ((PageViews) page.get().binding.getValue()).iconView;
        // Lets the icon spin for 100 ms, destroys the page, then records the angle. The next 300
        // ms leave the angle unchanged, so the animation ended with the page.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        page.pause().stop().destroy();
        float angle = icon.getRotation();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(angle, icon.getRotation(), 0f);
    }

    @Test
    public void aRelaunchWithNoAdGoesOnToMainPage() {
        // A relaunch with no ad to show goes on to MainPage after a single idle.
        FirstPage.launchCount = 1;
        FirstPage page = Robolectric.buildActivity(FirstPage.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MainPage.class.getName(), started(page));
        assertTrue(page.isFinishing());
    }

    private static Intent goToMain(int resultCode) {
        // A non-null prepare result makes the button launch the consent prompt for a result. The
        // answer fed back decides the "node" extra sent to MainPage.
        ShadowVpnService.setPrepareResult(new Intent("android.net.vpn.PREPARE"));
        GoPage page = Robolectric.buildActivity(GoPage.class).setup().get();
        page.findViewById(R.id.bt).performClick();
        Intent prompt = shadowOf(page).getNextStartedActivityForResult().intent;
        shadowOf(page).receiveResult(prompt, resultCode, null);
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(MainPage.class.getName(), next.getComponent().getClassName());
        assertTrue(page.isFinishing());
        return next;
    }

    @Test
    public void goPageOpensMainPageWithTheVpnConsentAnswer() {
        // RESULT_OK gives node true and RESULT_CANCELED gives node false. The second check uses
        // default true, so a missing extra would not pass.
        assertTrue(goToMain(Activity.RESULT_OK).getBooleanExtra("node", false));
        assertEquals(false, goToMain(Activity.RESULT_CANCELED).getBooleanExtra("node", true));
    }

    @Test
    public void goPageGoesStraightOnWhenNoConsentIsNeeded() {
        // No consent is needed, so the click goes straight to MainPage with node true and no
        // prompt.
        ShadowVpnService.setPrepareResult(null);
        GoPage page = Robolectric.buildActivity(GoPage.class).setup().get();
        page.findViewById(R.id.bt).performClick();
        assertTrue(shadowOf(page).getNextStartedActivity().getBooleanExtra("node", false));
    }
}
