/*
 * Adds pay_url, read from the result map, to the payment response. The parent fills the other
 * fields.
 */
package com.dormetia.front.vo;

import java.util.Map;

import javax.xml.bind.annotation.XmlRootElement;

import org.springframework.stereotype.Component;

@Component("frontPayPwdHttpResponse")
@XmlRootElement(name = "frontPayPwdHttpResponseXml")
public class FrontPayPwdHttpResponse extends FrontPayHttpResponse {

	/**
	 * 输入密码备案地址
	 */
	private String pay_url;

	public String getPay_url() {
		return pay_url;
	}

	public void setPay_url(String pay_url) {
		this.pay_url = pay_url;
	}


	@Override
	public void readHttpFrontRepsonse(Map<String, Object> map,
			FrontPayHttpRequest frontPayHttpRequest) throws Exception {
		// The order relative to the parent call does not matter, because the two calls set
		// different fields.
		setPay_url((String) map.get("pay_url"));
		super.readHttpFrontRepsonse(map, frontPayHttpRequest);
	}

	/**
	 * Builds a sample with four fields set and prints what marshal returns for this class.
	 * private_msg and third_party_no are left null.
	 */
	public static void main(String[] args) {
		FrontPayPwdHttpResponse f = new FrontPayPwdHttpResponse();
		f.setEbill_trade_no("ebill_trade_no");
		f.setOut_trade_no("out_trade_no");
		f.setPay_date("pay_date");
		f.setPay_url("pay_url");
		System.out.println(f.marshal(f.getClass()));

	}
}
