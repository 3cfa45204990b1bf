/*
 * Holds one single inner-payment request as a flat set of String fields, grouped into merchant
 * extension text, flow control, payer profit, payer out-accounting and fee, payee profit, payee
 * in-accounting, payee fee and a profit list. Spring registers it as a component under the
 * explicit bean name ending in _1, JAXB maps it to a root element named ebill, and Lombok
 * generates its accessors, equals, hashCode and toString. Because @Data is used without callSuper,
 * the generated equals and hashCode compare only the fields declared here, not those inherited
 * from FrontNewHttpRequest. Its single method passes the incoming servlet request, the concrete
 * class and this instance to the inherited initValue. The class itself does no parsing or checking
 * of the amount fields, which stay plain Strings.
 */
package com.dormetia.front.vo.v1.trade.single_payment.v1;

import com.dormetia.front.vo.v1.trade.FrontNewHttpRequest;

import javax.servlet.http.HttpServletRequest;
import javax.xml.bind.annotation.XmlRootElement;

import lombok.Data;

import org.springframework.stereotype.Component;

/**
 * 单笔内部付款请求
 */
@Component("frontTradeSingleInnerPaymentHttpRequest_1")
@XmlRootElement(name = "ebill")
@Data
public class FrontTradeSingleInnerPaymentHttpRequest extends FrontNewHttpRequest {


    //------------备注文本--------------
    /**
     * 商家扩展字段1
     */
    private String merchant_extend_field_1;
    /**
     * 商家扩展字段2
     */
    private String merchant_extend_field_2;
    /**
     * 商家扩展字段3
     */
    private String merchant_extend_field_3;
    /**
     * 商家扩展字段4
     */
    private String merchant_extend_field_4;
    /**
     * 商家扩展字段5
     */
    private String merchant_extend_field_5;

    /**
     * 商家扩展字段6
     */
    private String merchant_extend_field_6;
    /**
     * 商家扩展字段7
     */
    private String merchant_extend_field_7;
    /**
     * 商家扩展字段8
     */
    private String merchant_extend_field_8;
    /**
     * 商家扩展字段9
     */
    private String merchant_extend_field_9;
    /**
     * 商家扩展字段10
     */
    private String merchant_extend_field_10;

    /**
     * 外部流水订单号扩展
     */
    private String out_trade_no_ext;

    //------------流水控制字段--------------
    /**
     * 外部流水订单号
     */
    private String out_trade_no;
    /**
     * 付款方类型
     */
    private String pay_type;
    //------------利润扩展字段--------------
    /**
     * 付款方利润扩展字段1
     */
    private String pay_profit_loss_extend_field_1;
    /**
     * 付款方利润扩展字段2
     */
    private String pay_profit_loss_extend_field_2;
    /**
     * 付款方利润扩展字段3
     */
    private String pay_profit_loss_extend_field_3;
    /**
     * 付款方利润属性1
     */
    private String pay_profit_loss_attr_1;
    /**
     * 付款方利润属性2
     */
    private String pay_profit_loss_attr_2;
    /**
     * 付款方利润属性3
     */
    private String pay_profit_loss_attr_3;
    /**
     * 付款方利润属性4
     */
    private String pay_profit_loss_attr_4;
    /**
     * 付款方利润属性5
     */
    private String pay_profit_loss_attr_5;
    /**
     * 付款方利润属性6
     */
    private String pay_profit_loss_attr_6;
    /**
     * 付款方利润属性7
     */
    private String pay_profit_loss_attr_7;
    /**
     * 付款方利润属性8
     */
    private String pay_profit_loss_attr_8;
    /**
     * 付款方利润属性9
     */
    private String pay_profit_loss_attr_9;
    /**
     * 付款方利润属性10
     */
    private String pay_profit_loss_attr_10;
    /**
     * 付款方利润收入减少
     */
    private String pay_profit_loss_income_decr;
    /**
     * 付款方利润成本增加
     */
    private String pay_profit_loss_cost_incr;




    //------------出账控制字段--------------
    /**
     * 付款方账户归属
     */
    private String pay_account_no;
    /**
     * 付款方出帐金额
     */
    private String pay_account_out_accounting_amt;
    /**
     * 付款方出帐历史
     */
    private String pay_account_out_accounting_his1;
    /**
     * 付款方出帐历史
     */
    private String pay_account_out_accounting_his2;
    /**
     * 付款方出帐历史
     */
    private String pay_account_out_accounting_his3;
    /**
     * 付款方入帐历史
     */
    private String pay_account_in_accounting_his1;
    /**
     * 付款方入帐历史
     */
    private String pay_account_in_accounting_his2;
    /**
     * 付款方入帐历史
     */
    private String pay_account_in_accounting_his3;
    /**
     * 付款方手续费账户归属
     */
    private String pay_fee_account_no;
    /**
     * 付款方手续费出账金额
     */
    private String pay_fee_account_out_accounting_amt;
    /**
     * 付款方手续费出帐历史
     */
    private String pay_fee_account_out_accounting_his1;
    /**
     * 付款方手续费出帐历史
     */
    private String pay_fee_account_out_accounting_his2;
    /**
     * 付款方手续费出帐历史
     */
    private String pay_fee_account_out_accounting_his3;

    //------------收款方利润控制字段--------------
    /**
     * 收款方身份类型
     */
    private String receive_type;
    /**
     * 收款方利润扩展字段1
     */
    private String receive_profit_loss_extend_field_1;
    /**
     * 收款方利润扩展字段2
     */
    private String receive_profit_loss_extend_field_2;
    /**
     * 收款方利润扩展字段3
     */
    private String receive_profit_loss_extend_field_3;
    /**
     * 收款方利润属性1
     */
    private String receive_profit_loss_attr_1;
    /**
     * 收款方利润属性2
     */
    private String receive_profit_loss_attr_2;
    /**
     * 收款方利润属性3
     */
    private String receive_profit_loss_attr_3;
    /**
     * 收款方利润属性4
     */
    private String receive_profit_loss_attr_4;
    /**
     * 收款方利润属性5
     */
    private String receive_profit_loss_attr_5;
    /**
     * 收款方利润属性6
     */
    private String receive_profit_loss_attr_6;
    /**
     * 收款方利润属性7
     */
    private String receive_profit_loss_attr_7;
    /**
     * 收款方利润属性8
     */
    private String receive_profit_loss_attr_8;
    /**
     * 收款方利润属性9
     */
    private String receive_profit_loss_attr_9;
    /**
     * 收款方利润属性10
     */
    private String receive_profit_loss_attr_10;
    /**
     * 收款方利润收入增加
     */
    private String receive_profit_loss_income_incr;
    /**
     * 收款方利润成本减少
     */
    private String receive_profit_loss_cost_decr;

    //------------收款方入账控制字段--------------
    /**
     * 收款方入帐账户
     */
    private String receive_account_no;
    /**
     * 收款方入帐金额
     */
    private String receive_account_in_accounting_amt;
    /**
     * 收款方入帐方式
     */
    private String receive_account_in_accounting_type;
    /**
     * 收款方入帐历史1
     */
    private String receive_account_in_accounting_his1;
    /**
     * 收款方入帐历史2
     */
    private String receive_account_in_accounting_his2;
    /**
     * 收款方入帐历史3
     */
    private String receive_account_in_accounting_his3;

    //------------收款方手续费控制字段--------------
    /**
     * 收款方手续费账户归属
     */
    private String receive_fee_account_no;
    /**
     * 收款方手续费出帐方式
     */
    private String receive_fee_account_out_accounting_type;
    /**
     * 收款方手续费出账金额
     */
    private String receive_fee_account_out_accounting_amt;
    /**
     * 收款方手续费出帐历史
     */
    private String receive_fee_account_out_accounting_his1;
    /**
     * 收款方手续费出帐历史
     */
    private String receive_fee_account_out_accounting_his2;
    /**
     * 收款方手续费出帐历史
     */
    private String receive_fee_account_out_accounting_his3;


    //------------利润列表--------------
    /**
     * 利润列表
     */
    private String f_profit_loss_list;



    /**
     * Override of the parent's request-reading hook, taking the raw HttpServletRequest and
     * returning nothing; any Exception raised by initValue is not caught here and reaches the
     * caller unchanged.
     */
    @Override
    public void readHttpFrontRequest(HttpServletRequest httpRequest) throws Exception {
        // The class literal is fixed to this type rather than taken from getClass(), so even a
        // subclass instance calling this method would pass
        // FrontTradeSingleInnerPaymentHttpRequest, and the generic type ties it to the instance
        // passed alongside it.
        Class<FrontTradeSingleInnerPaymentHttpRequest> myClass = FrontTradeSingleInnerPaymentHttpRequest.class;
        // The typed local is simply this under another name, so no copy is made and initValue
        // receives the very object the caller holds.
        FrontTradeSingleInnerPaymentHttpRequest my = this;
        // No per-field assignment appears in this class, so every value this method puts into the
        // fields comes from initValue, which is called with the type, the target and the request
        // in that order.
        initValue(myClass, my, httpRequest);
    }
}
