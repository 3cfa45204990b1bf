/*
 * Mutable record of eight boxed fields that works both as a greenDAO entity and as an Android
 * Parcelable. __setDaoSession must run before delete, update or refresh, which all forward to the
 * DAO fetched from the session. writeToParcel and the Parcel constructor move the eight data
 * fields in one identical order. The session and DAO never travel in a Parcel, so a rebuilt copy
 * is detached until a session is attached again.
 */
package com.talvatra.sale.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.talvatra.sale.dao.DaoSession;
import com.talvatra.sale.dao.MemberTimeGiveDao;

import de.greenrobot.dao.DaoException;

/**
 * 次卡赠送
 */
public class MemberTimeGive implements Parcelable {

    private Long FEntryID;
    /**
     * Held as a boxed Long like FEntryID and parceled with writeLong and readLong; both sides
     * change together if its type changes.
     */
    private Long FMemberTimeID;
    private Double FPosAmtMin;
    private Double FPosAmtMax;
    private Double FGiveAmount;
    private Integer FState;
    private Integer FCorpID;
    private Integer FDeleted;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    private transient MemberTimeGiveDao myDao;

    /**
     * Leaves every field null; all eight must be set before this instance can be parceled.
     */
    public MemberTimeGive() {
    }

    /**
     * Sets only FEntryID and leaves the rest null.
     */
    public MemberTimeGive(Long FEntryID) {
        this.FEntryID = FEntryID;
    }

    /**
     * Stores all eight values as given; nothing checks FPosAmtMin against FPosAmtMax or rejects
     * nulls.
     */
    public MemberTimeGive(Long FEntryID, Long FMemberTimeID, Double FPosAmtMin, Double FPosAmtMax, Double FGiveAmount, Integer FState, Integer FCorpID, Integer FDeleted) {
        this.FEntryID = FEntryID;
        this.FMemberTimeID = FMemberTimeID;
        this.FPosAmtMin = FPosAmtMin;
        this.FPosAmtMax = FPosAmtMax;
        this.FGiveAmount = FGiveAmount;
        this.FState = FState;
        this.FCorpID = FCorpID;
        this.FDeleted = FDeleted;
    }

    /**
     * Reads two longs, three doubles, then three ints, the same sequence writeToParcel writes.
     * Parcels hold no field names, so a swapped pair would silently exchange values. All restored
     * fields are non-null boxes of primitives.
     */
    protected MemberTimeGive(Parcel in) {
        FEntryID = in.readLong();
        FMemberTimeID = in.readLong();
        FPosAmtMin = in.readDouble();
        FPosAmtMax = in.readDouble();
        FGiveAmount = in.readDouble();
        FState = in.readInt();
        FCorpID = in.readInt();
        FDeleted = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Every field is boxed and unboxed for these writes, so any null among the eight raises
        // NullPointerException; all must be populated first.
        dest.writeLong(FEntryID);
        dest.writeLong(FMemberTimeID);
        dest.writeDouble(FPosAmtMin);
        dest.writeDouble(FPosAmtMax);
        dest.writeDouble(FGiveAmount);
        dest.writeInt(FState);
        dest.writeInt(FCorpID);
        dest.writeInt(FDeleted);
    }

    @Override
    public int describeContents() {
        // Reports no special contents, since nothing but plain numbers is written.
        return 0;
    }

    /**
     * Android's hook for unparceling; it delegates to the protected constructor so the read
     * sequence is defined once.
     */
    public static final Parcelable.Creator<MemberTimeGive> CREATOR = new Parcelable.Creator<MemberTimeGive>() {
        @Override
        public MemberTimeGive createFromParcel(Parcel in) {
            return new MemberTimeGive(in);
        }

        @Override
        public MemberTimeGive[] newArray(int size) {
            return new MemberTimeGive[size];
        }
    };

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        // Resolves this type's DAO from the session; a null session detaches the entity and makes
        // the DAO methods throw.
        myDao = daoSession != null ? daoSession.getMemberTimeGiveDao() : null;
    }

    public Long getFEntryID() {
        return FEntryID;
    }

    public void setFEntryID(Long FEntryID) {
        this.FEntryID = FEntryID;
    }

    public Long getFMemberTimeID() {
        return FMemberTimeID;
    }

    public void setFMemberTimeID(Long FMemberTimeID) {
        this.FMemberTimeID = FMemberTimeID;
    }

    public Double getFPosAmtMin() {
        return FPosAmtMin;
    }

    public void setFPosAmtMin(Double FPosAmtMin) {
        this.FPosAmtMin = FPosAmtMin;
    }

    public Double getFPosAmtMax() {
        return FPosAmtMax;
    }

    public void setFPosAmtMax(Double FPosAmtMax) {
        this.FPosAmtMax = FPosAmtMax;
    }

    public Double getFGiveAmount() {
        return FGiveAmount;
    }

    public void setFGiveAmount(Double FGiveAmount) {
        this.FGiveAmount = FGiveAmount;
    }

    public Integer getFState() {
        return FState;
    }

    public void setFState(Integer FState) {
        this.FState = FState;
    }

    public Integer getFCorpID() {
        return FCorpID;
    }

    public void setFCorpID(Integer FCorpID) {
        this.FCorpID = FCorpID;
    }

    public Integer getFDeleted() {
        return FDeleted;
    }

    public void setFDeleted(Integer FDeleted) {
        this.FDeleted = FDeleted;
    }

    /** Convenient call for {@link AbstractDao#delete(Object)}. Entity must attached to an entity context. */
    public void delete() {
        // Without an attached session this throws DaoException instead of a NullPointerException
        // on myDao.
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.delete(this);
    }

    /** Convenient call for {@link AbstractDao#update(Object)}. Entity must attached to an entity context. */
    public void update() {
        // Same detached check, then the DAO writes the current field values.
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update(this);
    }

    /** Convenient call for {@link AbstractDao#refresh(Object)}. Entity must attached to an entity context. */
    public void refresh() {
        // Same detached check, then the DAO reloads this object's fields in place.
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.refresh(this);
    }

}
