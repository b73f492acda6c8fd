// Stand-in for AdMob's remote call that makes an IAdLoaderBuilder; here it is made in-process.
package adclient;

import android.content.Context;
import android.support.v4.media.b_2;

import com.google.android.gms.internal.ads.cp;

public class LoaderBuilderCall {
    public LoaderBuilderCall(b_2 api, Context context, String adUnitId, cp adapterCreator) {
    }

    public Object resolve(Context context, boolean remoteOnly) {
        return new LoaderBuilderService();
    }
}
