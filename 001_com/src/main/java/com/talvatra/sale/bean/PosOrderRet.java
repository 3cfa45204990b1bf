/*
 * Carries one sale result as six plain fields with getters and setters: two bill IDs, a message,
 * and a member ID with an amount and points. The class has no persistence or parceling code.
 */
package com.talvatra.sale.bean;

public class PosOrderRet {
    private Long fcbillid;
    private Long fbillid;
    private String fmessage;
    private Long fmemberid;
    private Double fmemberamt;
    private Double fmemberpoint;

    public PosOrderRet() {
    }

    /**
     * The arguments put fbillid before fcbillid, the reverse of the field declaration order, so
     * callers must pass them in this order; every argument may be null.
     */
    public PosOrderRet(Long fbillid_, Long fcbillid_, String fmessage_,
                       Long fmemberid_, Double fmemberamt_, Double fmemberpoint_) {
        this.fbillid = fbillid_;
        this.fcbillid = fcbillid_;
        this.fmessage = fmessage_;
        this.fmemberid = fmemberid_;
        this.fmemberamt = fmemberamt_;
        this.fmemberpoint = fmemberpoint_;
    }
    public Long getFcbillid() {
        return fcbillid;
    }

    public void setFcbillid(Long fcbillid_) {
        this.fcbillid = fcbillid_;
    }

    public Long getFbillid() {
        return fbillid;
    }

    public void setFbillid(Long fbillid_) {
        this.fbillid = fbillid_;
    }

    public String getFmessage() {
        return fmessage;
    }

    public void setFmessage(String fmesage) {
        this.fmessage = fmesage;
    }

    public Long getFmemberid() {
        return fmemberid;
    }

    public void setFmemberid(Long fmemberid) {
        this.fmemberid = fmemberid;
    }

    public Double getFmemberamt() {
        return fmemberamt;
    }

    public void setFmemberamt(Double fmemberamt) {
        this.fmemberamt = fmemberamt;
    }

    public Double getFmemberpoint() {
        return fmemberpoint;
    }

    public void setFmemberpoint(Double fmemberpoint) {
        this.fmemberpoint = fmemberpoint;
    }
}
