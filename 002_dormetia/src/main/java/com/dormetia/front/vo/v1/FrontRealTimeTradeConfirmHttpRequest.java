/*
 * Carries the parameters of an account-credit confirmation request, copying them from the servlet
 * request into fields checked by Bean Validation. readHttpFrontRequest fills the fields. When a
 * validator is run with the Required group, it rejects any of the twelve @NotNull fields still
 * null, and the Format group checks the amount pattern on trade_amt. Because the copy skips empty
 * parameters, a blank form value on a fresh object leaves its field null, so it fails the Required
 * check instead of passing as an empty string. The object is a Spring component named
 * frontRechargeHttpRequest_100 and marshals under a frontRealTimeTradeConfirmXml root element.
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
 * <p>Title: FrontRealTimeTradeConfirmHttpRequest.java</p>
 * <p>Description:入账确认前置请求报文 </p>
 */
@Component("frontRechargeHttpRequest_100")
@XmlRootElement(name = "frontRealTimeTradeConfirmXml")
public class FrontRealTimeTradeConfirmHttpRequest extends FrontHttpRequest {

    /**
     * serialVersionUID.
     */
    private static final long serialVersionUID = 1072739137810792141L;

    /**
     * Trade number. It is required under the Required group and, like the other required fields,
     * readHttpFrontRequest reads it only when the parameter is non-empty.
     */
    @NotNull(message = "trade_no is required", groups = Required.class)
    private String trade_no;
    /**
     * 原充值流水号.
     */
    @NotNull(message = "source_order_no is required", groups = Required.class)
    private String source_order_no;

    /**
     * 商家流水号.
     */
    @NotNull(message = "out_order_no is required", groups = Required.class)
    private String out_order_no;

    /**
     * 入账卡号.
     */
    @NotNull(message = "rev_account_no is required", groups = Required.class)
    private String rev_account_no;

    /**
     * 入账机构编号.
     */
    @NotNull(message = "rev_account_channel is required", groups = Required.class)
    private String rev_account_channel;

    /**
     * 入账手续费.
     */
    @NotNull(message = "trade_fee_amt is required", groups = Required.class)
    private String trade_fee_amt;

    /**
     * 入账金额.
     */
    @NotNull(message = "trade_amt is required", groups = Required.class)
    @Pattern(message = "前置校验充值金额有效位数不能大于十位或必须两位小数或不能为0)", regexp = "^[0-9]{1,8}+(\\.[0-9]{1,2})?$", groups = Format.class)
    private String trade_amt;

    /**
     * 入账时间.
     */
    @NotNull(message = "trade_time is required", groups = Required.class)
    private String trade_time;

    /**
     * 充值方式.
     */
    @NotNull(message = "recharge_method is required", groups = Required.class)
    private String recharge_method;

    /**
     * 交易类型.
     */
    @NotNull(message = "trade_type is required", groups = Required.class)
    private String trade_type;

    /**
     * 创建人编号.
     */
    @NotNull(message = "creator_no is required", groups = Required.class)
    private String creator_no;

    /**
     * 创建人.
     */
    @NotNull(message = "creator_cn is required", groups = Required.class)
    private String creator_cn;

    /**
     * 备注.
     */
    private String trade_rmk;

    /**
     * 机构编号.
     */
    private String orgnization_no;

    /**
     * 扩展字段.
     */
    private String ext_attr1;

    /**
     * 商户编号.
     */
    private String merchant_no;

    public String getTrade_no() {
        return trade_no;
    }

    public void setTrade_no(String trade_no) {
        this.trade_no = trade_no;
    }

    public String getMerchant_no() {
        return merchant_no;
    }


    public void setMerchant_no(String merchant_no) {
        this.merchant_no = merchant_no;
    }


    public String getRecharge_method() {
        return recharge_method;
    }

    public void setRecharge_method(String recharge_method) {
        this.recharge_method = recharge_method;
    }


    public String getSource_order_no() {
        return source_order_no;
    }


    public void setSource_order_no(String source_order_no) {
        this.source_order_no = source_order_no;
    }


    public String getOut_order_no() {
        return out_order_no;
    }


    public void setOut_order_no(String out_order_no) {
        this.out_order_no = out_order_no;
    }


    public String getRev_account_no() {
        return rev_account_no;
    }


    public void setRev_account_no(String rev_account_no) {
        this.rev_account_no = rev_account_no;
    }


    public String getRev_account_channel() {
        return rev_account_channel;
    }


    public void setRev_account_channel(String rev_account_channel) {
        this.rev_account_channel = rev_account_channel;
    }


    public String getTrade_fee_amt() {
        return trade_fee_amt;
    }


    public void setTrade_fee_amt(String trade_fee_amt) {
        this.trade_fee_amt = trade_fee_amt;
    }


    public String getTrade_amt() {
        return trade_amt;
    }


    public void setTrade_amt(String trade_amt) {
        this.trade_amt = trade_amt;
    }


    public String getTrade_time() {
        return trade_time;
    }


    public void setTrade_time(String trade_time) {
        this.trade_time = trade_time;
    }


    public String getTrade_type() {
        return trade_type;
    }


    public void setTrade_type(String trade_type) {
        this.trade_type = trade_type;
    }


    public String getCreator_no() {
        return creator_no;
    }


    public void setCreator_no(String creator_no) {
        this.creator_no = creator_no;
    }


    public String getCreator_cn() {
        return creator_cn;
    }


    public void setCreator_cn(String creator_cn) {
        this.creator_cn = creator_cn;
    }


    /**
     * readHttpFrontRequest never reads trade_rmk, orgnization_no or ext_attr1, so these optional
     * fields are set only through their setters.
     */
    public String getTrade_rmk() {
        return trade_rmk;
    }


    public void setTrade_rmk(String trade_rmk) {
        this.trade_rmk = trade_rmk;
    }


    public String getOrgnization_no() {
        return orgnization_no;
    }


    public void setOrgnization_no(String orgnization_no) {
        this.orgnization_no = orgnization_no;
    }


    public String getExt_attr1() {
        return ext_attr1;
    }


    public void setExt_attr1(String ext_attr1) {
        this.ext_attr1 = ext_attr1;
    }


    /**
     * Each parameter is copied only when StringUtils.isEmpty finds it neither null nor "", so
     * repeated calls never clear a field set earlier, and an absent parameter keeps the previous
     * value. Thirteen fields are read: the twelve required ones plus merchant_no. Values stay the
     * raw strings sent, with no trimming or parsing, and the pattern check on trade_amt happens
     * only during validation.
     */
    @Override
    public void readHttpFrontRequest(HttpServletRequest request) throws Exception {
        if (!StringUtils.isEmpty(request.getParameter("trade_no"))) {
            this.setTrade_no(request.getParameter("trade_no"));
        }
        if (!StringUtils.isEmpty(request.getParameter("source_order_no"))) {
            this.setSource_order_no(request.getParameter("source_order_no"));
        }
        if (!StringUtils.isEmpty(request.getParameter("out_order_no"))) {
            this.setOut_order_no(request.getParameter("out_order_no"));
        }
        if (!StringUtils.isEmpty(request.getParameter("rev_account_no"))) {
            this.setRev_account_no(request.getParameter("rev_account_no"));
        }
        if (!StringUtils.isEmpty(request.getParameter("rev_account_channel"))) {
            this.setRev_account_channel(request.getParameter("rev_account_channel"));
        }
        // trade_fee_amt has only @NotNull, so unlike trade_amt any non-null string, such as "abc",
        // passes validation.
        if (!StringUtils.isEmpty(request.getParameter("trade_fee_amt"))) {
            this.setTrade_fee_amt(request.getParameter("trade_fee_amt"));
        }
        if (!StringUtils.isEmpty(request.getParameter("trade_amt"))) {
            this.setTrade_amt(request.getParameter("trade_amt"));
        }
        if (!StringUtils.isEmpty(request.getParameter("trade_time"))) {
            this.setTrade_time(request.getParameter("trade_time"));
        }
        if (!StringUtils.isEmpty(request.getParameter("trade_type"))) {
            this.setTrade_type(request.getParameter("trade_type"));
        }
        if (!StringUtils.isEmpty(request.getParameter("creator_cn"))) {
            this.setCreator_cn(request.getParameter("creator_cn"));
        }
        if (!StringUtils.isEmpty(request.getParameter("creator_no"))) {
            this.setCreator_no(request.getParameter("creator_no"));
        }
        // merchant_no carries no constraint, so leaving it out passes both validation groups.
        if (!StringUtils.isEmpty(request.getParameter("merchant_no"))) {
            this.setMerchant_no(request.getParameter("merchant_no"));
        }
        if (!StringUtils.isEmpty(request.getParameter("recharge_method"))) {
            this.setRecharge_method(request.getParameter("recharge_method"));
        }
    }

}
