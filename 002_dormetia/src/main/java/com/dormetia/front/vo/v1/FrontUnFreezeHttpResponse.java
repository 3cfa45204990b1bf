/*
 * Builds the reply to an unfreeze call, marshalled under the XML root ebill. readHttpFrontRepsonse
 * copies message, out_trade_no, ebill_trade_no and un_freeze_batch_no from a result map and does
 * not read the request argument. message is stored in this class's own field, behind overrides of
 * the parent's accessors.
 */
package com.dormetia.front.vo.v1;

import com.dormetia.front.vo.FrontHttpResponse;

import java.util.Map;

import javax.xml.bind.annotation.XmlRootElement;

import org.springframework.stereotype.Component;

@Component("frontUnFreezeHttpResponse_1")
@XmlRootElement(name = "ebill")
public class FrontUnFreezeHttpResponse extends FrontHttpResponse<FrontUnFreezeHttpRequest> {
	private static final long serialVersionUID = 1L;
	
	/**
	 * 商户订单号
	 */
	private String out_trade_no;
	
	/**
	 * 易宝交易流水号
	 */
	private String ebill_trade_no;
	
	/**
     * 本次解冻批次号
     */
    private String un_freeze_batch_no ;
    
    private String message;


	@Override
    public void readHttpFrontRepsonse(Map<String,Object> map, FrontUnFreezeHttpRequest request) throws Exception {

		// All four keys are copied unconditionally, so an absent key sets its field to null, and a
		// value that is not a String throws ClassCastException.
		this.setMessage((String)map.get("message"));
        this.setOut_trade_no((String)map.get("out_trade_no"));
		this.setEbill_trade_no((String)map.get("ebill_trade_no"));
		this.setUn_freeze_batch_no((String)map.get("un_freeze_batch_no"));
    }

	
	public String getOut_trade_no() {
		return out_trade_no;
	}

	public void setOut_trade_no(String out_trade_no) {
		this.out_trade_no = out_trade_no;
	}

	public String getEbill_trade_no() {
		return ebill_trade_no;
	}

	public void setEbill_trade_no(String ebill_trade_no) {
		this.ebill_trade_no = ebill_trade_no;
	}
	
	@Override
	public String getMessage() {
		return message;
	}


	@Override
	public void setMessage(String message) {
		this.message = message;
	}
	
	
	public String getUn_freeze_batch_no() {
		return un_freeze_batch_no;
	}


	public void setUn_freeze_batch_no(String un_freeze_batch_no) {
		this.un_freeze_batch_no = un_freeze_batch_no;
	}


	@Override
	public String toString() {
		// Appends all four fields to the parent's text after a newline.
		return super.toString() + "\nFrontUnFreezeHttpResponse [out_trade_no=" + out_trade_no + ", ebill_trade_no=" + ebill_trade_no
				+ ", un_freeze_batch_no=" + un_freeze_batch_no
				+ ", message=" + message + "]";
	}

}
