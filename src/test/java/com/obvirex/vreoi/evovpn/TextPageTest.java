/*
 * Robolectric test that TextPage shows the full policy text, from its "I. Preface" heading through
 * the later "VIII. Note" heading, and that its return button finishes the page.
 */
package com.obvirex.vreoi.evovpn;

import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import app.evo.StartServer;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class TextPageTest {
    @ClassRule
    public static final StartServer SERVER = new StartServer();

    @Test
    public void showsThePolicyAndTheReturnButtonClosesThePage() {
        ActivityController<TextPage> controller = Robolectric.buildActivity(TextPage.class).setup();
        TextPage page = controller.get();
        String text = ((TextView) page.findViewById(R.id.text)).getText().toString();
        assertTrue(text.startsWith("I. Preface"));
        assertTrue(text.contains("VIII. Note"));

        page.findViewById(R.id.reButton).performClick();
        assertTrue(page.isFinishing());
    }
}
