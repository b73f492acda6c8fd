/*
 * A no-argument function for StatePage whose kind decides what invoke does: kind 0 finishes the
 * page and returns Unit, and any other kind inflates page_state, checks eleven required child
 * views and returns a StatePageBinding. Each lookup stores its ID in i before searching, so the
 * first missing view is named in the thrown NullPointerException. Since the result type depends on
 * kind, callers cast by the kind they built.
 */
package app.evo;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import kotlin.jvm.functions.Function0;
import binding.StatePageBinding;
import kotlin.jvm.internal.Lambda;
import com.obvirex.vreoi.evovpn.R;
import com.obvirex.vreoi.evovpn.StatePage;
import kotlin.Unit;

public final class StatePageBindingFactory extends Lambda implements Function0 {
    public final int kind;
    public final StatePage page;

    public StatePageBindingFactory(StatePage statePage, int i) {
        // Arity 0 matches Function0, whose invoke takes no arguments.
        super(0);
        this.kind = i;
        this.page = statePage;
    }

    @Override // bb.Function0
    public final Object invoke() {
        // Only 0 is matched, so every other value builds the binding.
        switch (this.kind) {
            case 0:
                // This branch returns Unit, not a binding, so an instance of kind 0 serves only as
                // an action.
                this.page.finish();
                return Unit.INSTANCE;
            default:
                // A null parent with attachToRoot false yields the layout's own root, which must
                // be a ConstraintLayout for the cast at the end to succeed.
                View inflate = this.page.getLayoutInflater().inflate(R.layout.page_state, null, false);
                // i is updated before each lookup so that, on a failure, it still names the
                // missing view.
                int i = R.id.ipText;
                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.ipText);
                if (textView != null) {
                    i = R.id.locationText;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.locationText);
                    if (textView2 != null) {
                        i = R.id.reButton;
                        AppCompatImageButton appCompatImageButton = (AppCompatImageButton) ViewBindings.findChildViewById(inflate, R.id.reButton);
                        if (appCompatImageButton != null) {
                            i = R.id.stable;
                            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.stable);
                            if (linearLayout != null) {
                                i = R.id.stableText;
                                TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.stableText);
                                if (textView3 != null) {
                                    i = R.id.stableTit;
                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, R.id.stableTit);
                                    if (textView4 != null) {
                                        i = R.id.stateText;
                                        TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate, R.id.stateText);
                                        if (textView5 != null) {
                                            i = R.id.stateView;
                                            // stateView must be present and of type
                                            // ConstraintLayout, or the cast fails.
                                            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.stateView);
                                            if (constraintLayout != null) {
                                                i = R.id.timeText;
                                                TextView textView6 = (TextView) ViewBindings.findChildViewById(inflate, R.id.timeText);
                                                if (textView6 != null) {
                                                    i = R.id.titText;
                                                    TextView textView7 = (TextView) ViewBindings.findChildViewById(inflate, R.id.titText);
                                                    if (textView7 != null) {
                                                        i = R.id.wifi;
                                                        LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.wifi);
                                                        if (linearLayout2 != null) {
                                                            // The root goes first, then ten of the found views
                                                            // in the order they were looked up.
                                                            return new StatePageBinding((ConstraintLayout) inflate, textView, textView2, appCompatImageButton, linearLayout, textView3, textView4, textView5, textView6, textView7, linearLayout2);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // For example, if reButton is missing, i still holds R.id.reButton and the message
                // ends with that ID's resource name.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        }
    }
}
