/*
 * Holds the parameters of a single external-payment refund update as plain String fields,
 * including amounts, dates and channel-specific codes, with no parsing or checks of its own.
 * Lombok's @Data generates the getters, setters, equals, hashCode and toString. The class is
 * registered as a Spring component and as a JAXB root element named ebill. Its only behaviour is
 * handing an incoming servlet request to the inherited initValue helper.
 */
package com.dormetia.front.vo.v1.trade.single_refund.v1;

import com.dormetia.front.vo.v1.trade.FrontNewHttpRequest;

import javax.servlet.http.HttpServletRequest;
import javax.xml.bind.annotation.XmlRootElement;

import lombok.Data;

import org.springframework.stereotype.Component;

/**
 * The bean carries an explicit name ending in _1, which any lookup by name must use; ebill is the
 * element name JAXB uses when this object is bound as an XML root.
 */
@Data
@Component("frontTradeSingleExternalPaymentRefundSuccessUpdateChannelHttpRequest_1")
@XmlRootElement(name = "ebill")
public class FrontTradeSingleExternalPaymentRefundSuccessUpdateChannelHttpRequest extends FrontNewHttpRequest{
    //原平台订单号
    private String original_trade_no;
    //商户扩展域
    private String external_refund_merchant_extend_field_1;
    /**
     * The second and third merchant extension fields fall under the same merchant-extension
     * comment as the first.
     */
    private String external_refund_merchant_extend_field_2;
    private String external_refund_merchant_extend_field_3;
    //外部退款渠道标示： external_payment_channel
    private String external_refund_channel;
    //支付渠道包含营销费用比例
    private String external_refund_pay_channel_fee_amt;
    //大商户手续费
    private String external_refund_channel_fee_amt;
    //网银-交易提交渠道：该字段只针对网银交易填写使用 0-小额支付即时退款交易、1-大额企业支付退款交易、2-小额企业支付实时退款交易
    private String external_refund_channel_attr_3;
    //网银-行别：0-ATM,1-POS,2-PC(当external_refund_channel_attr_3=0则只能填0); 其他渠道留空
    private String external_refund_channel_attr_4;
    //网银-清算标志 :0-实时清算,1-T+1清算, 当external_refund_channel_attr_3=0则只能填0; 其他渠道: 留空
    private String external_refund_channel_attr_5;
    //网银-清算日期:每年的第几天 当external_refund_channel_attr_3=0则只能填0; 其他渠道: 留空
    private String external_refund_channel_attr_6;
    //外部退款渠道交易号
    private String external_refund_channel_transaction_id;
    //原支付人账号/银
    private String external_refund_channel_pay_account_no;
    //原支付人账户名
    private String external_refund_channel_pay_account_name;
    //退款批次号
    private String external_refund_channel_batch_no;
    //退款流水号
    private String external_refund_channel_serial_no;
    //原支付收款人账号/银行卡号
    private String external_refund_channel_receive_account_no;
    //原支付收款人账户名
    private String external_refund_channel_recieve_account_name;
    //网银-用户IP地址 其他渠道留空
    private String external_refund_channel_field_8;
    //网银-银行卡类型： 贷记卡: 0  借记卡: 1;如果不知银行卡类型，则用未知代替。（该字段只针对网银交易）
    private String external_refund_channel_field_9;
    //网银-银行卡存折类型：0-银行卡 1-存折（该字段只针对网银交易）
    private String external_refund_channel_field_10;
    //外部退款渠道清算时间
    private String gmt_external_refund_channel_clear;
    //外部退款渠道对账日期
    private String gmt_external_refund_accouting;
    //网银-企业银行商户号：网银为企业时，需要 有银行签的商户号，只针对网银
    private String external_refund_channel_field_13;
    //网银-网关支付订单状态	网银返回的退款结果码,00,
    private String external_refund_channel_field_14;
    //网银-网关支付请求的订单号 (网银提供的交易流水号)
    private String external_refund_channel_field_15;
    //外部退款成功时间
    private String gmt_success_external_refund;
    //外部退款渠道交易流水号
    private String external_refund_channel_trade_no;

    /**
     * This is the entry point for filling this object from an incoming request; any exception
     * thrown by the helper passes straight to the caller.
     */
    @Override
    public void readHttpFrontRequest(HttpServletRequest request) throws Exception {
        // It passes a fixed class literal rather than getClass(), so the helper receives this
        // exact type even when the method runs on a subclass instance.
        initValue(FrontTradeSingleExternalPaymentRefundSuccessUpdateChannelHttpRequest.class, this, request);
    }
}
