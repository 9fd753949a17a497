// Stand-in server of the app's backend (not the real service), for tests and local runs. It listens
// on 127.0.0.1 only and serves the paths of the real hosts: the API under /home/ (SERVER_URL),
// logos under /Logos/ (IMAGE_PATH_URL), the app's update at /ApkCEO.apk (LATEST_APK_PATH) and the
// apps' APKs at /files/<name>.apk (FILE_URL), with data from data/catalogue.json and the APKs that
// make-apks.sh builds. Point the app at it with -Dapkresult.server=<getBaseUrl()>.
package stub.server;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

import telrolix.android.protobuf.Analyticsarray.AnalyticsArrayProto;
import telrolix.android.protobuf.Analyticsarray.AnalyticsProto;

/**
 * Usage: {@code new StubServer().start(0)}, then {@link #getBaseUrl()}, {@link #getEvents()} and
 * {@link #stop()}. The catalogue and the APK directory come from the constructor, or from the
 * system properties {@code stub.server.catalogue} and {@code stub.server.files}.
 */
public final class StubServer {

    private static final String DEFAULT_CATALOGUE = "stubs/server/data/catalogue.json";
    private static final String DEFAULT_FILES = "target/stub-files";
    /** Colours of the placeholder logos: one solid square each, picked by the image's name. */
    private static final int[] LOGO_COLOURS = {0x1E88E5, 0x43A047, 0xE53935, 0xFB8C00, 0x8E24AA, 0x00897B, 0x6D4C41, 0x3949AB};

    private final Catalogue catalogue;
    private final Path filesDir;
    private final Gson gson = new Gson();
    private final List<AnalyticsProto> events = new CopyOnWriteArrayList<>();
    private HttpServer server;
    private ExecutorService executor;

    public StubServer() throws IOException {
        this(Paths.get(System.getProperty("stub.server.catalogue", DEFAULT_CATALOGUE)),
                Paths.get(System.getProperty("stub.server.files", DEFAULT_FILES)));
    }

    /** filesDir holds what make-apks.sh writes: ApkCEO.apk and files/*.apk. */
    public StubServer(Path catalogueFile, Path filesDir) throws IOException {
        this.catalogue = Catalogue.load(catalogueFile);
        this.filesDir = filesDir;
    }

    /** Port 0 takes any free port; {@link #getPort()} tells which. */
    public synchronized StubServer start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/home/", exchange -> handle(exchange, this::api));
        server.createContext("/Logos/", exchange -> handle(exchange, this::logo));
        server.createContext("/files/", exchange -> handle(exchange, this::file));
        server.createContext("/ApkCEO.apk", exchange -> handle(exchange, this::file));
        server.createContext("/", exchange -> handle(exchange, ex -> {
            throw new Failure(404, "No such path: " + ex.getRequestURI().getPath());
        }));
        executor = Executors.newCachedThreadPool();
        server.setExecutor(executor);
        server.start();
        return this;
    }

    public synchronized void stop() {
        if (server == null) return;
        server.stop(0);
        executor.shutdownNow();
        server = null;
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /** The value for the app's apkresult.server setting, e.g. http://127.0.0.1:8089/ */
    public String getBaseUrl() {
        return "http://127.0.0.1:" + getPort() + "/";
    }

    /** The analytics events received so far, oldest first. */
    public List<AnalyticsProto> getEvents() {
        return Collections.unmodifiableList(events);
    }

    /** Arguments: [port (default 8089)] [files directory] [catalogue file]. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        Path files = Paths.get(args.length > 1 ? args[1] : System.getProperty("stub.server.files", DEFAULT_FILES));
        Path catalogue = Paths.get(args.length > 2 ? args[2] : System.getProperty("stub.server.catalogue", DEFAULT_CATALOGUE));
        StubServer stub = new StubServer(catalogue, files).start(port);
        System.out.println("Stand-in server at " + stub.getBaseUrl() + " (APKs from " + files.toAbsolutePath() + ")");
    }

    // ---- the API under /home/ ----

    private void api(HttpExchange exchange) throws IOException, Failure {
        String path = exchange.getRequestURI().getPath().substring("/home/".length());
        Map<String, String> query = query(exchange);
        if (path.equals("analytics")) {
            expectMethod(exchange, "POST");
            analytics(exchange);
            return;
        }
        expectMethod(exchange, "GET");
        switch (path) {
            case "apps": {
                int page = intParam(query, "page");
                int pageSize = intParam(query, "pageSize");
                if (page < 1 || pageSize < 1) throw new Failure(400, "page and pageSize must be 1 or more");
                sendJson(exchange, 200, catalogue.page(page, pageSize));
                break;
            }
            case "search":
                sendJson(exchange, 200, catalogue.search(param(query, "text")));
                break;
            case "categories":
                sendJson(exchange, 200, catalogue.categories());
                break;
            case "category": {
                int id = intParam(query, "catId");
                List<JsonObject> apps = catalogue.appsOfCategory(id);
                if (apps == null) throw new Failure(404, "No category with id " + id);
                sendJson(exchange, 200, apps);
                break;
            }
            case "versions": {
                int id = intParam(query, "id");
                List<JsonObject> versions = catalogue.versionsOf(id);
                if (versions == null) throw new Failure(404, "No app with id " + id);
                sendJson(exchange, 200, versions);
                break;
            }
            case "version": {
                JsonObject latest = catalogue.latestAppVersion();
                if (latest == null) throw new Failure(404, "No version published");
                sendJson(exchange, 200, latest);
                break;
            }
            default:
                throw new Failure(404, "No such path: /home/" + path);
        }
    }

    private void analytics(HttpExchange exchange) throws IOException, Failure {
        AnalyticsArrayProto batch;
        try {
            batch = AnalyticsArrayProto.parseFrom(exchange.getRequestBody().readAllBytes());
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            throw new Failure(400, "Body is not an AnalyticsArrayProto: " + e.getMessage());
        }
        for (AnalyticsProto event : batch.getAnalyticsProtoList()) {
            events.add(event);
            System.out.println("analytics: " + event.getEvent() + " from=" + event.getSourcePageId()
                    + " to=" + event.getDestinationPageId() + " item=" + event.getItem()
                    + " user=" + event.getUserId() + " at=" + event.getTimestamp());
        }
        sendJson(exchange, 200, message("ok"));
    }

    // ---- logos and files ----

    /** A placeholder logo (one solid square, as PNG) for each image the catalogue names. */
    private void logo(HttpExchange exchange) throws IOException, Failure {
        expectMethod(exchange, "GET");
        String name = exchange.getRequestURI().getPath().substring("/Logos/".length());
        if (!catalogue.hasImage(name)) throw new Failure(404, "No logo " + name);
        BufferedImage image = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
        int colour = LOGO_COLOURS[Math.floorMod(name.hashCode(), LOGO_COLOURS.length)];
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) image.setRGB(x, y, colour);
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        send(exchange, 200, "image/png", png.toByteArray());
    }

    /** /ApkCEO.apk and /files/<name>.apk, from the files directory under the same path. */
    private void file(HttpExchange exchange) throws IOException, Failure {
        expectMethod(exchange, "GET");
        String path = exchange.getRequestURI().getPath();
        if (!path.matches("/(files/)?[\\w.-]+\\.apk")) throw new Failure(404, "No such file: " + path);
        Path file = filesDir.resolve(path.substring(1));
        if (!Files.isRegularFile(file)) throw new Failure(404, "No such file: " + path);
        exchange.getResponseHeaders().set("Content-Type", "application/vnd.android.package-archive");
        exchange.sendResponseHeaders(200, Files.size(file));
        try (OutputStream out = exchange.getResponseBody()) {
            Files.copy(file, out);
        }
    }

    // ---- plumbing ----

    private interface Route {
        void serve(HttpExchange exchange) throws IOException, Failure;
    }

    /** An answer other than 2xx, sent as {"message": "..."}. */
    private static final class Failure extends Exception {
        private static final long serialVersionUID = 1L;
        final int status;

        Failure(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    private void handle(HttpExchange exchange, Route route) throws IOException {
        try {
            route.serve(exchange);
        } catch (Failure failure) {
            sendJson(exchange, failure.status, message(failure.getMessage()));
        } catch (RuntimeException e) {
            e.printStackTrace();
            sendJson(exchange, 500, message("Server error: " + e));
        } finally {
            exchange.close();
        }
    }

    private static void expectMethod(HttpExchange exchange, String method) throws Failure {
        if (!exchange.getRequestMethod().equals(method)) {
            throw new Failure(405, exchange.getRequestMethod() + " is not allowed here; use " + method);
        }
    }

    private static Map<String, String> query(HttpExchange exchange) {
        Map<String, String> result = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw == null) return result;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            result.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return result;
    }

    private static String param(Map<String, String> query, String name) throws Failure {
        String value = query.get(name);
        if (value == null) throw new Failure(400, "Missing parameter " + name);
        return value;
    }

    private static int intParam(Map<String, String> query, String name) throws Failure {
        String value = param(query, name);
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            throw new Failure(400, "Parameter " + name + " is not a number: " + value);
        }
    }

    private static JsonObject message(String text) {
        JsonObject body = new JsonObject();
        body.addProperty("message", text);
        return body;
    }

    private void sendJson(HttpExchange exchange, int status, Object body) throws IOException {
        send(exchange, status, "application/json; charset=utf-8", gson.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String contentType, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
