/*
 * Holds the fields of a request reporting a successful external-payment refund, and its own fields
 * are all strings, so amounts and dates are not parsed or checked in this class. Spring registers
 * it as a component under an explicit bean name, JAXB maps it to an XML root element named ebill,
 * and Lombok generates its accessors, equals, hashCode and toString. readHttpFrontRequest fills it
 * by handing the servlet request to the inherited initValue.
 */
package com.dormetia.front.vo.v1.trade.single_refund.v1;

import com.dormetia.front.vo.v1.trade.FrontNewHttpRequest;

import javax.servlet.http.HttpServletRequest;
import javax.xml.bind.annotation.XmlRootElement;

import lombok.Data;

import org.springframework.stereotype.Component;

/**
 * @description 外部支付退款成功更新请求入参
 */
@Component("frontTradeSingleExternalPaymentRefundSuccessUpdateHttpRequest_1")
@XmlRootElement(name = "ebill")
@Data
public class FrontTradeSingleExternalPaymentRefundSuccessUpdateHttpRequest extends FrontNewHttpRequest {

	/**
	 * Links this refund update to the trade it refunds.
	 */
	private String original_trade_no;											// 原交易流水号

	private String external_refund_merchant_extend_field_1;						// 商户扩展字段1(json)

	private String external_refund_merchant_extend_field_2;						// 商户扩展字段2(json)

	private String external_refund_merchant_extend_field_3;						// 商户扩展字段3(json)

	private String external_refund_channel;										// 外部退款渠道类型

	/**
	 * Fee amounts are kept as text, with no numeric format or scale enforced here.
	 */
	private String external_refund_pay_channel_fee_amt;							// 外部退款支付渠道手续费

	private String external_refund_channel_fee_amt;								// 外部退款交易渠道手续费

	private String external_refund_channel_attr_3;								// 外部退款渠道属性 (活动ID)

	private String external_refund_channel_attr_4;								// 外部退款渠道属性 (优惠类型)

	private String external_refund_channel_attr_5;								// 外部退款渠道属性（优惠信息）

	private String external_refund_channel_attr_6;								// 外部退款渠道属性（返回优惠券id）

	private String external_refund_channel_transaction_id;						// 外部退款交易渠道流水号

	private String external_refund_channel_pay_account_no;						// 外部退款交易渠道付款账号

	private String external_refund_channel_pay_account_name;					// 外部退款交易渠道付款账户名称

	private String external_refund_channel_batch_no;							// 外部退款交易渠道批次号

	private String external_refund_channel_serial_no;							// 外部退款交易渠道流水号

	private String external_refund_channel_receive_account_no;					// 外部退款领款方账号id

	private String external_refund_channel_recieve_account_name;				// 外部退款领款方账号名称

	private String external_refund_channel_field_8;								// 外部退款渠道备用字段8

	private String external_refund_channel_field_9;								// 外部退款交易渠道备用字段9（外部退款渠道外部支付单号）

	private String external_refund_channel_field_10;							// 外部退款交易渠道备用字段10

	/**
	 * Clearing, accounting and success dates are plain strings, with no date format enforced in
	 * this class.
	 */
	private String gmt_external_refund_channel_clear;							// 外部退款交易渠道清分日期

	private String gmt_external_refund_accouting;								// 外部退款交易渠道记账日期

	private String external_refund_channel_field_13;							// 外部退款渠道备用字段13

	private String external_refund_channel_field_14;							// 外部退款渠道备用字段14

	private String external_refund_channel_field_15;							// 外部退款渠道备用字段15

	private String gmt_success_external_refund;									// 外部退款渠道交易成功日期

	private String external_refund_channel_trade_no;								// 外部退款渠道交易号（前置支付交易号）

	/**
	 * 解析请求入参字段
	 */
	@Override
	public void readHttpFrontRequest(HttpServletRequest request) throws Exception {
		// Passes this concrete class and instance, so initValue is given the subclass type rather
		// than only FrontNewHttpRequest.
		initValue(FrontTradeSingleExternalPaymentRefundSuccessUpdateHttpRequest.class, this, request);
	}
}
