/*
 * Wraps a built ad configuration into RequestData, casting the configuration's data to
 * RequestDataBuilder first.
 */
package app.ads;

import adclient.RequestData;
import adclient.RequestDataBuilder;

public final class AdRequestHolder {
    public final RequestData request;

    public AdRequestHolder(AdConfig config) {

        this.request = new RequestData((RequestDataBuilder) config.data);
    }
}
