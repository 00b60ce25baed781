// Stand-in for the app's HTTP backend, which can't be had here: a small working server on this machine's loopback
// address, with the app's envelope. Each request carries one parameter, "data": the AES cipher text (key and IV from
// src/main/res/values/backend.xml, the settings the app reads too) of a JSON object holding the parameters and the
// common fields (platform, version, currentTimestamp, countryLang, token). Each reply is {code, msg, data}, code 0 on
// success and 3 for a token it did not issue, with data the cipher text of the JSON result; a multipart request
// carries "data" as a text part beside its files. It also serves web pages and the files it keeps. Start it with
// `mvn -q exec:java` (README), which loads seed/home.json; it prints the codes it "mails".
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;
import java.util.stream.Stream;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.xml.parsers.DocumentBuilderFactory;

public class BackendServer {

    /** The settings file the app's resources hold. */
    public static final File SETTINGS = new File("src/main/res/values/backend.xml");

    /** A request the server refuses: the reply carries this code and message. */
    public static class Failure extends RuntimeException {
        final int code;

        public Failure(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** One endpoint: reads the request's parameters, returns the result (null for none). */
    interface Endpoint {
        Object answer(Request request);
    }

    /** The decrypted parameters of a request, the files a multipart request carries beside them (by part name) and
     *  the account its token belongs to (null for a token-free path). */
    public static class Request {
        final JsonObject params;
        final Map<String, byte[]> files;
        final Accounts.Account account;

        Request(JsonObject params, Map<String, byte[]> files, Accounts.Account account) {
            this.params = params;
            this.files = files;
            this.account = account;
        }

        /** The parameter as text (numbers and strings alike), or null when absent. */
        public String text(String name) {
            JsonElement value = params.get(name);
            return value == null || value.isJsonNull() ? null : value.getAsString();
        }

        public String required(String name) {
            String value = text(name);
            if (value == null || value.isEmpty()) {
                throw new Failure(1, "missing " + name);
            }
            return value;
        }
    }

    private final Gson gson = new Gson();
    private final Map<String, String> settings;
    private final HttpServer server;
    private final Map<String, Endpoint> endpoints = new HashMap<>();
    private final Map<String, Endpoint> tokenFreeEndpoints = new HashMap<>();
    /** Web pages by path, each made from the query's parameters. */
    private final Map<String, Function<Map<String, String>, String>> pages = new HashMap<>();
    /** Files it keeps (uploads) by path, served as they are. */
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    public final Accounts accounts = new Accounts();
    public final Mall mall = new Mall();
    /** What the backend serves to every account (banners, the latest version, weather): the seed's top level. */
    final JsonObject content = new JsonObject();

    public BackendServer(Map<String, String> settings) throws IOException {
        this.settings = settings;
        server = HttpServer.create(new InetSocketAddress(baseUrl().getHost(), baseUrl().getPort()), 0);
        server.createContext("/", this::handle);
        accounts.register(this);
        new Profile().register(this);
        new AppVersion().register(this);
        new Weather().register(this);
        new Home().register(this);
        new Feedback().register(this);
        new Messages().register(this);
        new Help().register(this);
        new Catalogue().register(this);
        new Sharing().register(this);
        new DoorLocks().register(this);
        new TTLocks().register(this);
        new DoorbellLocks().register(this);
        new Gateways().register(this);
        new Agreement().register(this);
        new Rooms().register(this);
        new Mattress().register(this);
        mall.register(this);
    }

    URI baseUrl() {
        return URI.create(settings.get("backend_base_url"));
    }

    void tokenFree(String path, Endpoint endpoint) {
        tokenFreeEndpoints.put(path, endpoint);
    }

    void withToken(String path, Endpoint endpoint) {
        endpoints.put(path, endpoint);
    }

    void page(String path, Function<Map<String, String>, String> page) {
        pages.put(path, page);
    }

    /** Keeps a file and returns its path on this server. */
    String keep(String name, byte[] content) {
        String path = "/files/" + files.size() + "-" + name;
        files.put(path, content);
        return path;
    }

    /** Loads a seed file: accounts (each with its own data) and what the backend serves to all. */
    public BackendServer seed(File file) throws IOException {
        JsonObject seed = JsonParser.parseString(
                new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        for (Map.Entry<String, JsonElement> entry : seed.entrySet()) {
            if (entry.getKey().equals("accounts")) {
                for (JsonElement account : entry.getValue().getAsJsonArray()) {
                    accounts.seed(account.getAsJsonObject());
                }
            } else {
                content.add(entry.getKey(), entry.getValue());
            }
        }
        // the images the seed names (banners, mall) lie in folders beside it
        try (Stream<Path> images = Files.walk(file.getParentFile().toPath())) {
            for (Path image : (Iterable<Path>) images.filter(p -> p.toString().endsWith(".png"))::iterator) {
                files.put("/" + file.getParentFile().toPath().relativize(image).toString().replace(File.separatorChar, '/'),
                        Files.readAllBytes(image));
            }
        }
        log("seeded from " + file);
        return this;
    }

    public BackendServer start() {
        server.start();
        log("listening on " + settings.get("backend_base_url"));
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    static void log(String line) {
        System.out.println("[backend] " + line);
    }

    /** The string settings of the settings file, by name. */
    public static Map<String, String> readSettings(File file) throws Exception {
        NodeList strings = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(file)
                .getElementsByTagName("string");
        Map<String, String> settings = new HashMap<>();
        for (int i = 0; i < strings.getLength(); i++) {
            Element string = (Element) strings.item(i);
            settings.put(string.getAttribute("name"), string.getTextContent().trim());
        }
        return settings;
    }

    /** The seed that runs and tests start from. */
    public static final File SEED = new File("seed/home.json");

    public static void main(String[] args) throws Exception {
        BackendServer server = new BackendServer(readSettings(SETTINGS)).seed(SEED);
        // on its own, the backend reaches its own copy of the seed's TT locks and gateways (see Gateways)
        com.ttlock.bl.sdk.api.NearbyLocks.placeAll(server.content.getAsJsonArray("ttlocksNearby"));
        com.ttlock.bl.sdk.api.NearbyGateways.placeAll(server.content.getAsJsonArray("ttlockGatewaysNearby"));
        server.start();
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (files.containsKey(path) || pages.containsKey(path)) {
            send(exchange, 200, files.containsKey(path) ? "application/octet-stream" : "text/html; charset=utf-8",
                    files.containsKey(path) ? files.get(path) : pages.get(path).apply(query(exchange))
                            .getBytes(StandardCharsets.UTF_8));
            return;
        }
        int status = 200;
        Map<String, Object> reply = new HashMap<>();
        try {
            Map<String, byte[]> parts = new HashMap<>();
            String data = exchange.getRequestHeaders().getFirst("Content-Type") != null
                    && exchange.getRequestHeaders().getFirst("Content-Type").startsWith("multipart/form-data")
                    ? new String(multipart(exchange, parts).get("data"), StandardCharsets.UTF_8)
                    : query(exchange).get("data");
            if (data == null) {
                throw new Failure(1, "no data parameter");
            }
            JsonObject params = JsonParser.parseString(decrypt(data)).getAsJsonObject();
            Endpoint endpoint = tokenFreeEndpoints.get(path);
            Accounts.Account account = null;
            if (endpoint == null) {
                account = accounts.byToken(new Request(params, parts, null).text("token"));
                endpoint = endpoints.get(path);
                if (endpoint == null) {
                    status = 404;
                    throw new Failure(1, "no such endpoint: " + path);
                }
            }
            Object result = endpoint.answer(new Request(params, parts, account));
            reply.put("code", 0);
            reply.put("msg", "success");
            if (result != null) {
                reply.put("data", encrypt(gson.toJson(result)));
            }
        } catch (Failure failure) {
            reply.put("code", failure.code);
            reply.put("msg", failure.getMessage());
        } catch (RuntimeException e) {
            status = 400;
            reply.put("code", 1);
            reply.put("msg", "bad request: " + e);
        }
        log(exchange.getRequestMethod() + " " + path + " -> " + reply.get("code") + " " + reply.get("msg"));
        send(exchange, status, "application/json; charset=utf-8", gson.toJson(reply).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** The parameters of the query and of the form body (a POST may carry them in either). */
    private static Map<String, String> query(HttpExchange exchange) throws IOException {
        String query = String.valueOf(exchange.getRequestURI().getRawQuery());
        if ("POST".equals(exchange.getRequestMethod())) {
            query += "&" + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        }
        Map<String, String> params = new HashMap<>();
        for (String pair : query.split("&")) {
            int equals = pair.indexOf('=');
            if (equals > 0) {
                params.put(pair.substring(0, equals), URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8));
            }
        }
        return params;
    }

    /** The parts of a multipart/form-data body by name: the text ones are returned, the file ones put into files. */
    private static Map<String, byte[]> multipart(HttpExchange exchange, Map<String, byte[]> files) throws IOException {
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        byte[] delimiter = ("\r\n--" + type.substring(type.indexOf("boundary=") + 9)).getBytes(StandardCharsets.ISO_8859_1);
        byte[] body = ("\r\n" + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.ISO_8859_1))
                .getBytes(StandardCharsets.ISO_8859_1);
        Map<String, byte[]> texts = new HashMap<>();
        int start = indexOf(body, delimiter, 0);
        while (start >= 0) {
            int headersStart = start + delimiter.length + 2;
            int next = indexOf(body, delimiter, headersStart);
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headersStart);
            if (next < 0 || headersEnd < 0) {
                break;
            }
            String headers = new String(body, headersStart, headersEnd - headersStart, StandardCharsets.UTF_8);
            String name = headers.replaceAll("(?s).*\\bname=\"([^\"]*)\".*", "$1");
            byte[] content = Arrays.copyOfRange(body, headersEnd + 4, next);
            (headers.contains("filename=") ? files : texts).put(name, content);
            start = next;
        }
        return texts;
    }

    private static int indexOf(byte[] bytes, byte[] part, int from) {
        outer:
        for (int i = from; i <= bytes.length - part.length; i++) {
            for (int j = 0; j < part.length; j++) {
                if (bytes[i + j] != part[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private Cipher cipher(int mode) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(mode,
                    new SecretKeySpec(settings.get("backend_aes_key").getBytes(StandardCharsets.UTF_8), "AES"),
                    new IvParameterSpec(settings.get("backend_aes_iv").getBytes(StandardCharsets.UTF_8)));
            return cipher;
        } catch (Exception e) {
            throw new IllegalStateException("unusable AES key or IV in " + SETTINGS, e);
        }
    }

    String encrypt(String json) {
        try {
            return Base64.getEncoder().encodeToString(
                    cipher(Cipher.ENCRYPT_MODE).doFinal(json.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    String decrypt(String data) {
        try {
            return new String(cipher(Cipher.DECRYPT_MODE).doFinal(Base64.getDecoder().decode(data)),
                    StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new Failure(1, "data is not readable with this server's key");
        }
    }
}
