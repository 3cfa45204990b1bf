/*
 * Holds the fields of a single external-payment refund request as plain strings and fills them
 * from an incoming servlet request. The class is registered as a Spring bean under an explicit
 * name. Lombok generates its accessors, equals, hashCode and toString, and the class marks ebill
 * as its root element for JAXB. Callers invoke readHttpFrontRequest with the current request,
 * which hands this instance, its class and the request to the inherited initValue.
 */
package com.dormetia.front.vo.v1.trade.single_refund.v1;

import com.dormetia.front.vo.v1.trade.FrontNewHttpRequest;

import javax.servlet.http.HttpServletRequest;
import javax.xml.bind.annotation.XmlRootElement;

import lombok.Data;

import org.springframework.stereotype.Component;

/**
 * The explicit name, with its _1 suffix, replaces the name Spring would otherwise derive from the
 * class name, so lookups by bean name must use this exact string.
 */
@Component("frontTradeSingleExternalPaymentRefundHttpRequest_1")
@Data
@XmlRootElement(name = "ebill")
public class FrontTradeSingleExternalPaymentRefundHttpRequest extends FrontNewHttpRequest{

    /**
     * Every field here is a String, so amounts and timestamps are held as raw text, and this class
     * does no parsing or validation of them.
     */
    private String original_trade_no;

    private String merchant_extend_field_1;


    private String merchant_extend_field_2;


    private String merchant_extend_field_3;


    private String merchant_extend_field_4;


    private String merchant_extend_field_5;


    private String merchant_extend_field_6;


    private String merchant_extend_field_7;


    private String merchant_extend_field_8;


    private String merchant_extend_field_9;


    private String merchant_extend_field_10;


    private String out_trade_no_ext;


    private String out_trade_no;


    private String external_refund_merchant_extend_field_1;


    private String external_refund_merchant_extend_field_2;


    private String external_refund_merchant_extend_field_3;


    private String external_refund_channel;


    private String external_refund_pay_channel_fee_amt;


    private String external_refund_channel_fee_amt;


    private String external_refund_channel_attr_3;


    private String external_refund_channel_attr_4;


    private String external_refund_channel_attr_5;


    private String external_refund_channel_attr_6;


    private String external_refund_channel_transaction_id;

    private String external_refund_channel_pay_account_no;

    private String external_refund_channel_pay_account_name;


    private String external_refund_channel_batch_no;

    private String external_refund_channel_serial_no;


    private String external_refund_channel_receive_account_no;


    /**
     * Lombok builds accessor names from the field name as written, so this one becomes
     * getExternal_refund_channel_recieve_account_name and callers must match that spelling;
     * gmt_external_refund_accouting works the same way.
     */
    private String external_refund_channel_recieve_account_name;

    private String external_refund_channel_field_8;

    private String external_refund_channel_field_9;
    private String external_refund_channel_field_10;

    private String gmt_external_refund_channel_clear;

    private String gmt_external_refund_accouting;
    private String external_refund_channel_field_13;
    private String external_refund_channel_field_14;
    private String external_refund_channel_field_15;


    private String external_refund_amt;


    private String refund_pay_account_in_accounting_amt;
    private String refund_pay_account_out_accounting_his1;
    private String refund_pay_account_out_accounting_his2;
    private String refund_pay_account_out_accounting_his3;
    private String refund_pay_account_in_accounting_his1;
    private String refund_pay_account_in_accounting_his2;
    private String refund_pay_account_in_accounting_his3;


    private String refund_pay_fee_account_in_accounting_amt;
    private String refund_pay_fee_account_in_accounting_his1;
    private String refund_pay_fee_account_in_accounting_his2;
    private String refund_pay_fee_account_in_accounting_his3;



    private String refund_receive_fee_account_in_accounting_amt;
    private String refund_receive_fee_account_in_accounting_his1;
    private String refund_receive_fee_account_in_accounting_his2;
    private String refund_receive_fee_account_in_accounting_his3;


    private String refund_receive_amt;
    private String refund_receive_profit_loss_extend_field_1;
    private String refund_receive_profit_loss_extend_field_2;
    private String refund_receive_profit_loss_extend_field_3;
    private String refund_receive_account_out_accounting_his1;
    private String refund_receive_account_out_accounting_his2;
    private String refund_receive_account_out_accounting_his3;


    /**
     * Kept as one String like the other fields; nothing in this class splits it into list entries.
     */
    private String f_profit_loss_list;

    @Override
    public void readHttpFrontRequest(HttpServletRequest request) throws Exception {
        // Passes this class's Class object rather than the base type, so initValue works against
        // the fields declared here; this method adds no logic of its own beyond the delegation.
        initValue(FrontTradeSingleExternalPaymentRefundHttpRequest.class, this, request);
    }
}
