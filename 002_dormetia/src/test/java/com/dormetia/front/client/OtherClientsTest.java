/*
 * Drives the static clients EBillClient, EbillClientForNew, EbillclientV3 and EbillClient1ForNew
 * against the gateway server that the base class starts, alongside the shared v3 client. The tests
 * cover old-style pay, refund, query and reverse; the refusal texts for a bad signature and an
 * unknown service; an empty trailing parameter; a per-partner key set through a system property;
 * and the transaction record and detail queries. Accounts opened through one client are read back
 * through another, showing they share the server's state.
 */
package com.dormetia.front.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dormetia.front.client.v1.EbillClient1ForNew;
import com.dormetia.front.vo.v1.CommonPage;
import com.dormetia.front.vo.v1.PayMentListsVo;

import java.math.BigDecimal;
import java.util.Map;

import org.junit.Test;

/** The older static clients, each through its own gateway path, and the record queries, against the stand-in. */
public class OtherClientsTest extends GatewayTestBase {

	@Test
	public void eBillClientPaysRefundsAndQueriesOnTheBaseGateway() {
		// The batch number identifies the accepted refund for the later refundQuery.
		String order = no("O"), batch = no("RB");
		ok(EBillClient.pay_no_pwd(params("pay_no_pwd", "out_trade_no", order, "payout", "20", "pay_channel", "alipay")));
		assertEquals("20", ok(EBillClient.pay_query(params("pay_query", "out_trade_no", order))).getPayout());
		// "15^^" refunds 15 of the 20 paid, and a further "6^^" would total 21, so it is refused.
		ok(EBillClient.refund(params("refund", "out_trade_no", order, "refund_batch_no", batch, "refund_details", "15^^")));
		refused(EBillClient.refund(params("refund", "out_trade_no", order, "refund_batch_no", no("RB"), "refund_details", "6^^")));
		var refund = ok(EBillClient.refundQuery(params("refundQuery", "refund_batch_no", batch)));
		assertEquals(order, refund.getOut_trade_no());
		// The refund query returns refund_details exactly as they were sent.
		assertEquals("15^^", refund.getRefund_details());
		// Reversing the order that already has a refund is refused, while the fresh order paid at
		// 260 reverses and echoes its out_trade_no.
		refused(EBillClient.reverse(params("reverse", "out_trade_no", order)));
		String other = no("O");
		ok(EBillClient.pay_no_pwd(params("pay_no_pwd", "out_trade_no", other, "payout", "9")));
		assertEquals(other, ok(EBillClient.reverse(params("reverse", "out_trade_no", other))).getOut_trade_no());
	}

	@Test
	public void badSignatureAndUnknownServiceAreRefused() {
		// A request carrying a "key" entry that differs from the gateway's key is refused with
		// exactly "sign error".
		var r = refused(EBillClient.pay_query(params("pay_query", "out_trade_no", "x", "key", "not-the-key")));
		assertEquals("sign error", r.getMessage());
		// A service name the gateway does not know gives a message beginning "unknown service".
		r = refused(EBillClient.pay_query(params("no_such_service", "out_trade_no", "x")));
		assertTrue(r.getMessage().startsWith("unknown service"));
	}

	@Test
	public void ebillClientForNewUsesTheV3Gateway() {
		String order = no("N");
		var pay = ok(EbillClientForNew.trade_single_external_payment_sync_pay(params("trade_single_external_payment_sync_pay",
				"out_trade_no", order, "total_amount", "7")));
		var q = ok(EbillClientForNew.trade_single_external_payment_pay_query(params("trade_single_external_payment_pay_query",
				"out_trade_no", order)));
		// The pay and the query, made by out_trade_no, must agree on the gateway trade number.
		assertEquals(json(pay.getTradeDetails()).getString("ebill_trade_no"), json(q.getTradeDetails()).getString("ebill_trade_no"));
	}

	@Test
	public void ebillclientV3RechargesThroughItsOwnCopy() {
		String acct = account("0");
		// The recharge goes through EbillclientV3, but the balance is read through the shared
		// client, so both reach the same accounts.
		ok(EbillclientV3.trade_single_recharge_online(params("trade_single_recharge_online", "account_no", acct, "amount", "3",
				"out_trade_no", no("R"))));
		assertEquals("3", available(acct));
	}

	@Test
	public void anEmptyLastParameterIsLeftOutOfTheSignature() {
		// "zz_memo" sorts after the other keys, so its empty value is the last parameter. Each of
		// the three clients must still be accepted with it present.
		ok(EBillClient.pay_no_pwd(params("pay_no_pwd", "out_trade_no", no("O"), "payout", "1", "zz_memo", "")));
		String acct = account("0");
		ok(EbillclientV3.trade_single_recharge_online(params("trade_single_recharge_online", "account_no", acct, "amount", "3",
				"out_trade_no", no("R"), "zz_memo", "")));
		ok(client.account_dormetia_balance_query(params("account_dormetia_balance_query", "account_no", acct, "zz_memo", "")));
	}

	@Test
	public void ebillClient1ForNewSignsWithTheMerchantKey() {
		String partner = "20000000000000009";
		// The gateway key for this partner is set as a system property before signing. A payment
		// signed with that same key passes, and one signed with another key is refused.
		System.setProperty("gateway.key." + partner, "merchant-key-9");
		Map<String, String> p = params("trade_single_external_payment_sync_pay", "out_trade_no", no("K"), "total_amount", "2");
		p.put("partner_id", partner);
		ok(EbillClient1ForNew.trade_single_external_payment_sync_pay(p, "merchant-key-9"));
		// The parameters are rebuilt with a new out_trade_no, so the refusal comes from the key
		// and not from a repeated order number.
		p = params("trade_single_external_payment_sync_pay", "out_trade_no", no("K"), "total_amount", "2");
		p.put("partner_id", partner);
		refused(EbillClient1ForNew.trade_single_external_payment_sync_pay(p, "testkey0123456789"));
	}

	@Test
	public void transactionRecordAndDetailAnswerFromStoredTrades() {
		String merchant = no("M"), order = no("O");
		var pay = ok(EBillClient.pay_no_pwd(params("pay_no_pwd", "out_trade_no", order, "payout", "20", "merchant_no", merchant)));
		ok(EBillClient.pay_no_pwd(params("pay_no_pwd", "out_trade_no", no("O"), "payout", "5", "merchant_no", merchant)));
		ok(EBillClient.refund(params("refund", "out_trade_no", order, "refund_batch_no", no("RB"), "refund_details", "4^^")));
		CommonPage page = EBillClient.getTransactionRecord(params("", "merchant_no", merchant));
		// Two payments of 20 and 5 give two rows and a sum of "25"; the refund of 4 does not lower
		// the sum.
		assertEquals(2, page.getRowcount());
		assertEquals("25", page.getSumamt());
		// Looking up the first payment's gateway number returns its amount of 20 and, as its first
		// refund flow, the refund of 4.
		PayMentListsVo detail = EBillClient.getTransactionDetail(params("", "paymentNo", pay.getEbill_trade_no()));
		assertEquals(new BigDecimal("20"), detail.getFtpr().getPaymentAmt());
		assertEquals(new BigDecimal("4"), detail.getListRefundFlow00().get(0).getRefundFlowAmt());
	}
}
