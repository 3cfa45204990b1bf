/*
 * Tests the pay SDK's login, QR pay, pay check, refund and refund query against a pay service
 * started on a free loopback port. The class logs in once, and each request names USER. Each test
 * then makes its own order number and payer code from the shared serial so the tests do not
 * collide. Pay calls answer "P" for accepted but unconfirmed, and checks answer "F" or "S".
 * Refunds answer through getIs_Success.
 */
package com.dormetia.xjl.sdk.client;

import static org.junit.Assert.assertEquals;

import com.dormetia.xjl.sdk.client.entity.GoodDetail;
import com.dormetia.xjl.sdk.client.entity.LoginRequest;
import com.dormetia.xjl.sdk.client.entity.PayByQrcodeRequest;
import com.dormetia.xjl.sdk.client.entity.PayCheckRequest;
import com.dormetia.xjl.sdk.client.entity.RefundRequest;
import com.dormetia.xjl.sdk.client.entity.RefundResponse;

import java.net.InetSocketAddress;
import java.util.Collections;

import org.junit.BeforeClass;
import org.junit.Test;

/** The pay SDK's calls, made as the app makes them, against the pay service stand-in on loopback. */
public class PayByQrcodeTest {

    private static final String USER = "demo001", PASSWORD = "123456"; // the stand-in's default account
    /**
     * Shared by orderNo and code and never reset, so every number made in one run of the class
     * differs from the others.
     */
    private static int serial;

    @BeforeClass
    public static void loginToStandIn() throws Exception {
        // Port 0 lets the system pick a free port; the returned address gives the port actually
        // bound.
        InetSocketAddress address = (InetSocketAddress) stubs.xjl.Server.start(0);
        // Set before any SDK call, so Login and every later call go to this port.
        System.setProperty("xjl.service.url", "http://127.0.0.1:" + address.getPort() + "/ShopCashier_SI/");
        assertEquals("S", Login.XJL_Login(new LoginRequest(USER, PASSWORD)).getReturn_code());
    }

    @Test
    public void payIsPendingThenPaidOnALaterCheck() {
        String orderNo = orderNo();
        // "P" means the pay was accepted but the payer has not confirmed it yet.
        assertEquals("P", PayByQrcode.XJL_PayByQrcode(pay(orderNo, "13" + code(), 12.5)).getReturn_code());
        assertEquals("F", check(orderNo)); // not yet confirmed by the payer: the app polls on
        assertEquals("S", check(orderNo));
    }

    @Test
    public void declinedCodeDeclinesAndLeavesNoOrder() {
        String orderNo = orderNo();
        // A payer code starting with 99 is refused at once with "F". The check that follows also
        // answers "F", so no paid order is left.
        assertEquals("F", PayByQrcode.XJL_PayByQrcode(pay(orderNo, "99" + code(), 8.0)).getReturn_code());
        assertEquals("F", check(orderNo));
    }

    @Test
    public void refundNotBeyondPaidAndNotTwice() {
        String orderNo = orderNo();
        assertEquals("P", PayByQrcode.XJL_PayByQrcode(pay(orderNo, "28" + code(), 12.5)).getReturn_code());
        // The first check is the poll that still answers "F", as in the first test; only the
        // second is asserted.
        check(orderNo);
        assertEquals("S", check(orderNo));
        // the refund number as PosBillListActivity builds it from the pay order number
        String refundNo = (orderNo + "at" + System.currentTimeMillis() + System.currentTimeMillis()).substring(0, 28);

        // 13.0 is more than the 12.5 paid, so the refund is refused. The exact paid amount in the
        // next call succeeds.
        assertEquals("F", OrderRefund.XJL_RefundRequest_NEW(refund(refundNo, 13.0)).getIs_Success());
        assertEquals("S", OrderRefund.XJL_RefundRequest_NEW(refund(refundNo, 12.5)).getIs_Success());
        RefundRequest query = new RefundRequest();
        query.setLoginName(USER);
        query.setOrderNo(refundNo);
        assertEquals("S", OrderRefund.XJL_RefundQuery(query).getReturn_code());
        // A second refund of the same number is refused once the whole amount is back.
        RefundResponse again = OrderRefund.XJL_RefundRequest_NEW(refund(refundNo, 12.5));
        assertEquals("F", again.getIs_Success());
    }

    /**
     * Each pay request has one goods line at quantity 1 priced at the whole amount, so the line
     * total equals RealAmt. "" + 12.5 gives "12.5" and "" + 8.0 gives "8.0".
     */
    private static PayByQrcodeRequest pay(String orderNo, String payerCode, double amount) {
        PayByQrcodeRequest req = new PayByQrcodeRequest();
        req.setOrderNo(orderNo);
        req.setPayerAccount(payerCode);
        req.setRealAmt("" + amount);
        req.setLoginName(USER);
        GoodDetail goodDetail = new GoodDetail();
        goodDetail.setGoods_id("1");
        goodDetail.setGoods_name("222");
        goodDetail.setPrice("" + amount);
        goodDetail.setQuantity("1");
        req.setGoodsDetailList(Collections.singletonList(goodDetail));
        return req;
    }

    private static String check(String orderNo) {
        PayCheckRequest req = new PayCheckRequest();
        req.setOrderNo(orderNo);
        req.setLoginName(USER);
        return PayByQrcode.XJL_PayCheck(req).getReturn_code();
    }

    /**
     * The manager login and password are the same account's own; the terminal number is left
     * empty.
     */
    private static RefundRequest refund(String refundNo, double amount) {
        RefundRequest req = new RefundRequest();
        req.setLoginName(USER);
        req.setOrderNo(refundNo);
        req.setManagerLoginName(USER);
        req.setManagerPassword(PASSWORD);
        req.setTerminalNo("");
        req.setRefundRmk("111");
        req.setRefundAmt("" + amount);
        return req;
    }

    /** A pay order number as the pay screens build it: bill number, "at", timestamps, cut to 28. */
    private static String orderNo() {
        // "B", the serial (for example "1") and "at" take 4 characters, and the two 13-digit
        // millisecond stamps add 26. The 30 characters are cut to 28. Because the result is
        // already 28 long, the refund number built from it is the same string.
        return ("B" + (++serial) + "at" + System.currentTimeMillis() + System.currentTimeMillis()).substring(0, 28);
    }

    private static String code() {
        // The nanoTime is reduced below 10^16 and padded to 16 digits, so with the two-digit
        // prefix the code has 18. Adding the serial separates codes made at the same instant.
        return String.format("%016d", System.nanoTime() % 10000000000000000L + (++serial));
    }
}
