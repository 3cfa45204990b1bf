/*
 * Derives a fixed-length numeric code from a key and some input strings, using an HMAC-style
 * construction over SHA1.calculate. The static getResult pads the key and builds the inner and
 * outer keyed hashes. The instance getResult writes that hash as decimal digits and keeps the last
 * iCodeLength of them.
 */
package com.dormetia.util;

/**
 * 信息摘要生成类
 */
public class HMACGenerator {

	/**
	 * Number of trailing digits kept; if it exceeds the digit string's length, substring throws.
	 */
	private int iCodeLength;

	public HMACGenerator(int codelength) {
		iCodeLength = codelength;
	}

	public String getResult(byte[] aAppKey, String aStrKey, String aStrId,
			String aStrDivisor) {
		// The source is "[" + lowercased id + "]" + key + divisor, so the case of the id does not
		// change the code.
		String strVersion = "[" + aStrId.toLowerCase() + "]";
		String strSources = strVersion + aStrKey + aStrDivisor;
		byte[] hash = getResult(aAppKey, strSources);

		StringBuffer tempcode = new StringBuffer();
		for (int i = 0; i < hash.length; i++) {
			int val;
			if (hash[i] >= 0) {
				val = hash[i];
			} else {
				// Each byte is written as an unsigned value from 0 to 255, using one to three
				// digits, for example bytes -1 and 5 give "2555", and a length of 3 keeps "555".
				val = 256 + hash[i];
			}
			tempcode.append(val);
		}
		String reskey = tempcode.toString().substring(
				tempcode.length() - iCodeLength);
		return reskey;
	}

	public static byte[] getResult(byte[] aAppKey, String aStrKey) {
		byte[] bkey = pad(aAppKey, 0);
		byte[] optkey = xor(bkey, 0x5c & 0xFF);
		byte[] ipakey = xor(bkey, 0x36 & 0xFF);

		optkey = concat(optkey, SHA1.calculate(concat(ipakey, aStrKey
				.getBytes())));

		return SHA1.calculate(optkey);
	}

	private static byte[] pad(byte[] aKeyBytes, int aPadValue) {
		int paddedLength = aKeyBytes.length;
		// Keys are zero-padded up to the next multiple of 64 (12 bytes become 64, 70 become 128);
		// a length already on a multiple of 64 is used unchanged.
		if ((paddedLength % 64) == 0) {
			return aKeyBytes;
		} else {
			paddedLength += 64 - (paddedLength % 64);
		}

		byte[] paddedBytes = new byte[paddedLength];

		System.arraycopy(aKeyBytes, 0, paddedBytes, 0, aKeyBytes.length);

		for (int i = aKeyBytes.length; i < paddedLength; i++) {
			paddedBytes[i] = (byte) (aPadValue & 0xFF);
		}

		return paddedBytes;
	}

	private static byte[] concat(byte[] aBytes1, byte[] aBytes2) {
		byte[] result = new byte[aBytes1.length + aBytes2.length];

		System.arraycopy(aBytes1, 0, result, 0, aBytes1.length);
		System.arraycopy(aBytes2, 0, result, aBytes1.length, aBytes2.length);

		return result;
	}

	private static byte[] xor(byte[] aBytes, int xor) {
		byte[] result = new byte[aBytes.length];

		for (int i = 0; i < aBytes.length; i++) {
			result[i] = (byte) (aBytes[i] ^ (xor & 0xFF));
		}

		return result;
	}

}
