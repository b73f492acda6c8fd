/*
 * Reconnect prompt that can be on screen only once at a time, guarded by a static flag shared by
 * all instances. Showing it logs a view event, and its button is wired to SharedClickListener with
 * code 3. Every dismiss call clears the flag and logs a back event.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;

import app.evo.SharedClickListener;
import databinding.ReconnectDialogBinding;

import app.ad.events.BagItem;

import app.evo.DisconnectTask;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.ResultKt;

public final class ReconnectDialog extends Dialog {

    // Keeps a second reconnect dialog from being shown while one is on screen.
    public static boolean shown;

    public final Lazy binding$delegate;
    public final DialogCallbacks callbacks;

    public ReconnectDialog(final Context context, final DisconnectTask callbacks) {
        super(context);

        // Code 5 selects this dialog's binding in DialogBindingFactory.
        this.binding$delegate = LazyKt.lazy(new DialogBindingFactory(this, 5));
        this.callbacks = callbacks;
    }

    @Override
    public final void dismiss() {
        // There is no isShowing check, so the back event is logged even when the dialog was not on
        // screen.
        super.dismiss();
        (new BagItem("tc_re_conne_back")).addData(null, true);
        ReconnectDialog.shown = false;
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Window window = this.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(0));
        }

        final ReconnectDialogBinding binding = (ReconnectDialogBinding) this.binding$delegate.getValue();

        try {
            this.setContentView(binding.root);
            binding.button.setOnClickListener(new SharedClickListener(this, 3));
        } catch (Throwable e) {
            ResultKt.createFailure(e);
        }

    }

    @Override
    public final void show() {
        // A call made while another reconnect dialog is up does nothing: no event is logged and no
        // window appears.
        if (!ReconnectDialog.shown) {
            (new BagItem("tc_re_conne_page")).addData(null, true);
            super.show();
            // The flag is set only after super.show, and only dismiss resets it.
            ReconnectDialog.shown = true;
        }
    }
}
