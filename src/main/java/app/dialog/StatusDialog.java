/*
 * Transparent dialog that lazily builds its view through DialogBindingFactory with code 7 and
 * wires its button to SharedClickListener with code 4. It also starts StatusCollector in the host
 * activity's lifecycle scope.
 */
package app.dialog;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;

import androidx.lifecycle.LifecycleOwnerKt;
import app.evo.SharedClickListener;
import databinding.StatusDialogBinding;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.ResultKt;

public final class StatusDialog extends Dialog {

    public static final int DEFAULT_STATE = 0;
    public final AppCompatActivity context;
    public final Lazy binding$delegate;
    public final DialogCallbacks callbacks;

    public StatusDialog(final AppCompatActivity context) {
        super(context);

        this.context = context;
        this.binding$delegate = LazyKt.lazy(new DialogBindingFactory(this, 7));
        // Always null for this dialog.
        this.callbacks = null;
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Window window = this.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(0));
        }

        final StatusDialogBinding binding = (StatusDialogBinding) this.binding$delegate.getValue();

        try {
            this.setContentView(binding.root);
            binding.button.setOnClickListener(new SharedClickListener(this, 4));
            // The coroutine belongs to the activity's lifecycle, not to the dialog. It pauses
            // while the activity is below STARTED, stops when the activity is destroyed, and keeps
            // running after the dialog is dismissed.
            LifecycleOwnerKt.getLifecycleScope(this.context).launchWhenStarted(new StatusCollector(this, null));
        } catch (Throwable e) {
            ResultKt.createFailure(e);
        }

    }
}
