/*
 * Recomputes the register number with HMAC-SHA1 keyed by TerminalRegisteUtil.APP_KEY over
 * "[101f5bb4]", then sn, then "3559206". Each hash byte is written as an unsigned decimal and the
 * last 16 digits are kept, which getRegisterno must match.
 */
package com.dormetia.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import org.junit.Test;

public class TerminalRegisteUtilTest {

	/** The register number is the tail of the HMAC-SHA1 of "[id]sn divisor", each byte written as a decimal. */
	@Test
	public void registerNumberIsTheTailOfTheHmac() throws Exception {
		String sn = "20080214145336001000021234";
		Mac mac = Mac.getInstance("HmacSHA1");
		mac.init(new SecretKeySpec(TerminalRegisteUtil.APP_KEY, "HmacSHA1"));
		byte[] hash = mac.doFinal(("[101f5bb4]" + sn + "3559206").getBytes());
		StringBuilder digits = new StringBuilder();
		for (byte b : hash) {
			// Masking with 0xFF turns a signed byte such as -1 into 255, so each byte gives one to
			// three digits.
			digits.append(b & 0xFF);
		}
		String expected = digits.substring(digits.length() - 16);

		String registerno = TerminalRegisteUtil.getRegisterno(sn, 16);

		assertEquals(expected, registerno);
		assertTrue(registerno.matches("\\d{16}"));
		// A length of 6 must be the last 6 digits of the 16-digit number, which is substring(10).
		assertEquals(registerno.substring(10), TerminalRegisteUtil.getRegisterno(sn, 6));
	}
}
