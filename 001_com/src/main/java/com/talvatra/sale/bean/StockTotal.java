/*
 * Holds one product's stock total line: identity, barcode, unit, purchase and retail prices,
 * quantity and amount. It is a plain bean with no logic, so each getter returns what its setter
 * last stored.
 */
package com.talvatra.sale.bean;

public class StockTotal {
    /**
     * Stored as supplied. Nothing here computes it from FQty and FPrice.
     */
    private double FAmount; //金额
    private String FUnitName; //单位名称
    private String FCode; //条码
    private String FName; //商品名称
    /**
     * The only wrapper-typed numeric field, so it is null until set, while the double fields start
     * at 0.0.
     */
    private Long FItemID; //商品ID
    private double FPrice; //进价
    private double FPosPrice; //零售价
    private double FQty; //数量

    public double getFAmount() {
        return FAmount;
    }

    public void setFAmount(double FAmount) {
        this.FAmount = FAmount;
    }

    public String getFUnitName() {
        return FUnitName;
    }

    public void setFUnitName(String FUnitName) {
        this.FUnitName = FUnitName;
    }

    public String getFCode() {
        return FCode;
    }

    public void setFCode(String FCode) {
        this.FCode = FCode;
    }

    public String getFName() {
        return FName;
    }

    public void setFName(String FName) {
        this.FName = FName;
    }

    public Long getFItemID() {
        return FItemID;
    }

    /**
     * Accepts null; getFItemID then returns null, and callers that unbox it must check first.
     */
    public void setFItemID(Long FItemID) {
        this.FItemID = FItemID;
    }

    public double getFPrice() {
        return FPrice;
    }

    public void setFPrice(double FPrice) {
        this.FPrice = FPrice;
    }

    public double getFPosPrice() {
        return FPosPrice;
    }

    public void setFPosPrice(double FPosPrice) {
        this.FPosPrice = FPosPrice;
    }

    public double getFQty() {
        return FQty;
    }

    public void setFQty(double FQty) {
        this.FQty = FQty;
    }
}
