/*
 * Holds the filter and paging values of a query for trade orders together with their royalty split
 * data, all kept as String fields. Lombok @Data generates the accessors, and JAXB maps the object
 * to an ebill XML root element. readHttpFrontRequest hands the servlet request, this class and
 * this instance to the inherited initValue.
 */
package com.dormetia.front.vo.v1.trade.royalty;

import com.dormetia.front.vo.v1.trade.FrontNewHttpRequest;

import javax.servlet.http.HttpServletRequest;
import javax.xml.bind.annotation.XmlRootElement;

import lombok.Data;

import org.springframework.stereotype.Component;

/**
 * 查询交易单及其分账信息新版接口
 * 
 */
@Component ( "frontTradeSingleRoyaltyPageQueryHttpRequest_1 " )
@XmlRootElement ( name = "ebill" )
@Data
public class FrontTradeSingleRoyaltyPageQueryHttpRequest extends FrontNewHttpRequest {
	
	private String trade_no;	//收款单号
	private String out_trade_no_ext;	//商户订单号
	private String out_trade_no;	//扫码支付单号
	private String merchant_extend_field_1;	//商户业务自定义字段1
	private String merchant_extend_field_2;	//商户业务自定义字段2
	private String merchant_extend_field_3;	//商户业务自定义字段3
	private String merchant_extend_field_4;	//商户业务自定义字段4
	private String merchant_extend_field_5;	//商户业务自定义字段5
	private String merchant_extend_field_6;	//商户业务自定义字段6
	private String merchant_extend_field_7;	//商户业务自定义字段7
	private String merchant_extend_field_8;	//商户业务自定义字段8
	private String merchant_extend_field_9;	//商户业务自定义字段9
	private String merchant_extend_field_10;	//商户业务自定义字段10
	// The _fuzzy fields are separate from the exact fields above, so one request can carry both
	// kinds for the same slot.
	private String merchant_extend_field_1_fuzzy;	//模糊查询的自定义字段1
	private String merchant_extend_field_2_fuzzy;	//模糊查询的自定义字段2
	private String merchant_extend_field_3_fuzzy;	//模糊查询的自定义字段3
	private String merchant_extend_field_4_fuzzy;	//模糊查询的自定义字段4
	private String merchant_extend_field_5_fuzzy;	//模糊查询的自定义字段5
	// Range bounds are raw strings; no date format is checked in this class.
	private String gmt_created_start;	//交易单创建的开始时间
	private String gmt_created_end;	//交易单创建的结束时间
	private String gmt_latest_modified_start;	//最新修改的开始时间
	private String gmt_latest_modified_end;	//最新修改的结束时间
	private String trade_catagory;	//交易类别
	private String status;	//交易状态
	// These initial values, "0" and "50", stay unless something overwrites them.
	private String page = "0"; //页码
	private String page_size = "50";	//每页记录数
	private String external_receive_channel_batch_no;	//外部收款批次号
	private String external_receive_channel_serial_no;	//外部收款流水号
	private String gmt_split_success_start;	//分账成功日期开始
	private String gmt_split_success_end;	//分账成功日期结束

	@Override
	public void  readHttpFrontRequest(HttpServletRequest req) throws Exception{
		// Passes the concrete subclass rather than the parent type, together with this instance.
		super.initValue(FrontTradeSingleRoyaltyPageQueryHttpRequest.class,this,req);
	}

}
