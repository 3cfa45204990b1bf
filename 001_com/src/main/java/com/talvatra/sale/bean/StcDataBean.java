/*
 * Holds stock-count totals for a single warehouse: quantities and SKU counts by count state, the
 * number of bills, and date strings. It is a plain bean with no logic, so every getter returns
 * what the matching setter last stored.
 */
package com.talvatra.sale.bean;

/**
 *库存
 */

public class StcDataBean{

    /**
     * Numeric fields are primitives, so they read 0 or 0.0 until set and can never be null.
     */
    private double FQtyChk; //10盘点数量
    private double FQtySt; //20报损数量
    private double FQtyUn; //30未盘数量
    private double FQtyDif;//40差异数量
    private int FItemCntUn; //70未盘SKU数
    private int FItemCntChk; //80盘点SKU数
    private int FItemCntSt; //90报损SKU数
    private int FBillCount;//笔数
    /**
     * Dates are kept as strings with no parsing or format check, and they stay null until set.
     */
    private String FLastDate;//最后一笔盘点日期
    private String FStockName;//仓库
    /**
     * An int ID, so 0 is indistinguishable from "never set".
     */
    private int FStockID;//ID
    private String FStarDate;
    public double getFQtyDif() {
        return FQtyDif;
    }

    /**
     * Stored as supplied. Nothing here derives the difference from the counted or uncounted
     * quantities.
     */
    public void setFQtyDif(double FQtyDif) {
        this.FQtyDif = FQtyDif;
    }


    /**
     * A plain count, not derived from the SKU counts.
     */
    public int getFBillCount() {
        return FBillCount;
    }

    public void setFBillCount(int FBillCount) {
        this.FBillCount = FBillCount;
    }

    public String getFLastDate() {
        return FLastDate;
    }

    public void setFLastDate(String FLastDate) {
        this.FLastDate = FLastDate;
    }

    public double getFQtyChk() {
        return FQtyChk;
    }

    public void setFQtyChk(double FQtyChk) {
        this.FQtyChk = FQtyChk;
    }

    public int getFItemCntSt() {
        return FItemCntSt;
    }

    public void setFItemCntSt(int FItemCntSt) {
        this.FItemCntSt = FItemCntSt;
    }

    public double getFQtySt() {
        return FQtySt;
    }

    public void setFQtySt(double FQtySt) {
        this.FQtySt = FQtySt;
    }

    public double getFQtyUn() {
        return FQtyUn;
    }

    public void setFQtyUn(double FQtyUn) {
        this.FQtyUn = FQtyUn;
    }

    public int getFItemCntUn() {
        return FItemCntUn;
    }

    public void setFItemCntUn(int FItemCntUn) {
        this.FItemCntUn = FItemCntUn;
    }

    public int getFItemCntChk() {
        return FItemCntChk;
    }

    public void setFItemCntChk(int FItemCntChk) {
        this.FItemCntChk = FItemCntChk;
    }

    public String getFStockName() {
        return FStockName;
    }

    public void setFStockName(String FStockName) {
        this.FStockName = FStockName;
    }

    public int getFStockID() {
        return FStockID;
    }

    public void setFStockID(int FStockID) {
        this.FStockID = FStockID;
    }

    public String getFStarDate() {
        return FStarDate;
    }

    /**
     * No check that this start date comes before FLastDate; both are opaque strings.
     */
    public void setFStarDate(String FStarDate) {
        this.FStarDate = FStarDate;
    }

}
