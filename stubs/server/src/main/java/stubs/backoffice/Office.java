// Stand-in: the data and endpoints of the back-office stand-in (stubs.backoffice.Server), computed from the
// request and the data held in memory (loaded from seed.json).
package stubs.backoffice;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import static stubs.backoffice.Server.okA;
import static stubs.backoffice.Server.okB;
import static stubs.backoffice.Server.refusal;

final class Office {

    /** Rows per page of the report lists (GetBillDataList, GetPosDataSum). */
    static final int REPORT_PAGE = 20;
    /** Methods answering in reply shape A (Msg); the rest answer in shape B (RequestMsg). */
    static final Set<String> SHAPE_A = Set.of("UserLogin", "GetPosBaseInfo", "GetBillDataList", "GetPosDataSum", "QrCode");
    /** GetPosBaseInfo FDatatype → table. */
    static final Map<Integer, String> BASE_TYPES = Map.ofEntries(Map.entry(1, "goods"), Map.entry(2, "categories"),
            Map.entry(3, "users"), Map.entry(4, "userRights"), Map.entry(9, "members"), Map.entry(11, "memberIntRules"),
            Map.entry(12, "employees"), Map.entry(13, "adjPrices"), Map.entry(14, "depositGives"),
            Map.entry(15, "promotions"), Map.entry(17, "adjPoints"), Map.entry(20, "memberTimeGives"));
    static final Map<Integer, String> DEPOSIT_NAMES = Map.of(1, "会员充值", 3, "次卡购买", -3, "次卡消费");

    private final Map<String, List<JSONObject>> t = new HashMap<>();
    /** Stock on hand by "store:goods". */
    private final Map<String, Double> stock = new HashMap<>();
    private final Map<String, byte[]> images = new HashMap<>();
    private final Map<String, Integer> serials = new HashMap<>();
    private long version;
    private long nextId = 100000;

    /** A refused request: answered with state/msg "error" and the message as data. */
    static final class Refused extends RuntimeException {
        Refused(String message) {
            super(message);
        }
    }

    Office(String seedText) {
        JSONObject seed = JSON.parseObject(seedText);
        version = System.currentTimeMillis();
        for (String key : seed.keySet()) {
            if (key.startsWith("_")) continue;
            List<JSONObject> rows = seed.getJSONArray(key).toJavaList(JSONObject.class);
            if (key.equals("stock")) {
                rows.forEach(r -> stock.put(r.getLongValue("FStockID") + ":" + r.getLongValue("FGoodsID"), r.getDoubleValue("FQty")));
            } else {
                rows.forEach(r -> r.put("_v", version));
                t.put(key, new ArrayList<>(rows));
            }
        }
        for (String key : List.of("posBills", "bills", "deposits", "shifts", "orders", "checks")) t.put(key, new ArrayList<>());
    }

    // ------------------------------------------------------------------ dispatch

    synchronized String call(String method, JSONObject r, String base) {
        try {
            switch (method) {
                case "UserLogin": return login(r, base);
                case "GetPosBaseInfo": return baseInfo(r, base);
                case "SetPosBillData": return okB(json(setPosBill(r)));
                case "GetPosClass": return okB(json(getShift(r)));
                case "SetPosClass": return okB(json(closeShift(r)));
                case "GetPosClassList": return okB(json(shiftList(r)));
                case "GetMemberInfo": return okB(json(findMembers(r)));
                case "SetMemberInfo": return okB(json(setMember(r)));
                case "GetPosDataList": return okB(json(dataList(r)));
                case "GetBillOrderNo": return okB(json(newOrder(r)));
                case "SetMemberDeposit": return okB(json(deposit(r)));
                case "SetMemberRefund": return okB(json(refund(r)));
                case "GetBillDataList": return billList(r);
                case "GetPosDataSum": return posSum(r);
                case "getBaseInfo": return okB(json(counterparts(r)));
                case "SetBillData": return okB(json(setBill(r)));
                case "SetBillCheck": return okB(json(checkBill(r)));
                case "SetStockCheckEnd": return okB(json(endStockCheck(r)));
                case "GetStockTotal": return okB(json(stockTotal(r)));
                case "GetSysGoodsInfo": return okB(json(sysGoods(r)));
                case "SetGoodsTypeInfo": return okB(json(setCategory(r)));
                case "QrCode": return qrCode(r, base);
                case "GetMainWebUrl": return okB(mainWebUrl(r, base));
                default: return null;
            }
        } catch (Refused e) {
            return refusal(SHAPE_A.contains(method), e.getMessage());
        }
    }

    synchronized String multipart(String method, Map<String, Object> parts, String base) {
        JSONObject o = new JSONObject(true);
        try {
            if (method.equals("SetGoodsData")) {
                o.put("state", "success");
                o.put("data", Server.b64(json(setGoods(parts))));
            } else if (method.equals("SetGoodsEditImg")) {
                JSONObject g = setGoodsImage(parts);
                o.put("state", "success");
                o.put("message", base + "images/" + g.getString("_image"));
                g.remove("_image");
                o.put("data", g);
            } else {
                return null;
            }
        } catch (Refused e) {
            o.put("state", "error");
            o.put("message", e.getMessage());
            o.put("data", Server.b64(e.getMessage()));
        }
        return o.toJSONString();
    }

    synchronized byte[] image(String name) {
        return images.get(name);
    }

    synchronized String mainPage(String corp) {
        JSONObject shop = one("shops", r -> String.valueOf(r.getIntValue("FCorpID")).equals(corp));
        String name = shop == null ? "unknown shop" : shop.getString("FName");
        return "<html><head><title>" + name + "</title></head><body><h1>" + name
                + "</h1><p>Back office (stand-in)</p></body></html>";
    }

    // ------------------------------------------------------------------ login and base data

    private String login(JSONObject r, String base) {
        String no = r.getString("user_no"), password = r.getString("user_password");
        if (blank(no) || blank(password)) throw new Refused("请输入用户名和密码");
        JSONObject user = one("users", u -> no.equals(u.getString("FNumber")) && u.getIntValue("FDeleted") != -1);
        if (user == null || !password.equals(user.getString("FPassword"))) throw new Refused("用户名不存在或密码有误！");
        if (user.getIntValue("FDeleted") != 1) throw new Refused("该用户已停用");
        return okA(json(users(List.of(user), base)), 1, 1, 0, 1, version);
    }

    private List<JSONObject> users(List<JSONObject> rows, String base) {
        return rows.stream().map(u -> {
            JSONObject c = (JSONObject) u.clone();
            c.put("FAppUrl", base);
            return c;
        }).collect(Collectors.toList());
    }

    private String baseInfo(JSONObject r, String base) {
        String table = BASE_TYPES.get(r.getIntValue("FDatatype"));
        if (table == null) throw new Refused("未知的数据类型 " + r.getString("FDatatype"));
        long since = Math.max(r.getLongValue("FLastTime"), r.getLongValue("FLastID"));
        int corp = r.getIntValue("FCorpID");
        if (one("users", u -> u.getLongValue("FItemID") == r.getLongValue("FUserID") && u.getIntValue("FCorpID") == corp
                && u.getIntValue("FDeleted") == 1) == null) throw new Refused("用户不存在或已停用");
        long store = r.getLongValue("FStockID");
        List<JSONObject> rows = all(table, x -> x.getIntValue("FCorpID") == corp && x.getLongValue("_v") > since
                && (!x.containsKey("FStockID") || table.equals("users") || x.getLongValue("FStockID") == 0
                || x.getLongValue("FStockID") == store));
        rows.sort(Comparator.comparingLong(x -> x.getLongValue("_v")));
        if (table.equals("users")) rows = users(rows, base);
        int size = r.getIntValue("FPageSize") > 0 ? r.getIntValue("FPageSize") : 200;
        return page(rows, r.getIntValue("FPageIndex"), size);
    }

    /** One page of rows in reply shape A; the page count is the number of pages, past the end the data is []. */
    private String page(List<JSONObject> rows, int index, int size) {
        int from = Math.min(rows.size(), Math.max(0, index) * size), to = Math.min(rows.size(), from + size);
        int pages = (rows.size() + size - 1) / size;
        return okA(json(rows.subList(from, to)), rows.size(), pages, index, size, version);
    }

    // ------------------------------------------------------------------ sales bills and shifts

    private List<JSONObject> setPosBill(JSONObject r) {
        List<JSONObject> masters = array(r, "PosMaster");
        if (masters.isEmpty()) throw new Refused("没有单据数据");
        JSONObject m = masters.get(0);
        List<JSONObject> lines = array(r, "PosDetail"), pays = array(r, "PosPay");
        int corp = m.getIntValue("FCorpID");
        long user = m.getLongValue("FUserID") > 0 ? m.getLongValue("FUserID") : r.getLongValue("FUserID");
        long clientId = m.getLongValue("KInterID");
        JSONObject ret = new JSONObject(true);
        ret.put("fcbillid", clientId);
        JSONObject done = one("posBills", b -> b.getIntValue("FCorpID") == corp && b.getLongValue("FUserID") == user
                && b.getLongValue("KInterID") == clientId);
        JSONObject member = m.getLongValue("FMemberID") > 0 ? member(corp, m.getLongValue("FMemberID")) : null;
        if (done == null) {
            double stored = pays.stream().filter(p -> p.getLongValue("FPayID") == 2).mapToDouble(p -> p.getDoubleValue("FAmount")).sum();
            String problem = null;
            if (stored != 0 && member == null) problem = "储值卡支付需要会员";
            else if (stored > 0 && stored > member.getDoubleValue("FAmount") + 1e-9)
                problem = "会员储值余额不足，余额 " + member.getDoubleValue("FAmount");
            if (problem != null) {
                ret.putAll(Map.of("fbillid", 0, "fmessage", problem, "fmemberid", 0, "fmemberamt", 0, "fmemberpoint", 0));
                return List.of(ret);
            }
            done = (JSONObject) m.clone();
            done.put("FBillID", ++nextId);
            done.put("FUserID", user);
            done.put("_lines", lines);
            done.put("_pays", pays);
            done.put("_class", 0L);
            t.get("posBills").add(done);
            for (JSONObject line : lines) {
                addStock(m.getLongValue("FStockID"), line.getLongValue("FGoodsID"), -line.getDoubleValue("FQty"));
            }
            if (member != null) {
                member.put("FAmount", round(member.getDoubleValue("FAmount") - stored));
                member.put("FPoint", round(member.getDoubleValue("FPoint") + m.getDoubleValue("FPoint")));
                touch(member);
            }
        }
        ret.put("fbillid", done.getLongValue("FBillID"));
        ret.put("fmessage", "");
        ret.put("fmemberid", member == null ? 0 : member.getLongValue("FItemID"));
        ret.put("fmemberamt", member == null ? 0 : member.getDoubleValue("FAmount"));
        ret.put("fmemberpoint", member == null ? 0 : member.getDoubleValue("FPoint"));
        return List.of(ret);
    }

    private JSONObject classRet(JSONObject shift) {
        JSONObject o = new JSONObject(true);
        o.put("fbillid", shift.getLongValue("FItemID"));
        o.put("fbillno", shift.getString("FNumber"));
        return o;
    }

    private JSONObject openShift(int corp, long store, long user) {
        return one("shifts", s -> s.getIntValue("FCorpID") == corp && s.getLongValue("FStockID") == store
                && s.getLongValue("FUserID") == user && s.getIntValue("FClosed") == 0);
    }

    /** GetPosClass: FClassID 0 answers the user's open shift, opening one when there is none; >0 that shift. */
    private List<JSONObject> getShift(JSONObject r) {
        int corp = r.getIntValue("FCorpID");
        long store = r.getLongValue("FStockID"), user = r.getLongValue("FUserID"), id = r.getLongValue("FClassID");
        if (id > 0) {
            JSONObject s = one("shifts", x -> x.getIntValue("FCorpID") == corp && x.getLongValue("FItemID") == id);
            if (s == null) throw new Refused("交班单不存在");
            return List.of(classRet(s));
        }
        JSONObject s = openShift(corp, store, user);
        if (s == null) {
            s = new JSONObject(true);
            s.put("FItemID", ++nextId);
            s.put("FNumber", billNo("JB"));
            s.putAll(Map.of("FCorpID", corp, "FStockID", store, "FUserID", user, "FClosed", 0, "FDate", now()));
            t.get("shifts").add(s);
        }
        return List.of(classRet(s));
    }

    /** SetPosClass: closes the open shift FClassID; its bills and deposits so far become the shift's. */
    private List<JSONObject> closeShift(JSONObject r) {
        int corp = r.getIntValue("FCorpID");
        long id = r.getLongValue("FClassID");
        JSONObject s = one("shifts", x -> x.getIntValue("FCorpID") == corp && x.getLongValue("FItemID") == id);
        if (s == null) throw new Refused("交班单不存在");
        if (s.getIntValue("FClosed") == 1) throw new Refused("该班次已交班");
        for (JSONObject item : shiftItems(s)) item.put("_class", id);
        s.put("FClosed", 1);
        s.put("FEndDate", now());
        return List.of(classRet(s));
    }

    /** The uploaded bills and deposits of a shift: stamped with it, or (open shift) its user's unstamped ones. */
    private List<JSONObject> shiftItems(JSONObject s) {
        long id = s.getLongValue("FItemID");
        boolean open = s.getIntValue("FClosed") == 0;
        List<JSONObject> items = new ArrayList<>();
        for (String table : List.of("posBills", "deposits")) {
            items.addAll(all(table, x -> x.getLongValue("_class") == id || (open && x.getLongValue("_class") == 0
                    && x.getIntValue("FCorpID") == s.getIntValue("FCorpID") && x.getLongValue("FStockID") == s.getLongValue("FStockID")
                    && x.getLongValue("FUserID") == s.getLongValue("FUserID"))));
        }
        return items;
    }

    /** GetPosClassList: a head row of the shift's sums, then one row per tender of its member deposits. */
    private List<JSONObject> shiftList(JSONObject r) {
        int corp = r.getIntValue("FCorpID");
        long id = r.getLongValue("FClassID");
        JSONObject s = id > 0 ? one("shifts", x -> x.getIntValue("FCorpID") == corp && x.getLongValue("FItemID") == id)
                : openShift(corp, r.getLongValue("FStockID"), r.getLongValue("FUserID"));
        List<JSONObject> items = s == null ? List.of() : shiftItems(s);
        JSONObject head = new JSONObject(true);
        head.put("FClassID", s == null ? 0 : s.getLongValue("FItemID"));
        head.put("FNumber", s == null ? "" : s.getString("FNumber"));
        JSONObject user = one("users", u -> u.getLongValue("FItemID") == r.getLongValue("FUserID"));
        head.put("FName", user == null ? "" : user.getString("FName"));
        double sales = 0, consumed = 0, added = 0, addedTime = 0, uses = 0;
        Map<Long, Double> byPay = new LinkedHashMap<>();
        for (JSONObject x : items) {
            if (x.containsKey("_lines")) {
                sales += x.getDoubleValue("FAmount");
                for (JSONObject p : list(x, "_pays")) {
                    if (p.getLongValue("FPayID") == 2) consumed += p.getDoubleValue("FAmount");
                }
            } else {
                int type = x.getIntValue("FDataType");
                if (type == 1) added += x.getDoubleValue("FAmount");
                if (type == 3) addedTime += x.getDoubleValue("FAmount");
                if (type == -3) uses -= x.getDoubleValue("FQty");
                if (type != -3) byPay.merge(x.getLongValue("FPayID"), x.getDoubleValue("FAmount"), Double::sum);
            }
        }
        head.put("FAmount", round(sales));
        head.put("FAddAmount", round(added));
        head.put("FConAmount", round(consumed));
        head.put("FAddTimeAmt", round(addedTime));
        head.put("FConTimes", (int) Math.round(uses));
        List<JSONObject> rows = new ArrayList<>(List.of(head));
        byPay.forEach((pay, amount) -> {
            JSONObject row = new JSONObject(true);
            row.putAll(Map.of("FClassID", head.get("FClassID"), "FNumber", head.get("FNumber"), "FName", payName(pay),
                    "FAmount", round(amount), "FPayID", pay));
            rows.add(row);
        });
        return rows;
    }

    // ------------------------------------------------------------------ members

    private List<JSONObject> findMembers(JSONObject r) {
        int corp = r.getIntValue("FCorpID");
        String key = r.getString("FNumber");
        if (blank(key)) throw new Refused("请输入会员卡号或手机号");
        List<JSONObject> hits = all("members", m -> m.getIntValue("FCorpID") == corp && m.getIntValue("FDeleted") != -1
                && (key.equals(m.getString("FNumber")) || key.equals(m.getString("FPhone"))));
        if (hits.isEmpty()) {
            hits = all("members", m -> m.getIntValue("FCorpID") == corp && m.getIntValue("FDeleted") != -1
                    && (contains(m, "FNumber", key) || contains(m, "FPhone", key) || contains(m, "FName", key)));
        }
        return hits;
    }

    /** SetMemberInfo: FItemID 0 adds a member, else edits one; balances stay the server's. */
    private List<JSONObject> setMember(JSONObject r) {
        int corp = r.getIntValue("FCorpID");
        long id = r.getLongValue("FItemID");
        String number = r.getString("FNumber");
        if (blank(number) || blank(r.getString("FName"))) throw new Refused("会员卡号和姓名不能为空");
        if (one("members", m -> m.getIntValue("FCorpID") == corp && number.equals(m.getString("FNumber"))
                && m.getLongValue("FItemID") != id) != null) throw new Refused("会员卡号已存在：" + number);
        JSONObject m = id > 0 ? member(corp, id) : null;
        if (id > 0 && m == null) throw new Refused("会员不存在");
        if (m == null) {
            m = new JSONObject(true);
            m.putAll(Map.of("FItemID", ++nextId, "FCorpID", corp, "FAmount", 0.0, "FPoint", 0.0, "FQty", 0.0, "FDeleted", 1,
                    "FSex", 0, "FPointFlag", 1, "FAmountFlag", 1)); // the back office's defaults where the till sends none
            t.get("members").add(m);
        }
        for (String k : r.keySet()) {
            if (!Set.of("FItemID", "FCorpID", "FAmount", "FPoint", "FQty").contains(k)) m.put(k, r.get(k));
        }
        JSONObject cls = one("memberClasses", c -> c.getIntValue("FCorpID") == corp && c.getLongValue("FItemID") == r.getLongValue("FClassID"));
        if (cls != null && !r.containsKey("FDiscount")) m.put("FDiscount", cls.getDoubleValue("FDiscount"));
        touch(m);
        return List.of(m);
    }

    /** GetPosDataList: 1 timed-card types, 3 a member's timed cards, 4 goods of a card type, 5 member classes. */
    private List<JSONObject> dataList(JSONObject r) {
        int corp = r.getIntValue("FCorpID");
        long object = r.getLongValue("FObjectID");
        String key = r.getString("FNumber");
        int type = r.containsKey("FDataType") ? r.getIntValue("FDataType") : 1;
        switch (type) {
            case 1:
                return all("memberTimes", x -> x.getIntValue("FCorpID") == corp
                        && (blank(key) || contains(x, "FNumber", key) || contains(x, "FName", key)));
            case 3:
                return all("memberTimeStock", x -> x.getIntValue("FCorpID") == corp && x.getLongValue("FMemberID") == object
                        && x.getDoubleValue("FQty") > 0); // FNumber here is the member's card number the till read
            case 4:
                List<JSONObject> rows = new ArrayList<>();
                for (JSONObject link : all("memberTimeGoods", x -> x.getLongValue("FMemberTimeID") == object)) {
                    JSONObject g = goods(link.getLongValue("FGoodsID"));
                    if (g == null) continue;
                    JSONObject row = new JSONObject(true);
                    for (String k : List.of("FItemID", "FSubItemID", "FNumber", "FCode", "FName", "FSpelling", "FSpec",
                            "FUnitName", "FConvert", "FPosPrice", "FClassID")) row.put(k, g.get(k));
                    for (String k : List.of("FType", "FSendFlag")) row.put(k, link.get(k));
                    row.put("FSendQty", 0); // how many of it the customer takes: chosen on the till
                    rows.add(row);
                }
                return rows;
            case 5:
                return all("memberClasses", x -> x.getIntValue("FCorpID") == corp && x.getIntValue("FDeleted") == 1);
            default:
                throw new Refused("未知的数据类型 " + type);
        }
    }

    private List<JSONObject> newOrder(JSONObject r) {
        JSONObject o = new JSONObject(true);
        o.put("fbillid", ++nextId);
        o.put("fbillno", billNo("CZ"));
        o.putAll(Map.of("FCorpID", r.getIntValue("FCorpID"), "FUserID", r.getLongValue("FUserID"), "_used", 0));
        t.get("orders").add(o);
        JSONObject ret = new JSONObject(true);
        ret.put("fbillid", o.get("fbillid"));
        ret.put("fbillno", o.get("fbillno"));
        return List.of(ret);
    }

    /** SetMemberDeposit: 1 money top-up, 3 timed-card purchase, -3 timed-card use (no more than held). */
    private List<JSONObject> deposit(JSONObject r) {
        int corp = r.getIntValue("FCorpID"), type = r.getIntValue("FDataType");
        long billId = r.getLongValue("FBillID");
        JSONObject order = one("orders", o -> o.getIntValue("FCorpID") == corp && o.getLongValue("fbillid") == billId);
        if (order == null) throw new Refused("单号无效，请重新获取单号");
        if (order.getIntValue("_used") == 1) throw new Refused("该单号已使用：" + order.getString("fbillno"));
        JSONObject m = member(corp, r.getLongValue("FMemberID"));
        if (m == null) throw new Refused("会员不存在");
        double amount = r.getDoubleValue("FAmount"), give = r.getDoubleValue("FGiveAmt");
        double qty = r.getDoubleValue("FQty"), giveQty = r.getDoubleValue("FGiveQty");
        JSONObject card;
        if (type == 1) {
            if (amount + give <= 0) throw new Refused("充值金额必须大于0");
            m.put("FAmount", round(m.getDoubleValue("FAmount") + amount + give));
            card = null;
        } else if (type == 3) {
            JSONObject kind = one("memberTimes", x -> x.getIntValue("FCorpID") == corp && x.getLongValue("FItemID") == r.getLongValue("FTimeID"));
            if (kind == null) throw new Refused("次卡类型不存在");
            if (qty + giveQty <= 0) throw new Refused("次数必须大于0");
            card = new JSONObject(true);
            card.put("FEntryID", ++nextId);
            card.putAll(Map.of("FMemberID", m.getLongValue("FItemID"), "FMemberTimeID", kind.getLongValue("FItemID"),
                    "FStartDate", today(), "FEndDate", LocalDate.now().plusDays(Math.max(1, kind.getIntValue("FEffectDays"))).toString(),
                    "FGoodSend", kind.getIntValue("FGoodSend"), "FGoodCount", kind.getIntValue("FGoodCount"),
                    "FName", kind.getString("FName"), "FQty", qty + giveQty, "FPrice", round(amount / (qty + giveQty)),
                    "FNumber", kind.getString("FNumber")));
            card.putAll(Map.of("FSendType", kind.getIntValue("FSendType"), "FType", 1, "FCorpID", corp));
            t.get("memberTimeStock").add(card);
            m.put("FQty", m.getDoubleValue("FQty") + qty + giveQty);
        } else if (type == -3) {
            card = one("memberTimeStock", x -> x.getIntValue("FCorpID") == corp && x.getLongValue("FEntryID") == r.getLongValue("FObjectID")
                    && x.getLongValue("FMemberID") == m.getLongValue("FItemID"));
            if (card == null) throw new Refused("会员没有该次卡");
            if (qty <= 0) throw new Refused("消费次数必须大于0");
            if (qty > card.getDoubleValue("FQty") + 1e-9) throw new Refused("次卡剩余次数不足，剩余 " + card.getDoubleValue("FQty") + " 次");
            if (card.getString("FEndDate") != null && card.getString("FEndDate").compareTo(today()) < 0) throw new Refused("次卡已过期");
            card.put("FQty", card.getDoubleValue("FQty") - qty);
            m.put("FQty", m.getDoubleValue("FQty") - qty);
            qty = -qty;
            amount = 0;
        } else {
            throw new Refused("未知的充值类型 " + type);
        }
        order.put("_used", 1);
        touch(m);
        JSONObject d = new JSONObject(true);
        d.put("KInterID", billId);
        d.put("FBillNo", order.getString("fbillno"));
        d.put("FDate", now());
        d.putAll(Map.of("FCorpID", corp, "FStockID", r.getLongValue("FStockID"), "FUserID", r.getLongValue("FUserID"),
                "FMemberID", m.getLongValue("FItemID"), "FDataType", type, "FPayID", r.getLongValue("FPayID"),
                "FAmount", amount, "FGiveAmt", give, "FQty", qty, "FGiveQty", giveQty));
        d.put("FPayOrderNo", r.getString("FPayOrderNo") == null ? "" : r.getString("FPayOrderNo"));
        d.put("FEmplID", r.getLongValue("FEmplID"));
        d.put("_card", card == null ? 0 : card.getLongValue("FEntryID"));
        d.put("_class", 0L);
        t.get("deposits").add(d);
        return List.of(depRet(m, card));
    }

    private JSONObject depRet(JSONObject m, JSONObject card) {
        JSONObject ret = new JSONObject(true);
        ret.put("fmemberid", m.getLongValue("FItemID"));
        ret.put("famount", m.getDoubleValue("FAmount"));
        ret.put("fpoint", m.getDoubleValue("FPoint"));
        ret.put("fqty", m.getDoubleValue("FQty"));
        ret.put("fstockqty", card == null ? 0 : card.getDoubleValue("FQty"));
        ret.put("fmessage", "");
        return ret;
    }

    /** SetMemberRefund: reverses a deposit once; money or timed uses already spent can't be refunded. */
    private List<JSONObject> refund(JSONObject r) {
        int corp = r.getIntValue("FCorpID");
        long billId = r.getLongValue("FBillID");
        JSONObject d = one("deposits", x -> x.getIntValue("FCorpID") == corp && x.getLongValue("KInterID") == billId && !x.containsKey("_refundOf"));
        if (d == null) throw new Refused("充值单据不存在");
        if (d.containsKey("_refunded")) throw new Refused("该单据已退款，不能重复退款");
        JSONObject m = member(corp, d.getLongValue("FMemberID"));
        if (m == null) throw new Refused("会员不存在");
        int type = d.getIntValue("FDataType");
        double total = d.getDoubleValue("FAmount") + d.getDoubleValue("FGiveAmt");
        JSONObject card = d.getLongValue("_card") == 0 ? null
                : one("memberTimeStock", x -> x.getLongValue("FEntryID") == d.getLongValue("_card"));
        if (type == 1) {
            if (m.getDoubleValue("FAmount") + 1e-9 < total) throw new Refused("会员余额不足，无法退款");
            m.put("FAmount", round(m.getDoubleValue("FAmount") - total));
        } else if (card != null) {
            double qty = d.getDoubleValue("FQty") + d.getDoubleValue("FGiveQty");
            if (type == 3 && card.getDoubleValue("FQty") + 1e-9 < qty) throw new Refused("次卡已使用，无法退款");
            card.put("FQty", card.getDoubleValue("FQty") - qty);
            m.put("FQty", m.getDoubleValue("FQty") - qty);
        }
        touch(m);
        d.put("_refunded", 1);
        JSONObject back = (JSONObject) d.clone();
        back.remove("_refunded");
        back.put("_refundOf", billId);
        back.put("FDate", now());
        back.put("FUserID", r.getLongValue("FUserID"));
        back.put("FStockID", r.getLongValue("FStockID"));
        back.put("_class", 0L);
        for (String k : List.of("FAmount", "FGiveAmt", "FQty", "FGiveQty")) back.put(k, 0.0 - d.getDoubleValue(k));
        t.get("deposits").add(back);
        return List.of(depRet(m, card));
    }

    private JSONObject depRow(JSONObject d) {
        JSONObject m = member(d.getIntValue("FCorpID"), d.getLongValue("FMemberID"));
        JSONObject row = new JSONObject(true);
        row.put("KInterID", d.getLongValue("KInterID"));
        row.put("FBillNo", d.getString("FBillNo"));
        row.put("FDate", d.getString("FDate"));
        row.put("FNumber", m == null ? "" : m.getString("FNumber"));
        row.put("FName", m == null ? "" : m.getString("FName"));
        row.put("FPhone", m == null ? "" : m.getString("FPhone"));
        row.put("FAmount", d.getDoubleValue("FAmount"));
        row.put("FSetAmount", d.getDoubleValue("FGiveAmt"));
        row.put("FQty", d.getDoubleValue("FQty") + d.getDoubleValue("FGiveQty"));
        row.put("FRealQty", d.getDoubleValue("FQty"));
        row.put("FTypeName", d.containsKey("_refundOf") ? "退款" : DEPOSIT_NAMES.get(d.getIntValue("FDataType")));
        row.put("FDataType", d.getIntValue("FDataType"));
        row.put("FPayOrderNo", d.getString("FPayOrderNo"));
        row.put("FPayItemID", d.getLongValue("FPayID"));
        row.put("FPayName", payName(d.getLongValue("FPayID")));
        return row;
    }

    // ------------------------------------------------------------------ reports

    /** GetBillDataList: bill lists and sums by FListType, between FDate1 and FDate2, paged. */
    private String billList(JSONObject r) {
        int corp = r.getIntValue("FCorpID"), type = r.getIntValue("FListType");
        long store = r.getLongValue("FStockID"), object = r.getLongValue("FObjectID");
        String key = r.getString("FBillNo");
        Predicate<JSONObject> inRange = x -> inRange(x.getString("FDate"), r);
        List<JSONObject> rows;
        switch (type) {
            case 1: case 10: case 4:
                rows = bills(r, type).stream().map(this::billRow).collect(Collectors.toList());
                break;
            case 101:
                rows = group(bills(r, 1), b -> List.of(b), b -> b.getLongValue("FObjectID"), (id, list) -> {
                    JSONObject s = one("suppliers", x -> x.getLongValue("FItemID") == id);
                    JSONObject row = new JSONObject(true);
                    row.put("KInterID", id);
                    row.put("FNumber", s == null ? "" : s.getString("FNumber"));
                    row.put("FSuppName", counterpart(1, id));
                    row.put("FPhone", s == null ? "" : s.getString("FPhone"));
                    row.put("FQty", round(list.stream().mapToDouble(this::billQty).sum()));
                    row.put("FAmount", round(list.stream().mapToDouble(this::billAmount).sum()));
                    return row;
                });
                break;
            case 111:
                rows = group(bills(r, 10), this::linesWithBill, l -> l.getString("_obj") + ":" + l.getLongValue("FItemID"), (k, list) -> {
                    JSONObject l0 = list.get(0), g = goods(l0.getLongValue("FItemID"));
                    JSONObject row = new JSONObject(true);
                    row.put("FGoodsID", l0.getLongValue("FItemID"));
                    row.put("FNumber", g == null ? l0.getString("FNumber") : g.getString("FNumber"));
                    row.put("FCode", g == null ? l0.getString("FCode") : g.getString("FCode"));
                    row.put("FName", g == null ? l0.getString("FName") : g.getString("FName"));
                    row.put("FUnitName", g == null ? l0.getString("FUnitName") : g.getString("FUnitName"));
                    row.put("FQty", round(list.stream().mapToDouble(l -> l.getDoubleValue("FQty")).sum()));
                    row.put("FAmount", round(list.stream().mapToDouble(this::lineAmount).sum()));
                    row.put("FObjeckID", l0.getLongValue("_obj"));
                    row.put("FObjectName", counterpart(10, l0.getLongValue("_obj")));
                    return row;
                });
                break;
            case 104:
                rows = group(bills(r, 4), this::linesWithBill, l -> l.getLongValue("_store") + ":" + l.getLongValue("FItemID"),
                        (k, list) -> countRow(list));
                break;
            case 105:
                rows = openCount(corp, store).stream().map(this::billRow).collect(Collectors.toList());
                break;
            case 106:
                rows = List.of(countSummary(corp, store));
                break;
            case 107:
                Map<Long, Double> counted = counted(openCount(corp, store));
                rows = all("goods", g -> g.getIntValue("FCorpID") == corp && g.getIntValue("FDeleted") == 1
                        && !counted.containsKey(g.getLongValue("FItemID")) && inClass(g, object) && matches(g, key))
                        .stream().map(g -> stockRow(g, store)).collect(Collectors.toList());
                break;
            case 201: case 203:
                rows = all("deposits", d -> d.getIntValue("FCorpID") == corp && inRange.test(d)
                        && (object == 0 || d.getLongValue("FMemberID") == object)
                        && (type == 201 || (!d.containsKey("_refundOf") && d.getIntValue("FDataType") != -3)))
                        .stream().map(this::depRow).filter(d -> blank(key) || contains(d, "FBillNo", key)
                                || contains(d, "FNumber", key) || contains(d, "FName", key) || contains(d, "FPhone", key))
                        .sorted(Comparator.comparing((JSONObject d) -> d.getString("FDate")).reversed())
                        .collect(Collectors.toList());
                break;
            case 202:
                rows = group(all("deposits", d -> d.getIntValue("FCorpID") == corp && inRange.test(d)
                                && (object == 0 || d.getLongValue("FMemberID") == object)), d -> List.of(depRow(d)),
                        d -> d.getString("FDate").substring(0, 10) + ":" + d.getString("FTypeName"), (k, list) -> {
                            JSONObject row = new JSONObject(true);
                            row.put("FDate", list.get(0).getString("FDate").substring(0, 10));
                            row.put("FTypeName", list.get(0).getString("FTypeName"));
                            row.put("FDataType", list.get(0).getIntValue("FDataType"));
                            row.put("FAmount", round(list.stream().mapToDouble(d -> d.getDoubleValue("FAmount")).sum()));
                            row.put("FSetAmount", round(list.stream().mapToDouble(d -> d.getDoubleValue("FSetAmount")).sum()));
                            row.put("FQty", round(list.stream().mapToDouble(d -> d.getDoubleValue("FQty")).sum()));
                            row.put("FRowCount", list.size());
                            return row;
                        });
                break;
            default:
                throw new Refused("未知的报表类型 " + type);
        }
        for (JSONObject row : rows) row.putIfAbsent("FRowCount", rows.size());
        return page(rows, r.getIntValue("FPageIndex"), REPORT_PAGE);
    }

    /** GetPosDataSum: uploaded sales summed by 0 store, 1 goods, 2 employee, 3 payment, 4 goods class. */
    private String posSum(JSONObject r) {
        int corp = r.getIntValue("FCorpID"), type = r.getIntValue("FListType");
        long object = r.getLongValue("FObjectID");
        List<JSONObject> sales = all("posBills", b -> b.getIntValue("FCorpID") == corp && inRange(b.getString("FDate"), r)
                && (object == 0 || b.getLongValue("FStockID") == object));
        Function<JSONObject, List<JSONObject>> lines = b -> list(b, "_lines").stream().map(l -> {
            JSONObject c = (JSONObject) l.clone();
            c.put("_store", b.getLongValue("FStockID"));
            c.put("_empl", l.getLongValue("FEmItemID") > 0 ? l.getLongValue("FEmItemID") : b.getLongValue("FEmItemID"));
            return c;
        }).collect(Collectors.toList());
        Function<JSONObject, Object> by;
        Function<Object, String> name;
        switch (type) {
            case 0: by = l -> l.getLongValue("_store"); name = id -> counterpart(4, (Long) id); break;
            case 1: by = l -> l.getLongValue("FGoodsID"); name = id -> nameOf(goods((Long) id)); break;
            case 2: by = l -> l.getLongValue("_empl"); name = id -> nameOf(one("employees", e -> e.getLongValue("FItemID") == (Long) id)); break;
            case 4: by = l -> { JSONObject g = goods(l.getLongValue("FGoodsID")); return g == null ? 0L : g.getLongValue("FClassID"); };
                name = id -> nameOf(one("categories", c -> c.getLongValue("FItemID") == (Long) id)); break;
            case 3:
                List<JSONObject> pays = group(sales, b -> list(b, "_pays"), p -> p.getLongValue("FPayID"), (id, list) -> {
                    double amount = round(list.stream().mapToDouble(p -> p.getDoubleValue("FAmount")).sum());
                    JSONObject row = sumRow(payName(id), list.size(), amount, 0);
                    row.put("FProfit", 0.0);
                    row.put("FProRate", 0.0);
                    return row;
                });
                return page(sortByAmount(pays), r.getIntValue("FPageIndex"), REPORT_PAGE);
            default:
                throw new Refused("未知的报表类型 " + type);
        }
        List<JSONObject> rows = group(sales, lines, by, (id, list) -> sumRow(name.apply(id),
                list.stream().mapToDouble(l -> l.getDoubleValue("FQty")).sum(),
                list.stream().mapToDouble(l -> l.getDoubleValue("FActualAmount")).sum(),
                list.stream().mapToDouble(l -> { JSONObject g = goods(l.getLongValue("FGoodsID"));
                    return l.getDoubleValue("FQty") * (g == null ? 0 : g.getDoubleValue("FPurPrice")); }).sum()));
        return page(sortByAmount(rows), r.getIntValue("FPageIndex"), REPORT_PAGE);
    }

    private JSONObject sumRow(String name, double qty, double amount, double cost) {
        JSONObject row = new JSONObject(true);
        row.put("FName", name);
        row.put("FQty", round(qty));
        row.put("FAmount", round(amount));
        row.put("FCostAmt", round(cost));
        row.put("FProfit", round(amount - cost));
        row.put("FProRate", amount == 0 ? 0 : Math.round((amount - cost) * 10000 / amount) / 100.0);
        return row;
    }

    private static List<JSONObject> sortByAmount(List<JSONObject> rows) {
        rows.sort(Comparator.comparingDouble((JSONObject x) -> x.getDoubleValue("FAmount")).reversed());
        return rows;
    }

    // ------------------------------------------------------------------ stock bills

    private List<JSONObject> counterparts(JSONObject r) {
        int corp = r.getIntValue("FCorpID");
        String kind = r.getString("FDataType"), key = r.getString("FNumber");
        List<JSONObject> rows;
        if ("SupplyInfo".equals(kind)) rows = all("suppliers", x -> x.getIntValue("FCorpID") == corp);
        else if ("StockDelivery".equals(kind)) rows = all("stores", x -> x.getIntValue("FCorpID") == corp && x.getIntValue("FDelivery") == 1);
        else if ("UserStock".equals(kind)) rows = all("stores", x -> x.getIntValue("FCorpID") == corp);
        else throw new Refused("未知的资料类型 " + kind);
        return rows.stream().filter(x -> matches(x, key)).map(x -> {
            JSONObject row = new JSONObject(true);
            for (String k : List.of("FItemID", "FNumber", "FName", "FPhone")) if (x.containsKey(k)) row.put(k, x.get(k));
            return row;
        }).collect(Collectors.toList());
    }

    /** SetBillData: stores a bill (1 purchase receipt, 4 stock count, 10 restock request); resaving its FTimestamp replaces it. */
    private List<JSONObject> setBill(JSONObject r) {
        int corp = r.getIntValue("FCorpID"), type = r.getIntValue("FDataType");
        long store = r.getLongValue("FStockID"), user = r.getLongValue("FUserID");
        List<JSONObject> lines = array(r, "DataDetail");
        if (lines.isEmpty()) throw new Refused("单据没有商品明细");
        if (type != 4 && r.getLongValue("FObjectID") == 0) throw new Refused("请选择往来单位");
        String stamp = r.getString("FTimestamp");
        JSONObject b = one("bills", x -> x.getIntValue("FCorpID") == corp && x.getLongValue("FUserID") == user
                && stamp != null && stamp.equals(x.getString("FTimestamp")) && x.getIntValue("FDataType") == type);
        if (b != null && b.getIntValue("FCheck") == 1) throw new Refused("单据已审核，不能修改");
        if (b == null) {
            b = new JSONObject(true);
            b.put("KInterID", ++nextId);
            b.put("FBillNo", billNo(type == 1 ? "CG" : type == 10 ? "BH" : type == 4 ? "PD" : "DJ"));
            t.get("bills").add(b);
        }
        b.putAll(Map.of("FCorpID", corp, "FStockID", store, "FUserID", user, "FDataType", type, "FDate", now(), "FCheck", 0));
        b.put("FObjectID", type == 4 ? store : r.getLongValue("FObjectID"));
        b.put("FTimestamp", stamp);
        if (type == 4) {
            for (JSONObject l : lines) l.put("_book", stockOf(store, l.getLongValue("FItemID")));
        }
        b.put("_lines", lines);
        return List.of(orderRet(b));
    }

    private JSONObject orderRet(JSONObject b) {
        JSONObject ret = new JSONObject(true);
        ret.put("fbillid", b.getLongValue("KInterID"));
        ret.put("fbillno", b.getString("FBillNo"));
        return ret;
    }

    /** SetBillCheck: audits a bill once; an audited purchase receipt raises the stock of its store. */
    private List<JSONObject> checkBill(JSONObject r) {
        int corp = r.getIntValue("FCorpID");
        long id = r.getLongValue("KInterID");
        JSONObject b = one("bills", x -> x.getIntValue("FCorpID") == corp && x.getLongValue("KInterID") == id);
        if (b == null) throw new Refused("单据不存在");
        if (b.getIntValue("FCheck") == 1) throw new Refused("单据已审核，不能重复审核：" + b.getString("FBillNo"));
        if (b.getIntValue("FDataType") == 4) throw new Refused("盘点单在盘点完成时生效，无需审核");
        b.put("FCheck", 1);
        b.put("FCheckUser", r.getLongValue("FUserID"));
        b.put("FCheckDate", now());
        if (b.getIntValue("FDataType") == 1) {
            for (JSONObject l : lines(b)) addStock(b.getLongValue("FStockID"), l.getLongValue("FItemID"), l.getDoubleValue("FQty"));
        }
        return List.of(orderRet(b));
    }

    /** SetStockCheckEnd: counted goods take the counted quantity; uncounted goods go to 0 (FDataType 3) or stay (2). */
    private List<JSONObject> endStockCheck(JSONObject r) {
        int corp = r.getIntValue("FCorpID"), type = r.getIntValue("FDataType");
        long store = r.getLongValue("FStockID");
        if (type != 2 && type != 3) throw new Refused("未知的未盘商品处理方式 " + type);
        List<JSONObject> open = openCount(corp, store);
        if (open.isEmpty()) throw new Refused("没有需要完成的盘点单");
        Map<Long, Double> counted = counted(open);
        if (type == 3) {
            for (JSONObject g : all("goods", g -> g.getIntValue("FCorpID") == corp)) {
                if (!counted.containsKey(g.getLongValue("FItemID")) && stock.containsKey(store + ":" + g.getLongValue("FItemID"))) {
                    stock.put(store + ":" + g.getLongValue("FItemID"), 0.0);
                }
            }
        }
        counted.forEach((goods, qty) -> stock.put(store + ":" + goods, qty));
        JSONObject check = new JSONObject(true);
        check.put("KInterID", ++nextId);
        check.put("FBillNo", billNo("PDWC"));
        check.putAll(Map.of("FCorpID", corp, "FStockID", store, "FUserID", r.getLongValue("FUserID"), "FDate", now(), "FDataType", type));
        t.get("checks").add(check);
        for (JSONObject b : open) b.put("_ended", check.getLongValue("KInterID"));
        return List.of(orderRet(check));
    }

    private List<JSONObject> stockTotal(JSONObject r) {
        int corp = r.getIntValue("FCorpID");
        long store = r.getLongValue("FStockID"), cls = r.getLongValue("FClassID");
        String key = r.getString("FNumber");
        return all("goods", g -> g.getIntValue("FCorpID") == corp && g.getIntValue("FDeleted") == 1 && inClass(g, cls)
                && matches(g, key) && stock.containsKey(store + ":" + g.getLongValue("FItemID")))
                .stream().map(g -> stockRow(g, store)).collect(Collectors.toList());
    }

    private JSONObject stockRow(JSONObject g, long store) {
        double qty = stockOf(store, g.getLongValue("FItemID"));
        JSONObject row = new JSONObject(true);
        row.put("FItemID", g.getLongValue("FItemID"));
        row.put("FCode", g.getString("FCode"));
        row.put("FName", g.getString("FName"));
        row.put("FUnitName", g.getString("FUnitName"));
        row.put("FQty", qty);
        row.put("FPrice", g.getDoubleValue("FPurPrice"));
        row.put("FPosPrice", g.getDoubleValue("FPosPrice"));
        row.put("FAmount", round(qty * g.getDoubleValue("FPurPrice")));
        return row;
    }

    /** Bills of one type for a bill list request: store, dates, counterpart, bill-number keyword, audited only if FCheckFlag 1. */
    private List<JSONObject> bills(JSONObject r, int type) {
        long object = r.getLongValue("FObjectID"), store = r.getLongValue("FStockID");
        String key = r.getString("FBillNo");
        boolean checkedOnly = r.getIntValue("FCheckFlag") == 1;
        return all("bills", b -> b.getIntValue("FCorpID") == r.getIntValue("FCorpID") && b.getIntValue("FDataType") == type
                && (store == 0 || b.getLongValue("FStockID") == store) && inRange(b.getString("FDate"), r)
                && (object == 0 || b.getLongValue("FObjectID") == object) && (blank(key) || contains(b, "FBillNo", key))
                && (!checkedOnly || b.getIntValue("FCheck") == 1));
    }

    private JSONObject billRow(JSONObject b) {
        int type = b.getIntValue("FDataType");
        JSONObject checker = one("users", u -> u.getLongValue("FItemID") == b.getLongValue("FCheckUser"));
        JSONObject row = new JSONObject(true);
        row.put("KInterID", b.getLongValue("KInterID"));
        row.put("FBillNo", b.getString("FBillNo"));
        row.put("FDate", b.getString("FDate"));
        row.put("FAmount", round(billAmount(b)));
        row.put("FQty", round(billQty(b)));
        row.put("FSuppName", counterpart(type, b.getLongValue("FObjectID")));
        row.put("FCheckName", b.getIntValue("FCheck") == 1 && checker != null ? checker.getString("FName") : "");
        row.put("FStockName", counterpart(4, b.getLongValue("FStockID")));
        row.put("FDataType", type);
        return row;
    }

    private List<JSONObject> openCount(int corp, long store) {
        return all("bills", b -> b.getIntValue("FCorpID") == corp && b.getIntValue("FDataType") == 4
                && b.getLongValue("FStockID") == store && !b.containsKey("_ended"));
    }

    private Map<Long, Double> counted(List<JSONObject> countBills) {
        Map<Long, Double> counted = new LinkedHashMap<>();
        for (JSONObject b : countBills) for (JSONObject l : lines(b)) counted.merge(l.getLongValue("FItemID"), l.getDoubleValue("FQty"), Double::sum);
        return counted;
    }

    /** The book stock each goods had when first counted in these bills. */
    private Map<Long, Double> books(List<JSONObject> countBills) {
        Map<Long, Double> books = new HashMap<>();
        for (JSONObject b : countBills) for (JSONObject l : lines(b)) books.putIfAbsent(l.getLongValue("FItemID"), l.getDoubleValue("_book"));
        return books;
    }

    private JSONObject countSummary(int corp, long store) {
        List<JSONObject> open = openCount(corp, store);
        Map<Long, Double> counted = counted(open), books = books(open);
        JSONObject row = new JSONObject(true);
        row.put("FStockID", store);
        row.put("FStockName", counterpart(4, store));
        row.put("FStarDate", open.stream().map(b -> b.getString("FDate")).min(String::compareTo).orElse(""));
        row.put("FLastDate", open.stream().map(b -> b.getString("FDate")).max(String::compareTo).orElse(""));
        row.put("FBillCount", open.size());
        row.put("FItemCntChk", counted.size());
        row.put("FQtyChk", round(counted.values().stream().mapToDouble(Double::doubleValue).sum()));
        List<JSONObject> uncounted = all("goods", g -> g.getIntValue("FCorpID") == corp && !counted.containsKey(g.getLongValue("FItemID"))
                && stockOf(store, g.getLongValue("FItemID")) != 0);
        row.put("FItemCntUn", uncounted.size());
        row.put("FQtyUn", round(uncounted.stream().mapToDouble(g -> stockOf(store, g.getLongValue("FItemID"))).sum()));
        row.put("FQtyDif", round(counted.entrySet().stream().mapToDouble(e -> e.getValue() - books.get(e.getKey())).sum()));
        row.put("FItemCntSt", (int) counted.entrySet().stream().filter(e -> e.getValue() < books.get(e.getKey())).count());
        row.put("FQtySt", round(counted.entrySet().stream().mapToDouble(e -> Math.max(0, books.get(e.getKey()) - e.getValue())).sum()));
        return row;
    }

    /** A 104 row: the lines of one goods in the count bills of one store. */
    private JSONObject countRow(List<JSONObject> lines) {
        JSONObject l0 = lines.get(0), g = goods(l0.getLongValue("FItemID"));
        double counted = lines.stream().mapToDouble(l -> l.getDoubleValue("FQty")).sum(), book = l0.getDoubleValue("_book");
        double price = g == null ? l0.getDoubleValue("FPrice") : g.getDoubleValue("FPurPrice"), diff = counted - book;
        JSONObject category = g == null ? null : one("categories", c -> c.getLongValue("FItemID") == g.getLongValue("FClassID"));
        JSONObject row = new JSONObject(true);
        row.put("mFGoodID", l0.getLongValue("FItemID"));
        row.put("FNumber", g == null ? l0.getString("FNumber") : g.getString("FNumber"));
        row.put("FCode", g == null ? l0.getString("FCode") : g.getString("FCode"));
        row.put("FName", g == null ? l0.getString("FName") : g.getString("FName"));
        row.put("FUnitName", g == null ? l0.getString("FUnitName") : g.getString("FUnitName"));
        row.put("FClassNumber", category == null ? "" : category.getString("FNumber"));
        row.put("FStockName", counterpart(4, l0.getLongValue("_store")));
        row.put("mFQty", book);
        row.put("mFAmount", round(counted));
        row.put("mFQty_St", round(Math.max(0, -diff)));
        row.put("mDiffQty", round(diff));
        row.put("mFPrice", price);
        row.put("mFProfitQty", round(Math.max(0, diff)));
        row.put("mFProfitAmt", round(Math.max(0, diff) * price));
        row.put("mFLostQty", round(Math.max(0, -diff)));
        row.put("mFLostAmt", round(Math.max(0, -diff) * price));
        return row;
    }

    // ------------------------------------------------------------------ goods and categories

    private List<JSONObject> sysGoods(JSONObject r) {
        String code = r.getString("FCode");
        if (blank(code)) throw new Refused("请输入商品条码");
        List<JSONObject> hits = new ArrayList<>(all("catalogue", x -> code.equals(x.getString("FCode"))));
        hits.addAll(all("goods", x -> code.equals(x.getString("FCode"))));
        return hits.stream().limit(1).map(x -> {
            JSONObject row = new JSONObject(true);
            row.put("FItemID", 0);
            row.put("FNumber", code);
            for (String k : List.of("FCode", "FName", "FSpec", "FUnitName", "FPurPrice", "FPosPrice")) row.put(k, x.get(k));
            return row;
        }).collect(Collectors.toList());
    }

    /** SetGoodsData (multipart): adds (FItemID 0) or edits goods, with its image when one is sent. */
    private List<JSONObject> setGoods(Map<String, Object> p) {
        String name = text(p, "FName"), price = text(p, "FPosPrice");
        if (blank(name) || blank(price)) throw new Refused("商品名称和零售价不能为空");
        int corp = number(text(p, "FCorpID")).intValue();
        long id = number(text(p, "FItemID")).longValue();
        JSONObject g = id > 0 ? one("goods", x -> x.getLongValue("FItemID") == id && x.getIntValue("FCorpID") == corp) : null;
        if (g == null) {
            g = new JSONObject(true);
            g.putAll(Map.of("FItemID", ++nextId, "FSubItemID", 0, "FCorpID", corp, "FDeleted", 1, "FPackFlag", 0,
                    "FBrandID", 0, "FConvert", 1.0, "FLowestDis", 1.0, "FMadeIn", "", "FAttribute", ""));
            g.put("FGoodImg", "");
            t.get("goods").add(g);
        }
        long gid = g.getLongValue("FItemID");
        String code = text(p, "FCode");
        g.put("FNumber", blank(text(p, "FNumber")) ? "G" + gid : text(p, "FNumber"));
        g.put("FCode", code == null ? "" : code);
        g.put("FName", name);
        g.put("FSpelling", "");
        for (String k : List.of("FSpec", "FUnitName")) g.put(k, text(p, k) == null ? "" : text(p, k));
        for (String k : List.of("FPurPrice", "FPosPrice", "FSelPrice", "FRmoPrice", "FVipPrice", "FPoint")) g.put(k, number(text(p, k)).doubleValue());
        long cls = number(text(p, "FClassID")).longValue();
        g.put("FClassID", cls);
        g.put("FTopClassID", topClass(cls));
        g.put("FPriceType", number(text(p, "FPriceType")).intValue());
        if (p.get("fImgUrlFile") instanceof Multipart.File) {
            String file = "g" + gid + "-" + (++nextId) + ".jpg";
            images.put(file, ((Multipart.File) p.get("fImgUrlFile")).bytes);
            g.put("FGoodImg", "/PDAService/images/" + file);
        }
        touch(g);
        return out(List.of(g));
    }

    /** /PDAService/SetGoodsEditImg (multipart): stores the image, sets it on goods FItemId when that exists. */
    private JSONObject setGoodsImage(Map<String, Object> p) {
        if (!(p.get("fImgUrlFile") instanceof Multipart.File)) throw new Refused("没有图片");
        Multipart.File f = (Multipart.File) p.get("fImgUrlFile");
        if (f.bytes.length == 0) throw new Refused("图片是空的");
        String file = "img" + (++nextId) + (f.filename.toLowerCase().endsWith(".png") ? ".png" : ".jpg");
        images.put(file, f.bytes);
        long id = number(text(p, "FItemId")).longValue();
        JSONObject g = id > 0 ? goods(id) : null;
        if (g != null) {
            g.put("FGoodImg", "/PDAService/images/" + file);
            touch(g);
        }
        JSONObject data = new JSONObject(true);
        data.put("FItemID", id);
        data.put("FGoodImg", "/PDAService/images/" + file);
        data.put("_image", file);
        return data;
    }

    /** SetGoodsTypeInfo: adds (FItemID 0) or edits a goods category. */
    private List<JSONObject> setCategory(JSONObject r) {
        int corp = r.getIntValue("FCorpID");
        long id = r.getLongValue("FItemID"), parent = r.getLongValue("FParentID");
        if (blank(r.getString("FName"))) throw new Refused("分类名称不能为空");
        JSONObject up = parent == 0 ? null : one("categories", c -> c.getIntValue("FCorpID") == corp && c.getLongValue("FItemID") == parent);
        if (parent != 0 && up == null) throw new Refused("上级分类不存在");
        if (id > 0 && parent == id) throw new Refused("上级分类不能是自己");
        JSONObject c = id > 0 ? one("categories", x -> x.getIntValue("FCorpID") == corp && x.getLongValue("FItemID") == id) : null;
        if (id > 0 && c == null) throw new Refused("分类不存在");
        if (c == null) {
            c = new JSONObject(true);
            c.putAll(Map.of("FItemID", ++nextId, "FCorpID", corp, "FDeleted", 1));
            t.get("categories").add(c);
        }
        String number = r.getString("FNumber");
        if (blank(number)) {
            long siblings = all("categories", x -> x.getIntValue("FCorpID") == corp && x.getLongValue("FParentID") == parent).size();
            number = (up == null ? "" : up.getString("FNumber")) + String.format("%02d", siblings + 1);
        }
        c.put("FNumber", number);
        c.put("FName", r.getString("FName"));
        c.put("FParentID", parent);
        c.put("FFreshType", r.getIntValue("FFreshType"));
        touch(c);
        return List.of(c);
    }

    private long topClass(long cls) {
        long top = cls;
        for (int i = 0; i < 10; i++) {
            long id = top;
            JSONObject c = one("categories", x -> x.getLongValue("FItemID") == id);
            if (c == null || c.getLongValue("FParentID") == 0) break;
            top = c.getLongValue("FParentID");
        }
        return top;
    }

    // ------------------------------------------------------------------ QR code and web page

    /** QrCode: data is Base64 of a PNG (so the wire carries it Base64 twice) of the shop's page URL. */
    private String qrCode(JSONObject r, String base) {
        int corp = r.getIntValue("StockId");
        if (one("shops", s -> s.getIntValue("FCorpID") == corp) == null) throw new Refused("商户不存在");
        try {
            BitMatrix m = new QRCodeWriter().encode(base + "Main?FCorpID=" + corp, BarcodeFormat.QR_CODE, 300, 300);
            BufferedImage img = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < m.getWidth(); x++) for (int y = 0; y < m.getHeight(); y++) img.setRGB(x, y, m.get(x, y) ? 0 : 0xFFFFFF);
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(img, "png", png);
            return okA(Base64.getEncoder().encodeToString(png.toByteArray()), 1, 1, 0, 1, version);
        } catch (WriterException | IOException e) {
            throw new Refused("二维码生成失败：" + e.getMessage());
        }
    }

    private String mainWebUrl(JSONObject r, String base) {
        int corp = r.getIntValue("FCorpID");
        JSONObject u = one("users", x -> x.getLongValue("FItemID") == r.getLongValue("FUserID") && x.getIntValue("FCorpID") == corp);
        if (u == null || !String.valueOf(u.getString("FPassword")).equals(r.getString("FPassword"))) throw new Refused("用户密码不对");
        return base + "Main?FCorpID=" + corp;
    }

    // ------------------------------------------------------------------ helpers

    private List<JSONObject> all(String table, Predicate<JSONObject> test) {
        return t.getOrDefault(table, List.of()).stream().filter(test).collect(Collectors.toList());
    }

    private JSONObject one(String table, Predicate<JSONObject> test) {
        return t.getOrDefault(table, List.of()).stream().filter(test).findFirst().orElse(null);
    }

    private JSONObject member(int corp, long id) {
        return one("members", m -> m.getIntValue("FCorpID") == corp && m.getLongValue("FItemID") == id);
    }

    private JSONObject goods(long id) {
        return one("goods", g -> g.getLongValue("FItemID") == id);
    }

    private static String nameOf(JSONObject row) {
        return row == null ? "无" : row.getString("FName");
    }

    private String payName(long id) {
        return nameOf(one("payments", p -> p.getLongValue("FItemID") == id));
    }

    /** Name of a bill's counterpart: supplier (type 1), else a store. */
    private String counterpart(int type, long id) {
        return nameOf(one(type == 1 ? "suppliers" : "stores", x -> x.getLongValue("FItemID") == id));
    }

    private List<JSONObject> lines(JSONObject bill) {
        return list(bill, "_lines");
    }

    @SuppressWarnings("unchecked")
    private static List<JSONObject> list(JSONObject row, String key) {
        Object v = row.get(key);
        return v == null ? List.of() : (List<JSONObject>) v;
    }

    private List<JSONObject> linesWithBill(JSONObject b) {
        return lines(b).stream().map(l -> {
            JSONObject c = (JSONObject) l.clone();
            c.put("_obj", b.getLongValue("FObjectID"));
            c.put("_store", b.getLongValue("FStockID"));
            return c;
        }).collect(Collectors.toList());
    }

    private double lineAmount(JSONObject l) {
        return l.containsKey("FAmount") ? l.getDoubleValue("FAmount") : l.getDoubleValue("FQty") * l.getDoubleValue("FPrice");
    }

    private double billAmount(JSONObject b) {
        return lines(b).stream().mapToDouble(this::lineAmount).sum();
    }

    private double billQty(JSONObject b) {
        return lines(b).stream().mapToDouble(l -> l.getDoubleValue("FQty")).sum();
    }

    /** Groups the items that each source row yields by a key, one summary row per group, in first-seen order. */
    private static <K> List<JSONObject> group(List<JSONObject> sources, Function<JSONObject, List<JSONObject>> items,
                                              Function<JSONObject, K> key, java.util.function.BiFunction<K, List<JSONObject>, JSONObject> row) {
        Map<K, List<JSONObject>> groups = new LinkedHashMap<>();
        for (JSONObject s : sources) for (JSONObject i : items.apply(s)) groups.computeIfAbsent(key.apply(i), k -> new ArrayList<>()).add(i);
        List<JSONObject> rows = new ArrayList<>();
        groups.forEach((k, list) -> rows.add(row.apply(k, list)));
        return rows;
    }

    private double stockOf(long store, long goods) {
        return stock.getOrDefault(store + ":" + goods, 0.0);
    }

    private void addStock(long store, long goods, double qty) {
        stock.merge(store + ":" + goods, qty, Double::sum);
    }

    private boolean inClass(JSONObject g, long cls) {
        return cls == 0 || g.getLongValue("FClassID") == cls || g.getLongValue("FTopClassID") == cls;
    }

    private static boolean matches(JSONObject x, String key) {
        return blank(key) || contains(x, "FNumber", key) || contains(x, "FName", key) || contains(x, "FCode", key);
    }

    private static boolean contains(JSONObject x, String field, String key) {
        String v = x.getString(field);
        return v != null && v.toLowerCase().contains(key.trim().toLowerCase());
    }

    private static boolean inRange(String date, JSONObject r) {
        if (date == null) return false;
        String day = date.length() >= 10 ? date.substring(0, 10) : date;
        String from = r.getString("FDate1"), to = r.getString("FDate2");
        return (blank(from) || day.compareTo(from.substring(0, Math.min(10, from.length()))) >= 0)
                && (blank(to) || day.compareTo(to.substring(0, Math.min(10, to.length()))) <= 0);
    }

    /** A JSON array field that may come as a JSON text inside the request (the app nests Gson strings). */
    private static List<JSONObject> array(JSONObject r, String key) {
        Object v = r.get(key);
        if (v == null) return new ArrayList<>();
        JSONArray a = v instanceof JSONArray ? (JSONArray) v : JSON.parseArray(v.toString());
        return a == null ? new ArrayList<>() : new ArrayList<>(a.toJavaList(JSONObject.class));
    }

    private static String text(Map<String, Object> parts, String key) {
        Object v = parts.get(key);
        return v instanceof String ? (String) v : null;
    }

    private static Number number(String s) {
        try {
            return blank(s) ? 0 : Double.valueOf(s.trim());
        } catch (NumberFormatException e) {
            throw new Refused("不是数字：" + s);
        }
    }

    private static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static double round(double v) {
        return Math.round(v * 10000) / 10000.0;
    }

    private void touch(JSONObject row) {
        version = Math.max(System.currentTimeMillis(), version + 1);
        row.put("_v", version);
    }

    /** A new bill number: prefix, today, and a running number per prefix and day. */
    private String billNo(String prefix) {
        String head = prefix + LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE);
        return head + String.format("%04d", serials.merge(head, 1, Integer::sum));
    }

    private static String today() {
        return LocalDate.now().toString();
    }

    private static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    /** Rows as sent: copies without the internal "_" keys. */
    private static List<JSONObject> out(List<JSONObject> rows) {
        List<JSONObject> copies = new ArrayList<>();
        for (JSONObject row : rows) {
            JSONObject c = new JSONObject(true);
            row.forEach((k, v) -> { if (!k.startsWith("_")) c.put(k, v); });
            copies.add(c);
        }
        return copies;
    }

    private static String json(Object rows) {
        if (rows instanceof String) return (String) rows;
        @SuppressWarnings("unchecked") List<JSONObject> list = (List<JSONObject>) rows;
        return JSON.toJSONString(out(list));
    }
}
