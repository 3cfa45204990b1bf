/*
 * Extends FrtTradeNotifyRecord with three String fields, rspTxt, reqTxt and reqInitTxt, each
 * behind a plain getter and setter, and inherits every notification field unchanged.
 */
package com.dormetia.front.entity.v1;

public class FrtTradeNotifyRecordWithBLOBs extends FrtTradeNotifyRecord {
    private String rspTxt;

    private String reqTxt;

    /**
     * Stored apart from reqTxt, so setting one never changes the other.
     */
    private String reqInitTxt;

    public String getRspTxt() {
        return rspTxt;
    }

    public void setRspTxt(String rspTxt) {
        this.rspTxt = rspTxt;
    }

    public String getReqTxt() {
        return reqTxt;
    }

    public void setReqTxt(String reqTxt) {
        this.reqTxt = reqTxt;
    }

    public String getReqInitTxt() {
        return reqInitTxt;
    }

    public void setReqInitTxt(String reqInitTxt) {
        this.reqInitTxt = reqInitTxt;
    }
    
}
