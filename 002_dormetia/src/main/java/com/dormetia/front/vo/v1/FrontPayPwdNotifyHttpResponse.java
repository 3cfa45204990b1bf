/*
 * Builds the notification reply for a password payment, a wider form of the plain payment reply.
 * It also carries payer, receiving account, third-party order, bank type, service, merchant and
 * clearing channel data. readHttpFrontRepsonse merges a result map with the originating
 * FrontPayPwdHttpRequest: trade identifiers and the payment outcome come from the map, while the
 * merchant's trade number, private message and payout are echoed from the request. The filled
 * object is then read through its getters or marshalled by JAXB under an ebill root element. The
 * message, is_success and service accessors override the FrontHttpResponse versions.
 */
package com.dormetia.front.vo.v1;

import com.dormetia.front.vo.FrontHttpResponse;

import java.util.Map;

import javax.xml.bind.annotation.XmlRootElement;

import org.springframework.stereotype.Component;
import org.springframework.util.StringUtils;

@Component("frontPayPwdNotifyHttpResponse_1")
@XmlRootElement(name = "ebill")
public class FrontPayPwdNotifyHttpResponse extends FrontHttpResponse<FrontPayPwdHttpRequest> {

    /**
     * serialversionUID.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 易付交易号
     */
    private String ebill_trade_no;

    /**
     * payChannel  支付方式
     */
    private String pay_channel;

    /**
     * 商家交易号
     */
    private String out_trade_no;

    /**
     * 支付时间
     */
    private String pay_date;

    /**
     * 扩展信息
     */
    private String private_msg;
    /**
     * 支付是否成功
     */
    private String is_success;
    /**
     * 支付状态描述 error
     */
    private String message;
    /**
     * 交易金额
     */
    private String payout;

    /**
     * 第三方支付订单.
     */
    private String third_pay_no;

    /**
     * 收款方户名.
     */
    private String receive_account;

    /**
     * 付款方户名.
     */
    private String payer_name;

    /**
     * 付款方账户.
     */
    private String payer_account;

    /**
     * 银行类型.
     */
    private String bank_type;

    /**
     * 服务类型.
     */
    private String service;

    /**
     * 手续费.
     */
    private String fee;

    /**
     * 商家编号
     */
    private String merchant_no;

    /**
     * 操作员编号.
     */
    private String operator;

    /**
     * 清分通道.
     */
    private String clrChannel;

    /**
     * Fields are set in a fixed order. When a cast fails on a non-String map value, the fields set
     * before the failure keep their new values and the rest keep their old ones; the exception is
     * printed and rethrown unchanged. Unlike the plain payment reply, merchant_no is copied
     * without a check here, so an absent key sets it to null. This method does not touch the
     * message and fee fields, which keep whatever was set through their setters.
     */
    @Override
    public void readHttpFrontRepsonse(final Map<String, Object> map, final FrontPayPwdHttpRequest cashierPayRequest) throws Exception {
        try {
            this.setEbill_trade_no((String) map.get("ebill_trade_no"));
            // out_trade_no is taken from the request, not the map, so a null request throws
            // NullPointerException here after ebill_trade_no has already been written.
            this.setOut_trade_no(cashierPayRequest.getOut_trade_no());
            this.setPay_date((String) map.get("pay_date"));
            this.setPrivate_msg(cashierPayRequest.getPrivate_msg());
            this.setIs_success((String) map.get("is_success"));
            this.setPay_channel((String) map.get("pay_channel"));
            this.setPayout(cashierPayRequest.getPayout());
            this.setPayer_name((String) map.get("payer_name"));
            this.setThird_pay_no((String) map.get("third_pay_no"));
            this.setReceive_account((String) map.get("receive_account"));
            this.setPayer_account((String) map.get("payer_account"));
            this.setBank_type((String) map.get("bank_type"));
            this.setService((String) map.get("service"));
            this.setMerchant_no((String) map.get("merchant_no"));
            this.setClrChannel((String) map.get("clrChannel"));
            // The value is cast before the emptiness check, so a non-String operator still throws.
            // A null or "" operator leaves the field unchanged rather than clearing it.
            if (!StringUtils.isEmpty((String) map.get("operator"))) {
                this.setOperator((String) map.get("operator"));
            }
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
    }

    public String getClrChannel() {
        return clrChannel;
    }


    public void setClrChannel(String clrChannel) {
        this.clrChannel = clrChannel;
    }


    public String getMerchant_no() {
        return merchant_no;
    }


    public void setMerchant_no(String merchantNo) {
        merchant_no = merchantNo;
    }


    @Override
    public String getMessage() {
        return message;
    }


    @Override
    public void setMessage(String message) {
        this.message = message;
    }


    public String getPayout() {
        return payout;
    }


    public void setPayout(String payout) {
        this.payout = payout;
    }


    @Override
    public String getIs_success() {
        return is_success;
    }


    @Override
    public void setIs_success(String is_success) {
        this.is_success = is_success;
    }


    public String getEbill_trade_no() {
        return ebill_trade_no;
    }


    public void setEbill_trade_no(String ebillTradeNo) {
        ebill_trade_no = ebillTradeNo;
    }


    public String getOut_trade_no() {
        return out_trade_no;
    }


    public void setOut_trade_no(String outTradeNo) {
        out_trade_no = outTradeNo;
    }


    public String getPay_date() {
        return pay_date;
    }


    public void setPay_date(String payDate) {
        pay_date = payDate;
    }


    public String getPrivate_msg() {
        return private_msg;
    }


    public void setPrivate_msg(String privateMsg) {
        private_msg = privateMsg;
    }


    public String getPay_channel() {
        return pay_channel;
    }


    public void setPay_channel(String payChannel) {
        pay_channel = payChannel;
    }


    @Override
    public String toString() {
        // Appends only the trade numbers, channel, date, private message, success flag, payout and
        // clrChannel to the parent's text. Payer, account, bank, service, fee, merchant and
        // operator values are left out of the output.
        return super.toString() + "\nFrontPayPwdHttpResponse [ebill_trade_no=" + ebill_trade_no +
                ", pay_channel=" + pay_channel + ", out_trade_no=" + out_trade_no +
                ", pay_date=" + pay_date + ", private_msg=" + private_msg + ", is_success=" + is_success +
                ", payout=" + payout + ",clrChannel=" + clrChannel + "]";
    }


    public String getThird_pay_no() {
        return third_pay_no;
    }


    public void setThird_pay_no(String thirdPayNo) {
        third_pay_no = thirdPayNo;
    }


    public String getReceive_account() {
        return receive_account;
    }


    public void setReceive_account(String receiveAccount) {
        receive_account = receiveAccount;
    }


    public String getPayer_account() {
        return payer_account;
    }


    public void setPayer_account(String payerAccount) {
        payer_account = payerAccount;
    }


    public String getBank_type() {
        return bank_type;
    }


    public void setBank_type(String bankType) {
        bank_type = bankType;
    }


    /**
     * Overrides the parent accessor, so code holding a FrontHttpResponse reference sees the
     * service value read from the map.
     */
    @Override
    public String getService() {
        return service;
    }


    @Override
    public void setService(String service) {
        this.service = service;
    }


    public String getPayer_name() {
        return payer_name;
    }


    public void setPayer_name(String payerName) {
        payer_name = payerName;
    }


    public String getFee() {
        return fee;
    }


    public void setFee(String fee) {
        this.fee = fee;
    }


    public String getOperator() {
        return operator;
    }


    public void setOperator(String operator) {
        this.operator = operator;
    }
}
