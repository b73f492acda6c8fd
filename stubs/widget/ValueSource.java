// Stand-in for a Play services value supplier (one get()).
package widget;

public interface ValueSource {
    Object get();
}
