/*
 * Builds the reply to a payment query from a result map, copying the query outcome into fields
 * that JAXB can marshal under an ebill root element. Unlike the password-payment replies, every
 * value here comes from the map, including out_trade_no. The FrontPayQueryHttpRequest argument is
 * part of the signature but is not read. merchant_no has accessors but is filled only through its
 * setter.
 */
package com.dormetia.front.vo.v1;

import com.dormetia.front.vo.FrontHttpResponse;
import com.dormetia.front.vo.FrontPayQueryHttpRequest;

import java.util.Map;

import javax.xml.bind.annotation.XmlRootElement;

import org.springframework.stereotype.Component;
import org.springframework.util.StringUtils;

@Component("frontPayQueryHttpResponse_1")
@XmlRootElement(name = "ebill")
public class FrontPayQueryHttpResponse extends FrontHttpResponse<FrontPayQueryHttpRequest> {

    /**
     * serialversionUID.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 消息
     */
    private String message;

    /**
     * 商家交易号
     */
    private String out_trade_no;

    /**
     * 易付交易号
     */
    private String ebill_trade_no;

    /**
     * 支付时间
     */
    private String pay_time;

    /**
     * 交易金额
     */
    private String payout;

    /**
     * 支付方式
     */
    private String pay_channel;

    /**
     * 订单金额
     */
    private String order_amount;

    /**
     * 第三方支付订单.
     */
    private String third_pay_no;

    /**
     * 付款人帐号.
     */
    private String payer_account;

    /**
     * 清分通道.
     */
    private String clrChannel;

    /**
     * 付款方户名.
     */
    private String payer_name;

    /**
     * 收款方户名.
     */
    private String receive_account;

    /**
     * 商家编号
     */
    private String merchant_no;

    /**
     * There is no try/catch, so a ClassCastException from a non-String map value goes straight to
     * the caller, and fields assigned before it keep their new values. out_trade_no and message
     * are copied without a check, so an absent key sets them to null and overwrites any earlier
     * value.
     */
    @Override
    public void readHttpFrontRepsonse(final Map<String, Object> map, FrontPayQueryHttpRequest frontPayQueryHttpRequest) throws Exception {
        this.setOut_trade_no((String) map.get("out_trade_no"));
        this.setMessage((String) map.get("message"));
        // Every remaining field follows the same guard: StringUtils.isEmpty returns true for null
        // and "", so a missing or blank entry keeps the field's current value. For example, a map
        // holding payout "10.00" but no pay_time entry sets payout and leaves pay_time as it was.
        if (!StringUtils.isEmpty(map.get("ebill_trade_no"))) {
            this.setEbill_trade_no((String) map.get("ebill_trade_no"));
        }
        if (!StringUtils.isEmpty(map.get("pay_time"))) {
            this.setPay_time((String) map.get("pay_time"));
        }
        if (!StringUtils.isEmpty(map.get("payout"))) {
            this.setPayout((String) map.get("payout"));
        }
        if (!StringUtils.isEmpty(map.get("pay_channel"))) {
            this.setPay_channel((String) map.get("pay_channel"));
        }
        if (!StringUtils.isEmpty(map.get("order_amount"))) {
            this.setOrder_amount((String) map.get("order_amount"));
        }
        if (!StringUtils.isEmpty(map.get("third_pay_no"))) {
            this.setThird_pay_no((String) map.get("third_pay_no"));
        }
        if (!StringUtils.isEmpty(map.get("payer_account"))) {
            this.setPayer_account((String) map.get("payer_account"));
        }
        if (!StringUtils.isEmpty(map.get("clrChannel"))) {
            this.setClrChannel((String) map.get("clrChannel"));
        }
        if (!StringUtils.isEmpty(map.get("payer_name"))) {
            this.setPayer_name((String) map.get("payer_name"));
        }
        if (!StringUtils.isEmpty(map.get("receive_account"))) {
            this.setReceive_account((String) map.get("receive_account"));
        }

    }

    public String getThird_pay_no() {
        return third_pay_no;
    }


    public void setThird_pay_no(String thirdPayNo) {
        third_pay_no = thirdPayNo;
    }


    /**
     * Overrides the parent accessor, so code holding a FrontHttpResponse reference reads the
     * message taken from the query result.
     */
    @Override
    public String getMessage() {
        return message;
    }


    @Override
    public void setMessage(String message) {
        this.message = message;
    }


    public String getEbill_trade_no() {
        return ebill_trade_no;
    }


    public void setEbill_trade_no(String ebill_trade_no) {
        this.ebill_trade_no = ebill_trade_no;
    }


    public String getOut_trade_no() {
        return out_trade_no;
    }


    public void setOut_trade_no(String out_trade_no) {
        this.out_trade_no = out_trade_no;
    }


    public String getPay_channel() {
        return pay_channel;
    }


    public void setPay_channel(String payChannel) {
        pay_channel = payChannel;
    }


    public String getOrder_amount() {
        return order_amount;
    }


    public void setOrder_amount(String order_amount) {
        this.order_amount = order_amount;
    }


    public String getPay_time() {
        return pay_time;
    }


    public void setPay_time(String pay_time) {
        this.pay_time = pay_time;
    }


    public String getPayout() {
        return payout;
    }


    public void setPayout(String payout) {
        this.payout = payout;
    }


    public String getPayer_account() {
        return payer_account;
    }


    public void setPayer_account(String payerAccount) {
        payer_account = payerAccount;
    }


    public String getClrChannel() {
        return clrChannel;
    }


    public void setClrChannel(String clrChannel) {
        this.clrChannel = clrChannel;
    }


    public String getPayer_name() {
        return payer_name;
    }


    public void setPayer_name(String payerName) {
        payer_name = payerName;
    }


    public String getReceive_account() {
        return receive_account;
    }


    public void setReceive_account(String receiveAccount) {
        receive_account = receiveAccount;
    }


    @Override
    public String toString() {
        // Lists every field except merchant_no after the parent's text.
        return super.toString() + "\nFrontPayQueryHttpResponse [message=" + message +
                ", out_trade_no=" + out_trade_no + ", ebill_trade_no=" + ebill_trade_no +
                ", pay_time=" + pay_time + ", payout=" + payout + ", pay_channel=" + pay_channel +
                ", order_amount=" + order_amount + ",third_pay_no=" + third_pay_no +
                ",payer_account=" + payer_account + ",clrChannel=" + clrChannel +
                ",payer_name=" + payer_name + ",receive_account=" + receive_account + "]";
    }


    /**
     * readHttpFrontRepsonse never reads this field and toString does not print it, so its value
     * comes only from callers using the setter.
     */
    public String getMerchant_no() {
        return merchant_no;
    }


    public void setMerchant_no(String merchant_no) {
        this.merchant_no = merchant_no;
    }
}
