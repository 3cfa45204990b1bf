/*
 * Carries one row of a class list result: a class id, number and name, four double amounts, a
 * consumption count and a payment id. Values are stored and returned unchanged, and nothing here
 * computes one amount from another.
 */
package com.talvatra.sale.bean;

public class PosClassListRet {

    /**
     * FClassID and FPayID are boxed and can be null. The doubles and FConTimes read as 0 when they
     * are unset.
     */
    private Long FClassID;
    private String FNumber;
    private String FName;
    private double FAmount;
    private double FAddAmount;
    private double FConAmount;
    /**
     * FAddTimeAmt is stored separately from FAddAmount and FConAmount, so setting one never
     * changes the others.
     */
    private double FAddTimeAmt;

    /**
     * FConTimes is a count held as an int, while the amounts are doubles.
     */
    private int FConTimes;

    private Long FPayID;

    public double getFAddTimeAmt() {
        return FAddTimeAmt;
    }

    public void setFAddTimeAmt(double FAddTimeAmt) {
        this.FAddTimeAmt = FAddTimeAmt;
    }

    public Long getFClassID() {
        return FClassID;
    }

    public void setFClassID(Long FClassID) {
        this.FClassID = FClassID;
    }

    public double getFAmount() {
        return FAmount;
    }

    public void setFAmount(double FAmount) {
        this.FAmount = FAmount;
    }

    public String getFName() {
        return FName;
    }

    public void setFName(String FName) {
        this.FName = FName;
    }

    public String getFNumber() {
        return FNumber;
    }

    public void setFNumber(String FNumber) {
        this.FNumber = FNumber;
    }

    public double getFAddAmount() {
        return FAddAmount;
    }

    public void setFAddAmount(double FAddAmount) {
        this.FAddAmount = FAddAmount;
    }

    public double getFConAmount() {
        return FConAmount;
    }

    public void setFConAmount(double FConAmount) {
        this.FConAmount = FConAmount;
    }

    public Long getFPayID() {
        return FPayID;
    }

    public void setFPayID(Long FPayID) {
        this.FPayID = FPayID;
    }

    public int getFConTimes() {
        return FConTimes;
    }

    public void setFConTimes(int FConTimes) {
        this.FConTimes = FConTimes;
    }
}
