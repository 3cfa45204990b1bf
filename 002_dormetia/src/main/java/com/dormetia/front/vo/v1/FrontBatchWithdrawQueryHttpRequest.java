/*
 * Holds the parameters of a query for one withdrawal batch. readHttpFrontRequest fills it from a
 * servlet request, and Bean Validation constraints in two groups check it: Required for presence
 * and Format for shape. Only non-empty parameters are copied, so a field whose parameter is
 * missing or blank keeps the value it had before the call, which on a new instance is null. The
 * Spring and JAXB annotations on the class let it be looked up as a named bean and marshalled to
 * XML.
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

@Component("frontBatchWithdrawQueryHttpRequest_1")
@XmlRootElement(name = "frontBatchWithdrawQueryHttpRequestXml")
public class FrontBatchWithdrawQueryHttpRequest extends FrontHttpRequest{
    private static final long serialVersionUID = 1878665283521987751L;
    /**
     * The Format pattern must match the whole value: 8 to 32 characters, each a digit, an ASCII
     * letter or a hyphen. For example, "BATCH-0001" passes, while a 7-character value or one
     * containing an underscore fails.
     */
    @NotNull(message = "withdraw_batch_no is required", groups = Required.class)
    @Pattern(message = "withdraw_batch_no format error", regexp = "[\\da-zA-Z-]{8,32}", groups = Format.class)
    private String withdraw_batch_no;           // 提现请求批次号
    /**
     * Only presence is checked, so any non-null channel string passes validation.
     */
    @NotNull(message = "pay_channel is required", groups = Required.class)
    private String pay_channel;
    private String payer_account;              // 付款账号
    private String notify_url;                 //  后台回调地址
    private String memo_text1;                  // 商户自定义域
    private String mode_track;
    public String getPay_channel() {
        return pay_channel;
    }
    public void setPay_channel(String pay_channel) {
        this.pay_channel = pay_channel;
    }
    /** 
     * @see com.dormetia.front.vo.FrontHttpRequest#readHttpFrontRequest(javax.servlet.http.HttpServletRequest)
     */
    @Override
    public void readHttpFrontRequest(HttpServletRequest request) throws Exception {
        // Spring's StringUtils.isEmpty treats both null and "" as empty, so a blank parameter
        // never overwrites a value. A withdraw_batch_no or pay_channel left null here then fails
        // its Required check.
        try{
            /**
             * 复制非空请求参数
             */
            if (!StringUtils.isEmpty(request.getParameter("withdraw_batch_no")))
                setWithdraw_batch_no(request.getParameter("withdraw_batch_no"));
            if (!StringUtils.isEmpty(request.getParameter("pay_channel")))
                setPay_channel(request.getParameter("pay_channel"));
            if (!StringUtils.isEmpty(request.getParameter("notify_url")))
                setNotify_url(request.getParameter("notify_url"));
            if (!StringUtils.isEmpty(request.getParameter("memo_text1")))
                setMemo_text1(request.getParameter("memo_text1"));
            if (!StringUtils.isEmpty(request.getParameter("mode_track")))
                setMode_track(request.getParameter("mode_track"));
        }catch(Exception e){
            // Prints the stack trace and rethrows the same exception, so the caller still receives
            // the failure.
            e.printStackTrace();
            throw e;
        }
    }
    /**
     * @return the withdraw_batch_no
     */
    public String getWithdraw_batch_no() {
        return withdraw_batch_no;
    }
    /**
     * @param withdraw_batch_no the withdraw_batch_no to set
     */
    public void setWithdraw_batch_no(String withdraw_batch_no) {
        this.withdraw_batch_no = withdraw_batch_no;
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

    public void setMemo_text1(String memoText1) {
        memo_text1 = memoText1;
    }

    public String getMode_track() {
        return mode_track;
    }

    public void setMode_track(String modeTrack) {
        mode_track = modeTrack;
    }

    @Override
    public String toString() {
        // Builds a one-line text of the batch number, payer account, callback URL, memo and
        // mode_track, with null fields shown as "null".
        return "FrontBatchWithdrawQueryHttpRequest{" +
                "withdraw_batch_no='" + withdraw_batch_no + '\'' +
                ", payer_account='" + payer_account + '\'' +
                ", notify_url='" + notify_url + '\'' +
                ", memo_text1='" + memo_text1 + '\'' +
                ", mode_track='" + mode_track + '\'' +
                '}';
    }
}
