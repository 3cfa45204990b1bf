/*
 * Each test chains client calls so that a later call reads back state an earlier one wrote, which
 * makes the order of calls within a test matter. Reply fields mostly arrive as JSON text and are
 * opened with fastjson's JSON.parseArray or the base class's json helper to check one entry.
 * Accepted calls are paired with calls wrapped in refused, pinning both the accepted and the
 * rejected path of a service.
 */
package com.dormetia.front.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSON;

import java.net.URL;

import org.junit.Test;

/** Account, fund-pool, credit-account and bank-card jobs through FrontClient_v3 against the gateway stand-in. */
public class FrontClientAccountTest extends GatewayTestBase {

	@Test
	public void accountIsCreatedOnceAndQueriedWithItsBalance() {
		String acct = no("A");
		var created = ok(client.trade_deposit_credit_account_create(params("trade_deposit_credit_account_create",
				"account_no", acct, "merchant_no", "M2", "account_name", "till")));
		assertEquals(acct, json(created.getCreditAccountVo()).getString("account_no"));
		// Creating the same account number a second time must be rejected, so account creation
		// does not silently succeed on a repeat.
		refused(client.trade_deposit_credit_account_create(params("trade_deposit_credit_account_create", "account_no", acct)));
		var q = ok(client.trade_deposit_credit_account_query(params("trade_deposit_credit_account_query", "account_no", acct)));
		// The query returns the name given at creation, and the new account's balance is expected
		// as the string 0.
		assertEquals("till", json(q.getTradeDetails()).getString("account_name"));
		var b = ok(client.account_dormetia_balance_query(params("account_dormetia_balance_query", "account_no", acct)));
		assertEquals("0", b.getBalance());
	}

	@Test
	public void fundPoolIsCreatedAndListed() {
		String pool = no("POOL");
		ok(client.trade_deposit_fund_pool_create(params("trade_deposit_fund_pool_create", "pool_no", pool, "pool_name", "p")));
		var q = ok(client.trade_deposit_fund_pool_query(params("trade_deposit_fund_pool_query", "pool_no", pool)));
		assertEquals("p", JSON.parseArray(q.getTradeDetails()).getJSONObject(0).getString("pool_name"));
	}

	@Test
	public void creditAccountAdjustLedgerAndTransfer() {
		// The expected 80 comes from 100, minus 10 by adjustment, plus 5 ledger-in, minus 15
		// ledger-out; the adjustment carries its own minus sign, while ledger-out takes away a
		// positive amount.
		String a = account("100"), b = account("0");
		ok(client.trade_credit_account_available_balance_adjust(params("trade_credit_account_available_balance_adjust", "account_no", a, "amount", "-10",
				"out_trade_no", no("J"))));
		ok(client.trade_credit_account_ledger_in(params("trade_credit_account_ledger_in", "account_no", a, "amount", "5", "out_trade_no", no("L"))));
		ok(client.trade_credit_account_ledger_out(params("trade_credit_account_ledger_out", "account_no", a, "amount", "15", "out_trade_no", no("L"))));
		assertEquals("80", available(a));
		// After 30 moves out, a holds 50, so a 51 transfer exceeds it and must be refused without
		// moving anything, which the 50 and 30 checks then confirm.
		ok(client.trade_credit_account_single_transfer(params("trade_credit_account_single_transfer", "out_account_no", a, "in_account_no", b, "amount", "30",
				"out_trade_no", no("T"))));
		refused(client.trade_credit_account_single_transfer(params("trade_credit_account_single_transfer", "out_account_no", a, "in_account_no", b,
				"amount", "51", "out_trade_no", no("T"))));
		assertEquals("50", available(a));
		assertEquals("30", available(b));
		// Only the accepted transfer may appear in the page query; the refused one leaves no
		// record, so the list has length 1.
		var page = ok(client.trade_credit_account_single_transfer_page_query(params("trade_credit_account_single_transfer_page_query", "out_account_no", a)));
		assertEquals(1, JSON.parseArray(page.getTradeDetails()).size());
	}

	@Test
	public void forbiddenAccountTakesNoMoney() {
		String a = account("10");
		// Once its status is FORBIDDEN, the account refuses even a recharge of 1 although it holds
		// 10.
		ok(client.trade_credit_account_information_modify(params("trade_credit_account_information_modify", "account_no", a, "status", "FORBIDDEN")));
		refused(client.trade_single_recharge_online(params("trade_single_recharge_online", "account_no", a, "amount", "1",
				"out_trade_no", no("R"))));
	}

	@Test
	public void listsReadBackWhatWasCreated() throws Exception {
		String mch = no("M"), acct = account("8"), credit = no("C");
		// This modify call attaches the account to the new merchant number, which the
		// merchant-based list queries below depend on.
		ok(client.trade_credit_account_information_modify(params("", "account_no", acct, "merchant_no", mch)));
		var accts = ok(client.account_list_query(params("account_list_query", "merchant_no", mch))).getMerchant_account_list();
		// The merchant account list gives the available balance as a double, compared here with
		// zero tolerance, whereas the daily-balance and ledger replies carry it as a string.
		assertEquals(8.0, accts.get(0).getAvailable_balance(), 0);
		var funds = ok(client.merchant_clear_account_query(params("merchant_clear_account_query", "merchant_no", mch)));
		assertEquals(acct, funds.getMerchant_clear_account_list().get(0).getAccountNo());
		var daily = ok(client.trade_account_daily_balance_query(params("", "account_no", acct)));
		assertEquals("8", JSON.parseArray(daily.getList()).getJSONObject(0).getString("balance"));
		var ledger = ok(client.trade_account_out_ledger_summary_query(params("", "account_no", acct)));
		assertEquals("8", JSON.parseArray(ledger.getList()).getJSONObject(0).getString("amount"));
		// The report link must be openable, and its content, read as UTF-8, must contain the
		// account number.
		String url = ok(client.trade_credit_account_history_report_download(params("", "account_no", acct))).getDownload_url();
		assertTrue(new String(new URL(url).openStream().readAllBytes(), "UTF-8").contains(acct));
		ok(client.trade_simple_credit_account_open(params("", "account_no", credit, "merchant_no", mch)));
		// A modify reply returns the updated account, so the new name can be checked without a
		// separate query.
		var mod = ok(client.trade_simple_credit_account_mod(params("", "account_no", credit, "account_name", "tab")));
		assertEquals("tab", json(mod.getSimpleCreditAccountVO()).getString("account_name"));
		var credits = ok(client.trade_simple_credit_account_query(params("", "account_no", credit)));
		// total_size is the string 1 because exactly one credit account carries this number.
		assertEquals("1", credits.getTotal_size());
		assertEquals("tab", JSON.parseArray(credits.getList()).getJSONObject(0).getString("account_name"));
		ok(client.bind_card(params("bind_card", "out_trade_no", no("B"), "merchant_no", mch, "bank_card_no", "6222020200112233445")));
		var cards = ok(client.bankcardlist_query(params("bankcardlist_query", "merchant_no", mch))).getBank_card_list();
		assertEquals("6222020200112233445", JSON.parseArray(cards).getJSONObject(0).getString("bank_card_no"));
		// The shop_id returned by the add call is the key the get call needs, so these two calls
		// can't swap places.
		String shop = json(ok(client.weixin_addoasisstore(params("", "shop_name", "Front"))).getThirdData()).getString("shop_id");
		var got = ok(client.weixin_getoasisstore(params("", "shop_id", shop)));
		assertEquals("Front", JSON.parseArray(got.getThirdData()).getJSONObject(0).getString("shop_name"));
		assertEquals("Back", json(ok(client.weixin_addstore(params("", "store_name", "Back"))).getThirdData()).getString("store_name"));
		var conf = ok(client.antmybank_merchant_add_merconf(params("", "Appid", "wx01")));
		assertEquals("wx01", json(conf.getThirdData()).getString("Appid"));
	}

	@Test
	public void bankCardIsBoundQueriedAndSmsSent() {
		String order = no("B");
		var bound = ok(client.bind_card(params("bind_card", "out_trade_no", order, "bank_card_no", "6222020200112233445",
				"mobile", "13800000000")));
		var q = ok(client.bind_card_query(params("bind_card_query", "out_trade_no", order)));
		// The protocol number returned by binding must match the one the query finds for the same
		// out_trade_no.
		assertEquals(bound.getProtocol_no(), q.getProtocol_no());
		var bin = ok(client.bankcard_bin_query(params("bankcard_bin_query", "bank_card_no", "6222020200112233445")));
		// The card bin is the first six digits: 6222020200112233445 gives 622202.
		assertEquals("622202", bin.getCard_bin());
		// A card number containing letters must be refused.
		refused(client.bankcard_bin_query(params("bankcard_bin_query", "bank_card_no", "12ab")));
		ok(client.sms_send(params("sms_send", "mobile", "13800000000", "out_trade_no", no("S"))));
		// Both SMS services must accept the same mobile number, each given its own out_trade_no.
		ok(client.kshbank_sms_send(params("", "mobile", "13800000000", "out_trade_no", no("S"))));
	}
}
