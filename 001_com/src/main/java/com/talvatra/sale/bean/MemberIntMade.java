/*
 * Mutable record of nine boxed fields usable both as a greenDAO entity and as an Android
 * Parcelable. The entity side works only after __setDaoSession has stored a session and fetched
 * the matching DAO; delete, update and refresh all forward to that DAO. The Parcelable side
 * flattens only the nine data fields in a fixed order and restores them through a protected
 * constructor. Neither the session nor the DAO crosses a Parcel, so unparceled copies start
 * detached.
 */
package com.talvatra.sale.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.talvatra.sale.dao.DaoSession;
import com.talvatra.sale.dao.MemberIntMadeDao;

import de.greenrobot.dao.DaoException;

/**
 * 积分返现-赠送积分
 */
public class MemberIntMade implements Parcelable {

    private Long FEntryID;
    /**
     * FInterID is the only Integer among the ID-like fields, so it is parceled with writeInt and
     * readInt; changing its type means changing both sides together.
     */
    private Integer FInterID;
    private Long FItemID;
    private Double FPrice;
    private Double FActualPrice;
    private Double FActualAmount;
    private Double FQty;
    private Double FPileRule;
    private Long FClassID;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    private transient MemberIntMadeDao myDao;

    /**
     * Leaves all fields null, so this instance must be filled in before writeToParcel can run.
     */
    public MemberIntMade() {
    }

    /**
     * Sets only FEntryID; the other eight fields stay null.
     */
    public MemberIntMade(Long FEntryID) {
        this.FEntryID = FEntryID;
    }

    /**
     * Takes the nine values in field declaration order and stores them unchecked.
     */
    public MemberIntMade(Long FEntryID, Integer FInterID, Long FItemID, Double FPrice, Double FActualPrice, Double FActualAmount, Double FQty, Double FPileRule, Long FClassID) {
        this.FEntryID = FEntryID;
        this.FInterID = FInterID;
        this.FItemID = FItemID;
        this.FPrice = FPrice;
        this.FActualPrice = FActualPrice;
        this.FActualAmount = FActualAmount;
        this.FQty = FQty;
        this.FPileRule = FPileRule;
        this.FClassID = FClassID;
    }

    /**
     * Consumes values in the same order and with the same primitive types that writeToParcel
     * produced. For example, reading FInterID with readLong instead of readInt would misalign
     * FItemID and everything after it. Boxing makes every restored field non-null.
     */
    protected MemberIntMade(Parcel in) {
        FEntryID = in.readLong();
        FInterID = in.readInt();
        FItemID = in.readLong();
        FPrice = in.readDouble();
        FActualPrice = in.readDouble();
        FActualAmount = in.readDouble();
        FQty = in.readDouble();
        FPileRule = in.readDouble();
        FClassID = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Every field here is boxed and unboxed for the write, so a null in any of the nine throws
        // NullPointerException. Callers must populate all fields before parceling.
        dest.writeLong(FEntryID);
        dest.writeInt(FInterID);
        dest.writeLong(FItemID);
        dest.writeDouble(FPrice);
        dest.writeDouble(FActualPrice);
        dest.writeDouble(FActualAmount);
        dest.writeDouble(FQty);
        dest.writeDouble(FPileRule);
        dest.writeLong(FClassID);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    /**
     * Entry point Android calls to unparcel; it simply delegates to the protected constructor so
     * the read order lives in one place.
     */
    public static final Parcelable.Creator<MemberIntMade> CREATOR = new Parcelable.Creator<MemberIntMade>() {
        @Override
        public MemberIntMade createFromParcel(Parcel in) {
            return new MemberIntMade(in);
        }

        @Override
        public MemberIntMade[] newArray(int size) {
            return new MemberIntMade[size];
        }
    };

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        // Stores the session and resolves this type's DAO from it. A null session leaves myDao
        // null, detaching the entity.
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getMemberIntMadeDao() : null;
    }

    public Long getFEntryID() {
        return FEntryID;
    }

    public void setFEntryID(Long FEntryID) {
        this.FEntryID = FEntryID;
    }

    public Integer getFInterID() {
        return FInterID;
    }

    public void setFInterID(Integer FInterID) {
        this.FInterID = FInterID;
    }

    public Long getFItemID() {
        return FItemID;
    }

    public void setFItemID(Long FItemID) {
        this.FItemID = FItemID;
    }

    public Double getFPrice() {
        return FPrice;
    }

    public void setFPrice(Double FPrice) {
        this.FPrice = FPrice;
    }

    public Double getFActualPrice() {
        return FActualPrice;
    }

    public void setFActualPrice(Double FActualPrice) {
        this.FActualPrice = FActualPrice;
    }

    public Double getFActualAmount() {
        return FActualAmount;
    }

    public void setFActualAmount(Double FActualAmount) {
        this.FActualAmount = FActualAmount;
    }

    public Double getFQty() {
        return FQty;
    }

    public void setFQty(Double FQty) {
        this.FQty = FQty;
    }

    public Double getFPileRule() {
        return FPileRule;
    }

    public void setFPileRule(Double FPileRule) {
        this.FPileRule = FPileRule;
    }

    public Long getFClassID() {
        return FClassID;
    }

    public void setFClassID(Long FClassID) {
        this.FClassID = FClassID;
    }

    /** Convenient call for {@link AbstractDao#delete(Object)}. Entity must attached to an entity context. */
    public void delete() {
        // Fails fast with DaoException when no session has been attached, for example on a copy
        // just rebuilt from a Parcel.
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.delete(this);
    }

    /** Convenient call for {@link AbstractDao#update(Object)}. Entity must attached to an entity context. */
    public void update() {
        // Same detached check before handing this instance to the DAO for an update.
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update(this);
    }

    /** Convenient call for {@link AbstractDao#refresh(Object)}. Entity must attached to an entity context. */
    public void refresh() {
        // Same detached check; the DAO overwrites this object's fields with the stored values.
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.refresh(this);
    }

}
