/*
 * Carries the inbound parameters of a single withhold request. readHttpFrontRequest copies the
 * required parameters without a guard and sets optional ones only when non-empty. Validation with
 * the Required group uses Hibernate's @NotBlank, so a null, empty or whitespace-only required
 * value fails. The Format group patterns then check shape, and charge_fee has no constraint at
 * all.
 */
package com.dormetia.front.vo.v1;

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
 * @ClassName FrontSingleWithholdHttpRequest
 */
@Component("frontSingleWithholdHttpRequest_1")
@XmlRootElement(name = "ebill")
public class FrontSingleWithholdHttpRequest extends FrontHttpRequest {

    private static final long serialVersionUID = 1878665283521987751L;
    /**
     * 合作商户单据号
     */
    @NotBlank(message = "out_trade_no is required", groups = Required.class)
    @Pattern(message = "out_trade_no format error", regexp = "[\\da-z-A-Z_]{8,64}", groups = Format.class)
    private String out_trade_no;

    /**
     * 核心商户编号
     */
    @NotBlank(message = "core_merchant_no is required", groups = Required.class)
    @Pattern(message = "core_merchant_no format error", regexp = "^$|([\\w.]){4,32}", groups = Format.class)
    private String core_merchant_no;
    /**
     * 核心账户编号
     */
    @NotBlank(message = "core_account_no is required", groups = Required.class)
    @Pattern(message = "core_account_no format error", regexp = "[\\da-zA-Z]{8,32}", groups = Format.class)
    private String core_account_no;

    /**
     * 合作商子户
     */
    @Pattern(message = "merchant_no format error", regexp = "^$|([\\w.]){4,32}", groups = Format.class)
    private String merchant_no;
    /**
     * 合作商子户账户
     */
    @Pattern(message = "account_no format error", regexp = "[\\da-zA-Z]{8,32}", groups = Format.class)
    private String account_no;

    /**
     * 金额
     */
    @NotBlank(message = "amount is required", groups = Required.class)
    @Pattern(message = "amount format error", regexp = "^[\\d]{0,14}(\\.[\\d]{1,2})?$", groups = Format.class)
    private String amount;

    /**
     * 付款人银行卡号
     */
    @NotBlank(message = "bank_card_no is required", groups = Required.class)
    @Pattern(message = "bank_card_no format error", regexp = "^(\\d{16}|\\d{19})$", groups = Format.class)
    private String bank_card_no;

    /**
     * 付款账户开户银行
     */
    @Pattern(message = "bank_no format error", regexp = "\\w{3,8}", groups = Format.class)
    private String bank_no;

    /**
     * 手续费
     */
    private String charge_fee;

    /**
     * 摘要
     */
    @Pattern(message = "summary format error", regexp = "[\\S|\\s]{1,64}", groups = Format.class)
    private String summary;

    /**
     * 备注
     */
    @Pattern(message = "remark format error", regexp = "[\\S|\\s]{1,64}", groups = Format.class)
    private String remark;
    
    /**
     * 异步通知URL
     */
     @Pattern(message="notify_url format error", regexp="^(http://|https://).+", groups=Format.class)
    private String notify_url;

    /**
     * 读取并设置页面请求的信息
     *
     * @param request
     * @throws Exception
     */
    @Override
    public void readHttpFrontRequest(HttpServletRequest request) throws Exception {

        // These five fields are copied unconditionally. A missing, empty or whitespace-only
        // parameter therefore fails the @NotBlank Required check and never relies on the Format
        // pattern to be caught.
        setOut_trade_no(request.getParameter("out_trade_no"));
        setCore_merchant_no(request.getParameter("core_merchant_no"));
        setCore_account_no(request.getParameter("core_account_no"));
        // Each optional field is set only when non-empty, so an absent one stays null, which
        // @Pattern accepts. Once present, merchant_no needs 4 to 32 word characters or dots.
        if (!StringUtils.isEmpty(request.getParameter("merchant_no"))) {
            setMerchant_no(request.getParameter("merchant_no"));
        }
        // A present account_no must be 8 to 32 letters or digits, so a 7-character value fails.
        if (!StringUtils.isEmpty(request.getParameter("account_no"))) {
            setAccount_no(request.getParameter("account_no"));
        }
        setAmount(request.getParameter("amount"));
        setBank_card_no(request.getParameter("bank_card_no"));
        // A present bank_no must be 3 to 8 word characters, so a 2-letter code fails.
        if (!StringUtils.isEmpty(request.getParameter("bank_no"))) {
            setBank_no(request.getParameter("bank_no"));
        }

        // charge_fee carries no constraint, so any non-empty string is kept as given.
        if (!StringUtils.isEmpty(request.getParameter("charge_fee"))) {
            setCharge_fee(request.getParameter("charge_fee"));
        }

        if (!StringUtils.isEmpty(request.getParameter("summary"))) {
            setSummary(request.getParameter("summary"));
        }
        if (!StringUtils.isEmpty(request.getParameter("remark"))) {
            setRemark(request.getParameter("remark"));
        }
        if (!StringUtils.isEmpty(request.getParameter("notify_url"))) {
            setNotify_url(request.getParameter("notify_url"));
        }
    }


    /**
     * 合作商户单据号
     *
     * @return
     */
    public String getOut_trade_no() {
        return out_trade_no;
    }

    /**
     * 合作商户单据号
     *
     * @param out_trade_no
     */
    public void setOut_trade_no(String out_trade_no) {
        this.out_trade_no = out_trade_no;
    }

    /**
     * 核心商户编号
     *
     * @return
     */
    public String getCore_merchant_no() {
        // The Format pattern accepts an empty string or 4 to 32 word characters and dots, so
        // "m.01" passes. The empty alternative is never reached in practice, because @NotBlank in
        // the Required group rejects empty values.
        return core_merchant_no;
    }

    /**
     * 核心商户编号
     *
     * @param core_merchant_no
     */
    public void setCore_merchant_no(String core_merchant_no) {
        this.core_merchant_no = core_merchant_no;
    }

    /**
     * 核心账户编号
     *
     * @return
     */
    public String getCore_account_no() {
        // The Format pattern needs 8 to 32 ASCII letters or digits, with no prefix rule. An
        // underscore or a 33rd character makes the value fail.
        return core_account_no;
    }

    /**
     * 核心账户编号
     *
     * @param core_account_no
     */
    public void setCore_account_no(String core_account_no) {
        this.core_account_no = core_account_no;
    }

    /**
     * 合作商子户
     *
     * @return
     */
    public String getMerchant_no() {
        return merchant_no;
    }

    /**
     * 合作商子户
     *
     * @param merchant_no
     */
    public void setMerchant_no(String merchant_no) {
        this.merchant_no = merchant_no;
    }

    /**
     * 合作商子户账户
     *
     * @return
     */
    public String getAccount_no() {
        return account_no;
    }

    /**
     * 合作商子户账户
     *
     * @param account_no
     */
    public void setAccount_no(String account_no) {
        this.account_no = account_no;
    }

    /**
     * 金额
     *
     * @return
     */
    public String getAmount() {
        // Kept as a string. The Format pattern allows up to 14 integer digits and at most two
        // decimals, so 100.05 passes and 100.005 fails.
        return amount;
    }

    /**
     * 金额
     *
     * @param amount
     */
    public void setAmount(String amount) {
        this.amount = amount;
    }

    /**
     * 付款人银行卡号
     *
     * @return
     */
    public String getBank_card_no() {
        // The Format pattern needs exactly 16 or 19 digits, so a 17- or 18-digit card number
        // fails.
        return bank_card_no;
    }

    /**
     * 付款人银行卡号
     *
     * @param bank_card_no
     */
    public void setBank_card_no(String bank_card_no) {
        this.bank_card_no = bank_card_no;
    }

    /**
     * 付款账户开户银行
     *
     * @return
     */
    public String getBank_no() {
        return bank_no;
    }

    /**
     * 付款账户开户银行
     *
     * @param bank_no
     */
    public void setBank_no(String bank_no) {
        this.bank_no = bank_no;
    }

    /**
     * 手续费
     *
     * @return
     */
    public String getCharge_fee() {
        // Returned unvalidated, and null when the parameter was absent or empty.
        return charge_fee;
    }

    /**
     * 手续费
     *
     * @param charge_fee
     */
    public void setCharge_fee(String charge_fee) {
        this.charge_fee = charge_fee;
    }

    /**
     * 摘要
     *
     * @return
     */
    public String getSummary() {
        // Summary and remark each accept any 1 to 64 characters when present.
        return summary;
    }

    /**
     * 摘要
     *
     * @param summary
     */
    public void setSummary(String summary) {
        this.summary = summary;
    }

    /**
     * 备注
     *
     * @return
     */
    public String getRemark() {
        return remark;
    }

    /**
     * 备注
     *
     * @param remark
     */
    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * 异步通知URL
     *
     * @return
     */
    public String getNotify_url() {
        return notify_url;
    }

    /**
     * 异步通知URL
     *
     * @param notify_url
     */
    public void setNotify_url(String notify_url) {
        this.notify_url = notify_url;
    }
}
