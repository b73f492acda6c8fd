/*
 * Discovers startup components from a metadata Bundle and creates each one once, building its
 * declared dependencies first. discoverComponents keeps the Bundle keys whose value matches the
 * startup resource string and that name Initializer classes, then hands each to
 * initializeComponent. initializeComponent stores finished results in components and tracks the
 * classes currently being built in the passed set, which is how cycles are found. getInstance
 * shares one instance built on the application context.
 */
package app.startup;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import androidx.startup.Initializer;

import androidx.startup.StartupException;
import com.obvirex.vreoi.evovpn.R;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;


public final class AppInitializer {
    /**
     * Maps each initialized class to the object its create returned. It acts as a cache, so no
     * class is created twice.
     */
    public final HashMap components;
    /**
     * Initializer classes found in Bundles. This set persists across calls, so a later call also
     * revisits earlier finds, which then return from the cache.
     */
    public final HashSet discovered;
    public final Context appContext;
    public static volatile AppInitializer instance;
    public static final Object LOCK = new Object();

    public AppInitializer(Context context) {
        // Only the application context is kept, so a shorter-lived context passed in is not
        // retained.
        Context applicationContext = context.getApplicationContext();
        this.appContext = applicationContext;
        this.discovered = new HashSet();
        this.components = new HashMap();
    }

    public final void discoverComponents(Bundle bundle) {
        // A Bundle entry counts as a component only when its value equals this resource string.
        String componentName = this.appContext.getString(R.string.androidx_startup);
        if (bundle != null) {
            try {
                // One in-progress set serves the whole pass. Each class is removed from it once
                // built, so it only holds the chain currently under construction.
                HashSet hashSet = new HashSet();
                Iterator it = bundle.keySet().iterator();
                while (it.hasNext()) {
                    String key = (String) it.next();
                    if (componentName.equals(bundle.getString(key, null))) {
                        // A key naming no loadable class throws ClassNotFoundException, which is
                        // rethrown as StartupException. A loadable class that is not an
                        // Initializer is skipped without error.
                        Class cls = Class.forName(key);
                        if (Initializer.class.isAssignableFrom(cls)) {
                            this.discovered.add(cls);
                        }
                    }
                }
                it = this.discovered.iterator();
                while (it.hasNext()) {
                    Class classObj = (Class) it.next();
                    initializeComponent(classObj, hashSet);
                }
            } catch (ClassNotFoundException e) {
                throw new StartupException(e);
            }
        }
    }

    /**
     * Returns the cached result for mClass or builds it, with its dependencies first. Recursion
     * uses the same set, so nested calls share the chain being built.
     */
    public final Object initializeComponent(Class mClass, HashSet hashSet) {
        try {
            if (androidx.tracing.Trace.isEnabled()) {
                Trace.beginSection(mClass.getSimpleName());
            }
            // A class already in the set means the chain has led back to it. For example, if A
            // depends on B and B on A, building A adds A, then B is built, B asks for A, and A is
            // found here.
            if (hashSet.contains(mClass)) {
                throw new IllegalStateException(String.format("Cannot initialize %s. Cycle detected.", mClass.getName()));
            }
            Object obj;
            if (components.containsKey(mClass)) {
                obj = components.get(mClass);
            } else {
                hashSet.add(mClass);
                try {
                    // Needs a no-argument constructor. Any reflection failure, and any failure in
                    // dependencies or create, is wrapped by the catch below.
                    Initializer component = (Initializer) mClass.getDeclaredConstructor().newInstance();
                    List dependencies = component.dependencies();
                    if (!dependencies.isEmpty()) {
                        Iterator it = dependencies.iterator();
                        while (it.hasNext()) {
                            Class dependency = (Class) it.next();
                            // Dependencies already cached are skipped, so shared dependencies are
                            // built once.
                            if (!components.containsKey(dependency)) {
                                initializeComponent(dependency, hashSet);
                            }
                        }
                    }
                    obj = component.create(appContext);
                    // mClass leaves the in-progress set only after create succeeds. It is then
                    // cached for later requests and dependents.
                    hashSet.remove(mClass);
                    components.put(mClass, obj);
                } catch (Throwable th) {
                    // Any failure is rethrown wrapped in StartupException, including a cycle found while
                    // building a dependency.
                    throw new StartupException(th);
                }
            }
            return obj;
        } finally {
            // endSection runs whether or not beginSection ran above.
            Trace.endSection();
        }
    }

    /**
     * Double-checked locking on LOCK with a volatile field. The context from the first call builds
     * the instance, and contexts passed later have no effect.
     */
    public static AppInitializer getInstance(Context context) {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new AppInitializer(context);
                }
            }
        }
        return instance;
    }
}
