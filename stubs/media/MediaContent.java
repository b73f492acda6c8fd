// Stand-in for AdMob's MediaContent (the media of a native ad).
package media;

public interface MediaContent {
}
