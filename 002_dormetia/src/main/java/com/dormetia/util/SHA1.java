/*
 * Returns the 20-byte SHA-1 digest of a byte array, turning a missing SHA-1 provider into an
 * unchecked IllegalStateException.
 */
package com.dormetia.util;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * SHA-1 摘要
 */
public class SHA1 {

	public static byte[] calculate(byte[] aBytes) {
		try {
			return MessageDigest.getInstance("SHA-1").digest(aBytes);
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		}
	}

}
