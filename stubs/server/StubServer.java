/*
 * Stand-in for the app's version and cross-promotion service (the maker's server is not part of
 * the project): a small HTTP server on 127.0.0.1 that answers GET /<name> with the file
 * <dataDir>/<name>.json, so GET /version serves version.json and GET /apps serves apps.json.
 * Any other path, or a missing file, gets 404.
 *
 * Run: java stubs/server/StubServer.java [port] [dataDir]   (defaults: 8089 stubs/server/data)
 * The app reaches it through RetroClient.BASE_URL (default http://127.0.0.1:8089/).
 */
package server;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public class StubServer {

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        Path dataDir = Paths.get(args.length > 1 ? args[1] : "stubs/server/data");
        HttpServer server = start(port, dataDir);
        System.out.println("StubServer on http://127.0.0.1:" + server.getAddress().getPort()
                + "/ serving " + dataDir.toAbsolutePath());
    }

    /**
     * Starts serving dataDir on 127.0.0.1:port (0 picks a free port) and returns the running
     * server; call stop(0) on it to end it.
     */
    public static HttpServer start(int port, Path dataDir) throws IOException {
        HttpServer server = HttpServer.create(
                new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            String name = exchange.getRequestURI().getPath().substring(1);
            Path file = dataDir.resolve(name + ".json");
            boolean found = "GET".equals(exchange.getRequestMethod())
                    && name.matches("[A-Za-z0-9_-]+") && Files.isRegularFile(file);
            byte[] body = found ? Files.readAllBytes(file) : "{}".getBytes();
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(found ? 200 : 404, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return server;
    }
}
