/*
 * Holds one entry tied to a member-time record through FMemberTimeID, with a start and end date, a
 * gifted count (赠送) and remaining count (剩余), a name, number, send type, type, quantity and price.
 * It only stores values: each getter returns what its setter last stored. Fields that are never
 * set keep Java defaults, which are null for the Long and String fields and 0 for int and double.
 */
package com.talvatra.sale.bean;

import java.io.Serializable;

public class MemberTimeStock implements Serializable {

    /**
     * The ids are boxed Longs and can be null until they are set, unlike the int and double fields
     * below.
     */
    private Long FEntryID;
    private Long FMemberTimeID;
    /**
     * Dates are kept as plain strings and nothing here parses or compares them. Their format, and
     * whether the end falls after the start, depend on whoever sets them.
     */
    private String FStartDate; //开始日期
    private String FEndDate;   //结束日期

    /**
     * These are primitive ints, so an unset count reads as 0 and never null. Nothing here keeps
     * FGoodCount consistent with FGoodSend.
     */
    private int FGoodSend;    //赠送
    private int FGoodCount;   //剩余
    private String FName;

    /**
     * FQty and FPrice are independent doubles, and no amount is derived from them in this class.
     */
    private double FQty;
    private double FPrice;


    private String FNumber;
    private int FSendType;
    private int FType;

    public Long getFEntryID() {
        return FEntryID;
    }

    public void setFEntryID(Long FEntryID) {
        this.FEntryID = FEntryID;
    }

    public String getFEndDate() {
        return FEndDate;
    }

    public void setFEndDate(String FEndDate) {
        this.FEndDate = FEndDate;
    }

    public int getFGoodSend() {
        return FGoodSend;
    }

    public void setFGoodSend(int FGoodSend) {
        this.FGoodSend = FGoodSend;
    }

    public Long getFMemberTimeID() {
        return FMemberTimeID;
    }

    public void setFMemberTimeID(Long FMemberTimeID) {
        this.FMemberTimeID = FMemberTimeID;
    }

    public int getFGoodCount() {
        return FGoodCount;
    }

    public void setFGoodCount(int FGoodCount) {
        this.FGoodCount = FGoodCount;
    }

    public String getFName() {
        return FName;
    }

    public void setFName(String FName) {
        this.FName = FName;
    }

    public int getFType() {
        return FType;
    }

    public void setFType(int FType) {
        this.FType = FType;
    }

    public String getFNumber() {
        return FNumber;
    }

    public void setFNumber(String FNumber) {
        this.FNumber = FNumber;
    }

    public int getFSendType() {
        return FSendType;
    }

    public void setFSendType(int FSendType) {
        this.FSendType = FSendType;
    }

    public String getFStartDate() {
        return FStartDate;
    }

    public void setFStartDate(String FStartDate) {
        this.FStartDate = FStartDate;
    }

    public double getFQty() {
        return FQty;
    }

    public void setFQty(double FQty) {
        this.FQty = FQty;
    }

    public double getFPrice() {
        return FPrice;
    }

    public void setFPrice(double FPrice) {
        this.FPrice = FPrice;
    }
}
