/*
 * Carries the fields of a single external payment request, where every value, including amounts,
 * times and account numbers, is held as a String. The fields fall into three groups: the paying
 * channel's references and amounts, the internal payer and payer-fee accounts with their outgoing
 * and incoming bookkeeping history, and the receiving side with its profit-loss attributes,
 * receiving account and receiving-fee account. Lombok's @Data generates getters, setters, equals,
 * hashCode and toString for all of them. @XmlRootElement lets JAXB marshal an instance under the
 * root element "ebill". The fields are filled by readHttpFrontRequest, which hands this instance
 * and the servlet request to the inherited initValue.
 */
package com.dormetia.front.vo.v1.trade.single_payment.v1;

import com.dormetia.front.vo.v1.trade.FrontNewHttpRequest;

import javax.servlet.http.HttpServletRequest;
import javax.xml.bind.annotation.XmlRootElement;

import lombok.Data;
import org.springframework.stereotype.Component;

/**
 * 付款相关业务请求参数:
 * 1  支付参数: 支付通道,通道交易流水号,通道支付金额,记账信息
 * 2  收款参数: 收款方类型,收款账户,收款手续费账户及记账信息
 */
@Component("frontTradeSingleExternalPaymentHttpRequest_1")
@XmlRootElement(name = "ebill")
@Data
public class FrontTradeSingleExternalPaymentHttpRequest extends FrontNewHttpRequest {
    //商户扩展字段
    private String merchant_extend_field_1;
    /**
     * Merchant extension fields 2 to 10 continue the numbered series that starts with field 1
     * above; nothing in this class gives any of them a fixed meaning.
     */
    private String merchant_extend_field_2;
    private String merchant_extend_field_3;
    private String merchant_extend_field_4;
    private String merchant_extend_field_5;
    private String merchant_extend_field_6;
    private String merchant_extend_field_7;
    private String merchant_extend_field_8;
    private String merchant_extend_field_9;
    private String merchant_extend_field_10;
    //外部交易号 即 付款流水ID
    private String out_trade_no_ext;
    //系统订单号  即 付款订单号
    private String out_trade_no;
    //付款方式
    private String pay_type;
    //付款渠道扩展字段
    private String external_pay_merchant_extend_field_1;
    /**
     * The second and third channel extension fields follow the first, with no meaning assigned
     * here.
     */
    private String external_pay_merchant_extend_field_2;
    private String external_pay_merchant_extend_field_3;
    //付款渠道
    private String external_pay_channel;
    /**
     * The channel fee amount and refund fee amount are stored as text, so nothing here checks
     * their format or sign; attributes 3 to 6 carry no label in this class.
     */
    private String external_pay_channel_fee_amt;
    private String external_pay_channel_refund_fee_amt;
    private String external_pay_channel_attr_3;
    private String external_pay_channel_attr_4;
    private String external_pay_channel_attr_5;
    private String external_pay_channel_attr_6;
    //外部渠道 交易流水号
    private String external_pay_channel_transaction_id;
    //付款渠道付款账号
    private String external_pay_channel_pay_account_no;
    //外部渠道付款账号名
    private String external_pay_channel_pay_account_name;
    //外部付款渠道批次单号
    private String external_pay_channel_batch_no;
    //外部付款渠道交易流水号
    private String external_pay_channel_serial_no;
    //外部渠道收款账号
    private String external_pay_channel_receive_account_no;
    //外部渠道收款账号名称
    private String external_pay_channel_receive_account_name;
    /**
     * Generic channel slots 8 to 10 take their numbers from the series shared with the labelled
     * channel fields around them.
     */
    private String external_pay_channel_field_8;
    private String external_pay_channel_field_9;
    private String external_pay_channel_field_10;
    //渠道清算时间
    private String gmt_external_pay_channel_clear;
    //渠道记帐时间
    private String gmt_external_pay_accounting;
    /**
     * Generic channel slots 13 to 15 follow the two channel time fields, which also take only
     * text.
     */
    private String external_pay_channel_field_13;
    private String external_pay_channel_field_14;
    private String external_pay_channel_field_15;
    //渠道实际收款
    private String external_pay_received_amt;
    //支付渠道支付成功时间
    private String gmt_success_external_pay_channel;
    //外部支付渠道交易流水
    private String external_pay_channel_trade_no;
    //内部付款账户
    private String pay_account_no;
    //付款账户出账记帐 金额
    private String pay_account_out_accounting_amt;
    //付款账户出账记账 历史1
    private String pay_account_out_accounting_his1;
    //付款账户出账记账 历史2
    private String pay_account_out_accounting_his2;
    //付款账户出账记账 历史3
    private String pay_account_out_accounting_his3;
    //付款账户入账记账 历史1
    private String pay_account_in_accounting_his1;
    //付款账户入账记账 历史2
    private String pay_account_in_accounting_his2;
    //付款账户入账记账 历史3
    private String pay_account_in_accounting_his3;
    //内部付款账户-收付款手续费
    private String pay_fee_account_no;
    //付款手续费账户出账记账 金额
    private String pay_fee_account_out_accounting_amt;
    //付款手续费账户出账记账 历史1
    private String pay_fee_account_out_accounting_his1;
    //付款手续费账户出账记账 历史2
    private String pay_fee_account_out_accounting_his2;
    //付款手续费账户出账记账 历史3
    private String pay_fee_account_out_accounting_his3;
    //收款方类型
    private String receive_type;
    //收款类型（分润或收结算款）扩展字段1
    private String receive_profit_loss_extend_field_1;
    //收款类型扩展字段2
    private String receive_profit_loss_extend_field_2;
    //收款类型扩展字段3
    private String receive_profit_loss_extend_field_3;
    //收款属性1
    private String receive_profit_loss_attr_1;
    //收款属性2
    private String receive_profit_loss_attr_2;
    /**
     * Receiving profit-loss attributes 3 to 10 continue the attribute series after the two
     * commented ones, with no meaning defined in this class.
     */
    private String receive_profit_loss_attr_3;
    private String receive_profit_loss_attr_4;
    private String receive_profit_loss_attr_5;
    private String receive_profit_loss_attr_6;
    private String receive_profit_loss_attr_7;
    private String receive_profit_loss_attr_8;
    private String receive_profit_loss_attr_9;
    private String receive_profit_loss_attr_10;
    //收款类型收益增加
    private String receive_profit_loss_income_incr;
    //收款类型成本减少
    private String receive_profit_loss_cost_decr;
    //收款账户
    private String receive_account_no;
    //收款账户入账金额
    private String receive_account_in_accounting_amt;
    //收款账户入账类型
    private String receive_account_in_accounting_type;
    //收款账户入账记账 历史1
    private String receive_account_in_accounting_his1;
    //收款账户入账记账 历史2
    private String receive_account_in_accounting_his2;
    //收款账户入账记账 历史3
    private String receive_account_in_accounting_his3;
    //收款手续费账户
    private String receive_fee_account_no;
    //收款手续费账户出账类型
    private String receive_fee_account_out_accounting_type;
    //收款手续费账户出账金额
    private String receive_fee_account_out_accounting_amt;
    //收款手续费账户出账记账历史1
    private String receive_fee_account_out_accounting_his1;
    //收款手续费账户出账记账历史2
    private String receive_fee_account_out_accounting_his2;
    //收款手续费账户出账记账历史3
    private String receive_fee_account_out_accounting_his3;
    /**
     * Holds the profit-loss list as one String; this class defines no structure for its contents.
     */
    private String f_profit_loss_list;


    /**
     * Overrides the parent hook that reads request data into this object, replacing whatever the
     * parent does with the single call below.
     */
    @Override
    public void readHttpFrontRequest(HttpServletRequest httpServletRequest) throws Exception {
        // Passes the class literal, this instance and the servlet request to the inherited
        // initValue; the method returns nothing, so any exception from initValue propagates
        // unchanged to the caller through the throws clause.
        initValue(FrontTradeSingleExternalPaymentHttpRequest.class, this, httpServletRequest);
    }

}
