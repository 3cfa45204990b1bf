package com.dormetia.front.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSON;

import org.junit.Test;

/** Account, fund-pool, credit-account and bank-card jobs through FrontClient_v3 against the gateway stand-in. */
public class FrontClientAccountTest extends GatewayTestBase {

	@Test
	public void accountIsCreatedOnceAndQueriedWithItsBalance() {
		String acct = no("A");
		var created = ok(client.trade_deposit_credit_account_create(params("trade_deposit_credit_account_create",
				"account_no", acct, "merchant_no", "M2", "account_name", "till")));
		assertEquals(acct, json(created.getCreditAccountVo()).getString("account_no"));
		refused(client.trade_deposit_credit_account_create(params("trade_deposit_credit_account_create", "account_no", acct)));
		var q = ok(client.trade_deposit_credit_account_query(params("trade_deposit_credit_account_query", "account_no", acct)));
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
		String a = account("100"), b = account("0");
		ok(client.trade_credit_account_available_balance_adjust(params("trade_credit_account_available_balance_adjust", "account_no", a, "amount", "-10",
				"out_trade_no", no("J"))));
		ok(client.trade_credit_account_ledger_in(params("trade_credit_account_ledger_in", "account_no", a, "amount", "5", "out_trade_no", no("L"))));
		ok(client.trade_credit_account_ledger_out(params("trade_credit_account_ledger_out", "account_no", a, "amount", "15", "out_trade_no", no("L"))));
		assertEquals("80", available(a));
		ok(client.trade_credit_account_single_transfer(params("trade_credit_account_single_transfer", "out_account_no", a, "in_account_no", b, "amount", "30",
				"out_trade_no", no("T"))));
		refused(client.trade_credit_account_single_transfer(params("trade_credit_account_single_transfer", "out_account_no", a, "in_account_no", b,
				"amount", "51", "out_trade_no", no("T"))));
		assertEquals("50", available(a));
		assertEquals("30", available(b));
		var page = ok(client.trade_credit_account_single_transfer_page_query(params("trade_credit_account_single_transfer_page_query", "out_account_no", a)));
		assertEquals(1, JSON.parseArray(page.getTradeDetails()).size());
	}

	@Test
	public void forbiddenAccountTakesNoMoney() {
		String a = account("10");
		ok(client.trade_credit_account_information_modify(params("trade_credit_account_information_modify", "account_no", a, "status", "FORBIDDEN")));
		refused(client.trade_single_recharge_online(params("trade_single_recharge_online", "account_no", a, "amount", "1",
				"out_trade_no", no("R"))));
	}

	@Test
	public void bankCardIsBoundQueriedAndSmsSent() {
		String order = no("B");
		var bound = ok(client.bind_card(params("bind_card", "out_trade_no", order, "bank_card_no", "6222020200112233445",
				"mobile", "13800000000")));
		var q = ok(client.bind_card_query(params("bind_card_query", "out_trade_no", order)));
		assertEquals(bound.getProtocol_no(), q.getProtocol_no());
		var bin = ok(client.bankcard_bin_query(params("bankcard_bin_query", "bank_card_no", "6222020200112233445")));
		assertEquals("622202", bin.getCard_bin());
		refused(client.bankcard_bin_query(params("bankcard_bin_query", "bank_card_no", "12ab")));
		ok(client.sms_send(params("sms_send", "mobile", "13800000000", "out_trade_no", no("S"))));
		ok(client.kshbank_sms_send(params("", "mobile", "13800000000", "out_trade_no", no("S"))));
	}
}
