/*
 * Robolectric tests of StatePage in its connected and disconnected states and of adding time.
 * connectedPage() leaves storage as a connect would: a saved profile plus a "profileId" entry
 * pointing at it. It also sets AppState.switching before building the page. The page then shows
 * that profile's location and IP and follows AppState.liveData. Without that setup, the page shows
 * the elapsed seconds once and ignores liveData. AppState fields are static, so tearDown and each
 * test set the ones they rely on.
 */
package com.obvirex.vreoi.evovpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.dialog.AddTimeDialog;
import app.dialog.AnimatedDialog;
import app.evo.AppState;
import app.evo.StartServer;
import binding.StatePageBinding;
import databinding.AddTimeDialogBinding;
import databinding.AnimatedDialogBinding;

import java.nio.ByteBuffer;

import org.junit.After;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import profile.KeyValueEntry;
import profile.ProfileData;

import storage.StorageHolder;

import profile.ProfileManager;

@RunWith(RobolectricTestRunner.class)
public class StatePageTest {
    @ClassRule
    public static final StartServer SERVER = new StartServer();

    @After
    public void tearDown() {
        // connectedPage() sets this static flag; clearing it leaves the next test in the
        // disconnected state it expects.
        AppState.switching = false;
    }

    private static StatePage connectedPage() {
        // the saved profile and state a connect leaves behind
        ProfileData profile = new ProfileData();
        profile.location = "Paris";
        profile.ipAddress = "192.0.2.7";
        // save() gives the profile its id, which the entry below must carry.
        ProfileManager.save(profile);
        KeyValueEntry entry = new KeyValueEntry();
        entry.key = "profileId";
        entry.type = 4;
        // Type 4 with the id as eight big-endian bytes, the order ByteBuffer writes by default.
        entry.value = ByteBuffer.allocate(8).putLong(profile.id).array();
        StorageHolder.storage.store.put(entry);
        AppState.switching = true;
        return Robolectric.buildActivity(StatePage.class).setup().get();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void connectedShowsTheProfileAndTheLiveTimeAndBackFinishesAfterTheAd() {
        StatePage page = connectedPage();
        StatePageBinding binding = page.getBinding();
        assertEquals("Connected", binding.titleText.getText().toString());
        assertEquals("Connected!", binding.subtitleText.getText().toString());
        assertEquals("Paris", binding.locationText.getText().toString());
        assertEquals("192.0.2.7", binding.ipAddressText.getText().toString());
        AppState.liveData.setValue("00:29:59");
        assertEquals("00:29:59", binding.timeText.getText().toString());

        page.onBackPressed();
        // When connected, finishing waits for posted work, so the looper is drained before the
        // check. The disconnected test below checks at once.
        idle();
        assertTrue(page.isFinishing());
    }

    @Test
    public void notConnectedShowsTheElapsedTimeOnceAndBackFinishes() {
        AppState.elapsedSeconds = 65;
        StatePage page = Robolectric.buildActivity(StatePage.class).setup().get();
        StatePageBinding binding = page.getBinding();
        assertEquals("Disconnected", binding.titleText.getText().toString());
        // 65 seconds formats as hours, minutes and seconds: 0 h, 1 min, 5 s gives "00:01:05".
        assertEquals("00:01:05", binding.timeText.getText().toString());
        AppState.liveData.setValue("00:10:00");
        // While disconnected the page does not follow liveData, so the new value leaves the text
        // as it was.
        assertEquals("00:01:05", binding.timeText.getText().toString());

        page.onBackPressed();
        assertTrue(page.isFinishing());
    }

    @Test
    public void addTimeShowsTheLoadingDialogAndAddsThirtyMinutes() {
        AppState.sessionLimitSeconds = 1800;
        StatePage page = connectedPage();
        page.getBinding().addTimeButton.performClick();
        // The dialog's view binding is reached through its binding$delegate field. Clicking its
        // button opens the loading AnimatedDialog, which becomes the latest dialog.
        AddTimeDialog dialog = (AddTimeDialog) ShadowDialog.getLatestDialog();
        ((AddTimeDialogBinding) dialog.binding$delegate.getValue()).button.performClick();
        AnimatedDialog loading = (AnimatedDialog) ShadowDialog.getLatestDialog();
        // Draining the looper runs the posted work that adds the time and dismisses both dialogs.
        idle();

        // 1800 s plus thirty minutes (1800 s) gives 3600 s, shown below as "01:00:00".
        assertEquals(3600, AppState.sessionLimitSeconds);
        assertFalse(dialog.isShowing());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("01:00:00", page.getBinding().timeText.getText().toString());
        // closed before its first turn, the fan stays still
        assertEquals(0f, ((AnimatedDialogBinding) loading.binding$delegate.getValue()).fan.getRotation(), 0f);
    }
}
