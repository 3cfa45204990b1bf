/*
 * Mutable record of ten boxed fields that travels two separate ways. As a greenDAO entity, a
 * DaoSession attached through __setDaoSession supplies the DAO that delete, update and refresh
 * forward to. As an Android Parcelable, writeToParcel and the Parcel constructor copy the fields
 * in one fixed order. The two paths share no state: parceling carries only the data fields. A copy
 * rebuilt from a Parcel therefore has no DAO, and its DAO calls throw until a session is attached
 * again.
 */
package com.talvatra.sale.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.talvatra.sale.dao.DaoSession;
import com.talvatra.sale.dao.MemberDepositGiveDao;

import de.greenrobot.dao.DaoException;

/**
 * 储值赠送
 */
public class MemberDepositGive implements Parcelable {

    private Long FItemID;
    private Long FClassID;
    private Integer FDataType;
    private Double FAmount;
    private Double FGiveAmt;
    private String FBeginTime;
    private String FEndTime;
    private Integer FState;
    private Integer FAddingFlag;
    private Integer FDeleted;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    private transient MemberDepositGiveDao myDao;

    /**
     * Leaves every field null; such an instance cannot be written to a Parcel until the boxed
     * fields are filled, because writeToParcel unboxes them.
     */
    public MemberDepositGive() {
    }

    /**
     * Sets only FItemID; the other nine fields stay null until their setters run.
     */
    public MemberDepositGive(Long FItemID) {
        this.FItemID = FItemID;
    }

    /**
     * Assigns all ten fields as given, nulls included, with no checks or conversions.
     */
    public MemberDepositGive(Long FItemID, Long FClassID, Integer FDataType, Double FAmount, Double FGiveAmt, String FBeginTime, String FEndTime, Integer FState, Integer FAddingFlag, Integer FDeleted) {
        this.FItemID = FItemID;
        this.FClassID = FClassID;
        this.FDataType = FDataType;
        this.FAmount = FAmount;
        this.FGiveAmt = FGiveAmt;
        this.FBeginTime = FBeginTime;
        this.FEndTime = FEndTime;
        this.FState = FState;
        this.FAddingFlag = FAddingFlag;
        this.FDeleted = FDeleted;
    }

    /**
     * Reads values in exactly the order writeToParcel writes them. Parcel data carries no field
     * tags, so reordering or changing a read type on one side only silently shifts every later
     * field. Every value read here is non-null, because each primitive is boxed on assignment.
     */
    protected MemberDepositGive(Parcel in) {
        FItemID = in.readLong();
        FClassID = in.readLong();
        FDataType = in.readInt();
        FAmount = in.readDouble();
        FGiveAmt = in.readDouble();
        FBeginTime = in.readString();
        FEndTime = in.readString();
        FState = in.readInt();
        FAddingFlag = in.readInt();
        FDeleted = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each Long, Integer and Double is auto-unboxed for the primitive write, so all of them
        // must be non-null here or a NullPointerException is thrown; only the two String fields
        // may be null.
        dest.writeLong(FItemID);
        dest.writeLong(FClassID);
        dest.writeInt(FDataType);
        dest.writeDouble(FAmount);
        dest.writeDouble(FGiveAmt);
        dest.writeString(FBeginTime);
        dest.writeString(FEndTime);
        dest.writeInt(FState);
        dest.writeInt(FAddingFlag);
        dest.writeInt(FDeleted);
    }

    @Override
    public int describeContents() {
        // Zero declares that the flattened form holds no file descriptors.
        return 0;
    }

    /**
     * Android uses this to rebuild instances by delegating to the protected Parcel constructor,
     * and to allocate typed arrays when a Parcelable array is unpacked.
     */
    public static final Parcelable.Creator<MemberDepositGive> CREATOR = new Parcelable.Creator<MemberDepositGive>() {
        @Override
        public MemberDepositGive createFromParcel(Parcel in) {
            return new MemberDepositGive(in);
        }

        @Override
        public MemberDepositGive[] newArray(int size) {
            return new MemberDepositGive[size];
        }
    };

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        // Both references are transient and never parceled. Passing null detaches the entity,
        // after which delete, update and refresh throw DaoException instead of reaching a DAO.
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getMemberDepositGiveDao() : null;
    }

    public Long getFItemID() {
        return FItemID;
    }

    public void setFItemID(Long FItemID) {
        this.FItemID = FItemID;
    }

    public Long getFClassID() {
        return FClassID;
    }

    public void setFClassID(Long FClassID) {
        this.FClassID = FClassID;
    }

    public Integer getFDataType() {
        return FDataType;
    }

    public void setFDataType(Integer FDataType) {
        this.FDataType = FDataType;
    }

    public Double getFAmount() {
        return FAmount;
    }

    public void setFAmount(Double FAmount) {
        this.FAmount = FAmount;
    }

    public Double getFGiveAmt() {
        return FGiveAmt;
    }

    public void setFGiveAmt(Double FGiveAmt) {
        this.FGiveAmt = FGiveAmt;
    }

    public String getFBeginTime() {
        return FBeginTime;
    }

    public void setFBeginTime(String FBeginTime) {
        this.FBeginTime = FBeginTime;
    }

    public String getFEndTime() {
        return FEndTime;
    }

    public void setFEndTime(String FEndTime) {
        this.FEndTime = FEndTime;
    }

    public Integer getFState() {
        return FState;
    }

    public void setFState(Integer FState) {
        this.FState = FState;
    }

    public Integer getFAddingFlag() {
        return FAddingFlag;
    }

    public void setFAddingFlag(Integer FAddingFlag) {
        this.FAddingFlag = FAddingFlag;
    }

    public Integer getFDeleted() {
        return FDeleted;
    }

    public void setFDeleted(Integer FDeleted) {
        this.FDeleted = FDeleted;
    }

    /** Convenient call for {@link AbstractDao#delete(Object)}. Entity must attached to an entity context. */
    public void delete() {
        // Guards every DAO call the same way, so use before a session is attached, or after it is
        // cleared with null, fails with a DaoException rather than a NullPointerException.
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.delete(this);
    }

    /** Convenient call for {@link AbstractDao#update(Object)}. Entity must attached to an entity context. */
    public void update() {
        // Same detached-entity check as delete; the DAO then writes this instance's current field
        // values.
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update(this);
    }

    /** Convenient call for {@link AbstractDao#refresh(Object)}. Entity must attached to an entity context. */
    public void refresh() {
        // Same check; the DAO then reloads this instance's fields in place rather than returning a
        // new object.
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.refresh(this);
    }

}
