/*
 * Signs text by taking MD5Util's MD5 digest of it in the given charset, then lowercasing it.
 */
package com.dormetia.front.client.sign.impl;

import com.dormetia.front.client.sign.SignInterface;
import com.dormetia.front.client.sign.util.MD5Util;

public class MD5SignImpl implements SignInterface {

	/**
	 * 创建签名，返回小写的MD5摘要
	 */
	@Override
	public String createSign(String src, String charset) throws Exception {

		return MD5Util.MD5Encode(src, charset).toLowerCase();
	}

}
