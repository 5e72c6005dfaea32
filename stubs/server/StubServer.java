/*
 * Stand-in for the app's own backend, which can't be had: a small working HTTP server on this
 * machine (127.0.0.1), data kept in memory (Store). res/xml/server.xml points the app at it.
 * Each service path is /api/{LoginKey}/{name} ("-" for no key); {name} picks the handler that a
 * part's *Handlers class registered with on(); a service that answers bytes sends a PNG image.
 * Files are served under /files/{id}.
 */
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;

public final class StubServer {

    /** Port of server.xml; -Dserver.port overrides it. */
    public static final int DEFAULT_PORT = 18080;

    /** One service: reads the request, returns the object sent back as JSON. */
    public interface Service {
        Object handle(Req req) throws Exception;
    }

    private static final Map<String, Service> SERVICES = new HashMap<>();
    private static HttpServer httpServer;

    private StubServer() {
    }

    public static void on(String name, Service service) {
        SERVICES.put(name, service);
    }

    /**
     * Starts the server once per JVM, with daemon threads, and returns its port. A system property
     * marks it started, since each Robolectric sandbox loads this class anew.
     */
    public static synchronized int startOnce() throws IOException {
        if (httpServer != null) {
            return httpServer.getAddress().getPort();
        }
        if (System.getProperty("server.started") != null) {
            return Integer.parseInt(System.getProperty("server.started"));
        }
        SysHandlers.register();
        FileHandlers.register();
        MoreHandlers.register();
        MainHandlers.register();
        DoorHandlers.register();
        HomeAHandlers.register();
        CommunityAHandlers.register();
        HomeBHandlers.register();
        CommunityBHandlers.register();
        MyHandlers.register();
        MyPayHandlers.register();
        int port = Integer.getInteger("server.port", DEFAULT_PORT);
        HttpServer s = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        s.createContext("/api/", StubServer::dispatch);
        s.createContext("/files/", FileHandlers::download);
        s.createContext("/", ex -> send(ex, 200, "text/plain", new byte[0]));
        s.setExecutor(Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        }));
        // The dispatcher thread takes its daemon flag from the thread that starts it.
        Thread starter = new Thread(s::start);
        starter.setDaemon(true);
        starter.start();
        try {
            starter.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        httpServer = s;
        System.setProperty("server.started", String.valueOf(port));
        return port;
    }

    private static void dispatch(HttpExchange ex) throws IOException {
        try {
            String[] parts = ex.getRequestURI().getPath().split("/");
            Service service = parts.length == 4 ? SERVICES.get(parts[3]) : null;
            if (service == null) {
                send(ex, 404, "text/plain", "no such service".getBytes(StandardCharsets.UTF_8));
                return;
            }
            Object reply;
            synchronized (Store.class) {
                reply = service.handle(new Req(ex, parts[2]));
            }
            if (reply instanceof byte[]) {
                send(ex, 200, "image/png", (byte[]) reply);
                return;
            }
            send(ex, 200, "application/json; charset=utf-8", Reply.GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws Exception {
        System.out.println("stub server on http://127.0.0.1:" + startOnce());
        Thread.currentThread().join();
    }
}
