/*
 * Builds a loader service for one ad unit through the shared client registry and keeps it together
 * with the caller's context.
 */
package app.ads;

import android.content.Context;

import com.google.android.gms.internal.ads.cp;

import adclient.ClientRegistry;
import adclient.LoaderBuilderCall;
import adclient.LoaderBuilderService;

public final class AdLoader {
    public final LoaderBuilderService loader;
    public final Context context;

    public AdLoader(Context context, String unitId) {

        // Fails fast before any registry lookup when no context is given.
        if (context == null) {
            throw new NullPointerException("context cannot be null");
        }

        android.support.v4.media.b_2 api = ClientRegistry.INSTANCE.api;
        cp cpVar = new cp();

        // resolve receives the context again with false, and its result is cast, so any other
        // result type throws ClassCastException here.
        LoaderBuilderService loaderService = (LoaderBuilderService) new LoaderBuilderCall(api, context, unitId, cpVar).resolve(context, false);
        this.context = context;
        this.loader = loaderService;
    }
}
