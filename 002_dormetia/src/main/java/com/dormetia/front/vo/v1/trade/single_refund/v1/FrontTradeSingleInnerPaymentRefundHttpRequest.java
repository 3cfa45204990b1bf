/*
 * Holds the parameters of a single refund request as String fields: the original trade and
 * merchant order numbers, ten merchant extension fields, and the amounts, split extensions and
 * accounting service fields for the refund's paying and receiving sides. Lombok @Data generates
 * the accessors, and @XmlRootElement maps the class to an ebill root element for JAXB. A caller
 * fills an instance through readHttpFrontRequest, which passes the servlet request to the
 * inherited initValue. The only constraint declared here limits merchant_extend_field_10 to 1024
 * characters, and it is checked only when validation runs with the Format group. The pattern must
 * match the whole value and '.' excludes line terminators, so a 1025-character value or one
 * containing a line break fails, while a null value passes under Bean Validation rules.
 */
package com.dormetia.front.vo.v1.trade.single_refund.v1;

import com.dormetia.front.vo.v1.trade.FrontNewHttpRequest;
import com.dormetia.util.validate.Format;

import javax.servlet.http.HttpServletRequest;
import javax.validation.constraints.Pattern;
import javax.xml.bind.annotation.XmlRootElement;

import lombok.Data;

import org.springframework.stereotype.Component;

/**
 * 单笔退款
 */
@Component("frontTradeSingleInnerPaymentRefundHttpRequest_1")
@Data
@XmlRootElement(name = "ebill")
public class FrontTradeSingleInnerPaymentRefundHttpRequest extends FrontNewHttpRequest {

    /**
     * 原交易号
     */
    private String original_trade_no;

    /**
     * 商户扩展域1
     */
    private String merchant_extend_field_1;

    /**
     * 商户扩展域2
     */
    private String merchant_extend_field_2;

    /**
     * 商户扩展域3
     */
    private String merchant_extend_field_3;

    /**
     * 商户扩展域4
     */
    private String merchant_extend_field_4;

    /**
     * 商户扩展域5
     */
    private String merchant_extend_field_5;

    /**
     * 商户扩展域6
     */
    private String merchant_extend_field_6;

    /**
     * 商户扩展域7
     */
    private String merchant_extend_field_7;

    /**
     * 商户扩展域8
     */
    private String merchant_extend_field_8;

    /**
     * 商户扩展域9
     */
    private String merchant_extend_field_9;

    /**
     * 商户扩展域10 长度(0-1024)
     */
    @Pattern(message = "merchant_extend_field_10 format error", regexp = ".{0,1024}", groups = Format.class)
    private String merchant_extend_field_10;

    /**
     * 外部交易号扩展
     */
    private String out_trade_no_ext;
    /**
     * 商户订单号
     */
    private String out_trade_no;

    /**
     * 退款支出方支付方式
     */
    private String refund_pay_type;

    /**
     * 退款支出方分账拓展1
     */
    private String refund_pay_profit_loss_extend_field_1;

    /**
     * 退款支出方分账拓展2
     */
    private String refund_pay_profit_loss_extend_field_2;

    /**
     * 退款支出方分账拓展3
     */
    private String refund_pay_profit_loss_extend_field_3;

    /**
     * 退款支出方损益金额
     */
    private String refund_pay_profit_loss_amt;

    /**
     * 退款支出方入账金额
     */
    private String refund_pay_account_in_accounting_amt;

    /**
     * 退款支出方账户出帐服务1
     */
    private String refund_pay_account_out_accounting_his1;

    /**
     * 退款支出方账户出帐服务2
     */
    private String refund_pay_account_out_accounting_his2;

    /**
     * 退款支出方账户出帐服务3
     */
    private String refund_pay_account_out_accounting_his3;

    /**
     * 退款支出方入账金额服务1
     */
    private String refund_pay_account_in_accounting_his1;

    /**
     * 退款支出方入账金额服务2
     */
    private String refund_pay_account_in_accounting_his2;

    /**
     * 退款支出方入账金额服务3
     */
    private String refund_pay_account_in_accounting_his3;

    /**
     * 退款支出方手续费入账金额
     */
    private String refund_pay_fee_account_in_accounting_amt;

    /**
     * 退款支出方手续费入账金额服务1
     */
    private String refund_pay_fee_account_in_accounting_his1;

    /**
     * 退款支出方手续费入账金额服务2
     */
    private String refund_pay_fee_account_in_accounting_his2;

    /**
     * 退款支出方手续费入账金额服务3
     */
    private String refund_pay_fee_account_in_accounting_his3;

    /**
     * 退款接收方手续费入账金额
     */
    private String refund_receive_fee_account_in_accounting_amt;

    /**
     * 退款接收方手续费入账服务1
     */
    private String refund_receive_fee_account_in_accounting_his1;

    /**
     * 退款接收方手续费入账服务2
     */
    private String refund_receive_fee_account_in_accounting_his2;

    /**
     * 退款接收方手续费入账服务3
     */
    private String refund_receive_fee_account_in_accounting_his3;

    /**
     * 退款接收方入账金额
     */
    private String refund_receive_amt;

    /**
     * 退款接收方分账拓展1
     */
    private String refund_receive_profit_loss_extend_field_1;

    /**
     * 退款接收方分账拓展2
     */
    private String refund_receive_profit_loss_extend_field_2;

    /**
     * 退款接收方分账拓展3
     */
    private String refund_receive_profit_loss_extend_field_3;

    /**
     * 退款接收方账户出账服务1
     */
    private String refund_receive_account_out_accounting_his1;

    /**
     * 退款接收方账户出账服务2
     */
    private String refund_receive_account_out_accounting_his2;

    /**
     * 退款接收方账户出账服务3
     */
    private String refund_receive_account_out_accounting_his3;

    /**
     * 分账列表
     */
    private String f_profit_loss_list;

    /**
     * Overrides the FrontNewHttpRequest hook that fills this object from an incoming HTTP request;
     * nothing here catches exceptions, so any exception from the binding reaches the caller
     * unchanged.
     */
    @Override
    public void readHttpFrontRequest(HttpServletRequest request) throws Exception {

        // The class literal is written out rather than taken from getClass(), so a subclass that
        // inherits this method still passes this class's token, together with itself as the target
        // instance.
        initValue(FrontTradeSingleInnerPaymentRefundHttpRequest.class, this, request);
    }
}
