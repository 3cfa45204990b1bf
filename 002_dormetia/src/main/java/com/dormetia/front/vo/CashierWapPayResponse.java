/*
 * Response bean for a WAP cashier payment, marshalled as the JAXB root element "ebill", holding
 * only the payment URL taken from the result map.
 */
package com.dormetia.front.vo;

import java.util.Map;

import javax.xml.bind.annotation.XmlRootElement;

import org.springframework.stereotype.Component;

@Component("cashierWapPayResponse")
@XmlRootElement(name = "ebill")
public class CashierWapPayResponse extends FrontHttpResponse<CashierWapPayRequest> {
	private static final long serialVersionUID = 1L;

	private String pay_url;

	/**
	 * The request argument is unused. A missing key gives null, and a non-string value throws a
	 * cast exception that is printed and rethrown.
	 */
	@Override
	public void readHttpFrontRepsonse(Map<String, Object> map, CashierWapPayRequest cashierPayRequest) throws Exception {
		try{
			this.setPay_url((String)map.get("pay_url"));
		}catch(Exception e){
			e.printStackTrace();
			throw e;
		}
	}

	public String getPay_url() {
		return pay_url;
	}

	public void setPay_url(String payUrl) {
		pay_url = payUrl;
	}
}
