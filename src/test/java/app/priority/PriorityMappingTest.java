/*
 * Checks that PriorityMapping turns a Priority into an int and back, and how it fails on input
 * outside its table.
 */
package app.priority;

import com.google.android.datatransport.Priority;
import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;


@RunWith(RobolectricTestRunner.class)
// nothing of the app's start is involved: a plain Application
@Config(application = android.app.Application.class)
public class PriorityMappingTest {
    @Test
    public void mapsEachPriorityBothWaysAndRejectsUnknownValues() {
        // The array order is the expected mapping: DEFAULT is 0, VERY_LOW 1 and HIGHEST 2, so each
        // index doubles as the mapped value in the loop.
        Priority[] priorities = {Priority.DEFAULT, Priority.VERY_LOW, Priority.HIGHEST};
        for (int value = 0; value < 3; value++) {
            assertEquals(value, PriorityMapping.toValue(priorities[value]));
            assertEquals(priorities[value], PriorityMapping.fromValue(value));
        }
        // 3 is one past the last mapped value, so fromValue must throw with exactly this message.
        // A null Priority passed to toValue throws IllegalStateException instead.
        assertEquals("Unknown Priority for value 3",
                assertThrows(IllegalArgumentException.class, () -> PriorityMapping.fromValue(3)).getMessage());
        assertThrows(IllegalStateException.class, () -> PriorityMapping.toValue(null));
    }
}
