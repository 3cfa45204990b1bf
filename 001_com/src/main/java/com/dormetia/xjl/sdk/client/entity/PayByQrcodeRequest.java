/*
 * Request bean for a QR-code payment. It adds an order number, an amount, a payer account and a
 * goods detail list to the inherited login fields, through plain accessors with no validation.
 */
package com.dormetia.xjl.sdk.client.entity;

import java.util.List;

/**
 * 功能描述:通过二维码
 *
 */
public class PayByQrcodeRequest extends LoginRequest{

	private String orderNo;
	/**
	 * The amount is a string stored as given; no numeric format is checked here.
	 */
	private String realAmt;
	private String payerAccount;
	/**
	 * Holds the list reference passed to the setter; null stays null and is not replaced by an
	 * empty list.
	 */
	private List<GoodDetail> goodsDetailList;

	public String getOrderNo() {
		return orderNo;
	}

	public void setOrderNo(String orderNo) {
		this.orderNo = orderNo;
	}

	public String getRealAmt() {
		return realAmt;
	}

	public void setRealAmt(String realAmt) {
		this.realAmt = realAmt;
	}

	public String getPayerAccount() {
		return payerAccount;
	}

	public void setPayerAccount(String payerAccount) {
		this.payerAccount = payerAccount;
	}

	public List<GoodDetail> getGoodsDetailList() {
		return goodsDetailList;
	}

	public void setGoodsDetailList(List<GoodDetail> goodsDetailList) {
		this.goodsDetailList = goodsDetailList;
	}

}
