/*
 * Holds the reply to a refund request (order and platform numbers, batch number, message, sync
 * flag, processing time, refund details and a private message) and fills it from a key/value map
 * through readHttpFrontRepsonse. The class is a Spring component bound to an XML root element
 * named ebill, and it is typed to FrontRefundHttpRequest as its paired request.
 */
package com.dormetia.front.vo.v1;

import com.dormetia.front.vo.FrontHttpResponse;

import java.util.Map;

import javax.xml.bind.annotation.XmlRootElement;

import org.springframework.stereotype.Component;
import org.springframework.util.StringUtils;

/**
 * 退款响应
 */
@Component("frontRefundHttpResponse_1")
@XmlRootElement(name="ebill")
public class FrontRefundHttpResponse extends FrontHttpResponse<FrontRefundHttpRequest> {
    private static final long serialVersionUID = 1L;
    private String             out_trade_no;    //商户网站唯一订单号
    private String             ebill_trade_no;    //电子账单平台交易流水号
    private String             refund_batch_no;
    private String             message; //响应信息
    /**
     * Copied as text from the map key sync, with no check on its value.
     */
    private String             sync; //同步异步
    private String             gmt_deal_time;    //交易处理时间
    /**
     * Stays at its earlier value, null on a new object, when the map has no non-empty value under
     * refund_details.
     */
    private String             refund_details;
    private String             private_msg;




    public FrontRefundHttpResponse(){
        super();
    }
    /**
     * The first six keys are copied unconditionally, so a missing key overwrites its field with
     * null. refund_details and private_msg are copied only when non-null and non-empty, and
     * otherwise keep their earlier value. For those two the value is cast to String before the
     * emptiness test, so a non-String value throws ClassCastException even though it would have
     * been skipped.
     */
    @Override
    public void readHttpFrontRepsonse(Map<String, Object> map,FrontRefundHttpRequest conq) throws Exception {
        this.setOut_trade_no((String)map.get("out_trade_no"));
        this.setEbill_trade_no((String)map.get("ebill_trade_no"));
        this.setRefund_batch_no((String)map.get("refund_batch_no"));
        this.setMessage((String)map.get("message"));
        this.setSync((String)map.get("sync"));
        this.setGmt_deal_time((String)map.get("gmt_deal_time"));

        if (!StringUtils.isEmpty((String)map.get("refund_details"))) {
            this.setRefund_details((String)map.get("refund_details"));
        }
        if (!StringUtils.isEmpty((String)map.get("private_msg"))) {
            this.setPrivate_msg((String)map.get("private_msg"));
        }
    }

    public String getMessage() {
        return message;
    }
    public void setMessage(String message) {
        this.message = message;
    }
    public String getEbill_trade_no() {
        return ebill_trade_no;
    }
    public void setEbill_trade_no(String ebill_trade_no) {
        this.ebill_trade_no = ebill_trade_no;
    }
    public String getGmt_deal_time() {
        return gmt_deal_time;
    }
    public void setGmt_deal_time(String gmt_deal_time) {
        this.gmt_deal_time = gmt_deal_time;
    }
    public String getPrivate_msg() {
        return private_msg;
    }
    public void setPrivate_msg(String private_msg) {
        this.private_msg = private_msg;
    }
    public String getOut_trade_no() {
        return out_trade_no;
    }
    public void setOut_trade_no(String out_trade_no) {
        this.out_trade_no = out_trade_no;
    }
    public String getRefund_batch_no() {
        return refund_batch_no;
    }
    public void setRefund_batch_no(String refund_batch_no) {
        this.refund_batch_no = refund_batch_no;
    }
    public String getSync() {
        return sync;
    }
    public void setSync(String sync) {
        this.sync = sync;
    }
    public String getRefund_details() {
        return refund_details;
    }
    public void setRefund_details(String refund_details) {
        this.refund_details = refund_details;
    }
    /**
     * Puts the parent's text first and this class's fields on the next line, and any unset field
     * prints as null.
     */
    @Override
    public String toString() {
        return super.toString()+"\nFrontRefundHttpResponse [out_trade_no=" + out_trade_no
                + ", ebill_trade_no=" + ebill_trade_no + ", refund_batch_no="
                + refund_batch_no + ", message=" + message + ", sync=" + sync
                + ", gmt_deal_time=" + gmt_deal_time + ", refund_details="
                + refund_details + ", private_msg=" + private_msg + "]";
    }
}
