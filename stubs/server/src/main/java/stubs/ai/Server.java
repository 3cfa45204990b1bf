// Stand-in: the AI recognition box on the shop network (recognition API on port 8081, admin API on port 8900)
// that http/AccessAI and http/AccessAIRegister in 001_com call at the settings' address (FAIIPAdress).
package stubs.ai;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The box on loopback; both ports answer every path, state in memory.
 * <ul>
 * <li>{@code start(8081)} opens the app's two ports, 8081 and 8900; {@code start(0)} two free ports; the system
 * property {@code stubs.ai.adminPort} names the second port. Starting again on a running port answers the running
 * box.</li>
 * <li>{@code POST v1/erp/sync} (JSON array of {@code plu_code, name, price, price_type}) adds or replaces goods by
 * {@code plu_code}; {@code GET db/reset} forgets all goods and all marks.</li>
 * <li>{@code POST v1/matching} (multipart {@code retry_code, image_md5s, weight, file}) proposes the synced goods:
 * first the goods marked through {@code v1/log/select} for this image, then the rest ordered by MD5(image md5 +
 * plu_code), at most {@code weight} of them.</li>
 * <li>{@code POST device/activate} {@code {cd_key}} refuses an empty key; {@code POST device/setshopinfo} takes the
 * shop's name and contact once the box is activated.</li>
 * <li>Signatures are checked when the box knows the key: {@code stubs.ai.key} for {@code v1/*} (Authorization =
 * MD5(path + commonParams header [+ body] + key), the body left out for {@code v1/matching}) and
 * {@code stubs.ai.registerKey} for {@code device/*} (MD5(body + key)).</li>
 * </ul>
 * Replies are {@code {status, message[, data]}}, status 0 when done.
 */
public class Server {

    private static final Map<Integer, Object> RUNNING = new HashMap<>();

    private final String key = System.getProperty("stubs.ai.key");
    private final String registerKey = System.getProperty("stubs.ai.registerKey");
    private final Map<String, JSONObject> goods = new LinkedHashMap<>(); // plu_code -> goods row
    private final Map<String, String> marks = new HashMap<>(); // image md5 -> sku_code
    private String cdKey; // set once activated

    public static synchronized Object start(int port) throws IOException {
        Object running = RUNNING.get(port);
        if (port != 0 && running != null) {
            return running;
        }
        Server s = new Server();
        List<InetSocketAddress> addresses = new ArrayList<>();
        for (int p : new int[]{port, Integer.getInteger("stubs.ai.adminPort", port == 0 ? 0 : 8900)}) {
            HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), p), 0);
            http.createContext("/", s::handle);
            http.start();
            addresses.add(http.getAddress());
        }
        RUNNING.put(port, addresses);
        return addresses;
    }

    private void handle(HttpExchange ex) throws IOException {
        byte[] body = ex.getRequestBody().readAllBytes();
        String path = ex.getRequestURI().getPath();
        String method = ex.getRequestMethod();
        JSONObject reply;
        synchronized (this) {
            if ("/db/reset".equals(path) && "GET".equals(method)) {
                goods.clear();
                marks.clear();
                reply = reply(0, "success");
            } else if (!"POST".equals(method) || !Arrays.asList("/v1/matching", "/v1/log/select", "/v1/erp/sync",
                    "/device/activate", "/device/setshopinfo").contains(path)) {
                reply = null;
            } else if (!signed(ex, path, body)) {
                reply = reply(401, "签名错误");
            } else {
                reply = route(path, ex.getRequestHeaders().getFirst("Content-Type"), body);
            }
        }
        byte[] out = reply == null ? new byte[0] : reply.toJSONString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        ex.sendResponseHeaders(reply == null ? 404 : 200, reply == null ? -1 : out.length);
        try (OutputStream o = ex.getResponseBody()) {
            o.write(out);
        }
    }

    private boolean signed(HttpExchange ex, String path, byte[] body) {
        boolean admin = path.startsWith("/device/");
        String k = admin ? registerKey : key;
        if (k == null) {
            return true;
        }
        String text = new String(body, StandardCharsets.UTF_8);
        String src = admin ? text + k
                : path + ex.getRequestHeaders().getFirst("commonParams") + ("/v1/matching".equals(path) ? "" : text) + k;
        try {
            // hex compared as a number: with or without leading zeros, either case
            return new BigInteger(md5(src.getBytes(StandardCharsets.UTF_8)), 16)
                    .equals(new BigInteger(String.valueOf(ex.getRequestHeaders().getFirst("Authorization")), 16));
        } catch (NumberFormatException e) {
            return false;
        }
    }

    private JSONObject route(String path, String contentType, byte[] body) {
        try {
            switch (path) {
                case "/v1/matching": return matching(multipart(contentType, body));
                case "/v1/erp/sync": return sync(JSON.parseArray(new String(body, StandardCharsets.UTF_8)));
                case "/v1/log/select": return select(JSON.parseObject(new String(body, StandardCharsets.UTF_8)));
                case "/device/activate": return activate(JSON.parseObject(new String(body, StandardCharsets.UTF_8)));
                default: return shopInfo(JSON.parseObject(new String(body, StandardCharsets.UTF_8)));
            }
        } catch (RuntimeException e) {
            return reply(1, "数据格式错误");
        }
    }

    private JSONObject sync(JSONArray rows) {
        if (rows == null) {
            return reply(1, "数据格式错误");
        }
        for (int i = 0; i < rows.size(); i++) {
            JSONObject row = rows.getJSONObject(i);
            if (empty(row.getString("plu_code"))) {
                return reply(1, "plu_code不能为空");
            }
        }
        for (int i = 0; i < rows.size(); i++) {
            goods.put(rows.getJSONObject(i).getString("plu_code"), rows.getJSONObject(i));
        }
        return reply(0, "success");
    }

    private JSONObject matching(Map<String, byte[]> parts) {
        byte[] file = parts.get("file");
        if (file == null || file.length == 0) {
            return reply(1, "没有图片");
        }
        String imageMd5 = md5(file);
        String marked = marks.get(imageMd5);
        List<String> codes = new ArrayList<>(goods.keySet());
        codes.sort((a, b) -> {
            boolean ma = sameSku(a, marked), mb = sameSku(b, marked);
            if (ma != mb) {
                return ma ? -1 : 1;
            }
            return md5((imageMd5 + a).getBytes(StandardCharsets.UTF_8)).compareTo(md5((imageMd5 + b).getBytes(StandardCharsets.UTF_8)));
        });
        int limit = codes.size();
        try {
            limit = Math.min(limit, Math.max(1, Integer.parseInt(new String(parts.getOrDefault("weight", new byte[0]), StandardCharsets.UTF_8).trim())));
        } catch (NumberFormatException e) {
            // no limit given: all goods
        }
        JSONArray items = new JSONArray();
        for (int i = 0; i < limit; i++) {
            JSONObject row = goods.get(codes.get(i));
            JSONObject item = new JSONObject(new LinkedHashMap<>());
            item.put("sku_code", row.getString("plu_code"));
            item.put("name", row.getString("name"));
            item.put("price", row.get("price"));
            item.put("price_type", row.get("price_type"));
            item.put("score", Math.round((sameSku(codes.get(i), marked) ? 0.99 : 0.9 - 0.8 * i / codes.size()) * 100) / 100.0);
            items.add(item);
        }
        JSONObject data = new JSONObject(new LinkedHashMap<>());
        data.put("items", items);
        data.put("image_md5", imageMd5);
        JSONObject reply = reply(0, "success");
        reply.put("data", data);
        return reply;
    }

    /** A mark: the goods chosen for an image (and the images beside it). */
    private JSONObject select(JSONObject p) {
        String sku = p.getString("sku_code");
        if (empty(sku) || "0".equals(sku) || empty(p.getString("image_md5"))) {
            return reply(1, "sku_code或image_md5不能为空");
        }
        marks.put(p.getString("image_md5"), sku);
        JSONArray others = p.getJSONArray("image_md5s");
        for (int i = 0; others != null && i < others.size(); i++) {
            if (!empty(others.getString(i))) {
                marks.put(others.getString(i), sku);
            }
        }
        return reply(0, "success");
    }

    private JSONObject activate(JSONObject p) {
        String k = p.getString("cd_key");
        if (k == null || k.trim().isEmpty()) {
            return reply(1, "激活码不能为空");
        }
        cdKey = k.trim();
        return reply(0, "激活成功");
    }

    private JSONObject shopInfo(JSONObject p) {
        if (cdKey == null) {
            return reply(1, "设备未激活");
        }
        if (empty(p.getString("name"))) {
            return reply(1, "门店名称不能为空");
        }
        return reply(0, "门店信息设置成功");
    }

    /** The app sends sku_code as a number (its goods code read as int), the box keeps plu_code as text. */
    private static boolean sameSku(String pluCode, String sku) {
        if (sku == null) {
            return false;
        }
        if (pluCode.equals(sku)) {
            return true;
        }
        try {
            return new BigInteger(pluCode.trim()).equals(new BigInteger(sku.trim()));
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /** The fields of a multipart/form-data body by name. */
    private static Map<String, byte[]> multipart(String contentType, byte[] body) {
        Map<String, byte[]> parts = new HashMap<>();
        int b = contentType == null ? -1 : contentType.indexOf("boundary=");
        if (b < 0) {
            return parts;
        }
        byte[] delim = ("--" + contentType.substring(b + 9).replace("\"", "").trim()).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length + 2; // after the CRLF that ends the boundary line
            int next = indexOf(body, delim, start);
            if (next < 0 || start > body.length) {
                break;
            }
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headEnd > 0 && headEnd < next) {
                String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
                int n = head.indexOf("name=\"");
                if (n >= 0) {
                    String name = head.substring(n + 6, head.indexOf('"', n + 6));
                    parts.put(name, Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, next - 2)));
                }
            }
            pos = next;
        }
        return parts;
    }

    private static int indexOf(byte[] data, byte[] what, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - what.length; i++) {
            for (int j = 0; j < what.length; j++) {
                if (data[i + j] != what[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static String md5(byte[] data) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte x : MessageDigest.getInstance("MD5").digest(data)) {
                hex.append(String.format("%02x", x & 0xff));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static JSONObject reply(int status, String message) {
        JSONObject r = new JSONObject(new LinkedHashMap<>());
        r.put("status", status);
        r.put("message", message);
        return r;
    }

    private static boolean empty(String s) {
        return s == null || s.isEmpty();
    }
}
