/*
 * Entity row for a category, with boxed fields that read null when a column is NULL and a
 * transient session set through __setDaoSession. CategoryDao maps FItemID to the primary key
 * column and builds instances through the seven-argument constructor.
 */
package com.talvatra.sale.bean;

import com.talvatra.sale.dao.DaoSession;

/**
 * 商品类别（FParentID 为 0 的是大类）
 */
public class Category {

    /**
     * Primary key; left null before insert, after which CategoryDao.updateKeyAfterInsert writes
     * the SQLite row id back into it.
     */
    private Long FItemID;
    private String FNumber;
    private String FName;
    private Integer FDeleted;
    private Integer FCorpID;
    private Integer FFreshType;
    /**
     * Boxed, so a row with a NULL parent is null here, which differs from the 0 of a top-level
     * category.
     */
    private Long FParentID;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    public Category() {
    }

    /**
     * FItemID comes last here though it is the first field; CategoryDao.readEntity passes column 0
     * as the final argument to match, so reordering these parameters must be mirrored there.
     */
    public Category(String FNumber, String FName, Integer FDeleted, Integer FCorpID, Integer FFreshType, Long FParentID, Long FItemID) {
        this.FNumber = FNumber;
        this.FName = FName;
        this.FDeleted = FDeleted;
        this.FCorpID = FCorpID;
        this.FFreshType = FFreshType;
        this.FParentID = FParentID;
        this.FItemID = FItemID;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
    }

    public Long getFItemID() {
        return FItemID;
    }

    public void setFItemID(Long FItemID) {
        this.FItemID = FItemID;
    }

    public String getFNumber() {
        return FNumber;
    }

    public void setFNumber(String FNumber) {
        this.FNumber = FNumber;
    }

    public String getFName() {
        return FName;
    }

    public void setFName(String FName) {
        this.FName = FName;
    }

    public Integer getFDeleted() {
        return FDeleted;
    }

    public void setFDeleted(Integer FDeleted) {
        this.FDeleted = FDeleted;
    }

    public Integer getFCorpID() {
        return FCorpID;
    }

    public void setFCorpID(Integer FCorpID) {
        this.FCorpID = FCorpID;
    }

    public Integer getFFreshType() {
        return FFreshType;
    }

    public void setFFreshType(Integer FFreshType) {
        this.FFreshType = FFreshType;
    }

    public Long getFParentID() {
        return FParentID;
    }

    public void setFParentID(Long FParentID) {
        this.FParentID = FParentID;
    }
}
