/*
 * Builds a payment response from a result map and the request that produced it. ebill_trade_no,
 * third_party_no and pay_date come from the map. out_trade_no and private_msg are copied from the
 * request, so the caller gets back its own order number and custom parameter.
 */
package com.dormetia.front.vo;

import java.util.Map;

import javax.xml.bind.annotation.XmlRootElement;

import org.springframework.stereotype.Component;

@Component("frontPayHttpResponse")
@XmlRootElement(name = "frontPayHttpResponseXml")
public class FrontPayHttpResponse extends FrontHttpResponse<FrontPayHttpRequest> {

	private static final long serialVersionUID = 1L;
	/**
	 * 平台交易流水
	 */
	private String ebill_trade_no;
	/**
	 * 商户订单号
	 */
	private String out_trade_no;
	/**
	 * 第三方交易流水
	 */
	private String third_party_no;
	/**
	 * 支付时间
	 */
	private String pay_date;
	/**
	 * 商户自定义参数
	 */
	private String private_msg;

	
	/**
	 * This method has no try/catch. A map value that is not a String throws ClassCastException,
	 * and a null request throws NullPointerException; both reach the caller directly. pay_date is
	 * taken from the map and never from the request's own pay_date.
	 */
	@Override
	public void readHttpFrontRepsonse(Map<String, Object> map,
			FrontPayHttpRequest frontPayHttpRequest) throws Exception {
		setEbill_trade_no((String)map.get("ebill_trade_no"));
		setThird_party_no((String)map.get("third_party_no"));
		setOut_trade_no(frontPayHttpRequest.getOut_trade_no());
		setPay_date((String)map.get("pay_date"));
		setPrivate_msg(frontPayHttpRequest.getPrivate_msg());
	}

	public String getEbill_trade_no() {
		return ebill_trade_no;
	}

	public void setEbill_trade_no(String ebill_trade_no) {
		this.ebill_trade_no = ebill_trade_no;
	}

	public String getOut_trade_no() {
		return out_trade_no;
	}

	public void setOut_trade_no(String out_trade_no) {
		this.out_trade_no = out_trade_no;
	}

	public String getThird_party_no() {
		return third_party_no;
	}

	public void setThird_party_no(String third_party_no) {
		this.third_party_no = third_party_no;
	}

	public String getPay_date() {
		return pay_date;
	}

	public void setPay_date(String pay_date) {
		this.pay_date = pay_date;
	}

	public String getPrivate_msg() {
		return private_msg;
	}

	public void setPrivate_msg(String private_msg) {
		this.private_msg = private_msg;
	}
	
}
