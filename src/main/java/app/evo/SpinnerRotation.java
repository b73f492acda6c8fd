/*
 * Feeds an animator's integer value, as degrees, into the rotation of one of three spinners; the
 * kind picks which one.
 */
package app.evo;

import android.animation.ValueAnimator;

import app.dialog.AnimatedDialog;
import binding.PageViews;
import com.obvirex.vreoi.evovpn.MainPage;
import databinding.AnimatedDialogBinding;

/**
 * Turns a spinner to the animator's current value (degrees); the kind picks the spinner.
 */
public final class SpinnerRotation implements ValueAnimator.AnimatorUpdateListener {
    public final Object owner;
    public final int kind;

    public SpinnerRotation(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        // The animator must produce Integer values, as ValueAnimator.ofInt does; a float animator
        // would throw ClassCastException here. Example: a value of 90 turns the view a quarter
        // turn clockwise.
        float degrees = (Integer) animator.getAnimatedValue();
        switch (kind) {
            case 1:
                ((PageViews) owner).iconView.setRotation(degrees);
                break;
            case 2:
                ((MainPage) owner).getBinding().stImage.setRotation(degrees);
                break;
            case 3:
                ((AnimatedDialogBinding) ((AnimatedDialog) owner).binding$delegate.getValue()).fan.setRotation(degrees);
                break;
            default:
                break;
        }
    }
}
