/*
 * Exercises AppInitializer's discovery of Initializer classes from a metadata Bundle, and their
 * dependency-first, cached creation. Each Initializer here appends itself to the shared static
 * list created when it is built, so the test reads creation order and count from that list.
 * Because the list outlives a test, it is cleared before counting. Loop depends on itself so that
 * the cycle check fires.
 */
package app.startup;

import androidx.startup.StartupException;
import static org.junit.Assert.*;

import android.content.Context;
import android.os.Bundle;

import androidx.startup.Initializer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
// nothing of the app's start is involved: a plain Application
@Config(application = android.app.Application.class)
public class AppInitializerTest {
    /**
     * Static and shared by every test in the class, so a test that counts entries clears it first.
     */
    static final List<Object> created = new ArrayList<>();

    public static class First implements Initializer<Object> {
        public Object create(Context context) {
            created.add(this);
            return this;
        }

        public List dependencies() {
            return Collections.emptyList();
        }
    }

    /**
     * Second inherits create from First, so it also records itself. It declares First as a
     * dependency, so First must be created before it.
     */
    public static class Second extends First {
        public List dependencies() {
            return Collections.singletonList(First.class);
        }
    }

    public static class Loop extends First {
        public List dependencies() {
            return Collections.singletonList(Loop.class);
        }
    }

    @Test
    public void discoversNamedComponentsCreatesDependenciesFirstAndCaches() {
        created.clear();
        AppInitializer initializer = new AppInitializer(RuntimeEnvironment.getApplication());
        Bundle metadata = new Bundle();
        // Only entries whose value is "androidx.startup" count. First is listed with another value
        // and String is not an Initializer, so the discovered set is just Second.
        metadata.putString(Second.class.getName(), "androidx.startup");
        metadata.putString(First.class.getName(), "something else");
        metadata.putString(String.class.getName(), "androidx.startup");
        initializer.discoverComponents(metadata);
        assertEquals(Collections.singleton(Second.class), initializer.discovered);
        // Two entries: First, pulled in as Second's dependency, then Second itself.
        assertEquals(2, created.size());
        assertEquals(First.class, created.get(0).getClass());
        // Asking for First again returns the instance made during discovery and creates nothing
        // new, so the count stays at 2.
        assertSame(created.get(0), initializer.initializeComponent(First.class, new HashSet()));
        assertEquals(2, created.size());
    }

    @Test
    public void reportsACycle() {
        StartupException failure = assertThrows(StartupException.class,
                () -> new AppInitializer(RuntimeEnvironment.getApplication()).initializeComponent(Loop.class, new HashSet()));
        // The cycle error reaches the caller wrapped in a StartupException, and its cause carries
        // the message.
        assertTrue(failure.getCause().getMessage().contains("Cycle detected"));
    }
}
