/*
 * Carries the data of a pay-out-fail refund request for a single external payment as strings. When
 * readHttpFrontRequest is called, it passes this object and the servlet request to initValue,
 * which is inherited from FrontNewHttpRequest because it is neither declared nor imported here.
 */
package com.dormetia.front.vo.v1.trade.single_refund.v1;

import com.dormetia.front.vo.v1.trade.FrontNewHttpRequest;

import javax.servlet.http.HttpServletRequest;
import javax.xml.bind.annotation.XmlRootElement;

import lombok.Data;
import org.springframework.stereotype.Component;

/**
 * Lombok generates getters, setters, equals, hashCode and toString for every field below.
 */
@Data
@Component("frontTradeSingleExternalPaymentRefundOfflinePayOutFailHttpRequest_1")
@XmlRootElement(name = "ebill")
public class FrontTradeSingleExternalPaymentRefundOfflinePayOutFailHttpRequest extends FrontNewHttpRequest {
    /**
     * 原交易信息
     */
    private String original_trade_no;


    /**
     * 扩展字段
     */
    private String external_refund_merchant_extend_field_1;
    private String external_refund_merchant_extend_field_2;
    private String external_refund_merchant_extend_field_3;


    /**
     * 渠道支付信息
     */
    private String external_refund_channel;
    /**
     * Amounts are held as plain strings, so no numeric format is checked at this level.
     */
    private String external_refund_pay_channel_fee_amt;
    private String external_refund_channel_fee_amt;

    private String external_refund_channel_attr_3;

    private String external_refund_channel_attr_4;

    private String external_refund_channel_attr_5;

    private String external_refund_channel_attr_6;

    private String external_refund_channel_transaction_id;

    private String external_refund_channel_pay_account_no;

    private String external_refund_channel_pay_account_name;


    /**
     * 清算信息
     */
    private String external_refund_channel_batch_no;
    private String external_refund_channel_serial_no;
    private String external_refund_channel_receive_account_no;
    private String external_refund_channel_recieve_account_name;

    private String external_refund_channel_field_8;
    private String external_refund_channel_field_9;
    private String external_refund_channel_field_10;

    private String gmt_external_refund_channel_clear;
    private String gmt_external_refund_accouting;

    private String external_refund_channel_field_13;
    private String external_refund_channel_field_14;
    private String external_refund_channel_field_15;

    private String external_refund_channel_trade_no;


    @Override
    public void readHttpFrontRequest(HttpServletRequest req) throws Exception {
        // Passing the class literal rather than getClass() fixes the class handed to initValue
        // even when the instance is a subclass.
        initValue(FrontTradeSingleExternalPaymentRefundOfflinePayOutFailHttpRequest.class, this, req);
    }
}
