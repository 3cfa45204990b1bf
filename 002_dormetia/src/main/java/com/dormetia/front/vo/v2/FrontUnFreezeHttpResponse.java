/*
 * Response bean for the unfreeze call, marshalled under an ebill root: readHttpFrontRepsonse
 * copies the order numbers, unfreeze details, royalty batch number, deal time and message out of a
 * result map keyed by the same names.
 */
package com.dormetia.front.vo.v2;

import com.dormetia.front.vo.FrontHttpResponse;

import java.util.Map;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import org.springframework.stereotype.Component;

@Component("frontUnFreezeHttpResponse_2")
@XmlRootElement(name ="ebill")
@XmlType(propOrder = {"out_trade_no","ebill_trade_no",
        "unfreeze_details","royalty_batch_no","gmt_deal_time"})
public class FrontUnFreezeHttpResponse extends FrontHttpResponse<FrontUnFreezeHttpRequest> {

	private static final long serialVersionUID = 1L;
	//商户的订单号
	private String out_trade_no;
	//交易流水号
	private String ebill_trade_no;
	private String unfreeze_details;
	private String royalty_batch_no;
	
	// Deal time is kept as the raw string from the map, with no parsing or format check.
	private String gmt_deal_time;
	
	public String getGmt_deal_time() {
		return gmt_deal_time;
	}

	public void setGmt_deal_time(String gmt_deal_time) {
		this.gmt_deal_time = gmt_deal_time;
	}

	// Each value is cast to String, so a key holding another type throws ClassCastException, while
	// an absent key sets the field to null.
	@Override
	public void readHttpFrontRepsonse(Map<String, Object> map, FrontUnFreezeHttpRequest frontUnFreezeHttpRequest)
			throws Exception {
		this.setOut_trade_no((String)map.get("out_trade_no"));
		this.setEbill_trade_no((String)map.get("ebill_trade_no"));
		this.setUnfreeze_details((String)map.get("unfreeze_details"));
		this.setRoyalty_batch_no((String)map.get("royalty_batch_no"));
		this.setGmt_deal_time((String)map.get("gmt_deal_time"));
		this.setMessage((String)map.get("message"));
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

	public String getUnfreeze_details() {
		return unfreeze_details;
	}

	public void setUnfreeze_details(String unfreeze_details) {
		this.unfreeze_details = unfreeze_details;
	}

	public String getRoyalty_batch_no() {
		return royalty_batch_no;
	}

	public void setRoyalty_batch_no(String royalty_batch_no) {
		this.royalty_batch_no = royalty_batch_no;
	}

	// The overridden accessors keep the message in this class's own field, which is where the read
	// method stores it.
	private String message;
	@Override
	public String getMessage() {
		return message;
	}
	@Override
	public void setMessage(String message) {
		this.message = message;
	}
}
