// Stand-in for AdMob's built ad request data.
package adclient;

public final class RequestData {
    public RequestData(RequestDataBuilder builder) {
    }
}
