/*
 * Flat row of nine report columns with plain accessors and no logic; the seven text fields start
 * null while the two numeric ones start at 0.
 */
package com.talvatra.sale.bean;

/**
 * 报表单据行
 */
public class BillDataList {

    private String FBillNo; //单号
    /**
     * Held as text; nothing here parses it, so comparing two values compares their characters.
     */
    private String FDate; //日期
    /**
     * Primitive doubles, so a row with no amount or quantity shows 0.0 and cannot be told apart
     * from a real zero.
     */
    private double FAmount; //金额
    private double FQty; //数量
    private String FSuppName; //供应商
    private String FStockName; //仓库
    private String FCheckName; //审核人
    private String FNumber; //编号
    /**
     * FPhone is a String, so leading zeros and symbols in a number are kept.
     */
    private String FPhone; //电话

    public String getFBillNo() {
        return FBillNo;
    }

    public void setFBillNo(String FBillNo) {
        this.FBillNo = FBillNo;
    }

    public String getFDate() {
        return FDate;
    }

    public void setFDate(String FDate) {
        this.FDate = FDate;
    }

    public double getFAmount() {
        return FAmount;
    }

    public void setFAmount(double FAmount) {
        this.FAmount = FAmount;
    }

    public double getFQty() {
        return FQty;
    }

    public void setFQty(double FQty) {
        this.FQty = FQty;
    }

    public String getFSuppName() {
        return FSuppName;
    }

    public void setFSuppName(String FSuppName) {
        this.FSuppName = FSuppName;
    }

    public String getFStockName() {
        return FStockName;
    }

    public void setFStockName(String FStockName) {
        this.FStockName = FStockName;
    }

    public String getFCheckName() {
        return FCheckName;
    }

    public void setFCheckName(String FCheckName) {
        this.FCheckName = FCheckName;
    }

    public String getFNumber() {
        return FNumber;
    }

    public void setFNumber(String FNumber) {
        this.FNumber = FNumber;
    }

    public String getFPhone() {
        return FPhone;
    }

    public void setFPhone(String FPhone) {
        this.FPhone = FPhone;
    }
}
