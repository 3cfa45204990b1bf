/*
 * Entity row for a payment method with eight boxed fields, an all-arguments constructor that
 * copies them in declaration order, and accessors that store and return values as given. The
 * no-argument constructor leaves every field null; __setDaoSession keeps the given session in a
 * transient field.
 */
package com.talvatra.sale.bean;

import com.talvatra.sale.dao.DaoSession;

/**
 * 付款方式
 */
public class Payment {

    private Long FItemID;
    private String FNumber;
    private String FName;
    private Integer FDeleted;
    private Integer FCorpID;
    /**
     * FClassID is boxed, so null and 0 are distinct; unboxing a null one into an int throws.
     */
    private Integer FClassID;
    /**
     * FKeyWord and FKeyChr are stored as given; this class neither trims them nor changes their
     * case.
     */
    private String FKeyWord;
    private String FKeyChr;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    public Payment() {
    }

    /**
     * The last two arguments are both Strings, so swapping FKeyWord and FKeyChr compiles but
     * stores them crossed.
     */
    public Payment(Long FItemID, String FNumber, String FName, Integer FDeleted, Integer FCorpID, Integer FClassID, String FKeyWord, String FKeyChr) {
        this.FItemID = FItemID;
        this.FNumber = FNumber;
        this.FName = FName;
        this.FDeleted = FDeleted;
        this.FCorpID = FCorpID;
        this.FClassID = FClassID;
        this.FKeyWord = FKeyWord;
        this.FKeyChr = FKeyChr;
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

    public Integer getFClassID() {
        return FClassID;
    }

    public void setFClassID(Integer FClassID) {
        this.FClassID = FClassID;
    }

    public String getFKeyWord() {
        return FKeyWord;
    }

    public void setFKeyWord(String FKeyWord) {
        this.FKeyWord = FKeyWord;
    }

    public String getFKeyChr() {
        return FKeyChr;
    }

    public void setFKeyChr(String FKeyChr) {
        this.FKeyChr = FKeyChr;
    }
}
