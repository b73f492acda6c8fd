/*
 * Adapts one Kotlin Function1 to two callback interfaces, so the same handler receives either a
 * Play Services task success value or a ResultCallback result.
 */
package app.evo;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;

import result.ResultCallback;
import result.ResultData;

public final class CallbackForwarder implements OnSuccessListener, ResultCallback {
    public final Function1 handler;

    public CallbackForwarder(Function1 function1) {
        this.handler = function1;
    }

    @Override // result.ResultCallback
    public final void onResult(Object obj) {
        // The cast throws ClassCastException for a result that is not ResultData, before the
        // handler runs.
        this.handler.invoke((ResultData) obj);
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object obj) {
        this.handler.invoke(obj);
    }
}
