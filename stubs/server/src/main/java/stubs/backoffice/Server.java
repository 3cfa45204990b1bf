// Stand-in: the shop back-office HTTP server that the Android POS app (001_com) calls; it keeps its data in
// memory, loaded from seed.json beside it, and speaks the app's protocol (see Office for the endpoints).
package stubs.backoffice;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * Plain HTTP on a loopback port. Every call is {@code POST /PDAService/<Method>} (the app's Retrofit base is
 * {@code http://127.0.0.1:PORT/PDAService/}); any other path is answered 404.
 * Form calls carry {@code datainfo} = Base64 of a JSON object; replies are JSON envelopes whose {@code data} is
 * Base64 of a JSON text. Multipart calls (SetGoodsData, SetGoodsEditImg) carry plain form parts and files.
 * Stored images are served at {@code /PDAService/images/<file>}, the pages at {@code Main} and {@code Home/AdvertCarousel}.
 */
public class Server {

    public final HttpServer http;
    private final Office office;

    private Server(HttpServer http, Office office) {
        this.http = http;
        this.office = office;
    }

    /** Starts a fresh stand-in (its own copy of the seed data) on 127.0.0.1:port (0 = any free port). */
    public static Object start(int port) throws IOException {
        Office office;
        try (InputStream in = Server.class.getResourceAsStream("seed.json")) {
            office = new Office(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        Server server = new Server(http, office);
        http.createContext("/", server::handle);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backoffice-stand-in");
            t.setDaemon(true);
            return t;
        }));
        http.start();
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The base URL the app's Constants.BASE_URL setting should point at. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/PDAService/";
    }

    public void stop() {
        http.stop(0);
    }

    @Override
    public String toString() {
        return baseUrl();
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String host = ex.getRequestHeaders().getFirst("Host");
            String base = "http://" + (host == null ? "127.0.0.1:" + port() : host) + "/PDAService/";
            String method = path.startsWith("/PDAService/") ? path.substring(12) : "";
            if (method.startsWith("images/")) {
                byte[] bytes = office.image(method.substring(7));
                send(ex, bytes == null ? 404 : 200, path.endsWith(".png") ? "image/png" : "image/jpeg",
                        bytes == null ? new byte[0] : bytes);
                return;
            }
            byte[] body = ex.getRequestBody().readAllBytes();
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            String reply;
            if ("Main".equals(method) || "Home/AdvertCarousel".equals(method)) {
                String corp = query(ex.getRequestURI().getRawQuery()).get("FCorpID");
                send(ex, 200, "text/html; charset=utf-8", office.mainPage(corp).getBytes(StandardCharsets.UTF_8));
                return;
            } else if (type != null && type.toLowerCase().startsWith("multipart/")) {
                reply = office.multipart(method, Multipart.parse(body, type), base);
            } else {
                String datainfo = query(new String(body, StandardCharsets.UTF_8)).get("datainfo");
                String json = datainfo == null ? "{}"
                        : new String(Base64.getMimeDecoder().decode(datainfo), StandardCharsets.UTF_8);
                reply = office.call(method, JSON.parseObject(json), base);
            }
            if (reply == null) {
                send(ex, 404, "text/plain", ("unknown method " + method).getBytes(StandardCharsets.UTF_8));
            } else {
                send(ex, 200, "application/json; charset=utf-8", reply.getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            send(ex, 400, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static Map<String, String> query(String text) {
        Map<String, String> map = new HashMap<>();
        if (text == null) return map;
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                map.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return map;
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Base64 (UTF-8) of a text, as every reply's data field carries it. */
    static String b64(String text) {
        return Base64.getEncoder().encodeToString(text.getBytes(StandardCharsets.UTF_8));
    }

    /** Reply shape A (bean Msg): msg "success", data, and the paging/sync counters. */
    static String okA(String data, int rowcount, int pagecount, int pageindex, int pagesize, long lasttime) {
        JSONObject o = new JSONObject(true);
        o.put("msg", "success");
        o.put("data", b64(data));
        o.put("frowcount", rowcount);
        o.put("fpagecount", pagecount);
        o.put("fpageindex", pageindex);
        o.put("fpagesize", pagesize);
        o.put("flasttime", lasttime);
        return o.toJSONString();
    }

    /** Reply shape B (bean RequestMsg): state "success" and data. */
    static String okB(String data) {
        JSONObject o = new JSONObject(true);
        o.put("state", "success");
        o.put("data", b64(data));
        return o.toJSONString();
    }

    /** A refusal in either shape; the app decodes data in both branches and shows it. */
    static String refusal(boolean shapeA, String message) {
        JSONObject o = new JSONObject(true);
        o.put(shapeA ? "msg" : "state", "error");
        o.put("data", b64(message));
        o.put("message", message);
        return o.toJSONString();
    }
}
