/*
 * Carries the inbound parameters of a single transfer apply request. readHttpFrontRequest copies
 * each same-named HTTP parameter into a String field. The Bean Validation annotations on the
 * fields then decide what a validator accepts: the Required group checks that a value is present
 * and the Format group checks its pattern. Those annotations take effect only when a validator
 * runs with that group. Every value, including amount, stays the raw String that was received. The
 * class is registered as a Spring component with a versioned bean name and as a JAXB root element
 * named ebill.
 */
package com.dormetia.front.vo.v1;

import com.dormetia.front.vo.FrontHttpRequest;
import com.dormetia.util.validate.Format;
import com.dormetia.util.validate.Required;

import javax.servlet.http.HttpServletRequest;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Pattern;
import javax.xml.bind.annotation.XmlRootElement;

import org.hibernate.validator.constraints.NotBlank;
import org.springframework.stereotype.Component;
import org.springframework.util.StringUtils;

/**
 * @ClassName FrontSingleTransferApplyHttpRequest
 */
@Component("frontSingleTransferApplyHttpRequest_1")
@XmlRootElement(name = "ebill")
public class FrontSingleTransferApplyHttpRequest extends FrontHttpRequest {

    private static final long serialVersionUID = 1878665283521987751L;
    /**
     * 合作商户单据号
     */
    @NotNull(message = "out_trade_no is required", groups = Required.class)
    @Pattern(message = "out_trade_no format error", regexp = "[\\da-z-A-Z_]{8,64}", groups = Format.class)
    private String out_trade_no;
    /**
     * 扣款账户编号
     */
    @NotNull(message = "core_account_no is required", groups = Required.class)
    @Pattern(message = "core_account_no format error", regexp = "CA+([\\w]){4,30}", groups = Format.class)
    private String core_account_no;

    /**
     * 金额
     */
    @NotBlank(message = "amount is required", groups = Required.class)
    @Pattern(message = "amount format error", regexp = "^[\\d]{0,14}(\\.[\\d]{1,2})?$", groups = Format.class)
    private String amount;

    /**
     * 收款人银行卡号
     */
    @NotNull(message = "bank_card_no is required", groups = Required.class)
    @Pattern(message = "bank_card_no format error", regexp = "[\\d]{16,25}", groups = Format.class)
    private String bank_card_no;

    /**
     * 收款人手机号
     */
    @NotNull(message = "mobile is required", groups = Required.class)
    @Pattern(message = "mobile format error", regexp = "^1[3-9][0-9]{9}$", groups = Format.class)
    private String mobile;
    /**
     * 收款人所在省份行政编码
     */
    @NotNull(message = "province is required", groups = Required.class)
    @Pattern(message = "province format error", regexp = "\\d{1,2}", groups = Format.class)
    private String province;
    /**
     * 收款人所在城市行政编码
     */
    @NotNull(message = "city is required", groups = Required.class)
    @Pattern(message = "city format error", regexp = "\\d{1,4}", groups = Format.class)
    private String city;
    /**
     * 收款人银行支行信息
     */
    @NotNull(message = "sub_branch_name is required", groups = Required.class)
    @Pattern(message = "sub_branch_name format error", regexp = "[\u4e00-\u9fa5]{1,64}", groups = Format.class)
    private String sub_branch_name;
    /**
     * 异步通知URL
     */
    @NotNull(message = "notify_url is required", groups = Required.class)
    @Pattern(message = "notify_url format error", regexp = "^(http://|https://).+", groups = Format.class)
    private String notify_url;

    /**
     * 收款账户姓名
     */
    @NotNull(message = "card_holder_real_name is required", groups = Required.class)
    @Pattern(message = "card_holder_real_name format error", regexp = "\\S{1,32}", groups = Format.class)
    private String card_holder_real_name;

    /**
     * 卡类型
     */
    @NotNull(message = "card_type is required", groups = Required.class)
    @Pattern(message = "card_type format error", regexp = "[\\d]{1}", groups = Format.class)
    private String card_type;

    /**
     * 开户银行英文简称
     */
    @NotNull(message = "bank_code is required", groups = Required.class)
    @Pattern(message = "bank_code format error", regexp = "[A-Z]{1,8}", groups = Format.class)
    private String bank_code;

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
     * 读取并设置页面请求的信息
     *
     * @param request
     * @throws Exception
     */
    @Override
    public void readHttpFrontRequest(HttpServletRequest request) throws Exception {

        // These eleven fields are copied with no guard, so a missing parameter becomes null and
        // fails the @NotNull Required check. An empty string passes @NotNull, since only amount
        // uses @NotBlank, so it is left to the Format patterns, each of which needs at least one
        // character.
        setOut_trade_no(request.getParameter("out_trade_no"));
        setCore_account_no(request.getParameter("core_account_no"));
        setAmount(request.getParameter("amount"));
        setBank_card_no(request.getParameter("bank_card_no"));
        setCard_holder_real_name(request.getParameter("card_holder_real_name"));
        setNotify_url(request.getParameter("notify_url"));
        setMobile(request.getParameter("mobile"));
        setProvince(request.getParameter("province"));
        setCity(request.getParameter("city"));
        setCard_type(request.getParameter("card_type"));
        setSub_branch_name(request.getParameter("sub_branch_name"));

        // Optional fields are set only when non-empty. An absent value stays null, which @Pattern
        // treats as valid, whereas an empty string would fail the 1-to-64-character pattern of
        // summary and remark.
        if (!StringUtils.isEmpty(request.getParameter("summary"))) {
            setSummary(request.getParameter("summary"));
        }
        if (!StringUtils.isEmpty(request.getParameter("remark"))) {
            setRemark(request.getParameter("remark"));
        }

        // bank_code is read under the same guard as the optional fields but is still @NotNull in
        // the Required group. An absent or empty bank_code leaves the field null and fails that
        // check.
        if (!StringUtils.isEmpty(request.getParameter("bank_code"))) {
            setBank_code(request.getParameter("bank_code"));
        }


    }

    /**
     * 合作商户单据号
     *
     * @return
     */
    public String getOut_trade_no() {
        // The Format pattern needs 8 to 64 characters from its character class, so a 7-character
        // number fails and a 64-character one passes.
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
     * 扣款账户编号
     *
     * @return
     */
    public String getCore_account_no() {
        // The Format pattern needs a C, then one or more A, then 4 to 30 word characters. For
        // example, CA1234 passes, while CB1234 fails because the A is missing.
        return core_account_no;
    }

    /**
     * 扣款账户编号
     *
     * @param core_account_no
     */
    public void setCore_account_no(String core_account_no) {
        this.core_account_no = core_account_no;
    }

    /**
     * 金额
     *
     * @return
     */
    public String getAmount() {
        // Returned as the unparsed string. The Format pattern allows up to 14 integer digits and
        // an optional 1 or 2 digit fraction, so 12.50 passes, 12.505 fails, and .5 also passes
        // because the integer part may be empty. An empty or blank value is stopped earlier by
        // @NotBlank in the Required group.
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
     * 收款人银行卡号
     *
     * @return
     */
    public String getBank_card_no() {
        // The Format pattern accepts only 16 to 25 digits, so a number containing spaces or dashes
        // fails.
        return bank_card_no;
    }

    /**
     * 收款人银行卡号
     *
     * @param bank_card_no
     */
    public void setBank_card_no(String bank_card_no) {
        this.bank_card_no = bank_card_no;
    }

    /**
     * 收款人手机号
     *
     * @return
     */
    public String getMobile() {
        // The Format pattern needs exactly 11 digits, where the first is 1 and the second is 3 to
        // 9. An 11-digit value starting with 12 fails, as does any value of 10 or 12 digits.
        return mobile;
    }

    /**
     * 收款人手机号
     *
     * @param mobile
     */
    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    /**
     * 收款人所在省份行政编码
     *
     * @return
     */
    public String getProvince() {
        // The Format pattern allows 1 or 2 digits, so 3 digits or a letter fails.
        return province;
    }

    /**
     * 收款人所在省份行政编码
     *
     * @param province
     */
    public void setProvince(String province) {
        this.province = province;
    }

    /**
     * 收款人所在城市行政编码
     *
     * @return
     */
    public String getCity() {
        // The Format pattern allows 1 to 4 digits, so a 5-digit code fails.
        return city;
    }

    /**
     * 收款人所在城市行政编码
     *
     * @param city
     */
    public void setCity(String city) {
        this.city = city;
    }

    /**
     * 收款人银行支行信息
     *
     * @return
     */
    public String getSub_branch_name() {
        // The Format pattern allows 1 to 64 characters, all within the CJK range U+4E00 to U+9FA5.
        // Any Latin letter, digit, space or punctuation mark makes the value fail.
        return sub_branch_name;
    }

    /**
     * 收款人银行支行信息
     *
     * @param sub_branch_name
     */
    public void setSub_branch_name(String sub_branch_name) {
        this.sub_branch_name = sub_branch_name;
    }

    /**
     * 获取摘要
     *
     * @return
     */
    public String getSummary() {
        // If set, summary can be any 1 to 64 characters, because the class matches both whitespace
        // and non-whitespace. It stays null when the parameter was empty.
        return summary;
    }

    /**
     * 设置摘要
     *
     * @param summary
     */
    public void setSummary(String summary) {
        this.summary = summary;
    }

    /**
     * 获取备注
     *
     * @return
     */
    public String getRemark() {
        // Remark follows the same 1-to-64-character rule as summary and is null when the parameter
        // was absent or empty.
        return remark;
    }

    /**
     * 设置备注
     *
     * @param remark
     */
    public void setRemark(String remark) {
        this.remark = remark;
    }


    /**
     * 收款账户姓名
     *
     * @return
     */
    public String getCard_holder_real_name() {
        // The Format pattern allows 1 to 32 characters with no whitespace, so a name containing a
        // space fails.
        return card_holder_real_name;
    }

    /**
     * 收款账户姓名
     *
     * @param card_holder_real_name
     */
    public void setCard_holder_real_name(String card_holder_real_name) {
        this.card_holder_real_name = card_holder_real_name;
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

    /**
     * 卡类型
     *
     * @return
     */
    public String getCard_type() {
        // The Format pattern needs exactly one digit, so 1 passes and 10 fails.
        return card_type;
    }

    /**
     * 卡类型
     *
     * @param card_type
     */
    public void setCard_type(String card_type) {
        this.card_type = card_type;
    }

    /**
     * 开户银行英文简称
     *
     * @return
     */
    public String getBank_code() {
        // The Format pattern needs 1 to 8 uppercase ASCII letters, so a lowercase code fails.
        return bank_code;
    }

    /**
     * 开户银行英文简称
     *
     * @param bank_code
     */
    public void setBank_code(String bank_code) {
        this.bank_code = bank_code;
    }


}
