/*
 * Carries the business parameters of a request to unfreeze funds on an external single payment for
 * the receiving account. These are the original trade key, the merchant unfreeze number and order
 * number, the unfreeze amount, six notification fields and ten merchant extension fields. All of
 * them are held as strings, and readHttpFrontRequest fills them from the servlet request through
 * the inherited initValue helper.
 */
package com.dormetia.front.vo.v1.trade.single_payment.v1;

import com.dormetia.front.vo.v1.trade.FrontNewHttpRequest;

import javax.servlet.http.HttpServletRequest;
import javax.xml.bind.annotation.XmlRootElement;

import lombok.Data;

import org.springframework.stereotype.Component;

@Data
@Component("frontTradeSingleExternalPaymentUnFreezeReceiveAccountHttpRequest_1")
@XmlRootElement(name="ebill")
public class FrontTradeSingleExternalPaymentUnFreezeReceiveAccountHttpRequest extends FrontNewHttpRequest{

	//---------------------业务参数-----------------
	/** 原交易KEY */
	private String original_trade_no;

	/** 商户自填字段1 */
	private String merchant_extend_field_1;

	/** 商户自填字段2 */
	private String merchant_extend_field_2;

	/** 商户自填字段3 */
	private String merchant_extend_field_3;

	/** 商户自填字段4 */
	private String merchant_extend_field_4;

	/** 商户自填字段5 */
	private String merchant_extend_field_5;

	/** 商户自填字段6 */
	private String merchant_extend_field_6;

	/** 商户自填字段7 */
	private String merchant_extend_field_7;

	/** 商户自填字段8 */
	private String merchant_extend_field_8;

	/** 商户自填字段9 */
	private String merchant_extend_field_9;

	/** 商户自填字段10 */
	private String merchant_extend_field_10;
	
	/** 商户交易订单号 */
	private String out_trade_no_ext;

    /** 商户交易解冻单号 */
    private String out_trade_no;

    /** 解冻金额 */
    private String un_frozen_amt;

    /** 通知HIS1 */
    private String pay_account_out_accounting_his1;

    /** 通知HIS2 */
    private String pay_account_out_accounting_his2;

    /** 通知HIS3 */
    private String pay_account_out_accounting_his3;

    /** 入账通知HIS1 */
    private String receive_account_in_accounting_his1;

    /** 入账通知HIS2 */
    private String receive_account_in_accounting_his2;

    /** 通知HIS3 */
    private String receive_account_in_accounting_his3;

	@Override
	public void readHttpFrontRequest(HttpServletRequest request) throws Exception {
		// Hands this class literal, this instance and the servlet request to the inherited
		// initValue, and any exception it throws propagates to the caller.
		initValue(FrontTradeSingleExternalPaymentUnFreezeReceiveAccountHttpRequest.class, this, request);
	}
}
