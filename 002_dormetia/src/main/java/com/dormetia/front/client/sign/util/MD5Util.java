/*
 * Hashes a string with MD5 and returns the 16-byte digest as 32 lowercase hex characters, encoding
 * the text in the named charset or the platform default when none is given.
 */
package com.dormetia.front.client.sign.util;

import java.security.MessageDigest;

/**
 * MD5 摘要, 返回十六进制字符串
 */
public class MD5Util {

	private static final char[] HEX = "0123456789abcdef".toCharArray();

	public static String MD5Encode(String origin, String charsetname) {
		try {
			MessageDigest md = MessageDigest.getInstance("MD5");
			byte[] src = (charsetname == null || "".equals(charsetname)) ? origin.getBytes() : origin.getBytes(charsetname);
			byte[] b = md.digest(src);
			StringBuilder sb = new StringBuilder(b.length * 2);
			for (byte x : b) {
				// Each byte yields two characters, high nibble first; masking with 0xf drops the
				// sign bits, so byte -1 gives "ff".
				sb.append(HEX[(x >> 4) & 0xf]).append(HEX[x & 0xf]);
			}
			return sb.toString();
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}
}
