/*
 * Holds the outcome of a withdrawal-batch query, copied out of a result map by
 * readHttpFrontRepsonse. The request it answers is passed alongside but not consulted. message is
 * always overwritten, even with null, while the other four fields change only when the map holds a
 * non-empty value for their key. The class is bound to the XML root element "ebill" so the
 * populated object can be marshalled as the reply body.
 */
package com.dormetia.front.vo.v1;

import com.dormetia.front.vo.FrontHttpResponse;

import java.util.Map;

import javax.xml.bind.annotation.XmlRootElement;

import org.springframework.stereotype.Component;
import org.springframework.util.StringUtils;

@Component("frontBatchWithdrawQueryHttpResponse_1")
@XmlRootElement(name = "ebill")
public class FrontBatchWithdrawQueryHttpResponse extends FrontHttpResponse<FrontBatchWithdrawQueryHttpRequest> {
    private static final long serialVersionUID = 1L;
    /**
     * Own copy of the message behind the overridden getter and setter, so code calling
     * getMessage() through the parent type sees this field.
     */
    private String message;
    private String pay_channel;
    private String withdraw_batch_no;           // 提现请求批次号
    private String withdraw_batch_result_details;  //提现明细
    private String gmt_deal_time;           // 处理时间字符串
    public String getPay_channel() {
        return pay_channel;
    }
    public void setPay_channel(String pay_channel) {
        this.pay_channel = pay_channel;
    }
    public String getWithdraw_batch_result_details() {
        return withdraw_batch_result_details;
    }
    public void setWithdraw_batch_result_details(String withdraw_batch_result_details) {
        this.withdraw_batch_result_details = withdraw_batch_result_details;
    }
    public String getWithdraw_batch_no() {
        return withdraw_batch_no;
    }
    public void setWithdraw_batch_no(String withdraw_batch_no) {
        this.withdraw_batch_no = withdraw_batch_no;
    }
    public String getGmt_deal_time() {
        return gmt_deal_time;
    }
    public void setGmt_deal_time(String gmt_deal_time) {
        this.gmt_deal_time = gmt_deal_time;
    }
    /**
     * @return the message
     */
    @Override
    public String getMessage() {
        return message;
    }
    /**
     * @param message the message to set
     */
    @Override
    public void setMessage(String message) {
        this.message = message;
    }

    /** 
     * @see com.dormetia.front.vo.FrontHttpResponse#readHttpFrontRepsonse(java.util.Map, com.dormetia.front.vo.FrontHttpRequest)
     */
    @Override
    public void readHttpFrontRepsonse(Map<String, Object> map, FrontBatchWithdrawQueryHttpRequest frontHttpRequest) throws Exception {
        // Set without an emptiness test, so a missing "message" key clears any earlier message to
        // null. A value that is not a String throws ClassCastException at the cast.
        setMessage((String) map.get("message"));
        // StringUtils.isEmpty(Object) is true for null and "". For example, an empty
        // "gmt_deal_time" leaves the previous deal time in place. The cast in each branch requires
        // the stored value to be a String.
        if (!StringUtils.isEmpty(map.get("withdraw_batch_no")))
            setWithdraw_batch_no((String) map.get("withdraw_batch_no"));
        if (!StringUtils.isEmpty(map.get("withdraw_batch_result_details")))
            setWithdraw_batch_result_details((String) map.get("withdraw_batch_result_details"));
        if (!StringUtils.isEmpty(map.get("gmt_deal_time")))
            setGmt_deal_time((String) map.get("gmt_deal_time"));
        if (!StringUtils.isEmpty(map.get("pay_channel")))
            setPay_channel((String) map.get("pay_channel"));
    }

    @Override
    public String toString() {
        // Lists all five fields for logging; nulls print as "null".
        return "FrontBatchWithdrawQueryHttpResponse{" +
                "message='" + message + '\'' +
                ", withdraw_batch_no='" + withdraw_batch_no + '\'' +
                ", withdraw_batch_result_details='" + withdraw_batch_result_details + '\'' +
                ", gmt_deal_time='" + gmt_deal_time + '\'' +
                ", pay_channel='" + pay_channel + '\'' +
                '}';
    }
}
