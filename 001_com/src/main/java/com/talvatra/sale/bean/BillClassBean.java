/*
 * Pairs an int FItemID with a double FQty; both are primitives, so an unset value reads as 0
 * rather than null.
 */
package com.talvatra.sale.bean;

/**
 * 单据按类别汇总的数量
 */
public class BillClassBean {

    private int FItemID; //类别ID
    private double FQty; //数量

    public int getFItemID() {
        return FItemID;
    }

    public void setFItemID(int FItemID) {
        this.FItemID = FItemID;
    }

    public double getFQty() {
        return FQty;
    }

    public void setFQty(double FQty) {
        this.FQty = FQty;
    }
}
