/*
 * Drives the whole app for 400 steps of 100 ms of main-looper time, about 40 s, with a 25 ms real
 * sleep per step so background threads talking to the stub server can finish. Each step drains the
 * services and activities Robolectric recorded as started, then closes finished pages. The back
 * stack is kept as a deque of ActivityControllers whose top is the page on screen. A screen is
 * printed only when its description differs from the last one printed, stamped with looper time
 * since start. At the end it lists the stub server's requests and, for each posted event batch,
 * the "lawmen" values of its events.
 */
package com.obvirex.vreoi.evovpn;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.eva.proxy.dw.EVService;

import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowApplication;

import server.StubServer;

/**
 * Starts the app as Android would, with Robolectric as its host: the stub server stands for the app's servers, Robolectric
 * builds EA from the manifest and launches FirstPage, and the main looper runs so the app goes on by itself. It plays the
 * host's part where Robolectric only records (starting the activities the app asks for, delivering EVService's binding and
 * started intents, closing finished pages) and prints each screen with its visible texts as it changes. It clicks nothing.
 * Run by name: {@code mvn test -Dtest=StartApp}; it is not part of the test suite.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new StubServer(Paths.get("stubs/server"));
        // Set before run() builds anything, so code that reads the evo.server property during
        // startup gets the address start() returned.
        System.setProperty("evo.server", server.start());
    }

    @Test
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ShadowApplication host = shadowOf(app);
        ServiceController<EVService> service = Robolectric.buildService(EVService.class).create();
        host.setComponentNameAndServiceForBindService(new ComponentName(app, EVService.class),
                service.get().onBind(new Intent(app, EVService.class).setAction("com.eva.proxy.SERVICE")));
        // uptimeMillis advances with idleFor, so printed times are looper time: after 12 steps the
        // stamp reads about 1.2 s.
        long start = SystemClock.uptimeMillis();
        Deque<ActivityController<? extends Activity>> pages = new ArrayDeque<>();
        pages.push(Robolectric.buildActivity(FirstPage.class).setup());
        String shown = describe(pages.peek().get());
        System.out.println("[0.0 s] " + shown);
        int starts = 0;
        for (int step = 1; step <= 400; step++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(25);
            Intent started;
            while ((started = host.getNextStartedService()) != null) {
                // bindService intents are listed here too; the binding is delivered above
                if (!"com.eva.proxy.SERVICE".equals(started.getAction())) {
                    // Each real start gets startId 1, 2, 3 and so on in order, with flags 0.
                    service.withIntent(started).startCommand(0, ++starts);
                }
            }
            while ((started = host.getNextStartedActivity()) != null) {
                open(pages, started);
            }
            // Runs after opening, so a page that finished itself while starting the next one is
            // removed in the same step.
            close(pages);
            String now = describe(pages.peek().get());
            if (!now.equals(shown)) {
                System.out.println("[" + (SystemClock.uptimeMillis() - start) / 1000.0 + " s] " + now);
                shown = now;
            }
        }
        System.out.println("Stub server got " + server.requests.size() + " request(s):");
        for (String request : server.requests) {
            System.out.println("  " + (request.length() > 150 ? request.substring(0, 150) + "..." : request));
        }
        for (String batch : server.events) {
            JSONArray events = new JSONArray(batch);
            List<String> names = new ArrayList<>();
            for (int i = 0; i < events.length(); i++) {
                // optString keeps an event that lacks the key in the list instead of throwing.
                names.add(events.getJSONObject(i).optString("lawmen"));
            }
            System.out.println("  posted events: " + names);
        }
        server.stop();
    }

    @SuppressWarnings("unchecked")
    private static void open(Deque<ActivityController<? extends Activity>> pages, Intent intent) throws Exception {
        // The started intent must name its component; the page class is loaded from that name.
        Class<? extends Activity> page = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        for (ActivityController<? extends Activity> open : pages) {
            // a singleTask page already open comes to the front with the new intent
            if (open.get().getClass() == page && page == MainPage.class) {
                // Only MainPage is treated as singleTask. The top is paused, then every page above
                // the existing MainPage is popped and destroyed; the top one is also stopped,
                // since it was the only one still started. MainPage then gets the new intent and
                // is resumed, after a restart unless it was already on top.
                ActivityController<? extends Activity> top = pages.peek();
                top.pause();
                while (pages.peek() != open) {
                    ActivityController<? extends Activity> above = pages.pop();
                    (above == top ? above.stop() : above).destroy();
                }
                open.newIntent(intent);
                (open == top ? open : open.restart()).resume();
                return;
            }
        }
        // A page that is already finishing is left for close(), which pauses and stops it before
        // destroying it.
        if (!pages.peek().get().isFinishing()) {
            pages.peek().pause().stop();
        }
        pages.push(Robolectric.buildActivity(page, intent).setup());
    }

    /** Destroys the finished pages; the page under a finished top page comes back. */
    private static void close(Deque<ActivityController<? extends Activity>> pages) {
        ActivityController<? extends Activity> top = pages.peek();
        // Walks from the top down and stops while one page remains, so the last page is never
        // removed even if it is finishing.
        for (Iterator<ActivityController<? extends Activity>> it = pages.iterator(); it.hasNext() && pages.size() > 1; ) {
            ActivityController<? extends Activity> page = it.next();
            if (page.get().isFinishing()) {
                (page == top ? page.pause().stop() : page).destroy();
                it.remove();
            }
        }
        // The old top is gone, so the page now on top was stopped and must be restarted and
        // resumed.
        if (pages.peek() != top) {
            pages.peek().restart().resume();
        }
    }

    /**
     * Gives, for example, "MainPage [Go, Disconnected]": the class's simple name and its visible
     * non-empty texts in view-tree order.
     */
    private static String describe(Activity page) {
        List<String> texts = new ArrayList<>();
        collect(page.getWindow().getDecorView(), texts);
        return page.getClass().getSimpleName() + " " + texts;
    }

    private static void collect(View view, List<String> texts) {
        // A hidden view hides its whole subtree, so its children are not visited.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            String text = ((TextView) view).getText().toString();
            texts.add(text.length() > 60 ? text.substring(0, 60) + "..." : text);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
