/*
 * Returns an MD5 signer only for exactly "MD5"; any other type, null included, yields null.
 */
package com.dormetia.front.client.sign.factory;

import com.dormetia.front.client.sign.SignInterface;
import com.dormetia.front.client.sign.impl.MD5SignImpl;

public class EBillSignFactory {

	public static SignInterface createSign(String signtype){
		if ("MD5".equals(signtype)) {
			return new MD5SignImpl();
		}
		
		return null;
	}
}
