/*
 * Carries a card-binding request. Nine mandatory fields are copied straight from servlet
 * parameters and three optional ones only when non-empty. Bean Validation then checks presence in
 * the Required group and shape in the Format group. Each @Pattern must match the whole value, so
 * patterns without anchors still reject extra characters. toString and the static mask helper,
 * which the bind-card response also uses, keep the card number, certificate number, CVN and expiry
 * date out of log text in clear.
 */
package com.dormetia.front.vo.v1;

import com.dormetia.front.vo.FrontHttpRequest;
import com.dormetia.util.validate.Format;
import com.dormetia.util.validate.Required;

import javax.servlet.http.HttpServletRequest;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Pattern;
import javax.xml.bind.annotation.XmlRootElement;

import org.springframework.stereotype.Component;
import org.springframework.util.StringUtils;

/**
 * 
 * @ClassName: FrontBindCardHttpRequest 
 * @Description: 绑卡请求param
 */
@Component("frontBankGYLBindCardHttpRequest_1")
@XmlRootElement(name = "frontBankGYLBindCardHttpRequestXml")
public class FrontBindCardHttpRequest extends FrontHttpRequest {

    private static final long serialVersionUID = -5355300172674164965L;
    /**
     * 8 to 64 characters from digits, ASCII letters, underscore and hyphen. For example,
     * "ORDER_0001" passes, while "ORD01" (5 characters) fails.
     */
    @NotNull(message = "out_trade_no is required", groups = Required.class)
    @Pattern(message = "out_trade_no format error", regexp = "[\\da-z-A-Z_]{8,64}", groups = Format.class)
    private String out_trade_no;                 // 订单编号
    /**
     * 2 to 32 characters of letters, digits, underscore or dot.
     */
    @NotNull(message = "core_merchant_no is required", groups = Required.class)
    @Pattern(message = "core_merchant_no format error", regexp = "[a-zA-Z0-9_.]{2,32}", groups = Format.class)
    private String core_merchant_no;             // 商户号
    /**
     * Three forms are accepted: 1 to 20 ASCII letters; 1 to 6 CJK characters; or 1 to 6 characters
     * from the bracketed class, then a middle dot (U+00B7), then 1 to 6 CJK characters.
     */
    @NotNull(message = "name is required", groups = Required.class)
    @Pattern(message = "name format error", regexp = "^([a-zA-Z]{1,20})$|^([\u4e00-\u9fa5]{1,6})$|^([[a-zA-Z]|\u4e00-\u9fa5]{1,6}(?:\u00b7[\u4e00-\u9fa5]{1,6}))$", groups = Format.class)
    private String name;                         // 开户名称
    /**
     * Exactly 16 or 19 digits, so 17 or 18 digits fail.
     */
    @NotNull(message = "bank_card_no is required", groups = Required.class)
    @Pattern(message = "bank_card_no format error", regexp = "^(\\d{16}|\\d{19})$", groups = Format.class)
    private String bank_card_no;                // 开户银行账号
    /**
     * A single "1" (debit) or "2" (credit); the {1} quantifier does not change what matches.
     */
    @NotNull(message = "card_type is required", groups = Required.class)
    @Pattern(message = "card_type format error", regexp = "^[12]{1}$", groups = Format.class)
    private String card_type;                   // 银行卡类型，借（1）贷（2）
    /**
     * Either 17 digits followed by a digit or an uppercase X, or exactly 15 digits. A lowercase x
     * fails.
     */
    @NotNull(message = "certificate_code is required", groups = Required.class)
    @Pattern(message = "certificate_code format error", regexp = "(\\d{17}([0-9]|X))|(\\d{15})", groups = Format.class)
    private String certificate_code;            // 身份证号
    /**
     * Eleven digits, where the first is 1 and the second is from 3 to 9.
     */
    @NotNull(message = "mobile is required", groups = Required.class)
    @Pattern(message = "mobile format error", regexp = "^1[3-9][0-9]{9}$", groups = Format.class)
    private String mobile;                      // 绑卡手机号
    /**
     * Neither this nor expire_date has constraints, so an absent or blank value leaves the field
     * null and still passes validation.
     */
    private String cvn;                         // 信用卡CVN，借记卡可以为空
    private String expire_date;                 // 信用卡有效期，借记卡可以为空
    @NotNull(message = "notify_url is required", groups = Required.class)
    @Pattern(message = "notify_url format error", regexp = "^(http://|https://).+", groups = Format.class)
    private String notify_url;                  // 绑卡回调地址
    /**
     * Only presence is checked, so any non-null code passes validation here.
     */
    @NotNull(message = "ver_code is required", groups = Required.class)
    private String ver_code;
    /**
     * readHttpFrontRequest copies user_id only when it is non-empty, so a missing or blank user_id
     * stays null and fails this Required check. Accepted values are 6 to 20 characters of letters,
     * digits, space, @, dot or underscore.
     */
    @NotNull(message = "user_id is required", groups = Required.class)
    @Pattern(message = "user_id format error", regexp = "^([a-zA-Z0-9 @ . _]){6,20}$", groups = Format.class)
    private String user_id;                     // 用户ID
    public String getUser_id() {
        return user_id;
    }
    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
    public String getVer_code() {
        return ver_code;
    }
    public void setVer_code(String ver_code) {
        this.ver_code = ver_code;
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
    public String getName() {
        return name;
    }
    public void setName(String name) {
        this.name = name;
    }
    public String getBank_card_no() {
        return bank_card_no;
    }
    public void setBank_card_no(String bank_card_no) {
        this.bank_card_no = bank_card_no;
    }
    public String getCard_type() {
        return card_type;
    }
    public void setCard_type(String card_type) {
        this.card_type = card_type;
    }
    public String getCertificate_code() {
        return certificate_code;
    }
    public void setCertificate_code(String certificate_code) {
        this.certificate_code = certificate_code;
    }
    public String getMobile() {
        return mobile;
    }
    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
    public String getCvn() {
        return cvn;
    }
    public void setCvn(String cvn) {
        this.cvn = cvn;
    }
    public String getExpire_date() {
        return expire_date;
    }
    public void setExpire_date(String expire_date) {
        this.expire_date = expire_date;
    }
    public String getNotify_url() {
        return notify_url;
    }
    public void setNotify_url(String notify_url) {
        this.notify_url = notify_url;
    }
    @Override
    public String toString() {
        // Card and certificate numbers go through mask, and a present CVN or expiry date is
        // printed only as stars. Null values print as "null".
        return "FrontBankGYLBindCardHttpRequest [out_trade_no=" + out_trade_no + ", core_merchant_no=" + core_merchant_no
            + ", name=" + name + ", bank_card_no=" + mask(bank_card_no) + ", card_type=" + card_type + ", certificate_code="
            + mask(certificate_code) + ", mobile=" + mobile + ", cvn=" + (cvn == null ? null : "***")
            + ", expire_date=" + (expire_date == null ? null : "****")
            + ", notify_url=" + notify_url + ", ver_code=" + ver_code + "]";
    }
    /**
     * Keeps only the last four characters: "6222020000001234" becomes "****1234". A value of four
     * or fewer characters becomes "****", so none of it shows; null stays null.
     */
    static String mask(String value) {
        if (value == null) {
            return null;
        }
        if (value.length() <= 4) {
            return "****";
        }
        return "****" + value.substring(value.length() - 4);
    }
    /** 
     * @param request
     * @throws Exception 
     * @see com.dormetia.front.vo.FrontHttpRequest#readHttpFrontRequest(javax.servlet.http.HttpServletRequest) 
     */
    @Override
    public void readHttpFrontRequest(HttpServletRequest request) throws Exception {
        // Mandatory fields are copied unconditionally, so an absent parameter sets null and fails
        // Required. An empty one sets "", which passes @NotNull but fails the field's Format
        // pattern; ver_code has no pattern, so "" passes for it.
        setOut_trade_no(request.getParameter("out_trade_no"));
        setCore_merchant_no(request.getParameter("core_merchant_no"));
        setName(request.getParameter("name"));
        setBank_card_no(request.getParameter("bank_card_no"));
        setCard_type(request.getParameter("card_type"));
        setCertificate_code(request.getParameter("certificate_code"));
        setMobile(request.getParameter("mobile"));
        setNotify_url(request.getParameter("notify_url"));
        setVer_code(request.getParameter("ver_code"));
        /**
         * 非必填字段
         */
        if (!StringUtils.isEmpty(request.getParameter("cvn")))
            setCvn(request.getParameter("cvn"));
        if (!StringUtils.isEmpty(request.getParameter("expire_date")))
            setExpire_date(request.getParameter("expire_date"));
        if (!StringUtils.isEmpty(request.getParameter("user_id")))
            setUser_id(request.getParameter("user_id"));
    }
}
