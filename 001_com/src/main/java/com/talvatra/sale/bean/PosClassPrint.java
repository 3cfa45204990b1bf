/*
 * Holds the figures for a printout: cashier name, bill count, begin and last time, several double
 * totals and a class number. It has only getters and setters. Unset totals and the bill count read
 * as 0, and unset strings read as null.
 */
package com.talvatra.sale.bean;

public class PosClassPrint {
    private String FCasher;
    /**
     * The bill count is a primitive int, so an unset count prints as 0, not blank.
     */
    private int    FBillCount;
    private double FAcAmount;
    /**
     * Times are kept as strings exactly as supplied; no parsing or ordering check happens here.
     */
    private String FBeginTime;
    /**
     * The totals are doubles and carry binary rounding. For example, 0.1 + 0.2 gives
     * 0.30000000000000004, so format the values to the needed decimals before printing.
     */
    private double FAmount;
    private double FMemberDep;
    private double FRedAmount;
    private String FLastTime;


    //以下为交班的打印数据
    private double FMemberCons;   //消费，同时包括次卡，充次

    /**
     * FDisAmount is stored independently, so nothing here subtracts it from FAmount or FAcAmount.
     */
    private double FDisAmount;

    private double FMemberTime;  //注册，办会员卡，  充时

    /**
     * FClassNo is a string, so leading zeros in the class number are kept as given.
     */
    private String FClassNo;



    public String getFCasher() {
        return FCasher;
    }

    public void setFCasher(String FCasher) {
        this.FCasher = FCasher;
    }

    public int getFBillCount() {
        return FBillCount;
    }

    public void setFBillCount(int FBillCount) {
        this.FBillCount = FBillCount;
    }

    public double getFAcAmount() {
        return FAcAmount;
    }

    public void setFAcAmount(double FAcAmount) {
        this.FAcAmount = FAcAmount;
    }

    public String getFBeginTime() {
        return FBeginTime;
    }

    public void setFBeginTime(String FBeginTime) {
        this.FBeginTime = FBeginTime;
    }

    public double getFMemberTime() {
        return FMemberTime;
    }

    public void setFMemberTime(double FMemberTime) {
        this.FMemberTime = FMemberTime;
    }

    public double getFAmount() {
        return FAmount;
    }

    public void setFAmount(double FAmount) {
        this.FAmount = FAmount;
    }

    public double getFMemberDep() {
        return FMemberDep;
    }

    public void setFMemberDep(double FMemberDep) {
        this.FMemberDep = FMemberDep;
    }

    public double getFRedAmount() {
        return FRedAmount;
    }

    public void setFRedAmount(double FRedAmount) {
        this.FRedAmount = FRedAmount;
    }

    public String getFLastTime() {
        return FLastTime;
    }

    public void setFLastTime(String FLastTime) {
        this.FLastTime = FLastTime;
    }

    public String getFClassNo() {
        return FClassNo;
    }

    public void setFClassNo(String FClassNo) {
        this.FClassNo = FClassNo;
    }

    public double getFDisAmount() {
        return FDisAmount;
    }

    public void setFDisAmount(double FDisAmount) {
        this.FDisAmount = FDisAmount;
    }

    public double getFMemberCons() {
        return FMemberCons;
    }

    public void setFMemberCons(double FMemberCons) {
        this.FMemberCons = FMemberCons;
    }
}
