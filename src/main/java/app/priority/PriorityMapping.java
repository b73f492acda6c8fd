/*
 * Fixed table that turns three datatransport Priority constants into small ints and back. A
 * HashMap holds priority to int, and a SparseArray built from it holds int to priority. Both are
 * filled once in the static initializer.
 */
package app.priority;

import android.util.SparseArray;

import com.google.android.datatransport.Priority;
import java.util.HashMap;
import java.util.Set;


/**
 * Two-way mapping between Priority values and ints. Each value must be unique, or the reverse map
 * keeps only one priority for it.
 */
public abstract class PriorityMapping {

    /**
     * Reverse index filled from valueByPriority.
     */
    public static final SparseArray priorityByValue;
    public static final HashMap valueByPriority;

    static {
        priorityByValue = new SparseArray();
        valueByPriority = new HashMap();
        // Fixed codes: DEFAULT is 0, VERY_LOW is 1, HIGHEST is 2.
        PriorityMapping.valueByPriority.put(Priority.DEFAULT, 0);
        PriorityMapping.valueByPriority.put(Priority.VERY_LOW, 1);
        PriorityMapping.valueByPriority.put(Priority.HIGHEST, 2);
        // HashMap order is not sorted, but SparseArray.append falls back to a normal insert when a
        // key is not larger than the existing ones, so the reverse map comes out right.
        for (Priority priority : (Set<Priority>) valueByPriority.keySet()) {
            PriorityMapping.priorityByValue.append(((Integer) PriorityMapping.valueByPriority.get(priority)).intValue(), priority);
        }

    }

    /**
     * Any Priority not among the three mapped ones causes an IllegalStateException instead of a
     * default value.
     */
    public static int toValue(Priority priority) {
        Integer value = (Integer) PriorityMapping.valueByPriority.get(priority);
        if (value == null) {
            StringBuilder message = new StringBuilder();
            message.append("PriorityMapping is missing known Priority value ");
            message.append(priority);
            throw new IllegalStateException(message.toString());
        } else {
            return value.intValue();
        }
    }

    /**
     * For example, 2 gives HIGHEST, and 3 or -1 throws IllegalArgumentException.
     */
    public static Priority fromValue(int value) {
        Priority priority = (Priority) PriorityMapping.priorityByValue.get(value);
        if (priority != null) {
            return priority;
        } else {
            throw new IllegalArgumentException("Unknown Priority for value " + value);
        }
    }
}
