/*
 * Holds a recharge result notification (batch number, platform serial number, message, amount, fee
 * and completion time), with every value kept as text. Unlike the response types paired with a
 * request, it extends FrontHttp directly and has no readHttpFrontRepsonse. The map constructor
 * fills the object in one step, and the no-argument constructor leaves every field null until its
 * setters are called.
 */
package com.dormetia.front.vo.v1;

import com.dormetia.front.vo.FrontHttp;

import java.util.Map;

import javax.xml.bind.annotation.XmlRootElement;

import org.springframework.stereotype.Component;
import org.springframework.util.StringUtils;

/**
 * 充值结果通知响应
 */
@Component("frontRechargeNotifyHttpResponse_1")
@XmlRootElement(name="ebill")
public class FrontRechargeNotifyHttpResponse extends FrontHttp {
    private static final long serialVersionUID = 1L;
    private String             recharge_batch_no;    //充值流水号
    private String             ebill_trade_no;    //电子账单平台交易流水号
    private String             message; //响应信息
    /**
     * Text rather than a number, so no scale or rounding is applied to the value received.
     */
    private String             recharge_amount;    //充值金额
    private String             charge_fee; //手续费
    private String             recharge_time;    //充值完成时间

    public FrontRechargeNotifyHttpResponse(){
        super();
    }
    /**
     * Each of the six keys is copied only when its value is neither null nor an empty string, so a
     * missing or blank key leaves that field null. Every present value must be a String; a
     * BigDecimal under recharge_amount, for example, fails the cast with ClassCastException. A
     * null map throws NullPointerException at the first lookup.
     */
    public FrontRechargeNotifyHttpResponse(Map<String, Object> map) throws Exception{
        super();

        if (!StringUtils.isEmpty(map.get("message"))) {
            this.setMessage((String)map.get("message"));
        }
        if (!StringUtils.isEmpty(map.get("recharge_batch_no"))) {
            this.setRecharge_batch_no((String)map.get("recharge_batch_no"));
        }
        if (!StringUtils.isEmpty(map.get("recharge_amount"))) {
            this.setRecharge_amount((String)map.get("recharge_amount"));
        }
        if (!StringUtils.isEmpty(map.get("charge_fee"))) {
            this.setCharge_fee((String)map.get("charge_fee"));
        }
        if (!StringUtils.isEmpty(map.get("recharge_time"))) {
            this.setRecharge_time((String)map.get("recharge_time"));
        }
        if (!StringUtils.isEmpty(map.get("ebill_trade_no"))) {
            this.setEbill_trade_no((String)map.get("ebill_trade_no"));
        }
    }
    public String getEbill_trade_no() {
        return ebill_trade_no;
    }
    public void setEbill_trade_no(String ebill_trade_no) {
        this.ebill_trade_no = ebill_trade_no;
    }
    public String getRecharge_batch_no() {
        return recharge_batch_no;
    }
    public void setRecharge_batch_no(String recharge_batch_no) {
        this.recharge_batch_no = recharge_batch_no;
    }
    public String getMessage() {
        return message;
    }
    public void setMessage(String message) {
        this.message = message;
    }
    public String getRecharge_amount() {
        return recharge_amount;
    }
    public void setRecharge_amount(String recharge_amount) {
        this.recharge_amount = recharge_amount;
    }
    public String getCharge_fee() {
        return charge_fee;
    }
    public void setCharge_fee(String charge_fee) {
        this.charge_fee = charge_fee;
    }
    public String getRecharge_time() {
        return recharge_time;
    }
    public void setRecharge_time(String recharge_time) {
        this.recharge_time = recharge_time;
    }
    /**
     * Puts the parent's text first and this class's fields on the following line.
     */
    @Override
    public String toString() {
        return super.toString()+"\nFrontRechargeNotifyHttpResponse [recharge_batch_no=" + recharge_batch_no
                + ", ebill_trade_no=" + ebill_trade_no + ", message=" + message
                + ", recharge_amount=" + recharge_amount + ", charge_fee="
                + charge_fee + ", recharge_time=" + recharge_time + "]";
    }
}
