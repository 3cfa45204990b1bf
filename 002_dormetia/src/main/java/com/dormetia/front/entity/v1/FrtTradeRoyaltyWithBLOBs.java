/*
 * Extends FrtTradeRoyalty with three more strings, privateMsg, sign and requestText. Each is held
 * by a plain getter and setter with no checks, so any value left unset stays null.
 */
package com.dormetia.front.entity.v1;

public class FrtTradeRoyaltyWithBLOBs extends FrtTradeRoyalty {
	/** 扩展字段*/
	private String privateMsg;
	
	private String sign;
	
	private String requestText;

	public String getPrivateMsg() {
		return privateMsg;
	}

	public void setPrivateMsg(String privateMsg) {
		this.privateMsg = privateMsg;
	}

	public String getSign() {
		return sign;
	}

	public void setSign(String sign) {
		this.sign = sign;
	}

	public String getRequestText() {
		return requestText;
	}

	public void setRequestText(String requestText) {
		this.requestText = requestText;
	}
}
