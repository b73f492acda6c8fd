package app.evo;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;

/**
 * Builds the PendingIntent that opens an activity of the app from outside it (the service's
 * notification opens MainPage through it).
 */
public final class PageIntentFactory implements Function1<Object, Object> {
    public final KClass target;

    public PageIntentFactory(KClass target) {
        this.target = target;
    }

    @Override
    public Object invoke(Object context) {
        Context ctx = (Context) context;
        Intent intent = new Intent(ctx, JvmClassMappingKt.getJavaClass(target)).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return PendingIntent.getActivity(ctx, 0, intent, PendingIntent.FLAG_IMMUTABLE);
    }
}
