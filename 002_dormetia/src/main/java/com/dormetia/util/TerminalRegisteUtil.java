/*
 * Produces a terminal number from a device serial by passing it, with the fixed APP_KEY and two
 * constant strings, to HMACGenerator; main prints a 16-digit example.
 */
package com.dormetia.util;

/**
 * 
 * 生成终端号
 * 
 *
 */
public class TerminalRegisteUtil {

	public static final byte[] APP_KEY = { 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0 };

	public static String getRegisterno(String sn, int codelength) {
		HMACGenerator hmacg = new HMACGenerator(codelength);
		return hmacg.getResult(APP_KEY, sn, "101f5bb4", "3559206");
	}

	public static void main(String[] args) {
		String sn = "20080214145336001000021234"; // 设备sn号
		String registerno = TerminalRegisteUtil.getRegisterno(sn, 16); // 获取终端号
		System.out.println(registerno);
	}

}
