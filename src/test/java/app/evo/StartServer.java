/*
 * Runs a test class with a fresh MockWebServer on a local port and points evo.server at it while
 * the tests run. The property is cleared in finally, even when the tests fail.
 */
package app.evo;

import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.QueueDispatcher;

import org.junit.rules.TestRule;
import org.junit.runner.Description;
import org.junit.runners.model.Statement;

/**
 * A class rule for tests that start the app: the requests of EA's start (reports, address lookups, Remote Config
 * fetch, event uploads) go to a MockWebServer on this machine through evo.server, which answers each with 404.
 */
public final class StartServer implements TestRule {
    @Override
    public Statement apply(Statement base, Description description) {
        return new Statement() {
            @Override
            public void evaluate() throws Throwable {
                // The server is closed when the class's tests end, before finally clears the
                // property.
                try (MockWebServer server = new MockWebServer()) {
                    ((QueueDispatcher) server.getDispatcher()).setFailFast(true);
                    server.start();
                    System.setProperty("evo.server", server.url("/").toString());
                    base.evaluate();
                } finally {
                    System.clearProperty("evo.server");
                }
            }
        };
    }
}
