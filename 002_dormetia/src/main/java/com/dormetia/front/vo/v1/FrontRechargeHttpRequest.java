/*
 * Carries the parameters of an electronic-bill recharge request. readHttpFrontRequest copies them
 * from the servlet request into the fields, and Bean Validation can then check them in two groups:
 * Required for presence and Format for shape. Because a @Pattern treats null as valid, an absent
 * value fails only when the Required group is run. Only out_trade_no, recharge_amount,
 * recharge_method and reception_account are marked required. Every other field is free text with
 * no constraint, except for notify_url's prefix check.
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
 * 电子账单充值请求
 */
@Component("frontRechargeHttpRequest_1")
@XmlRootElement(name="frontRechargeHttpRequestXml")
public class FrontRechargeHttpRequest extends FrontHttpRequest {
    private static final long serialVersionUID = 1878665283521987751L;
    /**
     * The whole value must match, so it needs 8 to 64 characters drawn from letters, digits, '_'
     * and '-'; for example, 'ab12_cd3' passes at eight characters and 'ab12' fails at four.
     */
    @NotNull(message="out_trade_no is required", groups = Required.class)
    @Pattern(message="out_trade_no format error", regexp = "[\\da-z-A-Z_]{8,64}", groups = Format.class)
    private String             out_trade_no;    //商户网站唯一订单号
    /**
     * Optional and unconstrained, and set only when the source_order_no parameter is non-empty.
     */
    private String             source_order_no;    //商户订单号
    /**
     * Kept as text. The pattern allows one to eight integer digits and an optional fraction of one
     * or two digits, so '12345678.99', '10.5' and '10' pass, while '123456789' (nine digits),
     * '10.' and '1.234' fail.
     */
    @NotNull(message="recharge_amount is required", groups = Required.class)
    @Pattern(message="前置校验充值金额有效位数不能大于十位(必须两位小数)", regexp="^[0-9]{1,8}+(\\.[0-9]{1,2})?$", groups = Format.class)
    private String             recharge_amount;//充值金额
    /**
     * Two to six decimal digits only, so '01' and '123456' pass while '1' and 'a1' fail.
     */
    @NotNull(message="recharge_method is required", groups = Required.class)
    @Pattern(message="recharge_method format error", regexp = "[\\d]{2,6}", groups = Format.class)
    private String             recharge_method;    //充值方式
    private String             payer_name;//付款人名称
    private String             payer_account;//付款账号
    /**
     * Only a presence check applies, so any non-null text satisfies it, including the empty string
     * that an empty parameter produces.
     */
    @NotNull(message="reception_account is required", groups = Required.class)
    private String             reception_account;//收款账号
    /**
     * Kept as text with no format check, unlike recharge_amount.
     */
    private String             charge_fee;  //充值手续费
    @Pattern(message="notify_url format error", regexp = "^(http://|https://).+", groups = Format.class)
    private String             notify_url;//异步通知地址

    private String             return_url;//返回地址
    private String             cred_type;//证件类型
    private String             cred_code;//证件号码

    private String             memo_text1;//支付备注
    private String             mode_track;//充值模式

    private String             bank_type;//付款银行
    private String             revfund_account;//目标监管代理用户编号
    private String             payer_account_type;//付款人账号类型

    private String             merchant_no;//商户号
    private String             core_merchant_no;//核心商户号

    public String getCore_merchant_no() {
        return core_merchant_no;
    }
    public void setCore_merchant_no(String core_merchant_no) {
        this.core_merchant_no = core_merchant_no;
    }
    /**
     * The four required parameters are assigned unconditionally, so an absent one stores null and
     * is left for the Required group to reject. Each optional parameter is assigned only when it
     * is non-null and non-empty, so a value such as 'payer_name=' leaves the field at its previous
     * value, which is null on a new object. cred_type and cred_code are not read here and keep
     * whatever their setters last stored.
     */
    @Override
    public void readHttpFrontRequest(HttpServletRequest request) throws Exception {
        // Any exception is printed to standard error and then rethrown unchanged, so the caller
        // still receives the original failure.
        try {
            //必填
            this.setOut_trade_no(request.getParameter("out_trade_no"));
            this.setRecharge_amount(request.getParameter("recharge_amount"));
            this.setRecharge_method(request.getParameter("recharge_method"));
            this.setReception_account(request.getParameter("reception_account"));

            //可选
            if(!StringUtils.isEmpty(request.getParameter("payer_name"))) {
                this.setPayer_name(request.getParameter("payer_name"));
            }
            if(!StringUtils.isEmpty(request.getParameter("payer_account"))) {
                this.setPayer_account(request.getParameter("payer_account"));
            }

            if(!StringUtils.isEmpty(request.getParameter("charge_fee"))) {
                this.setCharge_fee(request.getParameter("charge_fee"));
            }
            if(!StringUtils.isEmpty(request.getParameter("notify_url"))) {
                this.setNotify_url(request.getParameter("notify_url"));
            }
            if(!StringUtils.isEmpty(request.getParameter("memo_text1"))) {
                this.setMemo_text1(request.getParameter("memo_text1"));
            }
            if(!StringUtils.isEmpty(request.getParameter("mode_track"))) {
                this.setMode_track(request.getParameter("mode_track"));
            }
            if(!StringUtils.isEmpty(request.getParameter("bank_type"))) {
                this.setBank_type(request.getParameter("bank_type"));
            }
            if(!StringUtils.isEmpty(request.getParameter("merchant_no"))) {
                this.setMerchant_no(request.getParameter("merchant_no"));
            }
            if(!StringUtils.isEmpty(request.getParameter("core_merchant_no"))) {
                this.setCore_merchant_no(request.getParameter("core_merchant_no"));
            }
            if(!StringUtils.isEmpty(request.getParameter("revfund_account"))) {
                this.setRevfund_account(request.getParameter("revfund_account"));
            }
            if(!StringUtils.isEmpty(request.getParameter("payer_account_type"))) {
                this.setPayer_account_type(request.getParameter("payer_account_type"));
            }
            if(!StringUtils.isEmpty(request.getParameter("return_url"))) {
                this.setReturn_url(request.getParameter("return_url"));
            }
            if(!StringUtils.isEmpty(request.getParameter("source_order_no"))) {
                this.setSource_order_no(request.getParameter("source_order_no"));
            }
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
    }
    public String getPayer_name() {
        return payer_name;
    }
    public void setPayer_name(String payer_name) {
        this.payer_name = payer_name;
    }
    public String getPayer_account() {
        return payer_account;
    }
    public void setPayer_account(String payer_account) {
        this.payer_account = payer_account;
    }
    public String getReception_account() {
        return reception_account;
    }
    public void setReception_account(String reception_account) {
        this.reception_account = reception_account;
    }
    public String getSource_order_no() {
        return source_order_no;
    }
    public void setSource_order_no(String source_order_no) {
        this.source_order_no = source_order_no;
    }
    public String getRecharge_amount() {
        return recharge_amount;
    }
    public void setRecharge_amount(String recharge_amount) {
        this.recharge_amount = recharge_amount;
    }
    public String getRecharge_method() {
        return recharge_method;
    }
    public void setRecharge_method(String recharge_method) {
        this.recharge_method = recharge_method;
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

    /**
     * Lists the fields in declaration order on one line without the parent's text, and
     * core_merchant_no is not among them.
     */
    @Override
    public String toString() {
        return "FrontRechargeHttpRequest [out_trade_no=" + out_trade_no
                + ", source_order_no=" + source_order_no
                + ", recharge_amount=" + recharge_amount
                + ", recharge_method=" + recharge_method + ", payer_name="
                + payer_name + ", payer_account=" + payer_account
                + ", reception_account=" + reception_account + ", charge_fee="
                + charge_fee + ", notify_url=" + notify_url + ", return_url="
                + return_url + ", cred_type=" + cred_type + ", cred_code="
                + cred_code + ", memo_text1=" + memo_text1 + ", mode_track="
                + mode_track + ", bank_type=" + bank_type
                + ", revfund_account=" + revfund_account
                + ", payer_account_type=" + payer_account_type
                + ", merchant_no=" + merchant_no + "]";
    }
    public String getOut_trade_no() {
        return out_trade_no;
    }
    public void setOut_trade_no(String out_trade_no) {
        this.out_trade_no = out_trade_no;
    }
    public String getMemo_text1() {
        return memo_text1;
    }
    public void setMemo_text1(String memoText1) {
        this.memo_text1 = memoText1;
    }
    public String getMode_track() {
        return mode_track;
    }
    public void setMode_track(String modeTrack) {
        this.mode_track = modeTrack;
    }
    public String getBank_type() {
        return bank_type;
    }
    public void setBank_type(String bankType) {
        this.bank_type = bankType;
    }
    public String getMerchant_no() {
        return merchant_no;
    }
    public void setMerchant_no(String merchantNo) {
        this.merchant_no = merchantNo;
    }
    public String getRevfund_account() {
        return revfund_account;
    }
    public void setRevfund_account(String revfundAccount) {
        this.revfund_account = revfundAccount;
    }
    public String getCred_type() {
        return cred_type;
    }
    public void setCred_type(String cred_type) {
        this.cred_type = cred_type;
    }
    public String getCred_code() {
        return cred_code;
    }
    public void setCred_code(String cred_code) {
        this.cred_code = cred_code;
    }
    public String getPayer_account_type() {
        return payer_account_type;
    }
    public void setPayer_account_type(String payer_account_type) {
        this.payer_account_type = payer_account_type;
    }
    public void setReturn_url(String return_url) {
        this.return_url = return_url;
    }
    public String getReturn_url() {
        return return_url;
    }
}
