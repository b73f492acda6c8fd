// Stand-in for a page-change listener (ViewPager.OnPageChangeListener) as the shrinker left it.
package diagnostics;

public interface ViewListener {
    void onStateChanged(int state);

    void onSelected(int position);

    void onScrolled(int position, float offset);
}
