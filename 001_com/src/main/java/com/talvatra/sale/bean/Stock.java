/*
 * Entity row for a warehouse with five boxed fields, a constructor that copies them in declaration
 * order and accessors that store and return values unchanged. The no-argument constructor leaves
 * every field null; __setDaoSession keeps the given session in a transient field.
 */
package com.talvatra.sale.bean;

import com.talvatra.sale.dao.DaoSession;

/**
 * 仓库
 */
public class Stock {

    private Long FItemID;
    private String FNumber;
    private String FName;
    /**
     * FDeleted is boxed, so a NULL column reads as null rather than 0; unboxing it into an int
     * would throw.
     */
    private Integer FDeleted;
    private Integer FCorpID;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    public Stock() {
    }

    public Stock(Long FItemID, String FNumber, String FName, Integer FDeleted, Integer FCorpID) {
        this.FItemID = FItemID;
        this.FNumber = FNumber;
        this.FName = FName;
        this.FDeleted = FDeleted;
        this.FCorpID = FCorpID;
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
}
