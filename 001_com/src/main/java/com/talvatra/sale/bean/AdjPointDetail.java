/*
 * Plain data row of eleven nullable fields, with an all-arguments constructor that copies each
 * value in field order and getters and setters that do no checking or conversion. Boxed types let
 * an absent value be stored as null rather than 0. The no-argument constructor leaves every field
 * null until set, and __setDaoSession keeps the given session in a transient field.
 */
package com.talvatra.sale.bean;

import com.talvatra.sale.dao.DaoSession;

/**
 * 积分调整明细
 */
public class AdjPointDetail {

    private Long MEntryID;
    private Long MInterID;
    private Long FStockID;
    private Integer FCorpID;
    private Long FGoodID;
    /**
     * A Double, so a missing price (null) is distinct from 0.0; unboxing a null result into a
     * double throws.
     */
    private Double FPrice;
    /**
     * Both times are held as text; nothing in this class parses or compares them, so their format
     * is whatever the caller stores.
     */
    private String FStarTime;
    private String FEndTime;
    private Integer FDataType;
    private Integer FState;
    /**
     * The one field this row has beyond AdjPriceDetail; it is also the last constructor argument.
     */
    private Integer FRangeID;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    public AdjPointDetail() {
    }

    /**
     * Arguments follow field declaration order, so swapping two of the same type, such as FStockID
     * and FGoodID, compiles but stores them crossed.
     */
    public AdjPointDetail(Long MEntryID, Long MInterID, Long FStockID, Integer FCorpID, Long FGoodID, Double FPrice, String FStarTime, String FEndTime, Integer FDataType, Integer FState, Integer FRangeID) {
        this.MEntryID = MEntryID;
        this.MInterID = MInterID;
        this.FStockID = FStockID;
        this.FCorpID = FCorpID;
        this.FGoodID = FGoodID;
        this.FPrice = FPrice;
        this.FStarTime = FStarTime;
        this.FEndTime = FEndTime;
        this.FDataType = FDataType;
        this.FState = FState;
        this.FRangeID = FRangeID;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
    }

    public Long getMEntryID() {
        return MEntryID;
    }

    public void setMEntryID(Long MEntryID) {
        this.MEntryID = MEntryID;
    }

    public Long getMInterID() {
        return MInterID;
    }

    public void setMInterID(Long MInterID) {
        this.MInterID = MInterID;
    }

    public Long getFStockID() {
        return FStockID;
    }

    public void setFStockID(Long FStockID) {
        this.FStockID = FStockID;
    }

    public Integer getFCorpID() {
        return FCorpID;
    }

    public void setFCorpID(Integer FCorpID) {
        this.FCorpID = FCorpID;
    }

    public Long getFGoodID() {
        return FGoodID;
    }

    public void setFGoodID(Long FGoodID) {
        this.FGoodID = FGoodID;
    }

    public Double getFPrice() {
        return FPrice;
    }

    public void setFPrice(Double FPrice) {
        this.FPrice = FPrice;
    }

    public String getFStarTime() {
        return FStarTime;
    }

    public void setFStarTime(String FStarTime) {
        this.FStarTime = FStarTime;
    }

    public String getFEndTime() {
        return FEndTime;
    }

    public void setFEndTime(String FEndTime) {
        this.FEndTime = FEndTime;
    }

    public Integer getFDataType() {
        return FDataType;
    }

    public void setFDataType(Integer FDataType) {
        this.FDataType = FDataType;
    }

    public Integer getFState() {
        return FState;
    }

    public void setFState(Integer FState) {
        this.FState = FState;
    }

    public Integer getFRangeID() {
        return FRangeID;
    }

    public void setFRangeID(Integer FRangeID) {
        this.FRangeID = FRangeID;
    }
}
