/*
 * Plain Serializable bean with no DAO link and no Parcel support, read and written only through
 * its getters and setters.
 */
package com.talvatra.sale.bean;

import java.io.Serializable;

/**
 * 次卡
 */
public class MemberTime implements Serializable {

    /**
     * Primitive fields default to 0 or 0.0 and cannot hold null, so callers cannot tell an unset
     * value from a real zero.
     */
    private int FTime;
    private int FGoodSend;
    private int FEffectDays;
    private int FGoodCount;
    private double FAmount;
    private String FName;
    private String FNumber;
    private int FSendType;
    private int FRowId;
    /**
     * The only boxed number here, so it stays null until set; callers that unbox it must check for
     * null first.
     */
    private Long FItemID;

    public int getFTime() {
        return FTime;
    }

    public void setFTime(int FTime) {
        this.FTime = FTime;
    }

    public int getFGoodSend() {
        return FGoodSend;
    }

    public void setFGoodSend(int FGoodSend) {
        this.FGoodSend = FGoodSend;
    }

    public int getFEffectDays() {
        return FEffectDays;
    }

    public void setFEffectDays(int FEffectDays) {
        this.FEffectDays = FEffectDays;
    }

    public int getFGoodCount() {
        return FGoodCount;
    }

    public void setFGoodCount(int FGoodCount) {
        this.FGoodCount = FGoodCount;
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

    public int getFSendType() {
        return FSendType;
    }

    public void setFSendType(int FSendType) {
        this.FSendType = FSendType;
    }

    public int getFRowId() {
        return FRowId;
    }

    public void setFRowId(int FRowId) {
        this.FRowId = FRowId;
    }

    public Long getFItemID() {
        return FItemID;
    }

    public void setFItemID(Long FItemID) {
        this.FItemID = FItemID;
    }
}
