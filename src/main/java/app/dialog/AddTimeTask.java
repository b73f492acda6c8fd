/*
 * Coroutine body that logs how many milliseconds have passed since the start time tT, in an
 * "adtie_tie" event. It then asks the shared AdPlacements placement to show the "ea_add_dj" ad in
 * the add-time dialog's activity, handing an AdCallback that holds the animated dialog and the
 * add-time dialog.
 */
package app.dialog;

import ads.AdCallback;

import app.ad.events.AdPlacement;
import app.ad.events.AdPlacements;
import app.ad.events.BagItem;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import org.json.JSONObject;

public final class AddTimeTask extends SuspendLambda implements Function2<Object, Object, Object> {

    public final AnimatedDialog $animatedDialog;
    public final AddTimeDialog $this_apply;
    public final long $tT;


    public AddTimeTask(long tT, AnimatedDialog animatedDialog, AddTimeDialog thisApply, Continuation completion) {
        super(2, completion);

        this.$tT = tT;
        this.$this_apply = thisApply;
        this.$animatedDialog = animatedDialog;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Makes a fresh task through create and runs its body directly with Unit. This always
        // returns Unit, because the body never suspends.
        AddTimeTask task = (AddTimeTask) this.create(scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object scope, Continuation completion) {
        // Carries the captured start time and both dialogs into the new instance.
        return new AddTimeTask(this.$tT, this.$animatedDialog, this.$this_apply, completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        try {

            // If the coroutine is resumed with a failure, the error is rethrown here.
            ResultKt.throwOnFailure($result);

            JSONObject data = new JSONObject();
            // For example, tT = 1000 and now = 3500 give eey = "2500".
            data.put("eey", String.valueOf(System.currentTimeMillis() - this.$tT));
            BagItem event = new BagItem("adtie_tie");
            event.addData(data, true);
            AdPlacement placement = AdPlacements.placement;
            AddTimeDialog dialog = this.$this_apply;
            placement.showAd("ea_add_dj", dialog.context, AdPlacements.config, new AdCallback(this.$animatedDialog, 1, dialog));
            return Unit.INSTANCE;
        } catch (Throwable e) {
            // Passes checked exceptions such as JSONException on unchanged.
            throw sneakyThrow(e);
        }
    }

    /**
     * The unchecked cast to T, which is inferred as RuntimeException at the call site, lets a
     * checked Throwable be thrown without being declared. The return type lets callers write
     * "throw sneakyThrow(e)".
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
