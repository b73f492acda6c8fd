// Stand-in for AdMob's client API handle (R8-merged under this name).
package android.support.v4.media;

public class b_2 {
}
