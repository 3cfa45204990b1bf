/*
 * Holds the parameters of a single royalty refund request: the original and merchant trade
 * numbers, merchant extension fields, payer and receiver refund amounts with their profit-loss and
 * accounting-record fields, third-party channel details, and a profit-loss list. Every field is a
 * String, so amounts, times and the list arrive as raw text and are not parsed or checked here.
 * Lombok generates the accessors, and JAXB maps the object to an XML root element. The fields are
 * filled only by readHttpFrontRequest, which hands the work to the inherited initValue, so callers
 * must invoke it before reading any field.
 */
package com.dormetia.front.vo.v1.trade.royalty;

import com.dormetia.front.vo.v1.trade.FrontNewHttpRequest;

import javax.servlet.http.HttpServletRequest;
import javax.xml.bind.annotation.XmlRootElement;

import lombok.Data;

import org.springframework.stereotype.Component;

@Component("frontTradeSingleRoyaltyRefundHttpRequest_1 ")
@XmlRootElement(name = "ebill")
@Data
public class FrontTradeSingleRoyaltyRefundHttpRequest extends FrontNewHttpRequest {

    // 原交易号
    private String original_trade_no;

    // 订单号/交易号(扩展)
    private String out_trade_no_ext;

    // 订单号/交易号
    private String out_trade_no;

    // 商户自定义扩展字段1
    private String merchant_extend_field_1;

    // 商户自定义扩展字段2
    private String merchant_extend_field_2;

    // 商户自定义扩展字段3
    private String merchant_extend_field_3;

    // 商户自定义扩展字段4
    private String merchant_extend_field_4;

    // 商户自定义扩展字段5
    private String merchant_extend_field_5;

    // 商户自定义扩展字段6
    private String merchant_extend_field_6;

    // 商户自定义扩展字段7
    private String merchant_extend_field_7;

    // 商户自定义扩展字段8
    private String merchant_extend_field_8;

    // 商户自定义扩展字段9
    private String merchant_extend_field_9;

    // 商户自定义扩展字段10
    private String merchant_extend_field_10;

    //付款方相关信息:
    //付款方退款金额
    private String refund_pay_amt;

    //付款方分润扩展字段1
    private String refund_pay_profit_loss_extend_field_1;

    //付款方分润扩展字段2
    private String refund_pay_profit_loss_extend_field_2;

    //付款方分润扩展字段3
    private String refund_pay_profit_loss_extend_field_3;

    //付款方入账记录1
    private String refund_pay_account_in_accounting_his1;

    //付款方入账记录2
    private String refund_pay_account_in_accounting_his2;

    //付款方入账记录3
    private String refund_pay_account_in_accounting_his3;

    //收款方相关信息:
    //收款方退款金额
    private String refund_receive_amt;

    //收款方分润扩展字段1
    private String refund_receive_profit_loss_extend_field_1;

    //收款方分润扩展字段2
    private String refund_receive_profit_loss_extend_field_2;

    //收款方分润扩展字段3
    private String refund_receive_profit_loss_extend_field_3;

    //收款方出账记录1
    private String refund_receive_account_out_accounting_his1;

    //收款方出账记录2
    private String refund_receive_account_out_accounting_his2;

    //收款方出账记录3
    private String refund_receive_account_out_accounting_his3;

    // 商户自定义第三方扩展字段1
    private String external_refund_merchant_extend_field_1;

    // 商户自定义第三方扩展字段2
    private String external_refund_merchant_extend_field_2;

    // 商户自定义第三方扩展字段3
    private String external_refund_merchant_extend_field_3;

    //第三方渠道
    private String external_refund_channel;

    //第三方付款渠道手续费金额
    private String external_refund_pay_channel_fee_amt;

    //第三方渠道手续费金额
    private String external_refund_channel_fee_amt;

    //第三方渠道属性3
    private String external_refund_channel_attr_3;

    //第三方渠道属性4
    private String external_refund_channel_attr_4;

    //第三方渠道属性5
    private String external_refund_channel_attr_5;

    //第三方渠道属性6
    private String external_refund_channel_attr_6;

    //第三方交易流水号
    private String external_refund_channel_transaction_id;

    //第三方付款账户账号
    private String external_refund_channel_pay_account_no;

    //第三方付款账户户名
    private String external_refund_channel_pay_account_name;

    //第三方交易批次
    private String external_refund_channel_batch_no;

    // 第三方交易序号
    private String external_refund_channel_serial_no;

    //第三方收款账户账号
    private String external_refund_channel_receive_account_no;

    //第三方收款账户户名
    private String external_refund_channel_recieve_account_name;

    //预留字段8
    private String external_refund_channel_field_8;

    //预留字段9
    private String external_refund_channel_field_9;

    //预留字段10
    private String external_refund_channel_field_10;

    //第三方清算时间
    private String gmt_external_refund_channel_clear;

    //第三方对账时间
    private String gmt_external_refund_accouting;

    //预留字段13
    private String external_refund_channel_field_13;

    //预留字段14
    private String external_refund_channel_field_14;

    // 预留字段15
    private String external_refund_channel_field_15;

    //第三方退款成功时间
    private String gmt_success_external_refund;

    // 第三方渠道交易号
    private String external_refund_channel_trade_no;
    //分润列表
    private String profit_loss_list;

    /**
     * Overrides the request-reading hook of FrontNewHttpRequest, so the parent type can fill this
     * request without knowing its fields.
     */
    @Override
    public void readHttpFrontRequest(HttpServletRequest request) throws Exception {
        // Passes this class's Class object together with the current instance and the servlet
        // request to the inherited initValue. That call is the only place in this class where the
        // fields are assigned, and any exception it throws propagates to the caller.
        initValue(FrontTradeSingleRoyaltyRefundHttpRequest.class, this, request);
    }
}
