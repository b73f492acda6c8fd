package app.evo;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/**
 * Observer that hands each value on to its function; the kind (0 MainPage, 1 StatePage) does not
 * change what it does.
 */
public final class ObserverWrapper implements Observer {
    public final Function1 function;

    public ObserverWrapper(int i, Function1 function1) {
        this.function = function1;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        function.invoke(value);
    }
}
