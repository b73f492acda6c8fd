/*
 * Robolectric test of SetPage's three controls: the privacy row opens TextPage, the share row
 * starts a chooser, and the return button finishes the page.
 */
package com.obvirex.vreoi.evovpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import app.evo.StartServer;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SetPageTest {
    @ClassRule
    public static final StartServer SERVER = new StartServer();

    @Test
    public void privacyOpensTheTextShareStartsAChooserAndBackFinishes() {
        SetPage page = Robolectric.buildActivity(SetPage.class).setup().get();

        page.findViewById(R.id.pText).performClick();
        assertEquals(TextPage.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());

        page.findViewById(R.id.sText).performClick();
        Intent chooser = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the actual ACTION_SEND intent under EXTRA_INTENT, and its text must
        // end with the app's package name.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith(page.getPackageName()));

        page.findViewById(R.id.reButton).performClick();
        assertTrue(page.isFinishing());
    }
}
