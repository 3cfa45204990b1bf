package com.dormetia.front.vo.v1.trade.withdraw.ccfccb.req;

import com.dormetia.front.vo.v1.trade.FrontNewHttpRequest;

import javax.servlet.http.HttpServletRequest;
import javax.xml.bind.annotation.XmlRootElement;

import lombok.Data;
import org.springframework.stereotype.Component;

/**
 * 单笔提现出款
 **/
@Component("frontTradeSingleWithdrawPayHttpRequest_ccfccb_1")
@XmlRootElement(name = "ebill")
@Data
public class FrontTradeSingleWithdrawPayHttpRequest extends FrontNewHttpRequest {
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
     * 商户扩展字段11
     */
    private String merchant_extend_field_11;
    /**
     * 商户扩展字段12
     */
    private String merchant_extend_field_12;
    /**
     * 商户扩展字段13
     */
    private String merchant_extend_field_13;
    /**
     * 商户扩展字段14
     */
    private String merchant_extend_field_14;
    /**
     * 商户扩展字段15
     */
    private String merchant_extend_field_15;
    /**
     * 商户扩展字段16
     */
    private String merchant_extend_field_16;
    /**
     * 商户扩展字段17
     */
    private String merchant_extend_field_17;
    /**
     * 商户扩展字段18
     */
    private String merchant_extend_field_18;
    /**
     * 商户扩展字段19
     */
    private String merchant_extend_field_19;
    /**
     * 商户扩展字段20
     */
    private String merchant_extend_field_20;
    /**
     * 支付后台回调地址
     */
    private String notify_url;
    /**
     * 支付原交易外部订单号
     */
    private String out_trade_no_ext;
    /**
     * 支付原交易外部订单号
     */
    private String out_trade_no;
    /**
     * merchantCode|out_trade_no|pay_profit_loss_extend_field_1|
     * pay_profit_loss_extend_field_2|pay_profit_loss_extend_field_3|
     * pay_profit_loss_attr_1|pay_profit_loss_attr_2|
     * pay_profit_loss_attr_3|pay_profit_loss_attr_4|
     * pay_profit_loss_attr_5|pay_profit_loss_attr_6|
     * pay_profit_loss_attr_7|pay_profit_loss_attr_8|
     * pay_profit_loss_attr_9|pay_profit_loss_attr_10|
     * pay_profit_loss_income_decr|pay_profit_loss_cost_incr
     */
    private String pay_profit_loss_extend_field_1;

    private String pay_profit_loss_extend_field_2;

    private String pay_profit_loss_extend_field_3;

    /**
     * 分账外扩容字段4 对应上游属性4（contract_no合同编号）
     */
    private String pay_profit_loss_attr_1;

    /**
     * 分账外扩容字段5 对应上游属性5 (income_type 收入类型)
     */
    private String pay_profit_loss_attr_2;

    /**
     * 分账外扩容字段6 对应上游属性6
     */
    private String pay_profit_loss_attr_3;

    /**
     * fee_loss_amt利润扣款金额
     * 分账外扩容字段7 对应上游属性7
     */
    private String pay_profit_loss_attr_4;

    /**
     * fee_loss_amt利润扣款金额
     * 分账外扩容字段8 对应上游属性8
     */
    private String pay_profit_loss_attr_5;

    private String pay_profit_loss_attr_6;

    private String pay_profit_loss_attr_7;

    private String pay_profit_loss_attr_8;

    private String pay_profit_loss_attr_9;

    private String pay_profit_loss_attr_10;

    /**
     * 减少收入金额（被分账方）
     */
    private String pay_profit_loss_income_decr;

    /**
     * 增加收入金额（分账方）
     */
    private String pay_profit_loss_cost_incr;

    /**
     * 支付渠道 K020 (K020为微信渠道 K019为支付宝渠道, W020为微信子商户渠道, F020为华夏子商户渠道)
     */
    private String pay_channel;

    /**
     * 支付后返回的收单机构交易流水号(若pay_channel传递的是微信公众号渠道，此字段填写的是微信子商户openid)
     */
    private String pay_transaction_id;

    /**
     * 单位：元，2位小数，需大于0，且小于等于付款账户可用余额；若正常付款，必须等于账户余额+交易抵押金额+账户保证金金额；
     */
    private String pay_amount;

    /**
     * 收款账户akid
     */
    private String receive_account;

    /**
     * merchant | out_trade_no | ledger_merchant_extend_field_1 | ledger_merchant_extend_field_2 | ledger_merchant_extend_field_3 | other_attachment_group_json
     */
    private String ledger_merchant_extend_field_1;
    private String ledger_merchant_extend_field_2;
    private String ledger_merchant_extend_field_3;

    /**
     * 其他补充资料(暂存补充字段，无需使用)
     * 是否直连: is_connect_ccb  0:直连  1: 非直连
     - 支付接口选择: pay_type  0:支付接口 1:批量助手
     - 是否多账户出款：need_random_account_flag  true:是 false:否
     - 多账户名称: account_group_code  'test'
     - 商户外部订单号 out_trade_no_ext  `park_id` + "_" + `biz_order_id`
     - 收款人姓名: receive_name
     - 是否是预提现， is_pre_deposit true:是 false:否
     - 建行余额查询网关KeyID mbank_key_id
     - 建行余额查询网关私钥  mbank_private_key
     - 建行余额查询网关商户证书  mbank_faren_key
     - 建行余额查询网关建行公钥  mbank_ccb_key
     - 建行余额查询网关商户事件号 mbank_event_pay
     - merchant未上送  商户名字、地址、商户编号（网关提供）, 代理人, 代理人联系方式
     - 收款人地址 receive_addr
     - 付款人电话号码 pay_phone
     * 建行余额查询网关 针对非直连商户需要再报文其他补充资料域中，封装： mbank_event_pay, mbank_key_id, mbank_ccb_key, mbank_faren_key

     */
    private String other_attachment_group_json;

    @Override
    public void readHttpFrontRequest(HttpServletRequest request) throws Exception {
        initValue(FrontTradeSingleWithdrawPayHttpRequest.class, this, request);
    }
}
