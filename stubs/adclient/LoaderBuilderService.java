// Stand-in for AdMob's IAdLoaderBuilder: the loader builder made for one ad unit.
package adclient;

public class LoaderBuilderService {
}
