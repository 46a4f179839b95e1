// Stand-in for the app's API server and web host: a small HTTP server on 127.0.0.1 that answers
// the app's API paths from a JSON data file (see Api and Routes) and serves the app's web pages
// from a folder. Started by main (data file, web folder, optional port) or by start(...).
package standin.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.locks.ReentrantLock;

/**
 * The data file: {"users": [...], "tenants": [...], "paths": {...}}.
 * <ul>
 * <li>users: who may sign in (mobile, username or email, and password; walletPassword, the pay
 * password); "tenants" lists the ids of their tenants, the first being chosen at sign-in. A user
 * without tenants is answered errCode DE0519999601 (no enterprise) and may start a trial, which gives
 * the user a new tenant. Any other fields show in the account answers; ids an update saves (brand_ids,
 * industry_ids) show too as the records they name (brands, industries: Api.userView).</li>
 * <li>tenants: the enterprises to choose from (id, name, tenantName, status: 1 formal, 2 trial).</li>
 * <li>paths: per API path, an array of records, or a single result (object or value). A path whose
 * route shares records with others (Routes: "@collection") puts its records there, so
 * v1/place_topics/index, /show, /create, /update and /destroy all see the same topics; a
 * collection may also be named by a key of its own (v1/places, the spaces that v1/places/index,
 * /show, /search, /search/map, /floors and /traffics answer from). A key may carry a query,
 * "path?name=value", to give the result for requests that send those values. Records with "_user"
 * or "_tenant" are seen only by that user or tenant; records POSTed in are marked so, dated
 * (created_at) and signed (creator, the user's name). A text that names a file of the web folder by
 * its path from the root ("/images/heat.png") is answered as its address on this server. The brief
 * info's "points" are the tenant's points, which reports cost (Routes, cost:).</li>
 * </ul>
 * Reads filter, sort and page the records by what the request sends (Api.filter, Api.sort).
 * Answers are the app's envelope {code, msg, message, result}: code 1 success, 0 an error with its
 * message (and error, data), -99 a missing or unknown token. Each request is logged with what it
 * asked; verification codes are printed to standard output.
 */
public final class StandInServer {
    private final HttpServer http;
    private final ExecutorService threads;
    private final Api api;
    private final Path web;
    /**
     * Requests are read on threads of their own (a connection may be opened before its request is
     * sent) and answered in turn: one at a time, in the order they came, as the app's overlapping
     * requests expect.
     */
    private final ReentrantLock turn = new ReentrantLock(true);

    private StandInServer(HttpServer http, ExecutorService threads, Api api, Path web) {
        this.http = http;
        this.threads = threads;
        this.api = api;
        this.web = web;
    }

    /**
     * Starts the server on 127.0.0.1 with the records of dataFile and the pages of webDir (may be
     * null: no web host) at the given port (0: a free one).
     */
    @SuppressWarnings("unchecked")
    public static StandInServer start(String dataFile, String webDir, int port) throws IOException {
        Object data = Json.parse(new String(Files.readAllBytes(Paths.get(dataFile)), StandardCharsets.UTF_8));
        if (!(data instanceof Map)) {
            throw new IOException(dataFile + ": a JSON object expected");
        }
        Api api = new Api((Map<String, Object>) data);
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        ExecutorService threads = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "standin-server");
            t.setDaemon(true);
            return t;
        });
        StandInServer server = new StandInServer(http, threads, api,
                webDir == null ? null : Paths.get(webDir).toAbsolutePath().normalize());
        http.createContext("/", server::serve);
        http.setExecutor(threads);
        http.start();
        return server;
    }

    /** The server's address, ending in "/", e.g. http://127.0.0.1:38517/ */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /** The verification code sent last (printed on standard output too), "" before any. */
    public String lastCode() {
        return api.lastCode;
    }

    public void stop() {
        http.stop(0);
        threads.shutdownNow();
    }

    /** Usage: StandInServer dataFile webFolder [port] */
    public static void main(String[] args) throws Exception {
        if (args.length < 2) {
            System.err.println("usage: standin.server.StandInServer <data.json> <web folder> [port]");
            System.exit(2);
        }
        StandInServer server = start(args[0], args[1], args.length > 2 ? Integer.parseInt(args[2]) : 0);
        System.out.println(server.baseUrl());
        log("serving " + args[0] + " and " + args[1] + " at " + server.baseUrl());
        Thread.currentThread().join();
    }

    static void log(String line) {
        System.out.println("[standin] " + line);
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String method = ex.getRequestMethod();
            String path = ex.getRequestURI().getPath();
            Map<String, Object> params = form(ex.getRequestURI().getRawQuery());
            byte[] raw = readAll(ex.getRequestBody());
            turn.lock();
            Object body = null;
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            String text = new String(raw, StandardCharsets.UTF_8).trim();
            if (method.equals("POST") && Api.strip(path).isEmpty() && type.startsWith("multipart/form-data")) {
                upload(ex, raw, type);
                return;
            }
            if (type.contains("x-www-form-urlencoded")) {
                params.putAll(form(text));
            } else if (text.startsWith("{") || text.startsWith("[")) {
                body = Json.parse(text);
                if (body instanceof Map) {
                    @SuppressWarnings("unchecked")
                    Map<String, Object> fields = (Map<String, Object>) body;
                    params.putAll(fields);
                }
            }
            String asked = asked(params);
            Api.Reply reply = api.handle(method, path, params, body, tokens(ex));
            if (reply != null) {
                log(method + " " + path + " -> " + reply.body.get("code") + asked);
                send(ex, reply.status, "application/json; charset=utf-8",
                        Json.write(local(reply.body)).getBytes(StandardCharsets.UTF_8));
            } else {
                page(ex, method, path);
            }
        } catch (RuntimeException e) {
            log(ex.getRequestMethod() + " " + ex.getRequestURI() + " failed: " + e);
            send(ex, 400, "application/json; charset=utf-8",
                    Json.write(Api.envelope(Api.FAILURE, "Bad request: " + e.getMessage(), null, null))
                            .getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
            if (turn.isHeldByCurrentThread()) {
                turn.unlock();
            }
        }
    }

    /**
     * The answer with each text that names a file of the web folder by its path from the root
     * ("/images/heat.png") given as its address on this server.
     */
    @SuppressWarnings("unchecked")
    private Object local(Object v) {
        if (v instanceof Map) {
            Map<String, Object> out = new LinkedHashMap<>();
            for (Map.Entry<String, Object> e : ((Map<String, Object>) v).entrySet()) {
                out.put(e.getKey(), local(e.getValue()));
            }
            return out;
        }
        if (v instanceof List) {
            List<Object> out = new ArrayList<>();
            for (Object o : (List<Object>) v) {
                out.add(local(o));
            }
            return out;
        }
        if (web != null && v instanceof String && ((String) v).startsWith("/") && ((String) v).length() > 1) {
            Path p = web.resolve(Api.strip((String) v)).normalize();
            if (p.startsWith(web) && Files.isRegularFile(p)) {
                return baseUrl() + Api.strip((String) v);
            }
        }
        return v;
    }

    /** What the request asked, for the log: its parameters (passwords left out) as " {name=value, ...}". */
    private static String asked(Map<String, Object> params) {
        Map<String, Object> shown = new LinkedHashMap<>(params);
        shown.keySet().removeIf(k -> k.toLowerCase().contains("password"));
        return shown.isEmpty() ? "" : " " + shown;
    }

    /**
     * Qiniu's form upload (a multipart POST to the upload host's root, which the app sends here when
     * the setting is not the production API): answered as Qiniu does, {"key", "hash"}, the key being
     * the file's hash (Qiniu's etag) when the request names none.
     */
    private static void upload(HttpExchange ex, byte[] raw, String type) throws IOException {
        String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "").trim();
        String body = new String(raw, StandardCharsets.ISO_8859_1);
        String key = null;
        byte[] file = new byte[0];
        for (String part : body.split(java.util.regex.Pattern.quote(boundary))) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0) {
                continue;
            }
            String headers = part.substring(0, head);
            String data = part.substring(head + 4);
            data = data.endsWith("\r\n") ? data.substring(0, data.length() - 2) : data;
            if (headers.contains("name=\"key\"")) {
                key = data;
            } else if (headers.contains("name=\"file\"")) {
                file = data.getBytes(StandardCharsets.ISO_8859_1);
            }
        }
        String hash = etag(file);
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("key", key == null ? hash : key);
        answer.put("hash", hash);
        log("POST / (upload, " + file.length + " bytes) -> " + answer.get("key"));
        ex.getResponseHeaders().set("X-Reqid", "standin-" + System.nanoTime());
        send(ex, 200, "application/json; charset=utf-8", Json.write(answer).getBytes(StandardCharsets.UTF_8));
    }

    /** Qiniu's etag: URL-safe Base64 of 0x16 + SHA-1 (one 4 MB block), or 0x96 + SHA-1 of the blocks' SHA-1s. */
    static String etag(byte[] data) {
        try {
            java.security.MessageDigest sha1 = java.security.MessageDigest.getInstance("SHA-1");
            int block = 4 * 1024 * 1024;
            byte[] digest;
            byte prefix;
            if (data.length <= block) {
                prefix = 0x16;
                digest = sha1.digest(data);
            } else {
                prefix = (byte) 0x96;
                ByteArrayOutputStream sums = new ByteArrayOutputStream();
                for (int i = 0; i < data.length; i += block) {
                    sums.write(java.security.MessageDigest.getInstance("SHA-1")
                            .digest(java.util.Arrays.copyOfRange(data, i, Math.min(data.length, i + block))));
                }
                digest = sha1.digest(sums.toByteArray());
            }
            byte[] out = new byte[digest.length + 1];
            out[0] = prefix;
            System.arraycopy(digest, 0, out, 1, digest.length);
            return java.util.Base64.getUrlEncoder().encodeToString(out);
        } catch (IOException | java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The sign-in tokens the request carries, in the headers the app's HTTP client sends them in. */
    private static List<String> tokens(HttpExchange ex) {
        List<String> out = new ArrayList<>();
        for (String name : new String[]{"token", "Authorization", "Access-Token"}) {
            String v = ex.getRequestHeaders().getFirst(name);
            if (v != null && !v.trim().isEmpty()) {
                v = v.trim();
                out.add(v.regionMatches(true, 0, "Bearer ", 0, 7) ? v.substring(7).trim() : v);
            }
        }
        return out;
    }

    /** A web page: the file under the web folder, or index.html for a page route. */
    private void page(HttpExchange ex, String method, String path) throws IOException {
        Path file = null;
        if (web != null && (method.equals("GET") || method.equals("HEAD"))) {
            Path p = web.resolve(Api.strip(path)).normalize();
            if (p.startsWith(web)) {
                if (Files.isDirectory(p)) {
                    p = p.resolve("index.html");
                }
                String name = p.getFileName() == null ? "" : p.getFileName().toString();
                if (Files.isRegularFile(p)) {
                    file = p;
                } else if (!name.contains(".") || name.endsWith(".html")) {
                    file = web.resolve("index.html");
                }
            }
        }
        if (file == null || !Files.isRegularFile(file)) {
            log(method + " " + path + " -> 404");
            send(ex, 404, "text/plain; charset=utf-8", "Not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        log(method + " " + path + " -> " + web.relativize(file));
        send(ex, 200, contentType(file.getFileName().toString()), Files.readAllBytes(file));
    }

    private static String contentType(String name) {
        String n = name.toLowerCase();
        if (n.endsWith(".html") || n.endsWith(".htm")) return "text/html; charset=utf-8";
        if (n.endsWith(".js")) return "application/javascript; charset=utf-8";
        if (n.endsWith(".css")) return "text/css; charset=utf-8";
        if (n.endsWith(".json")) return "application/json; charset=utf-8";
        if (n.endsWith(".png")) return "image/png";
        if (n.endsWith(".jpg") || n.endsWith(".jpeg")) return "image/jpeg";
        if (n.endsWith(".gif")) return "image/gif";
        if (n.endsWith(".svg")) return "image/svg+xml";
        if (n.endsWith(".ico")) return "image/x-icon";
        return "text/plain; charset=utf-8";
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        boolean head = ex.getRequestMethod().equals("HEAD");
        ex.sendResponseHeaders(status, head ? -1 : bytes.length);
        if (!head) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] b = new byte[8192];
        for (int n; (n = in.read(b)) > 0; ) {
            out.write(b, 0, n);
        }
        return out.toByteArray();
    }

    /**
     * Parameters of a query string or form body; a name that comes more than once, or ends in "[]"
     * or "[n]" (kept as "name[]"), gives a list.
     */
    @SuppressWarnings("unchecked")
    static Map<String, Object> form(String raw) {
        Map<String, Object> out = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return out;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            k = k.replaceFirst("\\[\\d+\\]$", "[]");
            Object old = out.get(k);
            if (old instanceof List) {
                ((List<Object>) old).add(v);
            } else if (old != null) {
                List<Object> l = new ArrayList<>();
                l.add(old);
                l.add(v);
                out.put(k, l);
            } else if (k.endsWith("[]")) {
                List<Object> l = new ArrayList<>();
                l.add(v);
                out.put(k, l);
            } else {
                out.put(k, v);
            }
        }
        return out;
    }
}
