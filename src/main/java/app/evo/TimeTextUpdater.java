/*
 * Wraps a page binding as a one-argument Kotlin function that writes each value it receives into
 * that page's time text.
 */
package app.evo;

import binding.MainPageBinding;
import binding.StatePageBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Shows each new time text in a page's timeText; the kind tells which binding it holds.
 */
public final class TimeTextUpdater extends Lambda implements Function1 {
    public final Object binding;
    public final int kind;

    public TimeTextUpdater(Object binding, int kind) {
        // Arity 1, matching Function1.
        super(1);
        this.binding = binding;
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        switch (kind) {
            case 2:
                ((MainPageBinding) binding).infoView.setText((String) value);
                break;
            case 3:
                ((StatePageBinding) binding).timeText.setText((String) value);
                break;
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
