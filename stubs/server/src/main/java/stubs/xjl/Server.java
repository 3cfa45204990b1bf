// Stand-in: the xjl pay service (ShopCashier_SI) that the pay SDK in 001_com (com.dormetia.xjl.sdk.client) calls.
package stubs.xjl;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;

/**
 * The pay service on loopback: form POSTs under {@code /ShopCashier_SI/}, JSON replies, state in memory.
 * <ul>
 * <li>Accounts come from the system property {@code stubs.xjl.accounts} ("name=password,...", default
 * {@code demo001=123456}). Login answers the session ({@code obj.commonLoginInfo}) and the department's
 * {@code partnerKey}; every other call carries {@code codeName} (the department number) and a {@code sign}
 * that is checked with that key.</li>
 * <li>A payer code pays when it is all digits, at least 18 long, has a wallet prefix (10-15 WeChat, 28 Alipay)
 * and was not used before; else the pay is declined. An accepted pay is pending ({@code state -2}) until the
 * payer confirms, which the stand-in takes to happen by the second pay check.</li>
 * <li>Refunds need a paid order of the department whose number starts the refund number, the manager's
 * account and password, an unused refund number, and no more than what is left of the paid amount.
 * A refund is made at once; with the system property {@code stubs.xjl.refundPending} set to true its reply
 * answers it pending ({@code state -2}) all the same, and only its query answers it done.</li>
 * </ul>
 * Replies carry both reply styles the SDK parses: {@code state/obj} and {@code isSuccess/code/message/internalMsg}.
 */
public class Server {

    private static final String BASE = "/ShopCashier_SI/";
    private static final String PENDING = "0", PAID = "1";

    private final Map<String, String> accounts = new LinkedHashMap<>();
    private final Map<String, String> partnerKeys = new HashMap<>(); // departmentNo -> key
    private final Map<String, Order> orders = new LinkedHashMap<>(); // orderNo -> order
    private final Map<String, Refund> refunds = new HashMap<>(); // refund number -> refund
    private final Set<String> usedCodes = new HashSet<>();

    private static class Order {
        String orderNo, departmentNo, receiveMethod, status = PENDING, createTime;
        BigDecimal realAmt, refunded = BigDecimal.ZERO;
        int checks;
    }

    private static class Refund {
        String refundNo;
        Order order;
        BigDecimal amt;
    }

    public static Object start(int port) throws IOException {
        Server s = new Server();
        for (String a : System.getProperty("stubs.xjl.accounts", "demo001=123456").split(",")) {
            String[] kv = a.split("=", 2);
            s.accounts.put(kv[0].trim(), kv.length > 1 ? kv[1].trim() : "");
        }
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext(BASE, s::handle);
        http.start();
        return http.getAddress();
    }

    private void handle(HttpExchange ex) throws IOException {
        Map<String, String> p = new HashMap<>();
        for (String pair : new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
            int i = pair.indexOf('=');
            if (i > 0) {
                p.put(decode(pair.substring(0, i)), decode(pair.substring(i + 1)));
            }
        }
        String path = ex.getRequestURI().getPath().substring(BASE.length());
        JSONObject reply;
        synchronized (this) {
            reply = "android/login.in".equals(path) ? login(p) : route(path, p);
        }
        byte[] body = reply == null ? new byte[0] : reply.toJSONString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        ex.sendResponseHeaders(reply == null ? 404 : 200, reply == null ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private JSONObject route(String path, Map<String, String> p) {
        switch (path) {
            case "littleFairy/getOrderList.in":
            case "littleFairy/payByQrcode.in":
            case "littleFairy/payCheck.in":
            case "littleFairy/refundNew.in":
            case "littleFairy/refundQuery.in":
                break;
            default:
                return null;
        }
        String key = partnerKeys.get(p.get("codeName"));
        if (key == null || !sign(p, key).equals(p.get("sign"))) {
            return fail("签名错误");
        }
        switch (path) {
            case "littleFairy/getOrderList.in": return orderList(p);
            case "littleFairy/payByQrcode.in": return pay(p);
            case "littleFairy/payCheck.in": return payCheck(p);
            case "littleFairy/refundNew.in": return refundNew(p);
            default: return refundQuery(p);
        }
    }

    private JSONObject login(Map<String, String> p) {
        String name = p.get("loginName");
        String password = p.get("password") == null ? "" : decode(p.get("password")); // the SDK URL-encodes it
        if (name == null || !accounts.containsKey(name) || !accounts.get(name).equals(password)) {
            return fail("用户名或密码错误");
        }
        long id = new ArrayList<>(accounts.keySet()).indexOf(name) + 1;
        String dept = "D" + name;
        JSONObject info = new JSONObject();
        info.put("departmentNo", dept);
        info.put("departmentName", "门店" + name);
        info.put("departmentId", id);
        info.put("merchantId", id);
        info.put("merchantNo", "M" + id);
        info.put("operatorCn", name);
        info.put("operatorNo", name);
        JSONObject obj = new JSONObject();
        obj.put("commonLoginInfo", info);
        JSONObject reply = reply("1", obj, "S", "登录成功");
        reply.put("partnerKey", partnerKeys.computeIfAbsent(dept, d -> UUID.randomUUID().toString().replace("-", "")));
        return reply;
    }

    private JSONObject pay(Map<String, String> p) {
        String orderNo = p.get("orderNo"), code = p.getOrDefault("payerAccount", "");
        BigDecimal amt = amount(p.get("realAmt"));
        if (empty(orderNo) || amt == null) {
            return fail("订单号或金额无效");
        }
        if (orders.containsKey(orderNo)) {
            return fail("订单号重复");
        }
        String method = code.matches("\\d{18,}") ? (code.matches("1[0-5].*") ? "WECHAT" : code.startsWith("28") ? "ALIPAY" : null) : null;
        if (method == null || !usedCodes.add(code)) {
            return fail("付款码无效或已使用");
        }
        Order o = new Order();
        o.orderNo = orderNo;
        o.departmentNo = p.get("codeName");
        o.realAmt = amt;
        o.receiveMethod = method;
        o.createTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        orders.put(orderNo, o);
        return reply("-2", "等待用户确认支付", "P", "等待用户确认支付");
    }

    private JSONObject payCheck(Map<String, String> p) {
        Order o = orders.get(p.get("orderNo"));
        if (o == null || !o.departmentNo.equals(p.get("codeName"))) {
            return fail("订单不存在");
        }
        if (PENDING.equals(o.status) && ++o.checks >= 2) {
            o.status = PAID;
        }
        if (!PAID.equals(o.status)) {
            return reply("-2", "等待用户确认支付", "P", "等待用户确认支付");
        }
        JSONObject obj = new JSONObject();
        obj.put("order", json(o));
        return reply("1", obj, "S", "支付成功");
    }

    /** Refund with the manager's password; the refund number is the paid order number (or starts with it). */
    private JSONObject refundNew(Map<String, String> p) {
        String manager = p.get("managerLoginName");
        if (manager == null || !accounts.containsKey(manager) || !accounts.get(manager).equals(p.get("managerPassword"))) {
            return fail("店长账号或密码错误");
        }
        String refundNo = p.get("orderNo");
        Order paid = null;
        for (Order o : orders.values()) {
            if (!empty(refundNo) && refundNo.startsWith(o.orderNo) && PAID.equals(o.status)
                    && o.departmentNo.equals(p.get("codeName")) && (paid == null || o.orderNo.length() > paid.orderNo.length())) {
                paid = o;
            }
        }
        if (paid == null) {
            return fail("原支付订单不存在或未支付");
        }
        return refund(paid, refundNo, amount(p.get("refundAmt")));
    }

    private JSONObject refund(Order o, String refundNo, BigDecimal amt) {
        if (amt == null) {
            return fail("退款金额无效");
        }
        if (refunds.containsKey(refundNo)) {
            return fail("该退款已处理，不能重复退款");
        }
        if (o.refunded.add(amt).compareTo(o.realAmt) > 0) {
            return fail("退款金额超过可退金额");
        }
        Refund r = new Refund();
        r.refundNo = refundNo;
        r.order = o;
        r.amt = amt;
        o.refunded = o.refunded.add(amt);
        refunds.put(refundNo, r);
        return Boolean.getBoolean("stubs.xjl.refundPending") ? reply("-2", "退款处理中", "P", "退款处理中") : refundReply(r);
    }

    /** Query of a refund by its number. */
    private JSONObject refundQuery(Map<String, String> p) {
        Refund r = refunds.get(p.get("orderNo"));
        if (r == null || !r.order.departmentNo.equals(p.get("codeName"))) {
            return fail("退款单不存在");
        }
        return refundReply(r);
    }

    /** A refund is made at once, so its query answers it as done, and so does the refund unless told to answer pending. */
    private static JSONObject refundReply(Refund r) {
        return reply("1", refundInfo(r), "S", "退款成功");
    }

    private JSONObject orderList(Map<String, String> p) {
        List<JSONObject> rows = new ArrayList<>();
        for (Order o : orders.values()) {
            if (o.departmentNo.equals(p.get("codeName")) && matches(p.get("orderNo"), o.orderNo) && matches(p.get("status"), o.status)
                    && (empty(p.get("beginTime")) || o.createTime.compareTo(p.get("beginTime")) >= 0)
                    && (empty(p.get("endTime")) || o.createTime.compareTo(p.get("endTime")) <= 0)) {
                rows.add(json(o));
            }
        }
        int pageNo = Math.max(1, number(p.get("pageNo"), 1)), pageCount = Math.max(1, number(p.get("pageCount"), 20));
        int from = Math.min(rows.size(), (pageNo - 1) * pageCount);
        JSONObject obj = new JSONObject();
        obj.put("total", rows.size());
        obj.put("rows", new JSONArray(new ArrayList<Object>(rows.subList(from, Math.min(rows.size(), from + pageCount)))));
        return reply("1", obj, "S", "查询成功");
    }

    private static JSONObject json(Order o) {
        JSONObject j = new JSONObject();
        j.put("orderNo", o.orderNo);
        j.put("realAmt", o.realAmt.toPlainString());
        j.put("totalAmt", o.realAmt.toPlainString());
        j.put("receiveMethod", o.receiveMethod);
        j.put("status", o.status);
        j.put("approveStatus", o.refunded.signum() > 0 ? "1" : "0");
        j.put("refundAmt", o.refunded.toPlainString());
        j.put("createTime", o.createTime);
        return j;
    }

    private static JSONObject refundInfo(Refund r) {
        JSONObject j = new JSONObject();
        j.put("orderNo", r.refundNo);
        j.put("oldOrderNo", r.order.orderNo);
        j.put("realAmt", r.amt.toPlainString());
        j.put("approveStatus", PAID);
        return j;
    }

    private static JSONObject reply(String state, Object obj, String result, String message) {
        JSONObject r = new JSONObject();
        r.put("state", state);
        r.put("obj", obj);
        r.put("isSuccess", result);
        r.put("code", result);
        r.put("message", message);
        r.put("internalMsg", "");
        return r;
    }

    private static JSONObject fail(String message) {
        return reply("-1", message, "F", message);
    }

    /** The SDK's signature: sorted non-empty params except sign/key, "k=v&..." with the last "&" replaced by the key, MD5 hex. */
    static String sign(Map<String, String> p, String key) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : new TreeMap<>(p).entrySet()) {
            if (!empty(e.getValue()) && !"sign".equals(e.getKey()) && !"key".equals(e.getKey())) {
                sb.append(e.getKey()).append('=').append(e.getValue()).append('&');
            }
        }
        String src = sb.length() > 0 ? sb.substring(0, sb.length() - 1) + key : "";
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(src.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static BigDecimal amount(String s) {
        try {
            BigDecimal v = new BigDecimal(s);
            return v.signum() > 0 ? v : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static int number(String s, int dflt) {
        try {
            return Integer.parseInt(s);
        } catch (RuntimeException e) {
            return dflt;
        }
    }

    private static boolean matches(String filter, String value) {
        return empty(filter) || filter.equals(value);
    }

    private static boolean empty(String s) {
        return s == null || s.isEmpty();
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }
}
