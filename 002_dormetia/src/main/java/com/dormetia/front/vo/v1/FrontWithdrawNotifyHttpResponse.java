/*
 * Represents an asynchronous payout notification built from a result map: the merchant and
 * platform order numbers, the actual amount, the fee, the payout time and a message. Unlike the
 * other responses here, it extends FrontHttp directly and fills itself in its constructor instead
 * of through readHttpFrontRepsonse.
 */
package com.dormetia.front.vo.v1;

import com.dormetia.front.vo.FrontHttp;

import java.util.Map;

import javax.xml.bind.annotation.XmlRootElement;

import org.springframework.stereotype.Component;
import org.springframework.util.StringUtils;

/**
 * 代付打款异步通知响应
 */
@Component("frontWithdrawNotifyHttpResponse_1")
@XmlRootElement(name = "ebill")
public class FrontWithdrawNotifyHttpResponse extends FrontHttp{
	
	private static final long serialVersionUID = 1L;
	/**
	 * 商户代付订单号
	 */
	private String withdraw_batch_no;
	/**
	 * 平台代付订单号
	 */
	private String ebill_trade_no;
	
	private String message;
	/**
	 * 实际打款金额
	 */
	private String withdraw_amount;
	/**
	 * 手续费
	 */
	private String charge_fee;
	/**
	 * 实际打款时间
	 */
	private String withdraw_time;
	
	
	
	/**
	 * Leaves every field null; JAXB needs a no-argument constructor to create the ebill element
	 * when unmarshalling.
	 */
	public FrontWithdrawNotifyHttpResponse() throws Exception{
		super();
	}
	
	/**
	 * Copies each of the six keys only when its value is non-empty, so missing or "" entries stay
	 * null. parammap must not be null, and each present value must be a String, or the cast throws
	 * ClassCastException.
	 */
	public FrontWithdrawNotifyHttpResponse(Map<String, Object> parammap) throws Exception{
		super();
		if(!StringUtils.isEmpty(parammap.get("message"))){
			setMessage((String)parammap.get("message"));
		}
		if(!StringUtils.isEmpty(parammap.get("withdraw_batch_no"))){
			setWithdraw_batch_no((String)parammap.get("withdraw_batch_no"));
		}
		if(!StringUtils.isEmpty(parammap.get("withdraw_amount"))){
			setWithdraw_amount((String)parammap.get("withdraw_amount"));
		}
		if(!StringUtils.isEmpty(parammap.get("charge_fee"))){
			setCharge_fee((String)parammap.get("charge_fee"));
		}
		if(!StringUtils.isEmpty(parammap.get("withdraw_time"))){
			setWithdraw_time((String)parammap.get("withdraw_time"));
		}
		if(!StringUtils.isEmpty(parammap.get("ebill_trade_no"))){
			setEbill_trade_no((String)parammap.get("ebill_trade_no"));
		}
	}

	public String getWithdraw_batch_no() {
		return withdraw_batch_no;
	}

	public void setWithdraw_batch_no(String withdraw_batch_no) {
		this.withdraw_batch_no = withdraw_batch_no;
	}

	public String getEbill_trade_no() {
		return ebill_trade_no;
	}

	public void setEbill_trade_no(String ebill_trade_no) {
		this.ebill_trade_no = ebill_trade_no;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public String getWithdraw_amount() {
		return withdraw_amount;
	}

	public void setWithdraw_amount(String withdraw_amount) {
		this.withdraw_amount = withdraw_amount;
	}

	public String getCharge_fee() {
		return charge_fee;
	}

	public void setCharge_fee(String charge_fee) {
		this.charge_fee = charge_fee;
	}

	public String getWithdraw_time() {
		return withdraw_time;
	}

	public void setWithdraw_time(String withdraw_time) {
		this.withdraw_time = withdraw_time;
	}

	@Override
	public String toString() {
		// Appends all six fields to the parent's text on a new line.
		return super.toString() + "\nFrontWithdrawNotifyHttpResponse [withdraw_batch_no=" + withdraw_batch_no
				+ ", ebill_trade_no=" + ebill_trade_no + ", message=" + message + ", withdraw_amount=" + withdraw_amount
				+ ", charge_fee=" + charge_fee + ", withdraw_time=" + withdraw_time + "]";
	}
	
	
}
