/*
 * Carries one payment request as a flat set of String properties, registered as a Spring bean and
 * marshallable by JAXB under an ebill root element. Lombok generates the accessors, equals,
 * hashCode and toString. readHttpFrontRequest hands this class, this instance and the servlet
 * request to the inherited initValue, so how the fields get filled is decided by the superclass.
 */
package com.dormetia.front.vo.v1.trade.single_payment.v1;

import com.dormetia.front.vo.v1.trade.FrontNewHttpRequest;

import javax.servlet.http.HttpServletRequest;
import javax.xml.bind.annotation.XmlRootElement;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import org.springframework.stereotype.Component;

/**
 * Registered under this explicit bean name instead of the one Spring would derive from the class
 * name, so lookups by name must use this exact string.
 */
@Component("frontTradeSingleExternalPaymentSyncPayHttpRequest_1")
@XmlRootElement(name = "ebill")
@EqualsAndHashCode(callSuper = false)
@Data
@ToString
public class FrontTradeSingleExternalPaymentSyncPayHttpRequest extends FrontNewHttpRequest {
    /**
     * Every property is a String, amounts included, so this class does no numeric parsing or range
     * checking; a field that is never set stays null.
     */
    private String merchant_no;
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
    private String pay_type;

    /**
     * Payer-side accounts: the main paying account and a separate fee account, each with its own
     * outgoing amount.
     */
    private String pay_account_no;
    private String pay_account_out_accounting_amt;
    private String pay_account_out_accounting_his1;
    private String pay_account_out_accounting_his2;
    private String pay_account_out_accounting_his3;
    private String pay_account_in_accounting_his1;
    private String pay_account_in_accounting_his2;
    private String pay_account_in_accounting_his3;
    private String pay_fee_account_no;
    private String pay_fee_account_out_accounting_amt;
    private String pay_fee_account_out_accounting_his1;
    private String pay_fee_account_out_accounting_his2;
    private String pay_fee_account_out_accounting_his3;

    private String receive_type;
    private String receive_profit_loss_extend_field_1;
    private String receive_profit_loss_extend_field_2;
    private String receive_profit_loss_extend_field_3;
    private String receive_profit_loss_attr_1;
    private String receive_profit_loss_attr_2;
    private String receive_profit_loss_attr_3;
    private String receive_profit_loss_attr_4;
    private String receive_profit_loss_attr_5;
    private String receive_profit_loss_attr_6;
    private String receive_profit_loss_attr_7;
    private String receive_profit_loss_attr_8;
    private String receive_profit_loss_attr_9;
    private String receive_profit_loss_attr_10;
    private String receive_profit_loss_income_incr;
    private String receive_profit_loss_cost_decr;

    /**
     * Receiving-side accounts: the credited account and a fee account debited on the receiving
     * side.
     */
    private String receive_account_no;
    private String receive_account_in_accounting_amt;
    private String receive_account_in_accounting_type;
    private String receive_account_in_accounting_his1;
    private String receive_account_in_accounting_his2;
    private String receive_account_in_accounting_his3;

    private String receive_fee_account_no;
    private String receive_fee_account_out_accounting_type;
    private String receive_fee_account_out_accounting_amt;
    private String receive_fee_account_out_accounting_his1;
    private String receive_fee_account_out_accounting_his2;
    private String receive_fee_account_out_accounting_his3;

    /**
     * Held as one String rather than a collection type, as are the JSON group and the extend
     * fields below.
     */
    private String f_profit_loss_list;

    private String pay_channel;
    private String pay_transaction_id;
    private String total_amount;
    private String subject;
    private String body;

    private String ledger_merchant_extend_field_1;
    private String ledger_merchant_extend_field_2;
    private String ledger_merchant_extend_field_3;

    private String other_attachment_group_json;

    private String notify_url;


    /**
     * 从请求中读取参数填充本对象
     */
    @Override
    public void readHttpFrontRequest(HttpServletRequest request) throws Exception{
        // Passes the concrete class alongside this instance, so the inherited helper is told which
        // subtype it is filling; any exception it throws reaches the caller unchanged.
        this.initValue(FrontTradeSingleExternalPaymentSyncPayHttpRequest.class,this,request);
    }

}
