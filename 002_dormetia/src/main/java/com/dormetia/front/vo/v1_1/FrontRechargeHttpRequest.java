/*
 * Collects the parameters of a recharge request from the HTTP request into a bean serialized under
 * the XML root ebill, and declares the Bean Validation rules for each one. readHttpFrontRequest
 * fills the six mandatory fields unconditionally and the four optional ones only when present and
 * non-empty. Constraints are split into a Required group of NotBlank checks and a Format group of
 * Pattern checks, so presence and format can be validated as separate passes; which groups run,
 * and in what order, is decided by the caller.
 */
package com.dormetia.front.vo.v1_1;

import com.dormetia.front.vo.FrontHttpRequest;
import com.dormetia.util.validate.Format;
import com.dormetia.util.validate.Required;

import javax.servlet.http.HttpServletRequest;
import javax.validation.constraints.Pattern;
import javax.xml.bind.annotation.XmlRootElement;

import org.hibernate.validator.constraints.NotBlank;
import org.springframework.stereotype.Component;
import org.springframework.util.StringUtils;

/**
 * Pattern matches against the whole value, so the explicit ^ and $ anchors change nothing, and a
 * null value passes every Pattern; only NotBlank rejects null. For amount, 100 and 100.5 match,
 * 100.555 fails on its third decimal, and fifteen integer digits exceed the 0 to 14 limit. The two
 * address book numbers need C, then one or more A, then 4 to 30 word characters, so CA1234 matches
 * and CB1234 does not.
 */
@Component("frontRechargeHttpRequest_1_1")
@XmlRootElement(name = "ebill")
public class FrontRechargeHttpRequest extends FrontHttpRequest {

    /**
     * A fixed value keeps serialized instances readable after recompiling, as long as the fields
     * stay compatible.
     */
    private static final long serialVersionUID = 1878665283521987751L;
    /**
     * 外部交易流水号	    是	            String(8~64)	商户订单号
     */
    @NotBlank(message = "out_trade_no is required", groups = Required.class)
    @Pattern(message = "out_trade_no format error", regexp = "[\\da-z-A-Z_]{8,64}", groups = Format.class)
    private String out_trade_no;
    /**
     * 核心商户号	    是	            String(4~32)
     */
    @NotBlank(message = "core_merchant_no is required", groups = Required.class)
    @Pattern(message = "core_merchant_no format error", regexp = "^$|([\\w.]){4,32}", groups = Format.class)
    private String core_merchant_no;
    /**
     * 核心的商戶地址簿號	是	        CA+([\w]){4,30}
     */
    @NotBlank(message = "core_merchant_account_no is required", groups = Required.class)
    @Pattern(message = "core_merchant_account_no format error", regexp = "CA+([\\w]){4,30}", groups = Format.class)
    private String core_merchant_account_no;
    /**
     * 充值地址簿号	    是              CA+([\w]){4,30}	充值地址簿号
     */
    @NotBlank(message = "merchant_account_no is required", groups = Required.class)
    @Pattern(message = "merchant_account_no format error", regexp = "CA+([\\w]){4,30}", groups = Format.class)
    private String merchant_account_no;
    /**
     * 充值金额	        是	            ^[\d]{0,14}(\.[\d]{1,2})?$	充值金额
     */
    @NotBlank(message = "amount is required", groups = Required.class)
    @Pattern(message = "amount format error", regexp = "^[\\d]{0,14}(\\.[\\d]{1,2})?$", groups = Format.class)
    private String amount;
    /**
     * 银行卡号码	    是	            ^(\d{16}|\d{19})$	银行卡号码
     */
    @NotBlank(message = "bank_card_no is required", groups = Required.class)
    @Pattern(message = "bank_card_no format error", regexp = "^(\\d{16}|\\d{19})$", groups = Format.class)
    private String bank_card_no;
    /**
     * 银行卡编号	    否	            String(3~8)     [\d|a-zA-Z]{3,8}	银行卡编号
     */
    @Pattern(message = "bank_card_no format error", regexp = "[\\da-zA-Z]{3,8}", groups = Format.class)
    private String bank_no;
    /**
     * 手续费	        否	            [\d|a-zA-Z]{8,32}\^[\d]{1,14}(\.[\d]{1,2})?\^[\d|a-zA-Z]{8,32}\^[\d]{1,14}(\.[\d]{1,2})?	手续费
     */
    @Pattern(message = "charge_fee format error", regexp = "[\\da-zA-Z]{8,32}\\^[\\d]{1,14}(\\.[\\d]{1,2})?\\^[\\da-zA-Z]{8,32}\\^[\\d]{1,14}(\\.[\\d]{1,2})?", groups = Format.class)
    private String charge_fee;
    /**
     * 异步回调地址	    否	            ^(http://|https://).+	异步通知地址
     */
    @Pattern(message = "notify_url format error", regexp = "^(http://|https://).+", groups = Format.class)
    private String notify_url;
    /**
     * 注释字段	        否	            String(0~64)	.{0,64}	    操作备注
     */
    @Pattern(message = "remark format error", regexp = ".{0,64}", groups = Format.class)
    private String remark;


    /**
     * Every value comes from getParameter, so an absent parameter yields null and a repeated one
     * contributes only its first value.
     */
    @Override
    public void readHttpFrontRequest(HttpServletRequest request) throws Exception {
        // Mandatory values are copied even when absent, leaving null for the Required group's
        // NotBlank checks to report.
        setOut_trade_no(request.getParameter("out_trade_no"));
        setCore_merchant_no(request.getParameter("core_merchant_no"));
        setCore_merchant_account_no(request.getParameter("core_merchant_account_no"));
        setMerchant_account_no(request.getParameter("merchant_account_no"));
        setAmount(request.getParameter("amount"));
        setBank_card_no(request.getParameter("bank_card_no"));

        // An empty optional parameter is skipped instead of being stored as an empty string, so
        // the field stays null and its Pattern passes; stored as an empty string, bank_no would
        // fail its 3 to 8 character rule.
        if(!StringUtils.isEmpty(request.getParameter("bank_no")))
            setBank_no(request.getParameter("bank_no"));

        // charge_fee must have four caret-separated parts: an 8 to 32 character alphanumeric code,
        // an amount with up to two decimals, a second code and a second amount, for example
        // ABCDEFGH^1.50^12345678^0.2.
        if(!StringUtils.isEmpty(request.getParameter("charge_fee")))
            setCharge_fee(request.getParameter("charge_fee"));

        if(!StringUtils.isEmpty(request.getParameter("notify_url")))
            setNotify_url(request.getParameter("notify_url"));

        if(!StringUtils.isEmpty(request.getParameter("remark")))
            setRemark(request.getParameter("remark"));
    }

    public String getOut_trade_no() {
        return out_trade_no;
    }

    public void setOut_trade_no(String out_trade_no) {
        this.out_trade_no = out_trade_no;
    }

    public String getCore_merchant_no() {
        return core_merchant_no;
    }

    public void setCore_merchant_no(String core_merchant_no) {
        this.core_merchant_no = core_merchant_no;
    }

    public String getCore_merchant_account_no() {
        return core_merchant_account_no;
    }

    public void setCore_merchant_account_no(String core_merchant_account_no) {
        this.core_merchant_account_no = core_merchant_account_no;
    }

    public String getMerchant_account_no() {
        return merchant_account_no;
    }

    public void setMerchant_account_no(String merchant_account_no) {
        this.merchant_account_no = merchant_account_no;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getBank_card_no() {
        return bank_card_no;
    }

    public void setBank_card_no(String bank_card_no) {
        this.bank_card_no = bank_card_no;
    }

    public String getBank_no() {
        return bank_no;
    }

    public void setBank_no(String bank_no) {
        this.bank_no = bank_no;
    }

    public String getCharge_fee() {
        return charge_fee;
    }

    public void setCharge_fee(String charge_fee) {
        this.charge_fee = charge_fee;
    }

    public String getNotify_url() {
        return notify_url;
    }

    public void setNotify_url(String notify_url) {
        this.notify_url = notify_url;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
