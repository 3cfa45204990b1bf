/*
 * Returns the payment page address and a message for a cashier payment, bound to XML root ebill.
 * readHttpFrontRepsonse copies both values from the result map.
 */
package com.dormetia.front.vo.v1;

import com.dormetia.front.vo.FrontHttpResponse;

import java.util.Map;

import javax.xml.bind.annotation.XmlRootElement;

import org.springframework.stereotype.Component;

/**
 * 支付的响应参数
 */
@Component("frontCashierPayResponse_1")//申明扫描组件到IOC
@XmlRootElement(name = "ebill")
public class FrontCashierPayResponse extends FrontHttpResponse<FrontCashierPayRequest>{
	

	private static final long serialVersionUID = 1L;

	/**
	 * 支付地址
	 */
	private String pay_url;

	/**
	 * 返回的消息
	 */
	private String message;
	

	@Override
	public void readHttpFrontRepsonse(Map<String, Object> map,
			FrontCashierPayRequest frontHttpRequest) throws Exception {
 
		try {
			// Both keys are cast to String. A missing key gives null, while a non-string value
			// throws ClassCastException, which is printed and rethrown.
			this.setPay_url((String) map.get("pay_url"));
			this.setMessage((String) map.get("message"));
		} catch (Exception e) {
			e.printStackTrace();
			throw e;
		}
	}

	
	/**
	 * Overrides the inherited accessor pair, so the message is kept in this class's own field.
	 */
	@Override
	public String getMessage() {
		return message;
	}


	@Override
	public void setMessage(String message) {
		this.message = message;
	}


	public String getPay_url() {
		return pay_url;
	}

	public void setPay_url(String payUrl) {
		this.pay_url = payUrl;
	}


}
