/*
 * Shared setup and helpers for the gateway tests. It starts the gateway server once on port 18080
 * and keeps one FrontClient_v3 client in a static field for every subclass. It also builds request
 * maps, makes unique trade numbers, asserts success ("T") or refusal ("F"), and opens accounts and
 * reads their balances through that client. The helpers rely on startGateway having run first,
 * which JUnit does before each subclass's tests.
 */
package com.dormetia.front.client;

import static org.junit.Assert.assertEquals;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dormetia.front.client.v2.FrontClient;
import com.dormetia.front.client.v2.FrontClient_v3;
import com.dormetia.front.vo.FrontHttpResponse;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.BeforeClass;

/** Starts the gateway stand-in once on the port the test settings name (servers.properties). */
public abstract class GatewayTestBase {

	/**
	 * This partner id goes into every request that params builds.
	 */
	static final String PARTNER = "20000000000000001";
	private static Object server;
	/**
	 * The counter starts at 1000 and is shared by every no() call in the run.
	 */
	private static final AtomicInteger SEQ = new AtomicInteger(1000);
	static FrontClient client;

	@BeforeClass
	public static synchronized void startGateway() throws Exception {
		// @BeforeClass runs once per subclass, so this null check keeps the server and client from
		// being started again for the next class.
		if (server == null) {
			server = stubs.gateway.Server.start(18080);
			client = new FrontClient_v3().build();
		}
	}

	/** Signed-request parameters: protocol fields plus the given key/value pairs. */
	static Map<String, String> params(String service, String... kv) {
		Map<String, String> m = new HashMap<String, String>();
		m.put("service", service);
		m.put("partner_id", PARTNER);
		m.put("input_charset", "UTF-8");
		m.put("version", "3.0");
		// The arguments alternate key then value, so an odd count fails on the last key. A key
		// repeated here replaces the protocol field of the same name.
		for (int i = 0; i < kv.length; i += 2) {
			m.put(kv[i], kv[i + 1]);
		}
		return m;
	}

	static String no(String prefix) {
		// Example: prefix "P", nanoTime mod 100000000 = 12345678 and counter 1001 give
		// "P123456781001". The nanoseconds separate runs and the counter separates calls within a
		// run.
		return prefix + System.nanoTime() % 100000000L + SEQ.incrementAndGet();
	}

	static <T extends FrontHttpResponse> T ok(T r) {
		// The gateway's message is the assertion text, so a failure shows why the call was
		// refused.
		assertEquals(r.getMessage(), "T", r.getIs_success());
		return r;
	}

	static <T extends FrontHttpResponse> T refused(T r) {
		assertEquals(r.getMessage(), "F", r.getIs_success());
		return r;
	}

	static JSONObject json(String details) {
		return JSON.parseObject(details);
	}

	/** A new account holding the given balance (opened and recharged through the client). */
	static String account(String balance) {
		String acct = no("A");
		ok(client.trade_deposit_credit_account_create(params("trade_deposit_credit_account_create", "account_no", acct,
				"merchant_no", "M1", "account_name", "shop")));
		// A balance of "0" skips the recharge and leaves the account opened but empty.
		if (!"0".equals(balance)) {
			ok(client.trade_single_recharge_online(params("trade_single_recharge_online", "account_no", acct, "amount",
					balance, "out_trade_no", no("R"))));
		}
		return acct;
	}

	static String available(String acct) {
		// The balance comes back as a string, and the tests compare it as one (for example "70").
		return ok(client.account_dormetia_balance_query(params("account_dormetia_balance_query", "account_no", acct)))
				.getAvailable_balance();
	}
}
