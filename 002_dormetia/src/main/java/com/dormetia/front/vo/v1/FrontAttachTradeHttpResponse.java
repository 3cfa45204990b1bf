/*
 * Carries the result of an attach-trade call back to the caller, marshalled under the root element
 * ebill. readHttpFrontRepsonse copies four entries from the result map into the fields and does
 * not use the request argument. Each entry is cast to String, so a value of another type throws
 * ClassCastException and a missing key leaves null.
 */
package com.dormetia.front.vo.v1;

import com.dormetia.front.vo.FrontHttpResponse;

import java.util.Map;

import javax.xml.bind.annotation.XmlRootElement;

import org.springframework.stereotype.Component;

@Component("frontAttachTradeHttpResponse_1")
@XmlRootElement(name = "ebill")
public class FrontAttachTradeHttpResponse extends FrontHttpResponse<FrontAttachTradeHttpRequest> {

    private static final long serialVersionUID = 8601889945936997504L;
    
    /**
     * 业务组合流水
     */private String out_trade_no;
    
    /**
     * 厂商流水
     */private String ebill_trade_no;

     private String is_success;
     
     private String message;
     
	@Override
	public void readHttpFrontRepsonse(Map<String, Object> returnInfo,FrontAttachTradeHttpRequest frontHttpRequest) throws Exception {
		
		// Map keys must match these names exactly; a key spelled any other way gives null without
		// an error.
		setOut_trade_no((String) returnInfo.get("out_trade_no"));
		setEbill_trade_no((String) returnInfo.get("ebill_trade_no"));
		setIs_success((String) returnInfo.get("is_success"));
		setMessage((String) returnInfo.get("message"));
	}



	public String getOut_trade_no() {
		return out_trade_no;
	}
	
	public void setOut_trade_no(String outTradeNo) {
		this.out_trade_no = outTradeNo;
	}
	
	public String getEbill_trade_no() {
		return ebill_trade_no;
	}

	public void setEbill_trade_no(String ebillTradeNo) {
		this.ebill_trade_no = ebillTradeNo;
	}
	
	@Override
	public String getIs_success() {
		return is_success;
	}

	@Override
	public void setIs_success(String isSuccess) {
		this.is_success = isSuccess;
	}
	
	@Override
	public String getMessage() {
		return message;
	}

	@Override
	public void setMessage(String message) {
		this.message = message;
	}

	@Override
	public String toString() {
		// Appends this class's four fields on a new line after the superclass text.
		return super.toString() + "\nFrontAttachTradeHttpResponse [message="
				+ message + ", out_trade_no=" + out_trade_no
				+ ", ebill_trade_no=" + ebill_trade_no
				+" ,is_success="+is_success+"]";
	}
	
	
	
	
}
