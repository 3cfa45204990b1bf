/*
 * Holds one notification record as a mutable bean. It has String numbers and URLs, two Dates, and
 * four Integer fields for status, notify type, pay channel and retry count, each behind a getter
 * and setter. Unlike several sibling beans it has no tableName field, and
 * FrtTradeNotifyRecordWithBLOBs extends it with three text fields.
 */
package com.dormetia.front.entity.v1;

import java.util.Date;

public class FrtTradeNotifyRecord {
    private Integer id;
    private String htfTradeNo;

    private Date gmtCreated;

    private Date gmtDeal;

    /**
     * status, notifyType and payChannel are boxed Integer codes, and no allowed range is checked
     * here. A value that was never set is null, and unboxing it to int throws
     * NullPointerException.
     */
    private Integer status;

    private Integer notifyType;

    private Integer payChannel;

    /**
     * No counter logic lives here. The retry count changes only when a caller sets a new value,
     * and it stays null until then.
     */
    private Integer retryTimes;

    private String outBillNo;

    private String reqUrl;

    private String rspUrl;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }
    public String getHtfTradeNo() {
        return htfTradeNo;
    }
    public void setHtfTradeNo(String htfTradeNo) {
        this.htfTradeNo = htfTradeNo;
    }

    public Date getGmtCreated() {
        return gmtCreated;
    }

    public void setGmtCreated(Date gmtCreated) {
        this.gmtCreated = gmtCreated;
    }

    public Date getGmtDeal() {
        return gmtDeal;
    }

    public void setGmtDeal(Date gmtDeal) {
        this.gmtDeal = gmtDeal;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getNotifyType() {
        return notifyType;
    }

    public void setNotifyType(Integer notifyType) {
        this.notifyType = notifyType;
    }

    public Integer getPayChannel() {
        return payChannel;
    }

    public void setPayChannel(Integer payChannel) {
        this.payChannel = payChannel;
    }

    public Integer getRetryTimes() {
        return retryTimes;
    }

    public void setRetryTimes(Integer retryTimes) {
        this.retryTimes = retryTimes;
    }

    public String getOutBillNo() {
        return outBillNo;
    }

    public void setOutBillNo(String outBillNo) {
        this.outBillNo = outBillNo;
    }

    public String getReqUrl() {
        return reqUrl;
    }

    public void setReqUrl(String reqUrl) {
        this.reqUrl = reqUrl;
    }

    public String getRspUrl() {
        return rspUrl;
    }

    public void setRspUrl(String rspUrl) {
        this.rspUrl = rspUrl;
    }
   
}
