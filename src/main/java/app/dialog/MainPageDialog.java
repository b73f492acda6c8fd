/*
 * Confirm dialog shown over MainPage. It inflates its view lazily through DialogBindingFactory
 * with code 6, makes its window transparent, and wires the yes and no buttons to
 * DialogButtonListener with actions 0 and 1. Both buttons share the DisconnectTask given to the
 * constructor.
 */
package app.dialog;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;

import com.obvirex.vreoi.evovpn.MainPage;

import databinding.MainPageDialogBinding;

import app.evo.DisconnectTask;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.ResultKt;

public final class MainPageDialog extends Dialog {

    public final Lazy binding$delegate;
    /**
     * Holds the DisconnectTask from the constructor; DialogButtonListener casts it back.
     */
    public final DialogCallbacks callbacks;

    public MainPageDialog(final MainPage context, final DisconnectTask callbacks) {
        super(context);

        this.binding$delegate = LazyKt.lazy(new DialogBindingFactory(this, 6));
        this.callbacks = callbacks;
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final Window window = this.getWindow();
        if (window != null) {
            // A transparent window background lets the layout's own shape show instead of the
            // default frame.
            window.setBackgroundDrawable(new ColorDrawable(0));
        }

        final MainPageDialogBinding binding = (MainPageDialogBinding) this.binding$delegate.getValue();
        try {
            // If this throws, neither button gets a listener and the error goes to ResultKt.createFailure.
            this.setContentView(binding.root);
            binding.yesButton.setOnClickListener(new DialogButtonListener(this, 0));
            binding.noButton.setOnClickListener(new DialogButtonListener(this, 1));
        } catch (Throwable e) {
            ResultKt.createFailure(e);
        }

    }
}
