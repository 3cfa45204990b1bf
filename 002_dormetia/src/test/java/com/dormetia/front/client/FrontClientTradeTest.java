/*
 * Exercises the trade services of a FrontClient built as FrontClient_v3 against the local gateway
 * server that GatewayTestBase starts. The services covered are payment, refund, reverse, close,
 * freeze and unfreeze, withdrawal, recharge, withhold, attached info, royalty and trade listing.
 * Each test opens fresh accounts through account(), so every balance starts at a known amount.
 * Results are checked through available() balance queries and the JSON held in each response's
 * trade details. Trade and merchant numbers come from no(), so tests sharing the one server never
 * see each other's records.
 */
package com.dormetia.front.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Trade jobs through FrontClient_v3 (the fullest client) against the gateway stand-in. */
public class FrontClientTradeTest extends GatewayTestBase {

	/** Pays from one account to another; returns the gateway trade number. */
	private String pay(String payer, String payee, String amount) {
		// A new out_trade_no per call keeps repeated payments distinct, and the merchant is always
		// M1.
		var r = ok(client.trade_single_external_payment_sync_pay(params("", "out_trade_no", no("P"), "pay_account_no", payer,
				"receive_account_no", payee, "total_amount", amount, "merchant_no", "M1")));
		// Trade details arrive as a JSON string, and its ebill_trade_no is what later refund,
		// reverse, close and royalty calls pass as original_trade_no.
		return json(r.getTradeDetails()).getString("ebill_trade_no");
	}

	@Test
	public void payMovesMoneyAndCanBeQueried() {
		String payer = account("100"), payee = account("0");
		// Paying 30 from 100 leaves the payer 70 available and takes the payee from 0 to 30.
		String trade = pay(payer, payee, "30");
		assertEquals("70", available(payer));
		assertEquals("30", available(payee));
		var q = ok(client.trade_single_payment_pay_query(params("trade_single_payment_pay_query", "ebill_trade_no", trade)));
		assertEquals("SUCCESS", json(q.getTradeDetails()).getString("status"));
		// A query for a gateway trade number that was never issued is refused rather than answered
		// empty.
		refused(client.trade_single_payment_pay_query(params("trade_single_payment_pay_query", "ebill_trade_no", "nope")));
	}

	@Test
	public void payBeyondTheBalanceIsRefused() {
		String payer = account("10");
		// Eleven against a balance of 10 is one unit too much; no payee is named here.
		refused(client.trade_single_external_payment_sync_pay(params("", "out_trade_no", no("P"), "pay_account_no", payer,
				"total_amount", "11")));
		// The balance is still 10, so a refused payment debits nothing.
		assertEquals("10", available(payer));
	}

	@Test
	public void refundNotBeyondWhatWasPaid() {
		String payer = account("100"), payee = account("0");
		String trade = pay(payer, payee, "50");
		// The first refund of 30 out of 50 is accepted; the second of 21 would bring the total to
		// 51, above the 50 paid.
		ok(client.trade_single_external_payment_refund_online(params("", "original_trade_no", trade, "out_trade_no", no("F"),
				"refund_fee", "30")));
		var r = refused(client.trade_single_external_payment_refund_online(params("", "original_trade_no", trade,
				"out_trade_no", no("F"), "refund_fee", "21")));
		assertTrue(r.getMessage(), r.getMessage().contains("exceeds"));
		// The payer ends at 100 - 50 + 30 = 80 and the payee at 50 - 30 = 20.
		assertEquals("80", available(payer));
		assertEquals("20", available(payee));
		// Only the accepted refund is listed, so the refused one left no record.
		var page = ok(client.trade_single_payment_refund_page_query(params("", "original_trade_no", trade)));
		assertEquals(1, com.alibaba.fastjson.JSON.parseArray(page.getTradeDetails()).size());
	}

	@Test
	public void reverseEndsAPaidTradeOnce() {
		String trade = pay(account("100"), account("0"), "5");
		var r = ok(client.trade_single_external_payment_reverse(params("", "original_trade_no", trade, "out_trade_no", no("C"))));
		assertEquals("REVERSED", json(r.getTradeDetails()).getString("status"));
		// Reversing the same trade a second time is refused, so a trade ends only once.
		refused(client.trade_single_external_payment_reverse(params("", "original_trade_no", trade, "out_trade_no", no("C"))));
	}

	@Test
	public void closeOnlyAnUnpaidTrade() {
		String paid = pay(account("100"), account("0"), "5");
		// A trade that is already paid cannot be closed.
		refused(client.trade_single_external_payment_close(params("", "original_trade_no", paid, "out_trade_no", no("X"))));
		// An async pay with no accounts leaves a waiting trade, which is the kind close accepts
		// and marks CLOSED.
		var waiting = ok(client.trade_single_external_payment_async_pay(params("", "out_trade_no", no("P"), "total_amount", "8")));
		String trade = json(waiting.getTradeDetails()).getString("ebill_trade_no");
		var r = ok(client.trade_single_external_payment_close(params("", "original_trade_no", trade, "out_trade_no", no("X"))));
		assertEquals("CLOSED", json(r.getTradeDetails()).getString("status"));
	}

	@Test
	public void freezeAndUnfreezeChangeTheAvailableBalance() {
		String acct = account("100");
		// Freezing 40 of 100 leaves 60 available.
		ok(client.trade_payment_merchant_freeze(params("trade_payment_merchant_freeze", "account_no", acct, "amount", "40",
				"out_trade_no", no("Z"))));
		assertEquals("60", available(acct));
		// Unfreezing 41 is more than the 40 frozen and is refused; the service name keeps its
		// spelling "un_freeeze".
		refused(client.trade_payment_full_un_freeeze(params("trade_payment_full_un_freeeze", "account_no", acct, "amount", "41",
				"out_trade_no", no("U"))));
		ok(client.trade_payment_full_un_freeeze(params("trade_payment_full_un_freeeze", "account_no", acct, "amount", "40",
				"out_trade_no", no("U"))));
		assertEquals("100", available(acct));
	}

	@Test
	public void withdrawAndItsCcfccbAndMzksVariantsDebitTheAccount() {
		String acct = account("100");
		// The deduct variant names its fields withdraw_account_no and withdraw_amount, while the
		// other two use account_no and amount.
		ok(client.trade_single_withdraw_deduct(params("trade_single_withdraw_deduct", "withdraw_account_no", acct,
				"withdraw_amount", "10", "out_trade_no", no("W"))));
		ok(client.trade_single_withdraw_pay_by_ccfccb(params("", "account_no", acct, "amount", "20", "out_trade_no", no("W"))));
		ok(client.trade_single_withdraw_remittance(params("", "account_no", acct, "amount", "30", "out_trade_no", no("W"))));
		// After 10 + 20 + 30 the account holds 40, so 41 is refused.
		refused(client.trade_single_withdraw_deduct(params("trade_single_withdraw_deduct", "withdraw_account_no", acct,
				"withdraw_amount", "41", "out_trade_no", no("W"))));
		assertEquals("40", available(acct));
		var page = ok(client.trade_single_withdraw_page_details(params("trade_single_withdraw_page_details", "account_no", acct)));
		// All three accepted debits are listed, and the refused one is not.
		assertEquals(3, com.alibaba.fastjson.JSON.parseArray(page.getTradeDetails()).size());
	}

	@Test
	public void rechargeCreditsTheNamedAccount() {
		String acct = account("0");
		ok(client.trade_single_recharge_online(params("trade_single_recharge_online", "account_no", acct, "amount", "12.5",
				"out_trade_no", no("R"))));
		// A fractional amount is compared as the string "12.5".
		assertEquals("12.5", available(acct));
		// Recharging an account that was never opened is refused.
		refused(client.trade_single_recharge_online(params("trade_single_recharge_online", "account_no", "missing", "amount", "1",
				"out_trade_no", no("R"))));
	}

	@Test
	public void withholdCollectsIntoTheAccount() {
		String acct = account("0");
		var r = ok(client.single_withhold(params("single_withhold", "out_trade_no", no("H"), "account_no", acct, "amount", "9",
				"bank_card_no", "6222020200112233445")));
		// The gateway trade number of a withhold starts with "E".
		assertTrue(r.getEbill_trade_no().startsWith("E"));
		assertEquals("9", available(acct));
	}

	@Test
	public void attachInfoToAKnownTradeOnly() {
		String trade = pay(account("100"), account("0"), "5");
		// The reply echoes the trade number that the detail was attached to.
		var r = ok(client.attach_trade_info(params("attach_trade_info", "ebill_trade_no", trade, "detail_data", "table 4")));
		assertEquals(trade, r.getEbill_trade_no());
		refused(client.attach_trade_info(params("attach_trade_info", "ebill_trade_no", "unknown", "detail_data", "x")));
	}

	@Test
	public void royaltyNotBeyondThePayment() {
		String partner = account("0"), payee = account("0");
		String trade = pay(account("100"), payee, "50");
		// A royalty of 20 moves from the payee's 50 to the partner, leaving 20 and 30.
		ok(client.trade_single_royalty(params("", "original_trade_no", trade, "royalty_account_no", partner, "amount", "20")));
		assertEquals("20", available(partner));
		assertEquals("30", available(payee));
		// Another 31 would make 51 shared out of a 50 payment, and is more than the payee's
		// remaining 30.
		refused(client.trade_single_royalty(params("", "original_trade_no", trade, "royalty_account_no", partner, "amount", "31")));
		// A royalty refund of 5 moves money back from the partner to the payee, giving 15 and 35.
		ok(client.trade_single_royalty_refund(params("", "original_trade_no", trade, "amount", "5")));
		assertEquals("15", available(partner));
		assertEquals("35", available(payee));
	}

	@Test
	public void tradeListsAnswerFromWhatIsStored() {
		// A fresh merchant number means the page query sees only the two payments made here, even
		// on a shared server.
		String merchant = no("M");
		ok(client.trade_single_external_payment_sync_pay(params("", "out_trade_no", no("P"), "total_amount", "3",
				"merchant_no", merchant)));
		ok(client.trade_single_external_payment_sync_pay(params("", "out_trade_no", no("P"), "total_amount", "4",
				"merchant_no", merchant)));
		var page = ok(client.trade_single_external_payment_page_query(params("", "merchant_no", merchant)));
		assertEquals(2, com.alibaba.fastjson.JSON.parseArray(page.getTradeDetails()).size());
	}
}
