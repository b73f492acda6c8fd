package app.startup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.a0_2;
import androidx.startup.Initializer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AppInitializerTest {
    static final List<String> created = new ArrayList<>();

    public static class First implements Initializer<String> {
        public String create(Context context) {
            created.add("first");
            return "first";
        }

        public List dependencies() {
            return Collections.emptyList();
        }
    }

    public static class Second implements Initializer<String> {
        public String create(Context context) {
            created.add("second");
            return "second";
        }

        public List dependencies() {
            return Collections.singletonList(First.class);
        }
    }

    public static class Loop implements Initializer<String> {
        public String create(Context context) {
            return "loop";
        }

        public List dependencies() {
            return Collections.singletonList(Loop.class);
        }
    }

    @Test
    public void discoversNamedComponentsCreatesDependenciesFirstAndCaches() {
        created.clear();
        AppInitializer initializer = new AppInitializer(RuntimeEnvironment.getApplication());
        Bundle metadata = new Bundle();
        metadata.putString(Second.class.getName(), "androidx.startup");
        metadata.putString(First.class.getName(), "something else");
        metadata.putString(String.class.getName(), "androidx.startup");
        initializer.discoverComponents(metadata);
        assertEquals(Arrays.asList("first", "second"), created);
        assertEquals(Collections.singleton(Second.class), initializer.discovered);
        assertEquals("second", initializer.components.get(Second.class));
        assertSame("first", initializer.initializeComponent(First.class, new HashSet()));
        assertEquals(2, created.size());
    }

    @Test
    public void reportsACycle() {
        try {
            new AppInitializer(RuntimeEnvironment.getApplication()).initializeComponent(Loop.class, new HashSet());
            fail();
        } catch (a0_2 e) {
            assertTrue(e.getCause().getMessage().contains("Cycle detected"));
        }
    }
}
