// Stand-in for AdMob's ad request data builder (the app sets nothing on it).
package adclient;

public final class RequestDataBuilder {
}
