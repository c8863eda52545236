/*
 * Stand-in for the platform's servers (every *.do / .php endpoint the app calls, and its file
 * downloads). A small HTTP server on loopback: each endpoint answers in the JSON shape the app
 * parses, {"status":0,"code":0,"message":"","data":...}, URL-encoded as the app's request worker
 * expects; the data comes from the files in stubs/standin/data (one file per endpoint path,
 * slashes as underscores: /arena/mp/onlineNumber.do -> arena_mp_onlineNumber.json), or from an
 * endpoint registered in code where the answer depends on the request (a ReplyEndpoint also gives
 * the message, else empty). Files under stubs/standin/files are served for downloads, with Range
 * support. "${server}" in a data file stands for this server's own base URL.
 *
 * Endpoints the app reaches with DES-encrypted parameters and replies (its user and pay SDK) are
 * registered as encrypted: with the app's key (setDesKey; the app gets it only once the app-key
 * check passes) parameter values are decrypted (where they came encrypted) and the reply is
 * encrypted, DES/ECB/PKCS5 with
 * Base64 text as the app's EncryptUtils does.
 *
 * Endpoints with a wire format of their own (the vendor account SDK's binary protocol) are
 * registered raw: the request body in, the reply body out.
 *
 * Run alone: java ... standin.PlatformServer [port]; tests start it in-process on a free port.
 */
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.GeneralSecurityException;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;

public class PlatformServer {

    /** An endpoint whose answer depends on the request: returns the reply's data. */
    public interface Endpoint {
        JsonElement answer(Map<String, String> params) throws IOException;
    }

    /** An endpoint with its own wire format (an SDK's binary protocol): the request body in, the reply body out. */
    public interface RawEndpoint {
        byte[] answer(byte[] body) throws IOException;
    }

    /** An endpoint whose answer has a message besides its data: returns both. */
    public interface ReplyEndpoint {
        Reply answer(Map<String, String> params) throws IOException;
    }

    /** A ReplyEndpoint's answer: the reply's message and data. */
    public static class Reply {
        final String message;
        final JsonElement data;

        public Reply(String message, JsonElement data) {
            this.message = message;
            this.data = data;
        }
    }

    /** Thrown by an endpoint to answer with the server's error: status 1, this code and message, and data (or none). */
    public static class Refusal extends IOException {
        final int code;
        final JsonElement data;

        public Refusal(int code, String message, JsonElement data) {
            super(message);
            this.code = code;
            this.data = data;
        }
    }

    private final File dataDir;
    private final File filesDir;
    private final Map<String, ReplyEndpoint> endpoints = new ConcurrentHashMap<String, ReplyEndpoint>();
    private final Map<String, RawEndpoint> rawEndpoints = new ConcurrentHashMap<String, RawEndpoint>();
    private final Set<String> encrypted = ConcurrentHashMap.newKeySet();
    private volatile String desKey;
    /** Every request path with its parameters, in order, for tests to look at. */
    public final List<String> requests = new CopyOnWriteArrayList<String>();
    /** A pause after each 8 KB of a served file, as a slow network gives (tests set it). */
    public volatile int fileDelayMillis;
    private HttpServer server;

    public PlatformServer() {
        this(new File("stubs/standin"));
    }

    public PlatformServer(File root) {
        dataDir = new File(root, "data");
        filesDir = new File(root, "files");
    }

    public void register(String path, Endpoint endpoint) {
        endpoints.put(path, params -> new Reply("", endpoint.answer(params)));
    }

    public void registerRaw(String path, RawEndpoint endpoint) {
        rawEndpoints.put(path, endpoint);
    }

    public void registerEncrypted(String path, Endpoint endpoint) {
        register(path, endpoint);
        encrypted.add(path);
    }

    public void registerEncryptedReply(String path, ReplyEndpoint endpoint) {
        endpoints.put(path, endpoint);
        encrypted.add(path);
    }

    public void setDesKey(String key) {
        desKey = key;
    }

    /** Starts on the given port (0: a free one) on loopback and returns the port. */
    public int start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            if (rawEndpoints.containsKey(path)) {
                requests.add(path);
                send(exchange, 200, rawEndpoints.get(path).answer(exchange.getRequestBody().readAllBytes()));
                return;
            }
            Map<String, String> params = params(exchange);
            if (encrypted.contains(path)) {
                for (Map.Entry<String, String> param : params.entrySet()) {
                    if (!param.getValue().matches("[A-Za-z0-9+/=\\s]+")) {
                        continue; // not Base64 text: a plain value (a token with dashes)
                    }
                    try {
                        param.setValue(des(Cipher.DECRYPT_MODE, param.getValue()));
                    } catch (IOException | IllegalArgumentException plain) {
                        // some of these requests send their parameters plain
                    }
                }
            }
            requests.add(path + " " + params);
            File file = new File(filesDir, path);
            if (file.isFile()) {
                sendFile(exchange, file);
            } else if (endpoints.containsKey(path) || new File(dataDir, dataName(path)).isFile()) {
                JsonObject reply = new JsonObject();
                JsonElement data;
                try {
                    Reply answer = endpoints.containsKey(path) ? endpoints.get(path).answer(params)
                            : new Reply("", JsonParser.parseString(new String(Files.readAllBytes(new File(dataDir, dataName(path)).toPath()),
                                    StandardCharsets.UTF_8).replace("${server}", baseUrl())));
                    data = answer.data;
                    reply.addProperty("status", 0);
                    reply.addProperty("code", 0);
                    reply.addProperty("message", answer.message);
                } catch (Refusal refusal) {
                    data = refusal.data;
                    reply.addProperty("status", 1);
                    reply.addProperty("code", refusal.code);
                    reply.addProperty("message", refusal.getMessage());
                }
                reply.add("data", data);
                String text = encrypted.contains(path) ? des(Cipher.ENCRYPT_MODE, reply.toString()) : reply.toString();
                send(exchange, 200, URLEncoder.encode(text, "UTF-8").getBytes(StandardCharsets.UTF_8));
            } else {
                send(exchange, 404, "not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException | IOException e) {
            send(exchange, 500, String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    /** DES/ECB/PKCS5 with the app's key: Base64 text in and out. */
    private String des(int mode, String text) throws IOException {
        if (desKey == null) {
            throw new IOException("no DES key: the app's key check has not passed");
        }
        try {
            Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
            cipher.init(mode, SecretKeyFactory.getInstance("DES").generateSecret(new DESKeySpec(desKey.getBytes(StandardCharsets.UTF_8))));
            if (mode == Cipher.ENCRYPT_MODE) {
                return Base64.getEncoder().encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)));
            }
            return new String(cipher.doFinal(Base64.getMimeDecoder().decode(text)), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        }
    }

    static String dataName(String path) {
        return path.replaceFirst("^/+", "").replaceFirst("\\.(do|php)$", "").replace('/', '_') + ".json";
    }

    private static Map<String, String> params(HttpExchange exchange) throws IOException {
        Map<String, String> params = new LinkedHashMap<String, String>();
        String query = exchange.getRequestURI().getRawQuery();
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        InputStream in = exchange.getRequestBody();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            body.write(buffer, 0, n);
        }
        for (String part : ((query == null ? "" : query) + "&" + body.toString("UTF-8")).split("&")) {
            int eq = part.indexOf('=');
            if (eq > 0) {
                params.put(URLDecoder.decode(part.substring(0, eq), "UTF-8"), URLDecoder.decode(part.substring(eq + 1), "UTF-8"));
            }
        }
        return params;
    }

    /** Serves a file whole (200) or, for "Range: bytes=a-[b]", the part asked for (206). */
    private void sendFile(HttpExchange exchange, File file) throws IOException {
        long length = file.length();
        long from = 0;
        long to = length - 1;
        String range = exchange.getRequestHeaders().getFirst("Range");
        if (range != null && range.startsWith("bytes=")) {
            String[] bounds = range.substring(6).split("-", -1);
            from = Long.parseLong(bounds[0]);
            if (!bounds[1].isEmpty()) {
                to = Math.min(to, Long.parseLong(bounds[1]));
            }
            exchange.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + length);
        }
        exchange.getResponseHeaders().set("Accept-Ranges", "bytes");
        exchange.sendResponseHeaders(range == null ? 200 : 206, to - from + 1);
        try (RandomAccessFile in = new RandomAccessFile(file, "r"); OutputStream out = exchange.getResponseBody()) {
            in.seek(from);
            byte[] buffer = new byte[8192];
            for (long left = to - from + 1; left > 0; ) {
                int n = in.read(buffer, 0, (int) Math.min(buffer.length, left));
                out.write(buffer, 0, n);
                left -= n;
                if (fileDelayMillis > 0) {
                    try {
                        Thread.sleep(fileDelayMillis);
                    } catch (InterruptedException e) {
                        throw new IOException(e);
                    }
                }
            }
        }
    }

    private static void send(HttpExchange exchange, int status, byte[] body) throws IOException {
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
    }

    public static void main(String[] args) throws IOException {
        PlatformServer server = new PlatformServer();
        int port = server.start(args.length > 0 ? Integer.parseInt(args[0]) : 8090);
        System.out.println("platform stand-in at http://127.0.0.1:" + port);
    }
}
