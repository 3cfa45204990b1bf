/*
 * Fills a refund query reply from a map of named values and exposes the values as properties of an
 * XML root element named ebill. readHttpFrontRepsonse always overwrites refund_batch_no and
 * message, even with null. It copies out_trade_no, ebill_trade_no, gmt_deal_time, refund_details
 * and private_msg only when they are present and non-empty, so otherwise those fields keep any
 * earlier value. The request argument is there to match the parent's generic signature and is not
 * read. message is stored in this class through overrides of the parent's getMessage and
 * setMessage.
 */
package com.dormetia.front.vo.v1;

import com.dormetia.front.vo.FrontHttpResponse;

import java.util.Map;

import javax.xml.bind.annotation.XmlRootElement;

import org.springframework.stereotype.Component;
import org.springframework.util.StringUtils;

/**
 * @Description: 退款查询返回对象
 */
@Component("frontRefundQueryHttpResponse_1")
@XmlRootElement(name = "ebill")
public class FrontRefundQueryHttpResponse extends
		FrontHttpResponse<FrontRefundQueryHttpRequest> {

	private static final long serialVersionUID = 1L;

	/**
	 * 退款批次号
	 */
	private String refund_batch_no;

	/**
	 * 返回信息
	 */
	private String message;
	
	
	/**
	 * 
	 * 商户订单号
	 */
	private String out_trade_no;
	
	/**
	 * 易宝交易号
	 */
	private String ebill_trade_no;
	
	/**
	 * 交易时间
	 */
	private String gmt_deal_time;
	
	/**
	 * 退款详情
	 */
	private String refund_details;
	
	/**
	 * 商户附加信息
	 */
	private String private_msg;

	/*
	 * (non-Javadoc)
	 *
	 * @see com.dormetia.front.vo.FrontHttpResponse#readHttpFrontRepsonse(java.util.Map,
	 *       com.dormetia.front.vo.FrontHttpRequest)
	 */
	@Override
	public void readHttpFrontRepsonse(Map<String, Object> map,
			FrontRefundQueryHttpRequest frontHttpRequest) throws Exception {
		// The casts assume every value in the map is a String, and any other type stored under
		// these keys throws ClassCastException. A missing key stores null.
		this.setRefund_batch_no((String) map.get("refund_batch_no"));
		this.setMessage((String) map.get("message"));
		
		// StringUtils.isEmpty is applied to the raw Object, so null and "" both skip the setter.
		// For example, a map with out_trade_no mapped to "" leaves out_trade_no null on a fresh
		// object.
		if(!StringUtils.isEmpty(map.get("out_trade_no")))
		this.setOut_trade_no((String) map.get("out_trade_no"));
		
		if(!StringUtils.isEmpty(map.get("ebill_trade_no")))
		this.setEbill_trade_no((String) map.get("ebill_trade_no"));
		if(!StringUtils.isEmpty(map.get("gmt_deal_time")))
		this.setGmt_deal_time((String) map.get("gmt_deal_time"));
		if(!StringUtils.isEmpty(map.get("refund_details")))
		this.setRefund_details((String) map.get("refund_details"));
		if(!StringUtils.isEmpty(map.get("private_msg")))
		this.setPrivate_msg((String) map.get("private_msg"));
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see com.dormetia.front.vo.FrontHttpResponse#getMessage()
	 */
	@Override
	public String getMessage() {
		return message;
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see
	 * com.dormetia.front.vo.FrontHttpResponse#setMessage(java.lang.String)
	 */
	@Override
	public void setMessage(String message) {
		this.message = message;
	}

	/**
	 * @return the ebill_trade_no
	 */
	public String getEbill_trade_no() {
		return ebill_trade_no;
	}

	/**
	 * @param ebill_trade_no the ebill_trade_no to set
	 */
	public void setEbill_trade_no(String ebill_trade_no) {
		this.ebill_trade_no = ebill_trade_no;
	}



	/**
	 * @return the gmt_deal_time
	 */
	public String getGmt_deal_time() {
		return gmt_deal_time;
	}

	/**
	 * @param gmt_deal_time the gmt_deal_time to set
	 */
	public void setGmt_deal_time(String gmt_deal_time) {
		this.gmt_deal_time = gmt_deal_time;
	}

	/**
	 * @return the private_msg
	 */
	public String getPrivate_msg() {
		return private_msg;
	}

	/**
	 * @param private_msg the private_msg to set
	 */
	public void setPrivate_msg(String private_msg) {
		this.private_msg = private_msg;
	}

	/**
	 * @return the out_trade_no
	 */
	public String getOut_trade_no() {
		return out_trade_no;
	}

	/**
	 * @param out_trade_no the out_trade_no to set
	 */
	public void setOut_trade_no(String out_trade_no) {
		this.out_trade_no = out_trade_no;
	}

	/**
	 * @return the refund_batch_no
	 */
	public String getRefund_batch_no() {
		return refund_batch_no;
	}

	/**
	 * @param refund_batch_no the refund_batch_no to set
	 */
	public void setRefund_batch_no(String refund_batch_no) {
		this.refund_batch_no = refund_batch_no;
	}

	/**
	 * @return the refund_details
	 */
	public String getRefund_details() {
		return refund_details;
	}

	/**
	 * @param refund_details the refund_details to set
	 */
	public void setRefund_details(String refund_details) {
		this.refund_details = refund_details;
	}



	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		// All seven fields are printed after the parent's text, and an unset field appears as the
		// text null.
		return super.toString()
				+ "\nFrontRefundQueryHttpResponse [refund_batch_no="
				+ refund_batch_no + ", message=" + message + ", out_trade_no="
				+ out_trade_no + ", ebill_trade_no=" + ebill_trade_no
				+ ", gmt_deal_time=" + gmt_deal_time + ", refund_details="
				+ refund_details + ", private_msg=" + private_msg + "]";
	}

}
