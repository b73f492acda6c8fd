// Stand-in for AdMob's IAdLoaderBuilder: the loader builder made for one ad unit.
package adclient;

import android.content.Context;

import com.google.android.gms.internal.ads.cp;

public class LoaderBuilderService {
    public final Context context;
    public final String adUnitId;
    public final cp adapterCreator;

    public LoaderBuilderService(Context context, String adUnitId, cp adapterCreator) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.adapterCreator = adapterCreator;
    }
}
