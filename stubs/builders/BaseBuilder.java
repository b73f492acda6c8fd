// Stand-in for AdMob's AbstractAdRequestBuilder: data is the request being built.
package builders;

import adclient.RequestDataBuilder;

public class BaseBuilder {
    public final Object data = new RequestDataBuilder();
}
