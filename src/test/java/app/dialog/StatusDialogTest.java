/*
 * Builds a TextPage with Robolectric, shows a StatusDialog over it, and checks the dialog shows
 * the state text "Disconnected" and that its button dismisses it. StartServer sends the app's
 * start requests to a local server.
 */
package app.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.evo.StartServer;

import com.obvirex.vreoi.evovpn.TextPage;

import databinding.StatusDialogBinding;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StatusDialogTest {
    @ClassRule
    public static final StartServer SERVER = new StartServer();

    @Test
    public void opensOverAPageWithTheStateAndItsButtonClosesIt() {
        TextPage page = Robolectric.buildActivity(TextPage.class).setup().get();
        StatusDialog dialog = new StatusDialog(page);
        dialog.show();
        // Runs posted main-looper work so the show has taken effect before isShowing is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dialog.isShowing());
        // The binding is held behind a delegate field; getValue returns the binding whose views
        // the dialog shows.
        StatusDialogBinding binding = (StatusDialogBinding) dialog.binding$delegate.getValue();
        assertEquals("Disconnected", binding.text.getText().toString());

        // performClick runs the button's listener at once, so the dialog is already closed on the
        // next line.
        binding.button.performClick();
        assertFalse(dialog.isShowing());
    }
}
