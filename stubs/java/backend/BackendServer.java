/*
 * Stand-in for the clinic's backend server, which is not on this machine. A small HTTP server on
 * this machine that keeps its data in memory and does the work of each endpoint the app calls: it
 * stores what is posted and answers from what it stores. Payments that the real server takes
 * answer unpaid. Start it with the README's command; the app's settings point at it.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BackendServer {

    public static final int DEFAULT_PORT = 8085;
    /** What the app compares with R.string.str_pwd_not_match. */
    static final String PASSWORD_NOT_MATCH = "Password does not match";

    /** One request: its path parameters, and the form, multipart, JSON or query fields. */
    public static class Req {
        public final Map<String, String> path = new LinkedHashMap<>();
        public final Map<String, String> params = new LinkedHashMap<>();
        public final Map<String, String> headers = new LinkedHashMap<>();
        public JsonElement json;

        public String get(String key) {
            String value = path.get(key);
            return value != null ? value : params.get(key);
        }
    }

    public interface Handler {
        Object handle(Req req) throws Exception;
    }

    private static class Route {
        final String method;
        final Pattern pattern;
        final List<String> names = new ArrayList<>();
        final Handler handler;

        Route(String method, String template, Handler handler) {
            this.method = method;
            this.handler = handler;
            Matcher m = Pattern.compile("\\{(\\w+)\\}").matcher(template);
            StringBuilder regex = new StringBuilder();
            int last = 0;
            while (m.find()) {
                regex.append(Pattern.quote(template.substring(last, m.start()))).append("([^/]*)");
                names.add(m.group(1));
                last = m.end();
            }
            regex.append(Pattern.quote(template.substring(last)));
            pattern = Pattern.compile(regex.toString());
        }
    }

    final Gson gson = new Gson();
    final List<Route> routes = new ArrayList<>();
    final List<String> log = Collections.synchronizedList(new ArrayList<>());
    final SecureRandom random = new SecureRandom();
    /** Patients by patient id; each is the map of keys the app reads. */
    final Map<String, Map<String, Object>> patients = new ConcurrentHashMap<>();
    final Map<String, String> passwords = new ConcurrentHashMap<>();
    final Map<String, String> otps = new ConcurrentHashMap<>();
    final Map<String, Boolean> otpVerified = new ConcurrentHashMap<>();
    final String foodAppId = "app" + Integer.toHexString(random.nextInt());
    final String foodAppKey = "key" + Long.toHexString(random.nextLong());
    /** Rows of the other areas' data, by table name (water, weight, food, ...). */
    final Map<String, List<Map<String, Object>>> tables = new ConcurrentHashMap<>();
    private final Map<String, Object> places;
    private HttpServer server;
    private String baseUrl;
    private int nextPatient = 1001;
    private int nextId = 1;

    public BackendServer() {
        try (InputStream in = BackendServer.class.getResourceAsStream("/backend/places.json")) {
            places = gson.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8),
                    new TypeToken<Map<String, Object>>() { }.getType());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        PatientEndpoints.register(this);
        DashboardEndpoints.register(this);
        LogEndpoints.register(this);
        FoodEndpoints.register(this);
        MealEndpoints.register(this);
        ReportEndpoints.register(this);
        ProgramEndpoints.register(this);
        DnaEndpoints.register(this);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        BackendServer backend = new BackendServer().start(port);
        System.out.println("backend stand-in listening on " + backend.baseUrl());
    }

    public BackendServer start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::serve);
        server.start();
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    /** The backend root, as the app stores it: "http://host:port/". */
    public String baseUrl() {
        return baseUrl;
    }

    public List<String> log() {
        return log;
    }

    void say(String line) {
        log.add(line);
        System.out.println("[backend] " + line);
    }

    void route(String method, String template, Handler handler) {
        routes.add(new Route(method, template, handler));
    }

    static Map<String, Object> status(boolean status, String message) {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("status", status);
        out.put("message", message);
        return out;
    }

    static Map<String, Object> ok(String message, String key, Object value) {
        Map<String, Object> out = status(true, message);
        out.put(key, value);
        return out;
    }

    static String today(int plusDays) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_YEAR, plusDays);
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(c.getTime());
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }

    /** A yyyy-MM-dd date the clinic gives (or null, none given); else an IllegalArgumentException that answers with status false. */
    static String clinicDate(String value) {
        if (value != null && !value.matches("\\d{4}-\\d{2}-\\d{2}")) throw new IllegalArgumentException("Please give dates as yyyy-MM-dd");
        return value;
    }

    /** A table's rows; the list is synchronized, iterate it inside synchronized (list). */
    List<Map<String, Object>> table(String name) {
        return tables.computeIfAbsent(name, k -> Collections.synchronizedList(new ArrayList<>()));
    }

    /** A new row id, unique across tables. */
    synchronized String newId() {
        return String.valueOf(nextId++);
    }

    /** The patient, or an IllegalArgumentException that answers the request with status false. */
    Map<String, Object> patient(String patientId) {
        Map<String, Object> p = patients.get(patientId);
        if (p == null) throw new IllegalArgumentException("Patient id not found");
        return p;
    }

    synchronized String newPatientId() {
        return "GS" + (nextPatient++);
    }

    String newCode() {
        return String.format(Locale.US, "%04d", random.nextInt(10000));
    }

    @SuppressWarnings("unchecked")
    List<Object> places(String kind, String parentId) {
        Object all = places.get(kind);
        if (parentId == null) return (List<Object>) all;
        List<Object> list = ((Map<String, List<Object>>) all).get(parentId);
        return list != null ? list : new ArrayList<>();
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
        byte[] body = readAll(exchange.getRequestBody());
        int code = 404;
        byte[] out = "{\"status\":false,\"message\":\"Not found\"}".getBytes(StandardCharsets.UTF_8);
        String type = "application/json";
        try {
            for (Route route : routes) {
                Matcher m = route.pattern.matcher(path);
                if (!m.matches() || !route.method.equals(exchange.getRequestMethod())) continue;
                Req req = new Req();
                exchange.getRequestHeaders().forEach((k, v) -> req.headers.put(k.toLowerCase(Locale.ROOT), v.get(0)));
                for (int i = 0; i < route.names.size(); i++) {
                    req.path.put(route.names.get(i), URLDecoder.decode(m.group(i + 1), "UTF-8"));
                }
                parseQuery(exchange.getRequestURI().getRawQuery(), req.params);
                parseBody(exchange.getRequestHeaders().getFirst("Content-Type"), body, req);
                Object answer = route.handler.handle(req);
                code = 200;
                if (answer instanceof Page) {
                    out = ((Page) answer).bytes;
                    type = ((Page) answer).type;
                } else {
                    out = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
                }
                break;
            }
        } catch (IllegalArgumentException e) {
            code = 200;
            out = gson.toJson(status(false, e.getMessage())).getBytes(StandardCharsets.UTF_8);
        } catch (Exception e) {
            code = 500;
            out = gson.toJson(status(false, String.valueOf(e))).getBytes(StandardCharsets.UTF_8);
        }
        say(exchange.getRequestMethod() + " /" + path + " -> " + code);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    /** A response that is not JSON: a web page or an image. */
    static class Page {
        final byte[] bytes;
        final String type;

        Page(byte[] bytes, String type) {
            this.bytes = bytes;
            this.type = type;
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        in.transferTo(buffer);
        return buffer.toByteArray();
    }

    private static void parseQuery(String raw, Map<String, String> into) throws IOException {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
    }

    private void parseBody(String contentType, byte[] body, Req req) throws IOException {
        if (body.length == 0) return;
        String ct = contentType == null ? "" : contentType;
        if (ct.startsWith("application/x-www-form-urlencoded")) {
            parseQuery(new String(body, StandardCharsets.UTF_8), req.params);
        } else if (ct.startsWith("multipart/")) {
            parseMultipart(ct, body, req.params);
        } else {
            String text = new String(body, StandardCharsets.UTF_8).trim();
            if (text.startsWith("{") || text.startsWith("[")) {
                req.json = gson.fromJson(text, JsonElement.class);
                if (req.json.isJsonObject()) {
                    for (Map.Entry<String, JsonElement> e : ((JsonObject) req.json).entrySet()) {
                        JsonElement v = e.getValue();
                        req.params.put(e.getKey(), v.isJsonPrimitive() ? v.getAsString() : v.toString());
                    }
                }
            } else {
                parseQuery(text, req.params);
            }
        }
    }

    /** Text parts become fields; a file part is kept as "<name>" = its file name. */
    private static void parseMultipart(String contentType, byte[] body, Map<String, String> into) {
        String boundary = "--" + contentType.replaceFirst(".*boundary=\"?([^\";]+)\"?.*", "$1");
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split(Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String headers = part.substring(0, split);
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            if (!name.find()) continue;
            Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
            String value = part.substring(split + 4).replaceFirst("\r\n$", "");
            into.put(name.group(1), file.find() ? file.group(1)
                    : new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
        }
    }
}
