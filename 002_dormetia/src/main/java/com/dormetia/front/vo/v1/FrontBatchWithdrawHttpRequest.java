/*
 * Binds a batch withdrawal request from servlet parameters and declares its validation rules.
 * readHttpFrontRequest reads withdraw_type first and uses it to route the raw detail string into
 * one of two private fields, each with its own row-format pattern; a third field keeps the same
 * string for the presence check. Every other parameter is copied only when it is non-empty, so an
 * empty or missing parameter leaves its field as it was. Constraints fall into a Required group
 * for presence and a Format group for shape, and either group can be run on its own.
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

@Component("frontBatchWithdrawHttpRequest_1")
@XmlRootElement(name = "frontBatchWithdrawHttpRequestXml")
public class FrontBatchWithdrawHttpRequest extends FrontHttpRequest {

	private static final long serialVersionUID = 1878665283521987751L;

    /**
     * 8 to 32 characters from the class shown: BATCH0001 passes and B123 fails.
     */
    @NotNull(message = "1-前置系统| :(front)withdraw_batch_no is required", groups = { Required.class })
    @Pattern(message = "1-前置系统| :(front)withdraw_batch_no format error", regexp = "[\\da-z-A-Z]{8,32}", groups = Format.class)
    private String withdraw_batch_no;

    /**
     * Has no constraint and is set only when the parameter is non-empty.
     */
    private String payer_account;

    /**
     * Holds the same raw string as whichever channel field was filled. It carries only the
     * presence rule; the row format is checked on the channel fields.
     */
    @NotNull(message = "1-前置系统| :(front)withdraw_batch_details is required", groups = { Required.class })
    private String withdraw_batch_details;

    /**
     * Row format used when the type is not 3. Each row has eleven caret-ended fields, with
     * optional city, province and phone and two free fields that exclude |, ^, # and $. Rows are
     * joined by an optional 17-digit value and pipes, allowing 1 plus 19999, that is 20000, rows.
     * A one-row value that passes: ABCD1234^6222^123456^Payee^100.5^2^^^^^^.
     */
    @Pattern(message = "1-前置系统| :(front)tenpay withdraw_batch_details format error", regexp = "^[\\da-zA-Z]{8,32}"
            + "\\^" + "[\\d\\-]{1,25}" +
            "\\^" + "\\d{6}" + // 银行行号为6位数字
            "\\^" + "[^\\|^\\^^\\#^\\$^]{2,32}" +
            "\\^(\\d{1,9}(\\.\\d{1,2}){0,1})" + ///支持到2位小数
            "\\^[12]" + // 1:对公账号 2：对私账号
            "\\^(\\d{1,2})?" + //城市号
            "\\^(\\d{1,4})?" +//省份号
            "\\^[^\\|^\\^^\\#^\\$^]*?" +
            "\\^[^\\|^\\^^\\#^\\$^]*?" +
            "\\^(\\d{11})?" +// 手机号：11位数字
            // Each repeat runs from a row's last field to the next row's 11th ^, so it can only end
            // there; it is taken possessively, without backtracking or a stack frame per row.
            "\\^(([\\d]{17})?" +// 17位全数字
            "(\\|)*" +
            "[\\da-zA-Z]{8,32}" +
            "\\^" + "[\\d\\-]{1,25}" +
            "\\^" + "\\d{6}" + // 银行行号为6位数字
            "\\^" + "[^\\|^\\^^\\#^\\$^]{2,32}" +
            "\\^(\\d{1,9}(\\.\\d{1,2}){0,1})" + ///支持到2位小数
            "\\^[12]" + // 1:对公账号 2：对私账号
            "\\^(\\d{1,2})?" + //城市号
            "\\^(\\d{1,4})?" +//省份号
            "\\^[^\\|^\\^^\\#^\\$^]*?" +
            "\\^[^\\|^\\^^\\#^\\$^]*?" +
            "\\^(\\d{11})?" +// 手机号：11位数字
            "\\^){0,19999}+" +
            "([\\d]{17})?" +// 17位全数字
            "(\\|)*$", groups = Format.class)
    private String withdraw_batch_details_tenpay;

    //支付宝：批量付款明细数据
    @Pattern(message = "1-前置系统| :(front)alipay withdraw_batch_details format error", regexp = "([\\da-zA-Z]{8,32}" + // 付款序号
            "\\^" + "[\\d|a-zA-Z|\\-|@|.|_]{1,32}" + // 收款ID号
            "\\^" + "[\\S]{1,32}" + // 收款姓名
            "\\^" + "(\\d{1,9}(\\.\\d{1,2}){0,1})" + ///支持到2位小数
            "\\^" + "[12]" + // 1:对公账号 2：对私账号
            "\\^" + "[\\S]{0,100}" + // 付款事由
            "\\^" + "\\d{11}" + // 收款手机号
            "\\^" + "[\\d]{17}" +// 17位全数字
            "\\|?" + ")+", groups = Format.class)
    private String withdraw_batch_details_alipay;

    /**
     * A whole number with an optional one or two decimals and no length cap: 2500.75 passes, while
     * 2500. and .75 fail.
     */
    @NotNull(message = "1-前置系统| :(front)withdraw_total_amount is required", groups = { Required.class })
    @Pattern(message = "1-前置系统| :(front)withdraw_total_total_amount format error", regexp = "\\d{1,}(\\.{1}\\d{1,2})?", groups = Format.class)
    private String withdraw_total_amount;

    /**
     * One to five digits, so the value runs from 0 to 99999.
     */
    @NotNull(message = "1-前置系统| :(front)withdraw_total_num is required", groups = { Required.class })
    @Pattern(message = "1-前置系统| :(front)withdraw_total_num format error", regexp = "\\d{1,5}", groups = Format.class)
    private String withdraw_total_num;

    private String withdraw_method;

    /**
     * Either empty, or two tokens of 8 to 30 characters and an amount joined by carets, for
     * example ACCT0001^ACCT0002^12.5.
     */
    @Pattern(message = "1-前置系统| :(front)charge_fee format error", regexp = "^$|([\\da-z-A-Z]{8,30})(\\^)([\\da-z-A-Z]{8,30})(\\^)(\\d{1,}(\\.{1}\\d{1,2})?)", groups = Format.class)
    private String charge_fee;

    @NotNull(message = "1-前置系统| :(front)withdraw_type is required", groups = { Required.class })
    @Pattern(message = "1-前置系统| :(front)withdraw_type format error", regexp = "^[123]", groups = Format.class)
    private String withdraw_type;

    /**
     * readHttpFrontRequest does not read out_trade_no or apply_pid; they are set only through
     * their setters.
     */
    private String out_trade_no;

    private String apply_pid;

    /**
     * Required, with no format rule, so any non-null text passes.
     */
    @NotNull(message = "1-前置系统| :(front)notify_url is required", groups = { Required.class })
    private String notify_url;

    private String memo_text1;

    private String mode_track;


    public String getPayer_account() {
        return payer_account;
    }

    public void setPayer_account(String payer_account) {
        this.payer_account = payer_account;
    }

    public String getWithdraw_batch_details() {
        return withdraw_batch_details;
    }

    public void setWithdraw_batch_details(String withdraw_batch_details) {
        this.withdraw_batch_details = withdraw_batch_details;
    }

    public String getWithdraw_total_amount() {
        return withdraw_total_amount;
    }

    public String getWithdraw_total_num() {
        return withdraw_total_num;
    }

    public String getWithdraw_method() {
        return withdraw_method;
    }

    public void setWithdraw_total_num(String withdraw_total_num) {
        this.withdraw_total_num = withdraw_total_num;
    }
    public void setWithdraw_total_amount(String withdraw_total_amount) {
        this.withdraw_total_amount = withdraw_total_amount;
    }
    /**
     * Private, so only readHttpFrontRequest fills the tenpay-format field, which has no getter.
     */
    private void setWithdraw_batch_details_tenpay(String withdraw_batch_details_tenpay) {
        this.withdraw_batch_details_tenpay = withdraw_batch_details_tenpay;
    }



    @Override
    public void readHttpFrontRequest(HttpServletRequest request) throws Exception {
        try {
            // Without a withdraw_type, neither channel field is set, so no row format is checked
            // for the details.
            if (!StringUtils.isEmpty(request.getParameter("withdraw_type"))) {
                setWithdraw_type(request.getParameter("withdraw_type"));
                // Type 3 with non-empty details goes to the alipay-format field. Any other type,
                // or empty details, goes to the tenpay-format field; for example, type 3 with an
                // empty value still lands in the tenpay-format field.
                if (!StringUtils.isEmpty(request.getParameter("withdraw_batch_details")) && this.getWithdraw_type().equals("3")) {
                    setWithdraw_batch_details_alipay(request.getParameter("withdraw_batch_details"));
                } else {
                    setWithdraw_batch_details_tenpay(request.getParameter("withdraw_batch_details"));
                }
            }
			// Copied apart from the routing above, so the presence rule sees the value whatever
			// the type.
			if (!StringUtils.isEmpty(request.getParameter("withdraw_batch_details"))) {
				setWithdraw_batch_details(request.getParameter("withdraw_batch_details"));
			}
            if (!StringUtils.isEmpty(request.getParameter("withdraw_batch_no"))) {
                setWithdraw_batch_no(request.getParameter("withdraw_batch_no"));
            }
            if (!StringUtils.isEmpty(request.getParameter("payer_account"))) {
                setPayer_account(request.getParameter("payer_account"));
            }
            if (!StringUtils.isEmpty(request.getParameter("withdraw_method"))) {
                setWithdraw_method(request.getParameter("withdraw_method"));
            }
            if (!StringUtils.isEmpty(request.getParameter("withdraw_total_amount"))) {
                setWithdraw_total_amount(request.getParameter("withdraw_total_amount"));
            }
            if (!StringUtils.isEmpty(request.getParameter("withdraw_total_num"))) {
                setWithdraw_total_num(request.getParameter("withdraw_total_num"));
            }
            if (!StringUtils.isEmpty(request.getParameter("charge_fee"))) {
                setCharge_fee(request.getParameter("charge_fee"));
            }
            if (!StringUtils.isEmpty(request.getParameter("notify_url"))) {
                setNotify_url(request.getParameter("notify_url"));
            }
            if (!StringUtils.isEmpty(request.getParameter("memo_text1"))) {
                setMemo_text1(request.getParameter("memo_text1"));
            }
            if (!StringUtils.isEmpty(request.getParameter("mode_track"))) {
                setMode_track(request.getParameter("mode_track"));
            }
            if (!StringUtils.isEmpty(request.getParameter("charge_fee"))) {
                setCharge_fee(request.getParameter("charge_fee"));
            }

        } catch (Exception e) {
            // Failures are printed and then rethrown unchanged.
            e.printStackTrace();
            throw e;
        }

    }

    /**
     * Private, so only readHttpFrontRequest fills the alipay-format field. Its rows need eight
     * caret-joined fields ending in a required 17-digit value, optionally followed by a pipe, and
     * the number of rows is unlimited.
     */
    private void setWithdraw_batch_details_alipay(String withdraw_batch_details_alipay) {
        this.withdraw_batch_details_alipay = withdraw_batch_details_alipay;
    }

    public String getCharge_fee() {
        return charge_fee;
    }

    public void setCharge_fee(String charge_fee) {
        this.charge_fee = charge_fee;
    }

    public String getWithdraw_batch_no() {
        return withdraw_batch_no;
    }

    public void setWithdraw_batch_no(String withdraw_batch_no) {
        this.withdraw_batch_no = withdraw_batch_no;
    }

    public void setWithdraw_method(String withdraw_method) {
        this.withdraw_method = withdraw_method;
    }

    public String getNotify_url() {
        return notify_url;
    }

    public void setNotify_url(String notify_url) {
        this.notify_url = notify_url;
    }

    public String getMemo_text1() {
        return memo_text1;
    }

    public void setMemo_text1(String memo_text1) {
        this.memo_text1 = memo_text1;
    }

    public String getMode_track() {
        return mode_track;
    }

    public void setMode_track(String mode_track) {
        this.mode_track = mode_track;
    }

    @Override
    public String toString() {
        // Lists the batch fields after the superclass text. payer_account, withdraw_type,
        // out_trade_no, apply_pid and the two channel fields are left out.
        return "FrontBatchWithdrawHttpRequest{" +
                super.toString() +
                "\nwithdraw_batch_no='" + withdraw_batch_no + '\'' +
                ", withdraw_batch_details='" + withdraw_batch_details + '\'' +
                ", withdraw_total_amount='" + withdraw_total_amount + '\'' +
                ", withdraw_total_num='" + withdraw_total_num + '\'' +
                ", withdraw_method='" + withdraw_method + '\'' +
                ", charge_fee='" + charge_fee + '\'' +
                ", notify_url='" + notify_url + '\'' +
                ", memo_text1='" + memo_text1 + '\'' +
                ", mode_track='" + mode_track + '\'' +
                '}';
    }

    public String getWithdraw_type() {
        return withdraw_type;
    }

    public void setWithdraw_type(String withdraw_type) {
        this.withdraw_type = withdraw_type;
    }



    public String getOut_trade_no() {
        return out_trade_no;
    }

    public void setOut_trade_no(String out_trade_no) {
        this.out_trade_no = out_trade_no;
    }

    public String getApply_pid() {
        return apply_pid;
    }

    public void setApply_pid(String apply_pid) {
        this.apply_pid = apply_pid;
    }
}
