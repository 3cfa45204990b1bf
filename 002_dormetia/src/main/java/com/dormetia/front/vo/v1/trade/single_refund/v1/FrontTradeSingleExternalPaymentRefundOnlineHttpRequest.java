/*
 * Holds the parameters of one online refund of an external payment as a flat bean in which every
 * field is a String. It carries the original trade and order numbers, merchant, ledger and
 * profit-and-loss extension fields, and several refund amounts, each with a total and up to three
 * detail entries, plus a refund fee, a notify URL and an attachment JSON. Lombok's @Data generates
 * the accessors, equals, hashCode and toString. @XmlRootElement lets JAXB map the object to an XML
 * root element named ebill. Spring registers the bean under an explicit name ending in _1 rather
 * than the default derived from the class name. The fields are filled only through
 * readHttpFrontRequest, which hands the work to the parent class.
 */
package com.dormetia.front.vo.v1.trade.single_refund.v1;

import com.dormetia.front.vo.v1.trade.FrontNewHttpRequest;

import javax.servlet.http.HttpServletRequest;
import javax.xml.bind.annotation.XmlRootElement;

import lombok.Data;

import org.springframework.stereotype.Component;

/**
 * 请求参数
 *
 */
@Data
@XmlRootElement(name = "ebill")
@Component("frontTradeSingleExternalPaymentRefundOnlineHttpRequest_1")
public class FrontTradeSingleExternalPaymentRefundOnlineHttpRequest extends FrontNewHttpRequest {

    /**
     * 原平台交易号
     */
    private String original_trade_no;

    /**
     * 商户扩展字段1
     */
    private String merchant_extend_field_1;

    /**
     * 商户扩展字段2
     */
    private String merchant_extend_field_2;

    /**
     * 商户扩展字段3
     */
    private String merchant_extend_field_3;

    /**
     * 商户扩展字段4
     */
    private String merchant_extend_field_4;

    /**
     * 商户扩展字段5
     */
    private String merchant_extend_field_5;

    /**
     * 商户扩展字段6
     */
    private String merchant_extend_field_6;

    /**
     * 商户扩展字段7
     */
    private String merchant_extend_field_7;

    /**
     * 商户扩展字段8
     */
    private String merchant_extend_field_8;

    /**
     * 商户扩展字段9
     */
    private String merchant_extend_field_9;

    /**
     * 商户扩展字段10
     */
    private String merchant_extend_field_10;

    /**
     * 原商户订单号（退款单）
     */
    private String out_trade_no_ext;

    /**
     * 原商户订单号（支付单）
     */
    private String out_trade_no;

    /**
     * 退款促销（商户出账总额）
     */
    private String refund_pay_account_in_accounting_amt;

    /**
     * 退款促销（商户出账明细1）
     */
    private String refund_pay_account_out_accounting_his1;

    /**
     * 退款促销（商户出账明细2）
     */
    private String refund_pay_account_out_accounting_his2;

    /**
     * 退款促销（商户出账明细3）
     */
    private String refund_pay_account_out_accounting_his3;

    /**
     * 退款促销（商户入账明细1）
     */
    private String refund_pay_account_in_accounting_his1;

    /**
     * 退款促销（商户入账明细2）
     */
    private String refund_pay_account_in_accounting_his2;

    /**
     * 退款促销（商户入账明细3）
     */
    private String refund_pay_account_in_accounting_his3;

    /**
     * 扣退还收单方收单手续费总额（商户出账总额）
     */
    private String refund_pay_fee_account_in_accounting_amt;

    /**
     * 扣退还收单方收单手续费总额（商户出账明细1）
     */
    private String refund_pay_fee_account_in_accounting_his1;

    /**
     * 扣退还收单方收单手续费总额（商户出账明细2）
     */
    private String refund_pay_fee_account_in_accounting_his2;

    /**
     * 扣退还收单方收单手续费总额（商户出账明细3）
     */
    private String refund_pay_fee_account_in_accounting_his3;

    /**
     * 退还出票方机票款总额（商户入账总额）
     */
    private String refund_receive_fee_account_in_accounting_amt;

    /**
     * 退还出票方机票款总额（商户入账明细1）
     */
    private String refund_receive_fee_account_in_accounting_his1;

    /**
     * 退还出票方机票款总额（商户入账明细2）
     */
    private String refund_receive_fee_account_in_accounting_his2;

    /**
     * 退还出票方机票款总额（商户入账明细3）
     */
    private String refund_receive_fee_account_in_accounting_his3;

    /**
     * 扣退还收单方（平台方）收单手续费总额
     */
    private String refund_receive_amt;

    /**
     * 扣退还收单方（平台方）收单手续费，退累计损益设计（扩展字段1）
     */
    private String refund_receive_profit_loss_extend_field_1;

    /**
     * 扣退还收单方（平台方）收单手续费，退累计损益设计（扩展字段2）
     */
    private String refund_receive_profit_loss_extend_field_2;

    /**
     * 扣退还收单方（平台方）收单手续费，退累计损益设计（扩展字段3）
     */
    private String refund_receive_profit_loss_extend_field_3;

    /**
     * 扣退还收单方（平台方）收单手续费总额（受理方出账明细1）
     */
    private String refund_receive_account_out_accounting_his1;

    /**
     * 扣退还收单方（平台方）收单手续费总额（受理方出账明细2）
     */
    private String refund_receive_account_out_accounting_his2;

    /**
     * 扣退还收单方（平台方）收单手续费总额（受理方出账明细3）
     */
    private String refund_receive_account_out_accounting_his3;

    /**
     * 损益规则列表
     */
    private String f_profit_loss_list;

    /**
     * 退款手续费
     */
    private String refund_fee;

    /**
     * 分账扩展字段1
     */
    private String ledger_merchant_extend_field_1;

    /**
     * 分账扩展字段2
     */
    private String ledger_merchant_extend_field_2;

    /**
     * 分账扩展字段3
     */
    private String ledger_merchant_extend_field_3;

    /**
     * 通知地址
     */
    private String notify_url;

    /**
     * 用于传送对方机构主体工商信息等业务信息
     */
    private String other_attachment_group_json;

    /**
     * 从请求中读取参数
     */
    @Override
    public void readHttpFrontRequest(HttpServletRequest servletReq) throws Exception {
        // Passes this class literal, this instance and the servlet request to the inherited
        // initValue, which does all the reading. Because the class is named explicitly rather than
        // taken from getClass(), a subclass would still be passed in as this class. Any exception
        // from initValue reaches the caller unchanged, since the method declares throws Exception.
        initValue(FrontTradeSingleExternalPaymentRefundOnlineHttpRequest.class, this, servletReq);

    }
}
