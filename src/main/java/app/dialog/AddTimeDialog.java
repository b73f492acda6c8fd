/*
 * Transparent dialog whose view comes lazily from DialogBindingFactory with code 9. When created,
 * it logs an "eclic_addtime" click event (only when not opened from the menu) and a
 * "tc_addtie_page" view event, then wires its button to SharedClickListener with code 5.
 * Dismissing it while it is on screen logs a back event.
 */
package app.dialog;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;

import app.evo.SharedClickListener;
import com.obvirex.vreoi.evovpn.MainPage;

import databinding.AddTimeDialogBinding;

import app.ad.events.BagItem;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.ResultKt;
import org.json.JSONObject;


public final class AddTimeDialog extends Dialog {

    public static final int DEFAULT_STATE = 0;
    public final AppCompatActivity context;
    public final boolean fromMenu;
    public final Lazy binding$delegate;
    public final DialogCallbacks callbacks;

    public AddTimeDialog(final AppCompatActivity context, final boolean fromMenu) {
        super(context);

        this.context = context;
        this.binding$delegate = LazyKt.lazy(new DialogBindingFactory(this, 9));
        // Always null for this dialog.
        this.callbacks = null;
        this.fromMenu = fromMenu;
    }

    @Override
    public final void dismiss() {
        // Calling dismiss on a dialog that is already hidden logs nothing.
        if (this.isShowing()) {
            (new BagItem("tc_adtie_bac")).addData(null, true);
        }

        super.dismiss();
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Window window = this.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(0));
        }

        String source;
        final String page;

        // The first getValue builds the binding through the factory.
        final AddTimeDialogBinding binding = (AddTimeDialogBinding) this.binding$delegate.getValue();
        boolean fromMenu;
        try {
            this.setContentView(binding.root);
            // Page tag is "E1" when hosted by MainPage and "E2" for any other activity.
            page = this.context instanceof MainPage ? "E1" : "E2";
            source = "E2";
            fromMenu = this.fromMenu;
        } catch (Throwable e) {
            ResultKt.createFailure(e);
            return;
        }

        // For example, opened from MainPage and not from the menu: the click event gets kkk=E1,
        // and the view event also gets kkk=E1. Opened from the menu, only the view event is sent,
        // with kkk=E2.
        if (!fromMenu) {
            source = "E1";
        }

        try {
            if (!fromMenu) {
                JSONObject clickData = new JSONObject();
                clickData.put("kkk", page);
                BagItem clickEvent = new BagItem("eclic_addtime");
                clickEvent.addData(clickData, true);
            }

            JSONObject pageData = new JSONObject();
            pageData.put("kkk", source);
            BagItem pageEvent = new BagItem("tc_addtie_page");
            pageEvent.addData(pageData, true);
            binding.button.setOnClickListener(new SharedClickListener(this, 5));
        } catch (Throwable e) {
            ResultKt.createFailure(e);
        }

    }
}
