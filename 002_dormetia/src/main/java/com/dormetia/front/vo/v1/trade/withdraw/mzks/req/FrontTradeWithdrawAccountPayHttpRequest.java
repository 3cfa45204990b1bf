/*
 * Holds the string fields of a withdraw-account pay request and fills them from an incoming
 * HttpServletRequest by passing this class, this instance and the request to the inherited
 * initValue. Lombok generates the accessors, Spring registers the class as a named bean, and JAXB
 * maps it to an "ebill" root element.
 */
package com.dormetia.front.vo.v1.trade.withdraw.mzks.req;

import com.dormetia.front.vo.v1.trade.FrontNewHttpRequest;

import javax.servlet.http.HttpServletRequest;
import javax.xml.bind.annotation.XmlRootElement;

import lombok.Data;

import org.springframework.stereotype.Component;

@Data
@Component("frontTradeWithdrawAccountPayHttpRequest_mzks_1")
@XmlRootElement(name = "ebill")
public class FrontTradeWithdrawAccountPayHttpRequest extends FrontNewHttpRequest {

    /**
     * Every field is a plain String, so amounts, lists and JSON values stay unparsed in this
     * class.
     */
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
    private String merchant_extend_field_11;
    private String merchant_extend_field_12;
    private String merchant_extend_field_13;
    private String merchant_extend_field_14;
    private String merchant_extend_field_15;
    private String merchant_extend_field_16;
    private String merchant_extend_field_17;
    private String merchant_extend_field_18;
    private String merchant_extend_field_19;
    private String merchant_extend_field_20;
    private String notify_url;
    private String out_trade_no_ext;
    private String out_trade_no;
    private String withdraw_account_no;
    private String withdraw_account_out_amt;
    private String withdraw_account_out_his1;
    private String withdraw_account_out_his2;
    private String withdraw_account_out_his3;
    private String f_profit_loss_list;
    private String pay_channel;
    private String pay_transaction_id;
    private String pay_amount;
    private String receive_account;
    private String ledger_merchant_extend_field_1;
    private String ledger_merchant_extend_field_2;
    private String ledger_merchant_extend_field_3;
    private String other_attachment_group_json;

    /**
     * Must run before the getters return request data, because every field stays null until it
     * does.
     */
    @Override
    public void readHttpFrontRequest(HttpServletRequest request) throws Exception {
        // 解析请求参数
        initValue(FrontTradeWithdrawAccountPayHttpRequest.class, this, request);
    }
}
