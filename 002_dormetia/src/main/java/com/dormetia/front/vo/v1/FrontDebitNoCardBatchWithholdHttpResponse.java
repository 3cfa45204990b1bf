/*
 * Same shape as FrontDebitNoCardBatchHttpResponse: readHttpFrontRepsonse fills four String fields
 * from a result map, and JAXB writes them under the root element "ebill". The class is typed on
 * the batch withhold request, and toString lists all four values.
 */
package com.dormetia.front.vo.v1;

import com.dormetia.front.vo.FrontHttpResponse;

import java.util.Map;

import javax.xml.bind.annotation.XmlRootElement;

import org.springframework.stereotype.Component;

@XmlRootElement(name="ebill")
@Component("frontDebitNoCardBatchWithholdHttpResponse_1")
public class FrontDebitNoCardBatchWithholdHttpResponse extends FrontHttpResponse<FrontDebitNoCardBatchWithholdHttpRequest> {
	private String out_trade_no;
	
	/**
	 * These accessors override those of FrontHttpResponse, so code holding the base type reads
	 * this field.
	 */
	private String message;
	private String ebill_trade_no;
	private String amount;
	
	public String getOut_trade_no() {
		return out_trade_no;
	}
	public void setOut_trade_no(String outTradeNo) {
		out_trade_no = outTradeNo;
	}
	@Override
	public String getMessage() {
		return message;
	}
	@Override
	public void setMessage(String message) {
		this.message = message;
	}
	public String getEbill_trade_no() {
		return ebill_trade_no;
	}
	public void setEbill_trade_no(String ebillTradeNo) {
		ebill_trade_no = ebillTradeNo;
	}
	
	public String getAmount() {
		return amount;
	}
	public void setAmount(String amount) {
		this.amount = amount;
	}
	/**
	 * Every value is cast to String. A non-String entry throws ClassCastException, and an absent
	 * key stores null.
	 */
	@Override
	public void readHttpFrontRepsonse(Map<String, Object> map,
			FrontDebitNoCardBatchWithholdHttpRequest frontBatchWithholdHttpRequest)
			throws Exception {
		this.setOut_trade_no((String)map.get("out_trade_no"));
		this.setEbill_trade_no((String)map.get("ebill_trade_no"));
		this.setMessage((String)map.get("message"));
		this.setAmount((String)map.get("amount"));
		
	}
	@Override
	public String toString() {
		return "FrontDebitNoCardBatchHttpResponse [amount=" + amount
				+ ", ebill_trade_no=" + ebill_trade_no + ", message="
				+ message + ", out_trade_no=" + out_trade_no + "]";
	}
	
	
}
