/*
 * Carries one product's line in a stock count: system stock, counted quantity, difference, profit
 * and loss quantities and amounts, price, and descriptive text. It is a plain bean with no logic,
 * so each getter returns what its setter last stored, and nothing is derived from other fields.
 */
package com.talvatra.sale.bean;

/**
 * 库存盘点-商品
 */

public class StcGoodsBean {
    /**服务端返回的字段**/
    private String FClassNumber; //(服务器数据，分类编码)
    /**
     * The m-prefixed fields are reached through accessors such as getMFQty and setMFQty, so code
     * and any accessor-based mapping see them as MFQty, MDiffQty and so on.
     */
    private double mFQty; //(电脑库存)
    /**
     * Stored as supplied. Nothing here computes it from mFQty and mFAmount; for example, mFQty 10
     * and mFAmount 8 leave mDiffQty 0 until it is set.
     */
    private double mDiffQty; //(误差)
    private double mFAmount;//(盘点数量)
    /**
     * An int, so 0 stands for both "never set" and an actual ID of 0.
     */
    private int mFGoodID;
    /**
     * Neither amount is derived from mFPrice times a quantity here; both are stored as supplied.
     */
    private double mFLostAmt;//(损金额)
    private double mFProfitAmt;//(盈金额)
    private double mFPrice;//(单价)

    private String FName;//(名称)
    private String FNumber;//(编码)
    private double mFQty_St;//(报损数量)
    private String FCode;//(商品条形码)
    private String FUnitName;//(商品单位)
    /**
     * Profit and loss quantities are independent fields with no check that they agree with
     * mDiffQty.
     */
    private double mFProfitQty; //(盈数量)
    private double mFLostQty;//(损数量)
    /**存放类型的key值**/
    private String FStockName ;//存放类型的key值

    public String getFStockName() {
        return FStockName;
    }

    public void setFStockName(String FStockName) {
        this.FStockName = FStockName;
    }

    public int getMFGoodID() {
        return mFGoodID;
    }

    public void setMFGoodID(int mFGoodID) {
        this.mFGoodID = mFGoodID;
    }

    public double getMFLostAmt() {
        return mFLostAmt;
    }

    public void setMFLostAmt(double mFLostAmt) {
        this.mFLostAmt = mFLostAmt;
    }

    public double getMFProfitAmt() {
        return mFProfitAmt;
    }

    public void setMFProfitAmt(double mFProfitAmt) {
        this.mFProfitAmt = mFProfitAmt;
    }

    public double getMFPrice() {
        return mFPrice;
    }

    public void setMFPrice(double mFPrice) {
        this.mFPrice = mFPrice;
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

    public double getMFQty_St() {
        return mFQty_St;
    }

    public void setMFQty_St(double mFQty_St) {
        this.mFQty_St = mFQty_St;
    }

    public String getFCode() {
        return FCode;
    }

    public void setFCode(String FCode) {
        this.FCode = FCode;
    }

    public String getFUnitName() {
        return FUnitName;
    }

    public void setFUnitName(String FUnitName) {
        this.FUnitName = FUnitName;
    }

    public double getMFProfitQty() {
        return mFProfitQty;
    }

    public void setMFProfitQty(double mFProfitQty) {
        this.mFProfitQty = mFProfitQty;
    }

    public double getMFLostQty() {
        return mFLostQty;
    }

    public void setMFLostQty(double mFLostQty) {
        this.mFLostQty = mFLostQty;
    }


    public String getFClassNumber() {
        return FClassNumber;
    }

    public void setFClassNumber(String FClassNumber) {
        this.FClassNumber = FClassNumber;
    }

    public double getMFQty() {
        return mFQty;
    }

    public void setMFQty(double mFQty) {
        this.mFQty = mFQty;
    }

    /**
     * Returns the stored value as is, which may be negative.
     */
    public double getMDiffQty() {
        return mDiffQty;
    }

    public void setMDiffQty(double mDiffQty) {
        this.mDiffQty = mDiffQty;
    }

    public double getMFAmount() {
        return mFAmount;
    }

    public void setMFAmount(double mFAmount) {
        this.mFAmount = mFAmount;
    }
}
