package app.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.obvirex.vreoi.evovpn.TextPage;

import databinding.StatusDialogBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StatusDialogTest {
    @Test
    public void opensOverAPageWithTheStateAndItsButtonClosesIt() {
        TextPage page = Robolectric.buildActivity(TextPage.class).setup().get();
        StatusDialog dialog = new StatusDialog(page);
        dialog.show();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dialog.isShowing());
        StatusDialogBinding binding = (StatusDialogBinding) dialog.binding$delegate.getValue();
        assertEquals("Disconnected", binding.text.getText().toString());

        binding.button.performClick();
        assertFalse(dialog.isShowing());
    }
}
