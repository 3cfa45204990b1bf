/*
 * Onboarding tests create a merchant, store, employee or store login and read it back through the
 * matching list or detail query, so every create must come before its query. Rejections are
 * checked through refused: an unknown merchant, a login name already taken, a missing auth code
 * and a wrong password. List replies come back as JSON text in mcDetails or ccDetails and are
 * opened with fastjson.
 */
package com.dormetia.front.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSON;

import org.junit.Test;

/** Agent-app onboarding, CC employees, payment-centre configuration and boss store login through FrontClient_v3. */
public class FrontClientAgentTest extends GatewayTestBase {

	@Test
	public void merchantAndStoreOnboarding() {
		String mch = no("M"), store = no("S");
		ok(client.agent_app_add_merchant(params("", "merchant_no", mch, "merchant_name", "Tea house")));
		ok(client.agent_app_add_store(params("", "merchant_no", mch, "store_no", store, "store_name", "Front")));
		ok(client.agent_app_modify_merchant(params("", "merchant_no", mch, "merchant_name", "Tea & cake")));
		// Modifying a merchant number that was never added must be refused, not create the
		// merchant.
		refused(client.agent_app_modify_merchant(params("", "merchant_no", no("M"), "merchant_name", "x")));
		var list = ok(client.agent_app_merchant_list_query(params("", "merchant_no", mch)));
		// The list shows the modified name, so the modify replaced the name that was set when the
		// merchant was added.
		assertEquals("Tea & cake", JSON.parseArray(list.getMcDetails()).getJSONObject(0).getString("merchant_name"));
		var stores = ok(client.agent_app_store_list_query(params("", "merchant_no", mch)));
		// The store added under this merchant is the first entry of its store list.
		assertEquals(store, JSON.parseArray(stores.getMcDetails()).getJSONObject(0).getString("store_no"));
	}

	@Test
	public void bankMerchantOnboarding() {
		String mch = no("M");
		ok(client.agent_app_bank_add_merchant(params("", "merchant_no", mch, "bank_name", "ICBC")));
		var d = ok(client.agent_app_bank_merchant_details(params("", "merchant_no", mch)));
		assertEquals("ICBC", json(d.getMcDetails()).getString("bank_name"));
		// Details for a merchant number never added are refused rather than returned empty.
		refused(client.agent_app_bank_merchant_details(params("", "merchant_no", no("M"))));
	}

	@Test
	public void employeesAndRolesAreListedFromWhatIsStored() {
		String agency = no("AG");
		// The login name validates only while it is unused: it passes before Amy is added and is
		// refused right after.
		ok(client.cc_valid_login_name(params("", "loginName", agency + "amy")));
		ok(client.cc_employee_add(params("", "agency_no", agency, "login_name", agency + "amy", "name", "Amy")));
		refused(client.cc_valid_login_name(params("", "loginName", agency + "amy")));
		ok(client.cc_employee_add(params("", "agency_no", agency, "login_name", agency + "bob", "name", "Bob")));
		var list = ok(client.cc_employee_list_query(params("", "agency_no", agency)));
		// Both employees added under the agency are listed; no role was created, so the role list
		// is an empty JSON array.
		assertEquals(2, JSON.parseArray(list.getCcDetails()).size());
		var roles = ok(client.cc_role_list_query(params("", "agency_no", agency)));
		assertEquals(0, JSON.parseArray(roles.getCcDetails()).size());
	}

	@Test
	public void paymentCentreStoreConfigurationAndOpenId() {
		String store = no("S");
		// The rate goes in as 0.38 and must come back as exactly the same string.
		ok(client.store_create_spbd_t1(params("", "store_no", store, "alipay_rate", "0.38")));
		var q = ok(client.store_query_spbd_t1(params("", "store_no", store)));
		assertEquals("0.38", q.getAlipay_rate());
		var a = ok(client.weixin_get_openid_by_authcode(params("", "auth_code", "c1")));
		var b = ok(client.weixin_get_openid_by_authcode(params("", "auth_code", "c2")));
		// Two different auth codes must yield different reply data.
		assertTrue(!a.getThirdData().equals(b.getThirdData()));
		// A call without any auth_code must be refused.
		refused(client.weixin_get_openid_by_authcode(params("")));
	}

	@Test
	public void bossStoreLoginChecksThePassword() {
		String login = no("boss");
		ok(client.agent_app_add_store(params("", "store_no", no("S"), "login_name", login, "login_pwd", "pw1", "name", "Main")));
		// Login with the password given when the store was added returns that store's name, while
		// the password bad is refused.
		var r = ok(client.boss_store_login_info(params("boss_store_login_info", "login_name", login, "login_pwd", "pw1")));
		assertEquals("Main", r.getName());
		refused(client.boss_store_login_info(params("boss_store_login_info", "login_name", login, "login_pwd", "bad")));
		assertEquals("Main", ok(client.boss_store_login_info(params("", "login_name", login, "login_pwd", "pw1"))).getName());
	}
}
