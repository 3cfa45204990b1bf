/*
 * Summary row for one goods item: its id, number, code, name and unit, paired with an object's id
 * and name and a total quantity and amount.
 */
package com.talvatra.sale.bean;

public class GoodsSumBean
{

    /**
     * The numeric fields are primitives, so an unset value reads as 0 rather than null.
     */
    private String FNumber;
    private double FAmount;
    /**
     * Paired with FObjectName. The accessors keep this exact spelling, getFObjeckID and
     * setFObjeckID, so callers must use it as written.
     */
    private int FObjeckID;
    private double FQty;
    private String FCode;
    private String FName;
    private String FObjectName;//供应商名称
    /**
     * Kept as an int, while the Goods entity uses Long for its item id, so a value must be
     * converted when moved between the two.
     */
    private int FGoodsID;

    private String FUnitName;

    public String getFUnitName()
    {
        return FUnitName;
    }

    public void setFUnitName(String FUnitName)
    {
        this.FUnitName = FUnitName;
    }

    public String getFCode()
    {
        return FCode;
    }

    public void setFCode(String FCode)
    {
        this.FCode = FCode;
    }

    public int getFGoodsID()
    {
        return FGoodsID;
    }

    public void setFGoodsID(int FGoodsID)
    {
        this.FGoodsID = FGoodsID;
    }

    public double getFAmount()
    {
        return FAmount;
    }

    public void setFAmount(double FAmount)
    {
        this.FAmount = FAmount;
    }

    public String getFName()
    {
        return FName;
    }

    public void setFName(String FName)
    {
        this.FName = FName;
    }

    public String getFObjectName()
    {
        return FObjectName;
    }

    public void setFObjectName(String FObjectName)
    {
        this.FObjectName = FObjectName;
    }

    public String getFNumber()
    {
        return FNumber;
    }

    public void setFNumber(String FNumber)
    {
        this.FNumber = FNumber;
    }

    public int getFObjeckID()
    {
        return FObjeckID;
    }

    public void setFObjeckID(int FObjeckID)
    {
        this.FObjeckID = FObjeckID;
    }

    public double getFQty()
    {
        return FQty;
    }

    public void setFQty(double FQty)
    {
        this.FQty = FQty;
    }
}
