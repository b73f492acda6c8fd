package collection;

import androidx.collection.ArrayMap;

/**
 * androidx.collection.ArrayMap under the name the app uses.
 */
public class SmallMap extends ArrayMap {
    public SmallMap(int capacity) {
        super(capacity);
    }
}
