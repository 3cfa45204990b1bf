/*
 * Pairs a bill id with its bill number. The no-arg constructor leaves both null, and the
 * two-argument constructor sets both.
 */
package com.talvatra.sale.bean;

public class PosClassRet {

    private Long fbillid;
    private String fbillno;

    public PosClassRet() {
    }

    public PosClassRet(Long fbillid, String fbillno) {
        this.fbillid = fbillid;
        this.fbillno = fbillno;
    }

    public Long getFbillid() {
        return fbillid;
    }
    public void setFbillid(Long fbillid) {
        this.fbillid = fbillid;
    }

    public String getFbillno() {
        return fbillno;
    }
    public void setFbillno(String fbillno) {
        this.fbillno = fbillno;
    }
}
