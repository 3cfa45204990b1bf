/*
 * Entity row for an employee with seven boxed fields, an all-arguments constructor that copies
 * them in declaration order, and accessors that store and return values unchanged. The no-argument
 * constructor leaves every field null; __setDaoSession keeps the given session in a transient
 * field.
 */
package com.talvatra.sale.bean;

import com.talvatra.sale.dao.DaoSession;

/**
 * 员工（导购员）
 */
public class Employee {

    private Long FItemID;
    private String FNumber;
    private String FName;
    private Integer FDeleted;
    private Integer FCorpID;
    /**
     * Kept as text, so leading zeros, spaces and symbols in the number survive unchanged.
     */
    private String FTelephone;
    /**
     * FState and FDeleted are boxed Integers; unboxing a null one into an int throws.
     */
    private Integer FState;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    public Employee() {
    }

    /**
     * Argument order matches the fields, with FItemID first, unlike Category's constructor where
     * it comes last.
     */
    public Employee(Long FItemID, String FNumber, String FName, Integer FDeleted, Integer FCorpID, String FTelephone, Integer FState) {
        this.FItemID = FItemID;
        this.FNumber = FNumber;
        this.FName = FName;
        this.FDeleted = FDeleted;
        this.FCorpID = FCorpID;
        this.FTelephone = FTelephone;
        this.FState = FState;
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

    public String getFTelephone() {
        return FTelephone;
    }

    public void setFTelephone(String FTelephone) {
        this.FTelephone = FTelephone;
    }

    public Integer getFState() {
        return FState;
    }

    public void setFState(Integer FState) {
        this.FState = FState;
    }
}
