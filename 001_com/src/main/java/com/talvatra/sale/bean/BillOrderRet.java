/*
 * Holds a bill's id and number as one returned pair. The no-argument constructor leaves both null
 * until the setters run.
 */
package com.talvatra.sale.bean;

public class BillOrderRet
{
    private Long fbillid;
    private String fbillno;

    public BillOrderRet() {
    }

    public BillOrderRet(Long fbillid, String fbillno) {
        this.fbillid = fbillid;
        this.fbillno = fbillno;
    }

    public Long getFbillid()
    {
        return fbillid;
    }

    public void setFbillid(Long fbillid)
    {
        this.fbillid = fbillid;
    }

    public String getFbillno()
    {
        return fbillno;
    }

    public void setFbillno(String fbillno)
    {
        this.fbillno = fbillno;
    }
}
