/*
 * Holds one summary line of sales figures: a name with its amount, cost, quantity, profit and
 * profit rate, all stored exactly as given.
 */
package com.talvatra.sale.bean;

public class PosDataSum {
    private double FAmount;
    private String FName;
    /**
     * FProRate and FProfit are set separately, and nothing here derives them from FAmount and
     * FCostAmt. Whoever fills the object must keep them consistent.
     */
    private double FProRate;
    private double FCostAmt;
    private double FQty;
    private double FProfit;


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

    public double getFProRate() {
        return FProRate;
    }

    public void setFProRate(double FProRate) {
        this.FProRate = FProRate;
    }

    public double getFCostAmt() {
        return FCostAmt;
    }

    public void setFCostAmt(double FCostAmt) {
        this.FCostAmt = FCostAmt;
    }

    public double getFQty() {
        return FQty;
    }

    public void setFQty(double FQty) {
        this.FQty = FQty;
    }

    public double getFProfit() {
        return FProfit;
    }

    public void setFProfit(double FProfit) {
        this.FProfit = FProfit;
    }
}
