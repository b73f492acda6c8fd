// Stands for the app's servers (event sink, launch report, address lookup) and Remote Config's, on this machine.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Keeps the request lines it gets and the event batches posted to it, answers the launch report, and answers the address lookup with the
 * text of address.txt and the Remote Config fetch with remote-config.json from its directory (read on every
 * request; a missing file answers 404). Point the app at it with the system property evo.server = origin().
 */
public final class StubServer {
    public final List<String> requests = new CopyOnWriteArrayList<>();
    public final List<String> events = new CopyOnWriteArrayList<>();
    private final Path dir;
    private final HttpServer server;

    public StubServer(Path dir) throws IOException {
        this.dir = dir;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
    }

    public String start() {
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] body = exchange.getRequestBody().readAllBytes();
        requests.add(exchange.getRequestMethod() + " " + exchange.getRequestURI());
        if (path.equals("/cruelty/genie/skywave")) {
            if (exchange.getRequestMethod().equals("POST")) {
                events.add(new String(body, StandardCharsets.UTF_8));
            }
            answer(exchange, 200, new byte[0]);
        } else if (path.equals("/CV/HGQY/aqWzc/BnJ/jNow/")) {
            answerFile(exchange, "address.txt");
        } else if (path.equals("/v1/namespaces/firebase:fetch")) {
            // Sends the file unchanged for any method or request body, whereas the Remote Config
            // service builds its answer from each fetch request.
            answerFile(exchange, "remote-config.json");
        } else {
            answer(exchange, 404, new byte[0]);
        }
    }

    private void answerFile(HttpExchange exchange, String name) throws IOException {
        Path file = dir.resolve(name);
        if (Files.isRegularFile(file)) {
            answer(exchange, 200, Files.readAllBytes(file));
        } else {
            answer(exchange, 404, new byte[0]);
        }
    }

    private static void answer(HttpExchange exchange, int code, byte[] body) throws IOException {
        exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
