/*
 * isEmpty treats only null and "" as empty; a string of spaces counts as not empty.
 */
package com.dormetia.xjl.sdk.client.util;

/**
 * 字符串工具类
 */
public class StringUtil {

	/** null 或空串 */
	public static boolean isEmpty(String str) {
		return str == null || "".equals(str);
	}

}
