/*
 * Non-cancelable dialog that loops a rotation animation for as long as it is on screen. A static
 * flag marks whether any instance is currently shown: it is set in show and cleared in dismiss.
 */
package app.dialog;

import android.animation.ValueAnimator;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;
import android.view.animation.OvershootInterpolator;


import app.evo.SpinnerRotation;
import databinding.AnimatedDialogBinding;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.ResultKt;

public final class AnimatedDialog extends Dialog {

    /**
     * Shared by all instances, so it tells other code whether any AnimatedDialog is up.
     */
    public static boolean shown;

    public final Lazy binding$delegate;
    /** The fan's endless spin, cancelled at dismiss. */
    private ValueAnimator animator;

    public AnimatedDialog(final AppCompatActivity context) {
        super(context);

        // Code 8 selects this dialog's binding in DialogBindingFactory.
        this.binding$delegate = LazyKt.lazy(new DialogBindingFactory(this, 8));
    }

    @Override
    public final void dismiss() {
        super.dismiss();
        AnimatedDialog.shown = false;
        // Null if onCreate never ran, or if it failed before the animator was created.
        if (this.animator != null) {
            this.animator.cancel();
        }
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Window window = this.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(0));
        }

        final AnimatedDialogBinding binding = (AnimatedDialogBinding) this.binding$delegate.getValue();

        try {
            this.setContentView(binding.root);
            // Back presses and outside taps can't close it, so only a dismiss call from code
            // removes it.
            this.setCancelable(false);
            this.setCanceledOnTouchOutside(false);
            // Each value from 0 to 180 goes to SpinnerRotation with code 3. The overshoot
            // interpolator carries each 800 ms pass past 180 before it settles, and then the pass
            // starts again from 0.
            this.animator = ValueAnimator.ofInt(0, 180);
            animator.addUpdateListener((new SpinnerRotation(this, 3)));
            animator.setInterpolator(new OvershootInterpolator());
            animator.setDuration(800L);
            // It repeats without end, so dismiss has to cancel it.
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.setRepeatMode(ValueAnimator.RESTART);
            animator.start();
        } catch (Throwable e) {
            ResultKt.createFailure(e);
        }

    }

    @Override
    public final void show() {
        super.show();
        AnimatedDialog.shown = true;
    }
}
