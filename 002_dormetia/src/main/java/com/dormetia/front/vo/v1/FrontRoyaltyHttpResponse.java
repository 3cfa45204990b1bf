package com.dormetia.front.vo.v1;

import com.dormetia.front.vo.FrontHttpResponse;

import java.util.Map;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import org.springframework.stereotype.Component;
import org.springframework.util.StringUtils;

@Component("frontRoyaltyHttpResponse_1")
@XmlRootElement(name = "ebill")
@XmlType(propOrder={"out_trade_no","ebill_trade_no","royalty_batch_no","royaltyfreeze_details","gmt_deal_time","private_msg"})
public class FrontRoyaltyHttpResponse extends
		FrontHttpResponse<FrontRoyaltyHttpRequest> {

	private static final long serialVersionUID = 1L;

	/**
	 * 商户订单号
	 */
	private String out_trade_no;
	
	/**
	 * 易宝交易号
	 */
	private String ebill_trade_no;
	/**
	 * 分润批次号
	 */
	private String royalty_batch_no;
	/**
	 * 交易时间
	 */
	private String gmt_deal_time;
	/*
	 * 返回信息
	 */
	private String message;
	/**
	 * 商户附加信息
	 */
	private String private_msg;
	
	/**
	 * 冻结分润明细
	 */
	private String royaltyfreeze_details;
	/* (non-Javadoc)
	 * @see com.dormetia.front.vo.FrontHttpResponse#readHttpFrontRepsonse(java.util.Map, com.dormetia.front.vo.FrontHttpRequest)
	 */
	@Override
	public void readHttpFrontRepsonse(Map<String, Object> map,
			FrontRoyaltyHttpRequest frontHttpRequest) throws Exception {
		this.setOut_trade_no((String) map.get("out_trade_no"));
		this.setEbill_trade_no((String) map.get("ebill_trade_no"));
		this.setRoyalty_batch_no((String) map.get("royalty_batch_no"));
		if(!StringUtils.isEmpty((String)map.get("royaltyfreeze_details")))
		this.setRoyaltyfreeze_details((String) map.get("royaltyfreeze_details"));
		
		this.setGmt_deal_time((String) map.get("gmt_deal_time"));
		this.setMessage((String) map.get("message"));
		if(!StringUtils.isEmpty((String)map.get("private_msg")))
		this.setPrivate_msg((String) map.get("private_msg"));
	}

	/**
	 * @return the message
	 */
	@Override
	public String getMessage() {
		return message;
	}

	/**
	 * @param message the message to set
	 */
	@Override
	public void setMessage(String message) {
		this.message = message;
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
	 * @return the royalty_batch_no
	 */
	public String getRoyalty_batch_no() {
		return royalty_batch_no;
	}

	/**
	 * @param royalty_batch_no the royalty_batch_no to set
	 */
	public void setRoyalty_batch_no(String royalty_batch_no) {
		this.royalty_batch_no = royalty_batch_no;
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

	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		return super.toString()
				+ "\nFrontRoyaltyHttpResponse [out_trade_no=" + out_trade_no
				+ ", ebill_trade_no=" + ebill_trade_no + ", royalty_batch_no="
				+ royalty_batch_no + ", gmt_deal_time=" + gmt_deal_time
				+ ", message=" + message + ", private_msg=" + private_msg + "]";
	}

	/**
	 * @return the royaltyfreeze_details
	 */
	public String getRoyaltyfreeze_details() {
		return royaltyfreeze_details;
	}

	/**
	 * @param royaltyfreeze_details the royaltyfreeze_details to set
	 */
	public void setRoyaltyfreeze_details(String royaltyfreeze_details) {
		this.royaltyfreeze_details = royaltyfreeze_details;
	}
	
}
