/*
 * Holds the fields of a request to redo an offline refund of an external payment. These cover the
 * original trade number, the external channel's refund details, the ledger merchant extension
 * fields and a JSON group of other attachments. The class is a Spring component bean and an XML
 * root element named ebill. Its one method fills it by handing the servlet request to the
 * inherited initValue.
 */
package com.dormetia.front.vo.v1.trade.single_refund.v1.req;

import com.dormetia.front.vo.v1.trade.FrontNewHttpRequest;

import javax.servlet.http.HttpServletRequest;
import javax.xml.bind.annotation.XmlRootElement;

import lombok.Data;

import org.springframework.stereotype.Component;

@Component(value = "frontTradeSingleExternalPaymentRefundOfflineRedoHttpRequest_1")
@XmlRootElement(name = "ebill")
@Data
public class FrontTradeSingleExternalPaymentRefundOfflineRedoHttpRequest extends FrontNewHttpRequest {

    /**
     * 原交易号
     */
    private String original_trade_no;

    /**
     * 外部支付平台商户扩展字段1
     */
    private String external_refund_merchant_extend_field_1;

    /**
     * 外部支付平台商户扩展字段2
     */
    private String external_refund_merchant_extend_field_2;

    /**
     * 外部支付平台商户扩展字段3
     */
    private String external_refund_merchant_extend_field_3;

    /**
     * 外部支付平台支付渠道
     */
    private String external_refund_channel;

    /**
     * 外部支付平台支付渠道手续费
     */
    private String external_refund_pay_channel_fee_amt;

    /**
     * 外部支付渠道支付流水号
     */
    private String external_refund_channel_transaction_id;

    /**
     * 外部支付渠道付款账号
     */
    private String external_refund_channel_pay_account_no;

    /**
     * 外部支付渠道付款账号名称
     */
    private String external_refund_channel_pay_account_name;

    /**
     * 外部支付渠道对账批次号
     */
    private String external_refund_channel_batch_no;

    /**
     * 外部支付渠道支付单据流水号
     */
    private String external_refund_channel_serial_no;

    /**
     * 外部支付渠道收款账户
     */
    private String external_refund_channel_receive_account_no;

    /**
     * 外部支付渠道收款账号名称
     */
    private String external_refund_channel_recieve_account_name;

    /**
     * 外部支付退款支付渠道入账时间
     */
    private String gmt_external_refund_accouting;

    /**
     * 外部支付退款渠道清算时间
     */
    private String gmt_external_refund_channel_clear;

    /**
     * 外部支付退款支付渠道手续费
     */
    private String external_refund_channel_fee_amt;

    /**
     * 外部支付退款渠道冗余属性3
     */
    private String external_refund_channel_attr_3;

    /**
     * 外部支付退款渠道冗余属性4
     */
    private String external_refund_channel_attr_4;

    /**
     * 外部支付退款渠道冗余属性5
     */
    private String external_refund_channel_attr_5;

    /**
     * 外部支付退款渠道冗余属性6
     */
    private String external_refund_channel_attr_6;

    /**
     * 外部支付退款渠道预留字段8
     */
    private String external_refund_channel_field_8;

    /**
     * 外部支付退款渠道预留字段9
     */
    private String external_refund_channel_field_9;

    /**
     * 外部支付退款渠道预留字段10
     */
    private String external_refund_channel_field_10;

    /**
     * 外部支付退款渠道预留字段13
     */
    private String external_refund_channel_field_13;

    /**
     * 外部支付退款渠道预留字段14
     */
    private String external_refund_channel_field_14;

    /**
     * 外部支付退款渠道预留字段15
     */
    private String external_refund_channel_field_15;

    /**
     * 台账系统商户扩展字段1
     */
    private String ledger_merchant_extend_field_1;

    /**
     * 台账系统商户扩展字段2
     */
    private String ledger_merchant_extend_field_2;

    /**
     * 台账系统商户扩展字段3
     */
    private String ledger_merchant_extend_field_3;

    /**
     * 其他附加信息组JSON
     */
    private String other_attachment_group_json;

    /**
     * Overrides the parent's request-reading hook, so callers holding a FrontNewHttpRequest reach
     * this class's field set.
     */
    @Override
    public void readHttpFrontRequest(HttpServletRequest request) throws Exception {
        // Passes the concrete class literal together with this instance and the request. Every
        // field is a String, even the fee amounts and the accounting and clearing times, and this
        // class does no parsing or range checks on any of them.
        initValue(FrontTradeSingleExternalPaymentRefundOfflineRedoHttpRequest.class,this,request);
    }
}
