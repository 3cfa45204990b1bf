/*
 * Builds the reply to a password payment request by combining values from a result map with values
 * echoed from the originating FrontPayPwdHttpRequest. A caller passes the map and the request to
 * readHttpFrontRepsonse, then reads the merged fields through the getters. The @XmlRootElement
 * annotation lets JAXB marshal the object under an ebill root element. The message and is_success
 * accessors override the FrontHttpResponse ones, so code holding the parent type sees this class's
 * fields.
 */
package com.dormetia.front.vo.v1;

import com.dormetia.front.vo.FrontHttpResponse;

import java.util.Map;

import javax.xml.bind.annotation.XmlRootElement;

import org.springframework.stereotype.Component;
import org.springframework.util.StringUtils;

@Component("frontPayPwdHttpResponse_1")
@XmlRootElement(name = "ebill")
public class FrontPayPwdHttpResponse extends FrontHttpResponse<FrontPayPwdHttpRequest> {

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
     * 收银台支付地址
     */
    private String cashier_url;
    /**
     * 商家编号
     */
    private String merchant_no;

    /**
     * The trade number, pay date, success flag, channel, cashier address and message come from the
     * map. out_trade_no, private_msg and payout come from the request, so those three always
     * mirror what was sent, not what came back. Each map value is cast to String, so a non-String
     * value raises ClassCastException. A null request raises NullPointerException at the first
     * request read, after ebill_trade_no is already set. Either exception is printed and rethrown
     * unchanged.
     */
    @Override
    public void readHttpFrontRepsonse(final Map<String, Object> map, final FrontPayPwdHttpRequest cashierPayRequest) throws Exception {
        try {
            this.setEbill_trade_no((String) map.get("ebill_trade_no"));
            this.setOut_trade_no(cashierPayRequest.getOut_trade_no());
            this.setPay_date((String) map.get("pay_date"));
            this.setPrivate_msg(cashierPayRequest.getPrivate_msg());
            this.setIs_success((String) map.get("is_success"));
            this.setPay_channel((String) map.get("pay_channel"));
            this.setPayout(cashierPayRequest.getPayout());
            this.setCashier_url((String) map.get("cashier_url"));
            // StringUtils.isEmpty treats both null and "" as empty, so a missing or blank
            // merchant_no leaves the field holding whatever it held before this call.
            if (!StringUtils.isEmpty(map.get("merchant_no"))) {
                this.setMerchant_no((String) map.get("merchant_no"));
            }
            this.setMessage((String) map.get("message"));
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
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
        // Prepends the parent's text and lists every field of this class, including merchant_no
        // and cashier_url, for logging.
        return super.toString() + "\nFrontPayPwdHttpResponse [ebill_trade_no=" + ebill_trade_no +
                ", pay_channel=" + pay_channel + ", out_trade_no=" + out_trade_no +
                ", pay_date=" + pay_date + ", private_msg=" + private_msg + ", is_success=" + is_success +
                ", payout=" + payout + ", merchant_no=" + merchant_no + ", message=" + message + ",cashier_url=" + cashier_url + "]";
    }

    public String getCashier_url() {
        return cashier_url;
    }

    public void setCashier_url(String cashier_url) {
        this.cashier_url = cashier_url;
    }

}
