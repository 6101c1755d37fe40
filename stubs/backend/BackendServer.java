package backend;

import com.fenvovan.predict.SignatureGenerator;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stands in for the app's own backend server (shared/gaps/backend-api.md): an HTTP server on the
 * loopback address only.
 *
 * <p>GET {base}&lt;endpoint&gt; for the 12 data endpoints, named by the last path segment (so any
 * prefix works; getBaseUrl() gives ".../v1/"). Each must carry ts (ms) and c = SignatureGenerator.sign(ts),
 * else it gets 403. The moment of the request is ts, so a test chooses the hour it asks about.
 * Answers are {"data":"&lt;cipher text&gt;"}, the inverse of SignatureGenerator.decrypt; fortune
 * answers {"data":[...]} in plain text.
 *
 * <p>Sinks, GET or POST at {@code /<sink>} for ad_config, push_token, events, attribution and feedback:
 * each stores what it receives (read back with getReceived) and answers JSON: ad_config and
 * attribution from the data file, the rest {"code":0}.
 *
 * <p>Data: the file stubs/backend/data.json, read from the file system (Maven copies no non-Java file of
 * the stubs source folder to the class path), by default relative to the working directory, which
 * is the project root for the README's command and for Maven's tests; the system property
 * backend.data or main's second argument names another path.
 *
 * <p>Start: {@code java -cp <classes and jars> backend.BackendServer [port [data file]]}; port 0 (the
 * default, or the system property backend.port) takes any free port, and the server prints the one it took.
 */
public final class BackendServer {
    public static final Set<String> SINKS = Set.of("ad_config", "push_token", "events", "attribution", "feedback");

    /** One request a sink received. */
    public static final class Received {
        public final String sink, method, body;
        /** The query as sent; "data" is appended unencoded by the app, so read it here if it may hold "+" or "%". */
        public final String query;
        /** Decoded query parameters, "data" among them. */
        public final Map<String, String> params;
        /** Request headers; names match in any case. */
        public final Map<String, List<String>> headers;

        Received(String sink, String method, String query, Map<String, String> params, Map<String, List<String>> headers, String body) {
            this.sink = sink;
            this.method = method;
            this.query = query;
            this.params = params;
            this.headers = headers;
            this.body = body;
        }
    }

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();

    private final int requestedPort;
    private final BackendData data;
    private final Map<String, List<Received>> received = new ConcurrentHashMap<>();
    private HttpServer server;
    private ExecutorService executor;

    public BackendServer(int port) throws IOException {
        this(port, Paths.get(System.getProperty("backend.data", "stubs/backend/data.json")));
    }

    public BackendServer(int port, Path dataFile) throws IOException {
        this.requestedPort = port;
        this.data = new BackendData(dataFile);
    }

    public synchronized BackendServer start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), requestedPort), 0);
        executor = Executors.newFixedThreadPool(10);
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
        return this;
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
        }
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /** The value for the weather_domain preference, ending with "/". */
    public String getBaseUrl() {
        return root() + "v1/";
    }

    /** The full URL of one sink, for the preference that holds that URL. */
    public String getSinkUrl(String sink) {
        return root() + sink;
    }

    /** What one sink received, oldest first. */
    public List<Received> getReceived(String sink) {
        return new ArrayList<>(received.getOrDefault(sink, Collections.emptyList()));
    }

    public void clearReceived() {
        received.clear();
    }

    private String root() {
        String host = server.getAddress().getAddress().getHostAddress();
        return "http://" + (host.contains(":") ? "[" + host + "]" : host) + ":" + getPort() + "/";
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getRawPath();
            String name = path.substring(path.lastIndexOf('/') + 1);
            String rawQuery = exchange.getRequestURI().getRawQuery();
            Map<String, String> query = parseQuery(rawQuery);
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            if (SINKS.contains(name)) {
                Map<String, List<String>> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
                headers.putAll(exchange.getRequestHeaders());
                received.computeIfAbsent(name, k -> new CopyOnWriteArrayList<>()).add(new Received(name, exchange.getRequestMethod(),
                        rawQuery, query, headers, body));
                JsonElement answer = name.equals("ad_config") ? data.adConfig() : name.equals("attribution") ? attribution() : code(0);
                reply(exchange, 200, GSON.toJson(answer));
            } else if (!BackendData.ENDPOINTS.contains(name)) {
                reply(exchange, 404, GSON.toJson(code(404)));
            } else if (!signed(query)) {
                reply(exchange, 403, GSON.toJson(code(403)));
            } else {
                Instant now = Instant.ofEpochMilli(Long.parseLong(query.get("ts")));
                JsonElement answer = data.answer(name, query, now, sourceAddress(exchange));
                JsonObject envelope = new JsonObject();
                if (name.equals("fortune")) {
                    if (answer == null) {
                        reply(exchange, 400, GSON.toJson(code(400)));
                        return;
                    }
                    envelope.add("data", answer);
                } else {
                    envelope.addProperty("data", encrypt(GSON.toJson(answer)));
                }
                reply(exchange, 200, GSON.toJson(envelope));
            }
        } catch (RuntimeException | GeneralSecurityException e) {
            e.printStackTrace();
            reply(exchange, 500, GSON.toJson(code(500)));
        } finally {
            exchange.close();
        }
    }

    private JsonObject attribution() {
        JsonObject answer = code(200);
        answer.addProperty("channel", data.attribution().get("channel").getAsString());
        answer.addProperty("channel_sub", data.attribution().get("channel_sub").getAsString());
        return answer;
    }

    private static JsonObject code(int code) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", code);
        return answer;
    }

    /** c must equal the app's own sign of ts. Clock skew is not checked. */
    static boolean signed(Map<String, String> query) {
        String ts = query.get("ts"), c = query.get("c");
        if (ts == null || c == null || !ts.matches("\\d{1,18}")) return false;
        return c.equals(SignatureGenerator.getInstance().sign(Long.parseLong(ts)));
    }

    /**
     * The inverse of SignatureGenerator.decrypt: each char shifted up by 3, UTF-8, DESede in the
     * provider's default mode with the same 24-byte key built from getKey(), Base64 without line breaks.
     */
    static String encrypt(String text) throws GeneralSecurityException {
        StringBuilder shifted = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) shifted.append((char) (text.charAt(i) + 3));
        byte[] key = new byte[24];
        byte[] keyBytes = SignatureGenerator.getInstance().getKey();
        System.arraycopy(keyBytes, 0, key, 0, Math.min(key.length, keyBytes.length));
        Cipher cipher = Cipher.getInstance("DESede");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "DESede"));
        return Base64.getEncoder().encodeToString(cipher.doFinal(shifted.toString().getBytes(StandardCharsets.UTF_8)));
    }

    /** Empty pairs (as in "?&c=") are skipped; the first value of a name wins; bad escapes stay as sent. */
    static Map<String, String> parseQuery(String rawQuery) {
        Map<String, String> query = new LinkedHashMap<>();
        if (rawQuery == null) return query;
        for (String pair : rawQuery.split("&")) {
            if (pair.isEmpty()) continue;
            int equals = pair.indexOf('=');
            String name = equals < 0 ? pair : pair.substring(0, equals), value = equals < 0 ? "" : pair.substring(equals + 1);
            query.putIfAbsent(decode(name), decode(value));
        }
        return query;
    }

    private static String decode(String text) {
        try {
            return URLDecoder.decode(text, StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return text;
        }
    }

    /** The caller's address, or the first X-Forwarded-For entry when a test names one; loopback counts as 127.0.0.1. */
    private static String sourceAddress(HttpExchange exchange) {
        String forwarded = exchange.getRequestHeaders().getFirst("X-Forwarded-For");
        if (forwarded != null && !forwarded.isBlank()) return forwarded.split(",")[0].trim();
        InetAddress address = exchange.getRemoteAddress().getAddress();
        return address.isLoopbackAddress() ? "127.0.0.1" : address.getHostAddress();
    }

    private static void reply(HttpExchange exchange, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = Integer.parseInt(args.length > 0 ? args[0] : System.getProperty("backend.port", "0"));
        BackendServer server = args.length > 1 ? new BackendServer(port, Paths.get(args[1])) : new BackendServer(port);
        server.start();
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        System.out.println("backend port " + server.getPort());
        System.out.println("weather_domain " + server.getBaseUrl());
        for (String sink : new String[]{"ad_config", "push_token", "events", "attribution", "feedback"}) {
            System.out.println(sink + " " + server.getSinkUrl(sink));
        }
    }
}
