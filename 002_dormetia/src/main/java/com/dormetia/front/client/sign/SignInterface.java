/*
 * Contract for producing a signature string from source text in a given charset.
 */
package com.dormetia.front.client.sign;

public interface SignInterface {

	//生成签名
	public String createSign(String src,String charset) throws Exception;
}
