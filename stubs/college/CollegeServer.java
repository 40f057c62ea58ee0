// Stand-in for the college's HTTP server, which cannot be reached here; used by the tests and for
// trying the app on this machine. It answers from stubs/data (see CollegeApi for the API calls).
package college;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.io.UnsupportedEncodingException;
import java.net.BindException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.function.Function;

/**
 * Serves POST /api/&lt;path&gt; (form fields in, replies computed by {@link CollegeApi}),
 * GET /facilities.html and GET /images/&lt;name&gt; on localhost, port "college.port" (8089), data
 * directory "college.data" (stubs/data).
 */
public final class CollegeServer {
    private static final String TEXT = "text/plain; charset=UTF-8";
    private static HttpServer server;
    static Path dir;

    public static void main(String[] args) throws InterruptedException {
        start();
        System.out.println("College stand-in at http://localhost:" + port() + "/");
        Thread.currentThread().join(); // the server's threads are daemons; keep the JVM up
    }

    static int port() {
        return Integer.getInteger("college.port", 8089);
    }

    /** Starts the server once per JVM; returns quietly if the port is already taken. */
    public static synchronized void start() {
        if (server != null) return;
        dir = Paths.get(System.getProperty("college.data", "stubs/data"));
        try {
            CollegeApi.load(dir.resolve("college.json"));
            HttpServer s = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port()), 0);
            s.createContext("/", CollegeServer::handle);
            s.setExecutor(Executors.newFixedThreadPool(4, r -> {
                Thread t = new Thread(r, "college-stand-in");
                t.setDaemon(true);
                return t;
            }));
            // The dispatcher thread inherits daemon status from the thread that starts it.
            Thread starter = new Thread(s::start);
            starter.setDaemon(true);
            starter.start();
            starter.join();
            server = s;
        } catch (BindException e) {
            // another class loader in this JVM (or another process) already serves this port
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private static void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        try {
            Function<Map<String, String>, Object> api =
                    path.startsWith("/api/") ? CollegeApi.ROUTES.get(path.substring(5)) : null;
            if (api != null) {
                Map<String, String> fields = fields(ex);
                Object reply;
                synchronized (CollegeApi.class) {
                    reply = api.apply(fields);
                }
                boolean json = reply instanceof JsonElement;
                send(ex, 200, json ? "application/json; charset=UTF-8" : TEXT,
                        (json ? CollegeApi.GSON.toJson((JsonElement) reply) : (String) reply).getBytes(StandardCharsets.UTF_8));
            } else if (path.equals("/facilities.html")) {
                file(ex, dir.resolve("facilities.html"), "text/html; charset=UTF-8");
            } else if (path.startsWith("/images/") && path.indexOf('/', 8) < 0) {
                file(ex, dir.resolve("images").resolve(path.substring(8)), "image/png");
            } else {
                send(ex, 404, TEXT, "not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            send(ex, 500, TEXT, String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private static void file(HttpExchange ex, Path file, String type) throws IOException {
        if (Files.isRegularFile(file)) send(ex, 200, type, Files.readAllBytes(file));
        else send(ex, 404, TEXT, "not found".getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) ex.getResponseBody().write(body);
    }

    /** Query and body fields: a form-encoded body, or a JSON object body; an empty body gives none. */
    private static Map<String, String> fields(HttpExchange ex) throws IOException {
        Map<String, String> f = new HashMap<>();
        decode(ex.getRequestURI().getRawQuery(), f);
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        InputStream in = ex.getRequestBody();
        byte[] chunk = new byte[4096];
        for (int n; (n = in.read(chunk)) > 0; ) buf.write(chunk, 0, n);
        String body = new String(buf.toByteArray(), StandardCharsets.UTF_8).trim();
        if (body.startsWith("{")) {
            for (Map.Entry<String, JsonElement> e : new JsonParser().parse(body).getAsJsonObject().entrySet())
                f.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
        } else if (!body.startsWith("[")) {
            decode(body, f);
        }
        return f;
    }

    private static void decode(String form, Map<String, String> f) throws UnsupportedEncodingException {
        if (form == null) return;
        for (String pair : form.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            f.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8"),
                    eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }
}
