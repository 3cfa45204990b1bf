// Stand-in: the "ebill" payment front gateway that the 002_dormetia clients call (loopback only, state in memory).
package stubs.gateway;

import com.alibaba.fastjson.JSON;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Serves the paths of 002_dormetia's clients:
 * <ul>
 * <li>{@code /front/base/gateway.in}, {@code /front/baseV3/gateway.in}: form POST, MD5 signature checked with the
 * partner's key ({@code -Dgateway.key.PARTNER=...}, else {@code -Dgateway.key}, else the test key of the library's
 * settings), dispatch on {@code service}, XML reply with root {@code ebill};</li>
 * <li>{@code /front/base/{find,paymentFind,transactionfind,transactiondetail}.in}: record queries (unsigned);</li>
 * <li>{@code /front/cebV3/uploadFile.in}, {@code /front/mybankV3/uploadFile.in}: multipart picture upload;</li>
 * <li>{@code /upload} (public.upload.host): multipart upload answering {@code success:<path>}; GET of the path
 * gives the file back.</li>
 * </ul>
 * Trades, accounts and stored records live in memory.
 */
public class Server {

    static final String TEST_KEY = "testkey0123456789";

    /** handler kind → services; the generic "store" kind keeps and lists records per family. */
    static final String[] TABLE = {
        "pay: pay_no_pwd payNoPwd pay_pwd cashier_pay_pwd wap_pay_pwd single_withhold trade_single_external_payment"
            + " trade_single_external_payment_sync_pay trade_single_external_payment_async_pay trade_single_inner_payment",
        "query: pay_query step_query refundQuery freeze_query unfreeze_query trade_single_external_payment_pay_query"
            + " trade_single_payment_pay_query trade_single_external_payment_refund_online_query withdraw_status_query"
            + " batch_withdraw_query trade_single_withdraw_pay_result_query trade_single_withdraw_pay_query_by_ccfccb"
            + " trade_single_withdraw_remittance_query trade_single_recharge_query payment_record_find",
        "list.PAY: payment_record_query trade_payment_page_details trade_single_external_payment_page_query"
            + " trade_single_payment_summary_page_query",
        "list.REFUND: trade_single_payment_refund_page_query trade_single_refund_summary_page_query",
        "list.WITHDRAW: trade_single_withdraw_page_details trade_single_withdraw_page_details_by_ccfccb"
            + " trade_single_withdraw_remittance_page_details",
        "list.RECHARGE: trade_single_recharge_page_query",
        "list.ROYALTY: trade_single_royalty_page_query trade_single_royalty_refund_page_query",
        "list.UNFREEZE: trade_rollback_page_details",
        "list.ADJUST: trade_credit_account_available_balance_adjust_page_query",
        "list.TRANSFER: trade_credit_account_single_transfer_page_query",
        "list.: trade_single_account_his_page_details trade_single_account_his_page_details_query_standard_edition"
            + " trade_single_account_his_page_details_standard_edition trade_credit_account_history_report_download"
            + " trade_credit_account_history_report_dowload trade_account_out_ledger_summary_query"
            + " trade_account_profit_loss_ledger_summary_query",
        "refund: refund trade_single_external_payment_refund_online trade_single_external_payment_refund_online_redo"
            + " trade_single_external_payment_refund_offline_pay_out_fail trade_single_external_payment_refund_offline_redo",
        "reverse: reverse trade_single_external_payment_reverse",
        "close: close trade_single_external_payment_close",
        "supply: pay_supply attach_trade_info trade_payment_modify_info trade_single_recharge_detail_mod",
        "settle: trade_single_external_payment_supplement_in_accounting",
        "royalty: royalty trade_single_royalty",
        "royalty_refund: trade_single_royalty_refund",
        "freeze: freeze trade_payment_merchant_freeze trade_single_external_payment_freeze_receive_account",
        "unfreeze: unfreeze trade_payment_full_un_freeeze trade_payment_un_freeze_offline_settle"
            + " trade_payment_un_freeeze_online_settle trade_rollback_offline_settle"
            + " trade_single_external_payment_unfreeze_receive_account trade_single_royalty_receive_account_unfreeze",
        "freeze_or_unfreeze: balance_freeze_and_unfreeze",
        "withdraw: withdraw withdraw_apply withdraw_cash_submit batch_withdraw trade_single_withdraw_deduct"
            + " trade_single_withdraw_pay trade_single_withdraw_pay_by_ccfccb trade_single_withdraw_remittance",
        "withdraw_refund: trade_single_withdraw_deduct_refund",
        "recharge: recharge trade_single_recharge_online trade_single_recharge_offline"
            + " trade_single_recharge_supplymentary_accounting",
        "ledger_in: trade_credit_account_ledger_in",
        "ledger_out: trade_credit_account_ledger_out account_balance_reduce",
        "adjust: trade_credit_account_available_balance_adjust",
        "transfer: trade_credit_account_single_transfer",
        "account_create: create_wallet_account create_dormetia_account trade_deposit_credit_account_create"
            + " trade_deposit_credit_account_create_old trade_simple_credit_account_open trade_open_credit_account",
        "account_query: account_query account_dormetia_balance_query trade_deposit_credit_account_query"
            + " trade_credit_account_query trade_deposit_credit_account_batch_forbidden_query"
            + " trade_batch_credit_account_ban_change_query",
        "account_list: account_list_query clear_accounts_query merchant_account_query merchant_clear_account_query"
            + " trade_simple_credit_account_query trade_account_daily_balance_query"
            + " trade_account_daily_balance_summary_query",
        "account_mod: trade_credit_account_information_modify trade_simple_credit_account_mod"
            + " trade_deposit_credit_account_batch_forbidden_mod trade_batch_credit_account_ban_change",
        "card_bin: bankcard_bin_query agent_app_check_card_no agent_app_check_bank_card_no",
        "openid: weixin_get_openid weixin_get_openid_by_authcode pufa_get_openid_by_authcode"
            + " swiftpass_get_openid_by_authcode",
        "login: agent_app_login boss_store_login_info",
        "login_free: cc_valid_login_name",
        "store: bind_card bind_card_query bankcardlist_query sms_send kshbank_sms_send withdraw_authentication"
            + " withdraw_bindbankcard trade_deposit_fund_pool_create trade_deposit_fund_pool_query trade_pool_query"
            + " trade_open_pool cc_employee_add cc_employee_details cc_employee_list_query cc_employee_role_query"
            + " cc_role_list_query verify_agent_store_relation merchant_settlement_query_t1 store_create_spbd_t1"
            + " store_query_spbd_t1 spdb_store_create spdb_store_query spdb_store_settlement_query_t1"
            + " weixin_addcityexpand weixin_addoasisstore weixin_addstore weixin_getoasisstore"
            + " weixin_modifyoasisstore mybank_weixin_addconfig mp_pf_add_configure mp_pf_audit_details"
            + " mp_pf_reset_configure agent_app_add_ceb agent_app_add_merchant agent_app_add_merchant_single"
            + " agent_app_add_mybank agent_app_add_store agent_app_agent_details agent_app_bank_add_alipay_configure"
            + " agent_app_bank_add_merchant agent_app_bank_add_merchant_single agent_app_bank_add_store"
            + " agent_app_bank_add_wechat_configure agent_app_bank_get_audit_configure_details"
            + " agent_app_bank_get_audit_configures agent_app_bank_get_configure_details agent_app_bank_get_configures"
            + " agent_app_bank_merchant_details agent_app_bank_modify_merchant agent_app_bank_modify_settlement_account"
            + " agent_app_bank_modify_store agent_app_bank_reset_alipay_configure agent_app_bank_reset_wechat_configure"
            + " agent_app_bank_store_details agent_app_ceb_audit_cfg_list_query agent_app_ceb_audit_details"
            + " agent_app_ceb_audit_list_query agent_app_ceb_bank_no agent_app_ceb_config_details"
            + " agent_app_ceb_config_list_query agent_app_ceb_list_query agent_app_ceb_rate_list_query"
            + " agent_app_ceb_reset agent_app_check_bank_card_elements agent_app_mchstore_query"
            + " agent_app_merchant_details agent_app_merchant_info_list_query agent_app_merchant_list_query"
            + " agent_app_merchant_product_list_query agent_app_merchant_trade_query agent_app_modify_merchant"
            + " agent_app_modify_merchant_pwd agent_app_modify_store agent_app_mybank_audit_details"
            + " agent_app_mybank_config_details agent_app_mybank_config_list_query agent_app_mybank_reset"
            + " agent_app_pf_add_configure agent_app_pf_audit_details agent_app_pf_config_details"
            + " agent_app_pf_config_list_query agent_app_pf_reset_configure agent_app_reset_mchstore_pwd"
            + " agent_app_store_details agent_app_store_list_query agent_app_store_pay_info"
            + " agent_app_store_pay_list_query agent_app_store_trade_query agent_app_trade_query agent_app_upload_file",
    };

    /** Request fields that are protocol or operator data, never stored nor used to filter. */
    static final List<String> PROTOCOL = Arrays.asList("service", "partner_id", "sign", "sign_type", "input_charset",
            "version", "key", "ip", "channel_type", "agreement_no", "applicationName", "operationDatetime",
            "operationLoginName", "operatorName", "operator", "agencyCodeName", "isAdmin", "page_no", "page_size",
            "pageNo", "pageSize", "ipage", "pagesize");
    /** Words of a service name that say what is done, not to what: dropped to name the stored family. */
    static final List<String> VERBS = Arrays.asList("add", "modify", "reset", "create", "get", "query", "list",
            "details", "detail", "info", "single", "bind", "send", "mod", "pwd", "verify");

    final Map<String, String> kinds = new HashMap<>();
    final Map<String, Map<String, Object>> trades = new LinkedHashMap<>();      // by each of its numbers
    final List<Map<String, Object>> tradeList = new ArrayList<>();
    final Map<String, Account> accounts = new LinkedHashMap<>();
    final Map<String, List<Map<String, Object>>> records = new HashMap<>();     // generic families
    final Map<String, byte[]> files = new HashMap<>();
    final AtomicLong seq = new AtomicLong(System.currentTimeMillis() % 100000000L * 100);
    HttpServer http;

    static class Account {
        final Map<String, Object> info = new LinkedHashMap<>();
        BigDecimal balance = BigDecimal.ZERO, frozen = BigDecimal.ZERO;

        Map<String, Object> view() {
            Map<String, Object> m = new LinkedHashMap<>(info);
            m.put("balance", balance.toPlainString());
            m.put("freeze_balance", frozen.toPlainString());
            m.put("available_balance", balance.subtract(frozen).toPlainString());
            return m;
        }
    }

    /** A refusal: is_success F with this message. */
    static class Refused extends RuntimeException {
        Refused(String message) {
            super(message);
        }
    }

    public static Object start(int port) throws IOException {
        Server s = new Server();
        for (String row : TABLE) {
            String[] kv = row.split(":", 2);
            for (String svc : kv[1].trim().split("\\s+")) {
                s.kinds.put(svc, kv[0]);
            }
        }
        s.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        s.http.createContext("/", s::handle);
        s.http.start();
        return s;
    }

    public void stop() {
        http.stop(0);
    }

    @Override
    public String toString() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    synchronized void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        byte[] body = readAll(ex.getRequestBody());
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        try {
            if (path.endsWith("/gateway.in")) {
                Map<String, String> p = form(body, type);
                String charset = p.getOrDefault("input_charset", "UTF-8");
                reply(ex, "text/xml", charset, xml("ebill", gateway(p)));
            } else if (path.endsWith("/uploadFile.in")) {
                reply(ex, "application/xml", "UTF-8", xml("ebill", pictureUpload(path, multipart(body, type))));
            } else if (path.equals("/upload")) {
                Map<String, Object> parts = multipart(body, type);
                String name = text(parts.get("filePath")) + text(parts.get("fileName"));
                if (!(parts.get("upImg") instanceof byte[]) || name.isEmpty()) {
                    reply(ex, "text/plain", "UTF-8", "fail:no file");
                } else {
                    files.put(name, (byte[]) parts.get("upImg"));
                    reply(ex, "text/plain", "UTF-8", "success:" + name);
                }
            } else if (path.startsWith("/front/base/") && path.endsWith(".in")) {
                reply(ex, "text/xml", "UTF-8", recordQuery(path, form(body, type)));
            } else if (files.containsKey(path)) {
                send(ex, 200, "application/octet-stream", files.get(path));
            } else {
                send(ex, 404, "text/plain", ("no such path: " + path).getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            send(ex, 400, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    // ---------------------------------------------------------------- gateway

    Map<String, Object> gateway(Map<String, String> p) {
        Map<String, Object> r = new LinkedHashMap<>();
        for (String k : new String[] {"service", "partner_id", "input_charset", "version", "out_trade_no",
                "merchant_no", "core_merchant_no", "fund_pool_no"}) {
            if (p.get(k) != null) {
                r.put(k, p.get(k));
            }
        }
        String service = p.get("service");
        String key = System.getProperty("gateway.key." + p.get("partner_id"), System.getProperty("gateway.key", TEST_KEY));
        try {
            if (p.get("sign") == null || !p.get("sign").equalsIgnoreCase(sign(p, key, p.get("input_charset")))) {
                throw new Refused("sign error");
            }
            String kind = kinds.get(service);
            if (kind == null) {
                throw new Refused("unknown service: " + service);
            }
            r.putAll(dispatch(kind, service, p));
            r.put("is_success", "T");
            r.putIfAbsent("message", "success");
        } catch (Refused e) {
            r.put("is_success", "F");
            r.put("message", e.getMessage());
            r.put("error", e.getMessage());
        }
        return r;
    }

    /** The client's signature: sorted params but sign/sign_type, empty values skipped, k=v joined by &, key appended. */
    static String sign(Map<String, String> params, String key, String charset) {
        List<String> keys = new ArrayList<>(params.keySet());
        keys.remove("sign");
        keys.remove("sign_type");
        Collections.sort(keys);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < keys.size(); i++) {
            String v = params.get(keys.get(i));
            if (v != null && v.length() > 0) {
                sb.append(sb.length() > 0 ? "&" : "").append(keys.get(i)).append('=').append(v);
            }
        }
        sb.append(key);
        try {
            Charset cs = charset == null || charset.isEmpty() ? Charset.defaultCharset() : Charset.forName(charset);
            byte[] d = MessageDigest.getInstance("MD5").digest(sb.toString().getBytes(cs));
            StringBuilder hex = new StringBuilder();
            for (byte b : d) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new Refused("sign error: " + e.getMessage());
        }
    }

    Map<String, Object> dispatch(String kind, String service, Map<String, String> p) {
        Map<String, Object> r = new LinkedHashMap<>();
        Map<String, Object> t;
        Account a;
        BigDecimal amt;
        switch (kind) {
            case "pay": {
                amt = amount(p, "payout", "total_amount", "amount", "order_amount");
                if (p.get("out_trade_no") != null && trades.containsKey(p.get("out_trade_no"))) {
                    throw new Refused("duplicate out_trade_no: " + p.get("out_trade_no"));
                }
                Account payer = accounts.get(first(p, "payer_account", "pay_account_no"));
                Account payee = accounts.get(first(p, "reception_account", "receive_account_no", "account_no"));
                boolean now = !service.contains("async");
                move(payer, now ? payee : null, amt);
                t = newTrade("PAY", p, amt, first(p, "out_trade_no"));
                t.put("status", now ? "SUCCESS" : "WAIT_PAY");
                t.put("paid", now ? amt : BigDecimal.ZERO);
                t.put("pay_date", now());
                return tradeReply(t);
            }
            case "query":
                return tradeReply(trade(p, "ebill_trade_no", "original_trade_no", "out_trade_no", "refund_batch_no",
                        "freeze_batch_no"));
            case "refund": {
                t = payment(p);
                String given = first(p, "refund_fee", "refund_amount", "refund_receive_amt", "amount");
                amt = money(given != null ? given : p.getOrDefault("refund_details", "").split("\\^")[0]);
                BigDecimal left = ((BigDecimal) t.get("paid")).subtract((BigDecimal) t.get("refunded"));
                if (!"SUCCESS".equals(t.get("status"))) {
                    throw new Refused("trade is " + t.get("status") + ", nothing to refund");
                }
                if (amt.compareTo(left) > 0) {
                    throw new Refused("refund amount " + amt + " exceeds what is left of the payment: " + left);
                }
                move(accounts.get(text(t.get("receive_account_no"))), accounts.get(text(t.get("pay_account_no"))), amt);
                t.put("refunded", ((BigDecimal) t.get("refunded")).add(amt));
                Map<String, Object> f = newTrade("REFUND", p, amt, p.get("original_trade_no") != null
                        ? p.get("out_trade_no") : null, "refund_batch_no");
                f.put("original_trade_no", t.get("ebill_trade_no"));
                f.put("status", "SUCCESS");
                r.putAll(tradeReply(f));
                r.put("out_trade_no", t.get("out_trade_no"));
                r.put("refund_details", p.get("refund_details"));
                return r;
            }
            case "reverse":
            case "close": {
                t = payment(p);
                if (!"SUCCESS".equals(t.get("status")) && !"WAIT_PAY".equals(t.get("status"))) {
                    throw new Refused("trade is already " + t.get("status"));
                }
                if (kind.equals("close") && "SUCCESS".equals(t.get("status"))) {
                    throw new Refused("trade is paid: reverse or refund it");
                }
                if (!((BigDecimal) t.get("refunded")).equals(BigDecimal.ZERO) && kind.equals("reverse")) {
                    throw new Refused("trade is partly refunded: refund the rest");
                }
                // the payee gives back what it was paid, the payer gets back all it paid (an async pay took it unpaid)
                move(accounts.get(text(t.get("receive_account_no"))), null, (BigDecimal) t.get("paid"));
                move(null, accounts.get(text(t.get("pay_account_no"))), (BigDecimal) t.get("amount"));
                t.put("refunded", t.get("paid"));
                t.put("status", kind.equals("close") ? "CLOSED" : "REVERSED");
                t.put("gmt_deal_time", now());
                return tradeReply(t);
            }
            case "supply":
            case "settle": {
                t = trade(p, "original_trade_no", "ebill_trade_no", "out_trade_no");
                if (kind.equals("settle")) {
                    if (!"WAIT_PAY".equals(t.get("status"))) {
                        throw new Refused("trade is " + t.get("status") + ", nothing to account");
                    }
                    t.put("status", "SUCCESS");
                    t.put("paid", t.get("amount"));
                    Account payee = accounts.get(text(t.get("receive_account_no")));
                    if (payee != null) {
                        payee.balance = payee.balance.add((BigDecimal) t.get("amount"));
                    }
                }
                for (Map.Entry<String, String> e : p.entrySet()) {
                    if (!PROTOCOL.contains(e.getKey()) && !t.containsKey(e.getKey())) {
                        t.put(e.getKey(), e.getValue());
                    }
                }
                t.put("gmt_deal_time", now());
                return tradeReply(t);
            }
            case "royalty":
            case "royalty_refund": {
                t = payment(p);
                amt = amount(p, "royalty_amount", "amount");
                BigDecimal shared = (BigDecimal) t.getOrDefault("royalty", BigDecimal.ZERO);
                if (kind.equals("royalty")) {
                    BigDecimal left = ((BigDecimal) t.get("paid")).subtract((BigDecimal) t.get("refunded")).subtract(shared);
                    if (!"SUCCESS".equals(t.get("status")) || amt.compareTo(left) > 0) {
                        throw new Refused("royalty " + amt + " exceeds what is left of the payment: " + left);
                    }
                } else if (amt.compareTo(shared) > 0) {
                    throw new Refused("royalty refund " + amt + " exceeds the royalty: " + shared);
                }
                // a royalty refund names no account (its request has none): it comes back from the royalty's
                String partnerNo = first(p, "royalty_account_no", "receive_account_no");
                if (partnerNo == null) {
                    partnerNo = text(t.get("royalty_account_no"));
                }
                Account partner = accounts.get(partnerNo);
                Account payee = accounts.get(text(t.get("receive_account_no")));
                move(kind.equals("royalty") ? payee : partner, kind.equals("royalty") ? partner : payee, amt);
                t.put("royalty", kind.equals("royalty") ? shared.add(amt) : shared.subtract(amt));
                if (kind.equals("royalty")) {
                    t.put("royalty_account_no", partnerNo);
                }
                Map<String, Object> f = newTrade("ROYALTY", p, amt, null, "royalty_batch_no");
                f.put("original_trade_no", t.get("ebill_trade_no"));
                f.put("status", kind.equals("royalty") ? "SUCCESS" : "REFUNDED");
                r.putAll(tradeReply(f));
                r.put("out_trade_no", t.get("out_trade_no"));
                return r;
            }
            case "freeze_or_unfreeze":
                return dispatch("U".equalsIgnoreCase(p.get("opreation_type")) || "unfreeze".equals(p.get("opreation_type"))
                        ? "unfreeze" : "freeze", service, p);
            case "freeze":
            case "unfreeze":
            case "withdraw":
            case "recharge":
            case "ledger_in":
            case "ledger_out":
            case "adjust": {
                a = account(first(p, "account_no", "withdraw_account_no", "reception_account", "recharge_account_no",
                        "freeze_account_no", "payer_account"));
                amt = amount(p, "amount", "freeze_amount", "unfreeze_amount", "withdraw_amount", "recharge_amount",
                        "adjust_amount");
                if (kind.equals("freeze")) {
                    if (amt.compareTo(a.balance.subtract(a.frozen)) > 0) {
                        throw new Refused("insufficient available balance");
                    }
                    a.frozen = a.frozen.add(amt);
                } else if (kind.equals("unfreeze")) {
                    if (amt.compareTo(a.frozen) > 0) {
                        throw new Refused("unfreeze amount " + amt + " exceeds frozen " + a.frozen);
                    }
                    a.frozen = a.frozen.subtract(amt);
                } else if (kind.equals("withdraw") || kind.equals("ledger_out")) {
                    debit(a, amt);
                } else if (kind.equals("adjust") && a.balance.add(amt).compareTo(a.frozen) < 0) {
                    throw new Refused("adjustment would leave less than the frozen amount");
                } else {
                    a.balance = a.balance.add(amt);
                }
                t = newTrade(kind.toUpperCase(), p, amt, first(p, "out_trade_no"), "freeze_batch_no", "un_freeze_batch_no");
                t.put("account_no", a.info.get("account_no"));
                t.put("status", "SUCCESS");
                r.putAll(tradeReply(t));
                r.putAll(a.view());
                return r;
            }
            case "withdraw_refund": {
                t = trade(p, "original_trade_no", "out_trade_no");
                if (!"WITHDRAW".equals(t.get("type")) || !"SUCCESS".equals(t.get("status"))) {
                    throw new Refused("no withdrawal to give back");
                }
                a = account(text(t.get("account_no")));
                a.balance = a.balance.add((BigDecimal) t.get("amount"));
                t.put("status", "REFUNDED");
                return tradeReply(t);
            }
            case "transfer": {
                Account from = account(first(p, "out_account_no", "pay_account_no", "payer_account_no"));
                Account to = account(first(p, "in_account_no", "receive_account_no", "payee_account_no"));
                amt = amount(p, "amount", "transfer_amount");
                debit(from, amt);
                to.balance = to.balance.add(amt);
                t = newTrade("TRANSFER", p, amt, first(p, "out_trade_no"));
                t.put("status", "SUCCESS");
                return tradeReply(t);
            }
            case "account_create": {
                String no = first(p, "account_no");
                if (no == null) {
                    no = "A" + seq.incrementAndGet();
                }
                if (accounts.containsKey(no)) {
                    throw new Refused("account exists: " + no);
                }
                a = new Account();
                keep(a.info, p);
                a.info.put("account_no", no);
                a.info.put("status", "NORMAL");
                accounts.put(no, a);
                r.putAll(a.view());
                r.putAll(details(JSON.toJSONString(a.view())));
                return r;
            }
            case "account_query":
            case "account_list": {
                if (first(p, "account_no") != null && kind.equals("account_query")) {
                    Map<String, Object> v = account(p.get("account_no")).view();
                    r.putAll(v);
                    r.putAll(details(JSON.toJSONString(v)));
                    return r;
                }
                List<Object> list = new ArrayList<>(), rows = new ArrayList<>();
                for (Account x : accounts.values()) {
                    if (matches(x.info, p)) {
                        list.add(x.view());
                        rows.add(accountRow(x));
                    }
                }
                r.putAll(listReply(list));
                r.put("merchant_account_list", rows);
                r.put("merchant_clear_account_list", rows);
                return r;
            }
            case "account_mod": {
                a = account(first(p, "account_no"));
                keep(a.info, p);
                r.putAll(a.view());
                r.putAll(details(JSON.toJSONString(a.view())));
                return r;
            }
            case "list.PAY": case "list.REFUND": case "list.WITHDRAW": case "list.RECHARGE": case "list.ROYALTY":
            case "list.UNFREEZE": case "list.ADJUST": case "list.TRANSFER": case "list.": {
                String type = kind.substring(5);
                List<Object> list = new ArrayList<>();
                for (Map<String, Object> x : tradeList) {
                    if ((type.isEmpty() || type.equals(x.get("type"))) && matches(x, p)) {
                        list.add(x);
                    }
                }
                r.putAll(listReply(list));
                if (service.contains("history_report")) {
                    String name = "/reports/" + seq.incrementAndGet() + ".json";
                    files.put(name, JSON.toJSONString(list).getBytes(StandardCharsets.UTF_8));
                    r.put("download_url", toString() + name);
                }
                return r;
            }
            case "card_bin": {
                String card = first(p, "bank_card_no", "card_no", "cardNo", "bankCardNo");
                if (card == null || !card.matches("\\d{12,19}")) {
                    throw new Refused("bank card number must be 12 to 19 digits");
                }
                r.put("card_bin", card.substring(0, 6));
                r.put("card_len", String.valueOf(card.length()));
                r.put("mcDetails", JSON.toJSONString(r));
                return r;
            }
            case "openid": {
                String code = first(p, "auth_code", "authcode", "code");
                if (code == null) {
                    throw new Refused("auth_code is required");
                }
                r.put("thirdData", "{\"openid\":\"o" + sign(Collections.singletonMap("code", code), "", "UTF-8") + "\"}");
                return r;
            }
            case "login":
            case "login_free": {
                String login = first(p, "login_name", "loginName");
                if (login == null) {
                    throw new Refused("login name is required");
                }
                Map<String, Object> found = null;
                for (List<Map<String, Object>> fam : records.values()) {
                    for (Map<String, Object> x : fam) {
                        if (login.equals(x.get("login_name")) || login.equals(x.get("loginName"))) {
                            found = x;
                        }
                    }
                }
                if (kind.equals("login_free")) {
                    if (found != null) {
                        throw new Refused("login name in use: " + login);
                    }
                    return r;
                }
                String pwd = first(p, "login_pwd", "loginPwd");
                if (found == null || !String.valueOf(pwd).equals(text(found.getOrDefault("login_pwd", found.get("loginPwd"))))) {
                    throw new Refused("wrong login name or password");
                }
                r.putAll(found);
                r.remove("login_pwd");
                r.remove("loginPwd");
                r.put("mcDetails", JSON.toJSONString(r));
                return r;
            }
            default:
                return store(service, p);
        }
    }

    /** Generic records: the family is the service name without its verbs; reads filter on the *_no/login fields. */
    @SuppressWarnings("unchecked")
    Map<String, Object> store(String service, Map<String, String> p) {
        List<String> words = new ArrayList<>();
        boolean read = false, update = false;
        for (String w : service.split("_")) {
            read |= w.equals("query") || w.startsWith("get") || w.startsWith("detail") || w.equals("verify");
            update |= w.startsWith("modify") || w.equals("reset") || w.equals("mod") || w.equals("pwd");
            String v = w.replaceFirst("^(add|get|modify)(?=.)", "");
            if (!VERBS.contains(w) && !v.isEmpty()) {
                words.add(v);
            }
        }
        String family = String.join("_", words).replaceAll("^trade_(open_)?pool$", "trade_deposit_fund_pool")
                .replace("bankcardlist", "card");
        List<Map<String, Object>> fam = records.computeIfAbsent(family, k -> new ArrayList<>());
        Map<String, Object> r = new LinkedHashMap<>();
        if (read) {
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> x : fam) {
                if (matches(x, p)) {
                    list.add(x);
                }
            }
            if (list.isEmpty() && (service.contains("detail") || service.contains("verify"))) {
                throw new Refused("not found");
            }
            r.putAll(listReply(list));
            if (list.size() == 1) {
                r.putAll((Map<String, Object>) list.get(0));
                if (service.contains("detail")) {
                    r.putAll(details(JSON.toJSONString(list.get(0))));
                }
            }
            return r;
        }
        Map<String, Object> rec = null;
        for (Map<String, Object> x : fam) {
            if (update && !ids(p).isEmpty() && matches(x, p)) {
                rec = x;
            }
        }
        if (rec == null) {
            if (update) {
                throw new Refused("not found");
            }
            rec = new LinkedHashMap<>();
            rec.put("id", String.valueOf(seq.incrementAndGet()));
            fam.add(rec);
        }
        keep(rec, p);
        if (family.equals("card")) {
            rec.putIfAbsent("protocol_no", "B" + rec.get("id"));
        }
        if (family.equals("weixin_oasisstore")) {
            rec.putIfAbsent("shop_id", "W" + rec.get("id"));
        }
        r.putAll(rec);
        r.putAll(details(JSON.toJSONString(rec)));
        return r;
    }

    // ---------------------------------------------------------------- record queries and uploads

    String recordQuery(String path, Map<String, String> p) {
        if (path.endsWith("/transactiondetail.in") || path.endsWith("/paymentFind.in")) {
            Map<String, Object> t = trades.get(first(p, "paymentNo", "payment_no", "ebill_trade_no", "out_trade_no"));
            Map<String, Object> r = new LinkedHashMap<>();
            if (t == null) {
                r.put("pamentFindError", "trade not found");
            } else {
                r.put("ftpr", paymentRow(t));
                List<Object> refunds = new ArrayList<>();
                for (Map<String, Object> x : tradeList) {
                    if ("REFUND".equals(x.get("type")) && t.get("ebill_trade_no").equals(x.get("original_trade_no"))) {
                        Map<String, Object> row = new LinkedHashMap<>();
                        row.put("refundFlowNo", x.get("ebill_trade_no"));
                        row.put("refundBatchNo", x.get("refund_batch_no"));
                        row.put("ftpPaymentNo", t.get("ebill_trade_no"));
                        row.put("refundFlowAmt", x.get("amount"));
                        refunds.add(row);
                    }
                }
                r.put("listRefundFlow00", refunds);
                r.put("refundFlowCounts00", String.valueOf(refunds.size()));
            }
            return xml("payMentListsVo", r);
        }
        List<Object> rows = new ArrayList<>();
        BigDecimal sum = BigDecimal.ZERO, refunded = BigDecimal.ZERO;
        for (Map<String, Object> t : tradeList) {
            if ("PAY".equals(t.get("type")) && matches(t, p)) {
                rows.add(paymentRow(t));
                sum = sum.add((BigDecimal) t.get("amount"));
                refunded = refunded.add((BigDecimal) t.get("refunded"));
            }
        }
        Map<String, Object> r = new LinkedHashMap<>();
        if (path.endsWith("/find.in")) {
            r.put("list", rows);
            r.put("totalCount", String.valueOf(rows.size()));
            return xml("frtForPaymentFindDataVo", r);
        }
        int size = Math.max(1, Integer.parseInt(p.getOrDefault("pagesize", "20")));
        int page = Math.max(1, Integer.parseInt(p.getOrDefault("ipage", "1")));
        r.put("pagesize", size);
        r.put("ipage", page);
        r.put("rowcount", rows.size());
        r.put("pagecount", (rows.size() + size - 1) / size);
        r.put("sumamt", sum.toPlainString());
        r.put("sumrefundamt", refunded.toPlainString());
        r.put("list", rows.subList(Math.min(rows.size(), (page - 1) * size), Math.min(rows.size(), page * size)));
        return xml("frtCommonPageVo", r);
    }

    static Map<String, Object> paymentRow(Map<String, Object> t) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("paymentNo", t.get("ebill_trade_no"));
        row.put("paymentAmt", t.get("amount"));
        row.put("paymentStatus", t.get("status"));
        row.put("payChannel", t.get("pay_channel"));
        row.put("payAccountNo", t.get("pay_account_no"));
        row.put("receiveMerchantNo", t.get("merchant_no"));
        row.put("receiveAccountNo", t.get("receive_account_no"));
        return row;
    }

    Map<String, Object> pictureUpload(String path, Map<String, Object> parts) {
        Map<String, String> p = new LinkedHashMap<>();
        Matcher m = Pattern.compile("<(\\w+)>([^<]*)</\\1>").matcher(text(parts.get("reqXml")));
        while (m.find()) {
            p.put(m.group(1), m.group(2));
        }
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("service", p.get("service"));
        r.put("partner_id", p.get("partner_id"));
        List<String> urls = new ArrayList<>();
        for (Map.Entry<String, Object> e : parts.entrySet()) {
            if (e.getValue() instanceof byte[]) {
                String name = path.replace("uploadFile.in", "files/") + seq.incrementAndGet() + "_" + e.getKey();
                files.put(name, (byte[]) e.getValue());
                urls.add(toString() + name);
            }
        }
        if (p.get("sign") != null && !p.get("sign").equalsIgnoreCase(sign(p, System.getProperty("gateway.key."
                + p.get("partner_id"), System.getProperty("gateway.key", TEST_KEY)), p.get("input_charset")))) {
            r.put("is_success", "F");
            r.put("message", "sign error");
        } else if (urls.isEmpty()) {
            r.put("is_success", "F");
            r.put("message", "no picture");
        } else {
            r.put("is_success", "T");
            r.put("lt_picutres_url", String.join(",", urls));
            r.put(path.contains("mybank") ? "mybank_pictures_url" : "wft_picutres_url", String.join(",", urls));
        }
        return r;
    }

    // ---------------------------------------------------------------- helpers

    Map<String, Object> newTrade(String type, Map<String, String> p, BigDecimal amt, String outNo, String... more) {
        Map<String, Object> t = new LinkedHashMap<>();
        keep(t, p);
        t.put("type", type);
        t.put("ebill_trade_no", "E" + seq.incrementAndGet());
        t.put("amount", amt);
        t.put("refunded", BigDecimal.ZERO);
        t.put("paid", amt);
        t.put("pay_account_no", first(p, "payer_account", "pay_account_no"));
        t.put("receive_account_no", first(p, "reception_account", "receive_account_no", "account_no"));
        t.put("gmt_deal_time", now());
        tradeList.add(t);
        trades.put((String) t.get("ebill_trade_no"), t);
        if (outNo != null) {
            trades.put(outNo, t);
        }
        for (String k : more) {
            if (p.get(k) != null) {
                trades.put(p.get(k), t);
            }
        }
        return t;
    }

    Map<String, Object> trade(Map<String, String> p, String... keys) {
        for (String k : keys) {
            if (p.get(k) != null && trades.containsKey(p.get(k))) {
                return trades.get(p.get(k));
            }
        }
        throw new Refused("trade not found");
    }

    Map<String, Object> payment(Map<String, String> p) {
        Map<String, Object> t = trade(p, "original_trade_no", "ebill_trade_no", "out_trade_no");
        if (!"PAY".equals(t.get("type"))) {
            throw new Refused("not a payment: " + t.get("ebill_trade_no"));
        }
        return t;
    }

    static Map<String, Object> tradeReply(Map<String, Object> t) {
        Map<String, Object> r = new LinkedHashMap<>();
        for (Map.Entry<String, Object> e : t.entrySet()) {
            r.put(e.getKey(), e.getValue() instanceof BigDecimal ? ((BigDecimal) e.getValue()).toPlainString() : e.getValue());
        }
        r.put("payout", r.get("amount"));
        r.put("order_amount", r.get("amount"));
        r.put("pay_time", r.get("pay_date"));
        r.put("trade_status", r.get("status"));
        r.put("tradeDetails", JSON.toJSONString(r));
        return r;
    }

    static Map<String, Object> listReply(List<Object> list) {
        Map<String, Object> r = details(JSON.toJSONString(list));
        r.put("list", r.get("tradeDetails"));
        r.put("bank_card_list", r.get("tradeDetails"));
        r.put("total_size", String.valueOf(list.size()));
        r.put("total_count", String.valueOf(list.size()));
        return r;
    }

    /** The JSON detail field under the names the response classes use. */
    static Map<String, Object> details(String json) {
        Map<String, Object> r = new LinkedHashMap<>();
        for (String k : new String[] {"tradeDetails", "mcDetails", "ccDetails", "record_details", "creditAccountVo",
                "simpleCreditAccountVO", "thirdData"}) {
            r.put(k, json);
        }
        return r;
    }

    /** An account as a row of merchant_account_list (MerchantAccountList) and merchant_clear_account_list (AccountFundVo). */
    static Map<String, Object> accountRow(Account a) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("accountNo", a.info.get("account_no"));
        m.put("merchant_no", a.info.get("merchant_no"));
        m.put("core_merchant_no", a.info.get("core_merchant_no"));
        m.put("pool_no", a.info.get("pool_no"));
        m.put("status", "NORMAL".equals(a.info.get("status")) ? 0 : 2);
        m.put("total_balance", a.balance);
        m.put("available_balance", a.balance.subtract(a.frozen));
        m.put("freezen_balance", a.frozen);
        m.put("thirdAccountName", a.info.get("account_name"));
        m.put("payChannel", a.info.get("pay_channel"));
        return m;
    }

    Account account(String no) {
        Account a = no == null ? null : accounts.get(no);
        if (a == null) {
            throw new Refused("account not found: " + no);
        }
        if (!"NORMAL".equals(a.info.get("status")) && a.info.get("status") != null) {
            throw new Refused("account is " + a.info.get("status") + ": " + no);
        }
        return a;
    }

    static void debit(Account a, BigDecimal amt) {
        if (amt.compareTo(a.balance.subtract(a.frozen)) > 0) {
            throw new Refused("insufficient available balance");
        }
        a.balance = a.balance.subtract(amt);
    }

    /** Takes amt from one account and gives it to the other; either may be none (outside the stand-in). */
    static void move(Account from, Account to, BigDecimal amt) {
        if (from != null) {
            debit(from, amt);
        }
        if (to != null) {
            to.balance = to.balance.add(amt);
        }
    }

    static BigDecimal amount(Map<String, String> p, String... keys) {
        String v = first(p, keys);
        if (v == null) {
            throw new Refused(keys[0] + " is required");
        }
        return money(v);
    }

    static BigDecimal money(String v) {
        try {
            return new BigDecimal(v.trim());
        } catch (NumberFormatException e) {
            throw new Refused("bad amount: " + v);
        }
    }

    static String first(Map<String, String> p, String... keys) {
        for (String k : keys) {
            if (p.get(k) != null && !p.get(k).isEmpty()) {
                return p.get(k);
            }
        }
        return null;
    }

    static void keep(Map<String, Object> into, Map<String, String> p) {
        for (Map.Entry<String, String> e : p.entrySet()) {
            if (!PROTOCOL.contains(e.getKey()) && e.getValue() != null && !e.getValue().isEmpty()) {
                into.put(e.getKey(), e.getValue());
            }
        }
    }

    /** The identifying request fields: numbers, ids and login names. */
    static Map<String, String> ids(Map<String, String> p) {
        Map<String, String> m = new HashMap<>();
        for (Map.Entry<String, String> e : p.entrySet()) {
            String k = e.getKey();
            if (!PROTOCOL.contains(k) && e.getValue() != null && !e.getValue().isEmpty() && (k.endsWith("_no")
                    || k.endsWith("No") || k.equals("id") || k.endsWith("_id") || k.equalsIgnoreCase("login_name")
                    || k.equals("loginName") || k.equals("status") || k.equals("type"))) {
                m.put(k, e.getValue());
            }
        }
        return m;
    }

    static boolean matches(Map<String, Object> rec, Map<String, String> p) {
        for (Map.Entry<String, String> e : ids(p).entrySet()) {
            if (!e.getValue().equals(String.valueOf(rec.get(e.getKey())))) {
                return false;
            }
        }
        return true;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static String text(Object o) {
        return o == null ? "" : o instanceof byte[] ? new String((byte[]) o, StandardCharsets.UTF_8) : o.toString();
    }

    /** XML of a map: nested maps become child elements, lists repeat their element. */
    static String xml(String root, Map<String, ?> m) {
        StringBuilder sb = new StringBuilder("<?xml version=\"1.0\"?>");
        element(sb, root, m);
        return sb.toString();
    }

    static void element(StringBuilder sb, String name, Object v) {
        if (v == null) {
            return;
        }
        if (v instanceof List) {
            for (Object o : (List<?>) v) {
                element(sb, name, o);
            }
            return;
        }
        sb.append('<').append(name).append('>');
        if (v instanceof Map) {
            for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) {
                element(sb, String.valueOf(e.getKey()), e.getValue());
            }
        } else {
            String s = v instanceof BigDecimal ? ((BigDecimal) v).toPlainString() : v.toString();
            sb.append(s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;"));
        }
        sb.append("</").append(name).append('>');
    }

    static Map<String, String> form(byte[] body, String contentType) {
        String raw = new String(body, StandardCharsets.ISO_8859_1);
        Matcher m = Pattern.compile("(?:^|&)input_charset=([^&]*)").matcher(raw);
        Matcher ct = Pattern.compile("charset=([\\w-]+)").matcher(contentType);
        String charset = m.find() ? m.group(1) : ct.find() ? ct.group(1) : "UTF-8";
        Map<String, String> p = new LinkedHashMap<>();
        for (String pair : raw.split("&")) {
            if (!pair.isEmpty()) {
                int i = pair.indexOf('=');
                p.put(URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), Charset.forName(charset)),
                        i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), Charset.forName(charset)));
            }
        }
        return p;
    }

    /** Multipart parts by name: files as bytes, plain fields as strings. */
    static Map<String, Object> multipart(byte[] body, String contentType) {
        Map<String, Object> parts = new LinkedHashMap<>();
        Matcher b = Pattern.compile("boundary=\"?([^\";]+)").matcher(contentType);
        if (!b.find()) {
            return parts;
        }
        String raw = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : raw.split("--" + Pattern.quote(b.group(1)))) {
            int h = part.indexOf("\r\n\r\n");
            if (h < 0) {
                continue;
            }
            String head = part.substring(0, h);
            String data = part.substring(h + 4, part.endsWith("\r\n") ? part.length() - 2 : part.length());
            Matcher n = Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            if (n.find()) {
                byte[] bytes = data.getBytes(StandardCharsets.ISO_8859_1);
                parts.put(n.group(1), head.contains("filename=") ? bytes : new String(bytes, StandardCharsets.UTF_8));
            }
        }
        return parts;
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    static void reply(HttpExchange ex, String type, String charset, String text) throws IOException {
        send(ex, 200, type + "; charset=" + charset, text.getBytes(Charset.forName(charset)));
    }

    static void send(HttpExchange ex, int code, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }
}
