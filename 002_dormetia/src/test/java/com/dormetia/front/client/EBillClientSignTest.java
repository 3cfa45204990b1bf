/*
 * Checks the signing string from EBillClient_v2.getContent and the MD5 signer's output against an
 * MD5 computed locally in this test.
 */
package com.dormetia.front.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.dormetia.front.client.sign.factory.EBillSignFactory;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class EBillClientSignTest {

	/**
	 * A BigInteger with sign 1 keeps the digest positive, and %032x pads leading zeros, so a
	 * digest starting with a zero byte still gives 32 hex digits.
	 */
	private static String md5(String s, String charset) throws Exception {
		byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(charset));
		return String.format("%032x", new BigInteger(1, d));
	}

	/** The gateway signature: non-empty params but sign/sign_type, sorted, k=v&..., key appended, MD5 in input_charset. */
	@Test
	public void signsSortedParamsWithKeyAppendedInRequestCharset() throws Exception {
		Map<String, String> params = new HashMap<String, String>();
		params.put("service", "pay_query");
		params.put("partner_id", "20000000000000001");
		params.put("input_charset", "gbk");
		params.put("out_trade_no", "订单1");
		params.put("memo", "");
		params.put("sign", "old");
		params.put("sign_type", "MD5");

		String content = EBillClient_v2.getContent(params, "secret", "gbk");
		String sign = EBillSignFactory.createSign("MD5").createSign(content, "gbk");

		// The empty memo, sign and sign_type are dropped, the four remaining keys appear
		// alphabetically, and secret is appended with no separator.
		String expected = "input_charset=gbk&out_trade_no=订单1&partner_id=20000000000000001&service=pay_query" + "secret";
		assertEquals(expected, content);
		assertEquals(md5(expected, "GBK"), sign);
		// The order number's Chinese characters encode differently in GBK and UTF-8, so this shows
		// the gbk argument decides the bytes that are hashed.
		assertNotEquals(md5(expected, "UTF-8"), sign);
	}
}
