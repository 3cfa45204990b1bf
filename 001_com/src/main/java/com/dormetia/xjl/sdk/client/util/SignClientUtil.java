/*
 * The TreeMap copy orders parameters by key in natural String order, whatever order the caller's
 * map uses. md5 hex-encodes the digest at two lower-case digits per byte, giving 32 characters.
 */
package com.dormetia.xjl.sdk.client.util;

import com.dormetia.xjl.sdk.client.constant.ComConstant;

import java.security.MessageDigest;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;
import java.util.regex.Matcher;

/**
 * 请求签名：参数按名排序，跳过空值与 sign、key，拼成 k=v&...，末尾的 & 换成 partnerKey，再取 MD5（小写）
 */
public class SignClientUtil {

	public static String getParametersToString(Map<String, String> paras, String partnerKey) {
		SortedMap<String, String> paraMap = new TreeMap<String, String>();
		paraMap.putAll(paras);
		StringBuffer sb = new StringBuffer();
		Set<Map.Entry<String, String>> es = paraMap.entrySet();
		Iterator<Map.Entry<String, String>> it = es.iterator();
		while (it.hasNext()) {
			Map.Entry<String, String> entry = it.next();
			String k = entry.getKey();
			String v = entry.getValue();
			// Example: {b=2, a=1, sign=x, c=""} gives "a=1&b=2&"; sign and the empty c are
			// dropped.
			if (null != v && !"".equals(v) && !"sign".equals(k) && !"key".equals(k)) {
				sb.append(k + "=" + v + "&");
			}
		}
		// quoteReplacement keeps any $ or \ in partnerKey literal; if no pair was kept the string
		// has no trailing &, and the key is not appended.
		String signString = sb.toString().replaceAll("&$", Matcher.quoteReplacement(partnerKey));
		return md5(signString).toLowerCase();
	}

	private static String md5(String src) {
		try {
			byte[] digest = MessageDigest.getInstance("MD5").digest(src.getBytes(ComConstant.INPUT_CHARSET));
			StringBuffer sb = new StringBuffer();
			for (byte b : digest) {
				// b & 0xff makes the byte unsigned, 0..255, before it is formatted as two hex
				// digits.
				sb.append(String.format("%02x", b & 0xff));
			}
			return sb.toString();
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

}
