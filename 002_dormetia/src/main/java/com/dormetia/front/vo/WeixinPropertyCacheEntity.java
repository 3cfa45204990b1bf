/*
 * Plain holder for two strings, subPid and transacationId, exposed through getters and setters,
 * with no other logic.
 */
package com.dormetia.front.vo;

public class WeixinPropertyCacheEntity {
    private String subPid;

    private String transacationId;


    public String getSubPid() {
        return subPid;
    }

    public void setSubPid(String subPid) {
        this.subPid = subPid;
    }

    public String getTransacationId() {
        return transacationId;
    }

    public void setTransacationId(String transacationId) {
        this.transacationId = transacationId;
    }
}
