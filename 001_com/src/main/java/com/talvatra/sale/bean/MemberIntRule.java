/*
 * Mutable record of seven fields that serves both as a greenDAO entity and as an Android
 * Parcelable. DAO operations become usable only after __setDaoSession hands in a session.
 * Parceling writes and reads the seven fields in one shared order, and the protected constructor
 * mirrors writeToParcel value for value. Only the data fields are parceled, so any instance
 * created from a Parcel has no DAO until a session is attached.
 */
package com.talvatra.sale.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.talvatra.sale.dao.DaoSession;
import com.talvatra.sale.dao.MemberIntRuleDao;

import de.greenrobot.dao.DaoException;

/**
 * 积分返现-积分赠送规则实体
 */
public class MemberIntRule implements Parcelable {

    private Long PRidh;
    /**
     * The only String field, so it is the only one that may be null when parceled.
     */
    private String PRG_zdm;
    private Double SalesJe;
    private Integer P_FitemID;
    private Integer IsPile;
    private Double FMinValue;
    private Double FMaxValue;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    private transient MemberIntRuleDao myDao;

    /**
     * All fields start null; parceling this bare instance would fail on the first unboxed field.
     */
    public MemberIntRule() {
    }

    /**
     * Sets only PRidh; the remaining six fields stay null.
     */
    public MemberIntRule(Long PRidh) {
        this.PRidh = PRidh;
    }

    /**
     * Stores the seven values in declaration order without checking them.
     */
    public MemberIntRule(Long PRidh, String PRG_zdm, Double SalesJe, Integer P_FitemID, Integer IsPile, Double FMinValue, Double FMaxValue) {
        this.PRidh = PRidh;
        this.PRG_zdm = PRG_zdm;
        this.SalesJe = SalesJe;
        this.P_FitemID = P_FitemID;
        this.IsPile = IsPile;
        this.FMinValue = FMinValue;
        this.FMaxValue = FMaxValue;
    }

    /**
     * Must read in the same order and with the same types as writeToParcel: long, string, double,
     * int, int, double, double. Any mismatch shifts all later values. Each restored numeric field
     * is boxed from a primitive and so never null.
     */
    protected MemberIntRule(Parcel in) {
        PRidh = in.readLong();
        PRG_zdm = in.readString();
        SalesJe = in.readDouble();
        P_FitemID = in.readInt();
        IsPile = in.readInt();
        FMinValue = in.readDouble();
        FMaxValue = in.readDouble();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The six boxed numeric fields are unboxed for writing and must be non-null, or a
        // NullPointerException is thrown; writeString accepts a null PRG_zdm.
        dest.writeLong(PRidh);
        dest.writeString(PRG_zdm);
        dest.writeDouble(SalesJe);
        dest.writeInt(P_FitemID);
        dest.writeInt(IsPile);
        dest.writeDouble(FMinValue);
        dest.writeDouble(FMaxValue);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Lets Android recreate instances and arrays of this type, with field reading delegated to the
     * protected constructor.
     */
    public static final Parcelable.Creator<MemberIntRule> CREATOR = new Parcelable.Creator<MemberIntRule>() {
        @Override
        public MemberIntRule createFromParcel(Parcel in) {
            return new MemberIntRule(in);
        }

        @Override
        public MemberIntRule[] newArray(int size) {
            return new MemberIntRule[size];
        }
    };

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        // A null session clears myDao, so the DAO methods below throw DaoException until a real
        // session is set.
        myDao = daoSession != null ? daoSession.getMemberIntRuleDao() : null;
    }

    public Long getPRidh() {
        return PRidh;
    }

    public void setPRidh(Long PRidh) {
        this.PRidh = PRidh;
    }

    public String getPRG_zdm() {
        return PRG_zdm;
    }

    public void setPRG_zdm(String PRG_zdm) {
        this.PRG_zdm = PRG_zdm;
    }

    public Double getSalesJe() {
        return SalesJe;
    }

    public void setSalesJe(Double SalesJe) {
        this.SalesJe = SalesJe;
    }

    public Integer getP_FitemID() {
        return P_FitemID;
    }

    public void setP_FitemID(Integer P_FitemID) {
        this.P_FitemID = P_FitemID;
    }

    public Integer getIsPile() {
        return IsPile;
    }

    public void setIsPile(Integer IsPile) {
        this.IsPile = IsPile;
    }

    public Double getFMinValue() {
        return FMinValue;
    }

    public void setFMinValue(Double FMinValue) {
        this.FMinValue = FMinValue;
    }

    public Double getFMaxValue() {
        return FMaxValue;
    }

    public void setFMaxValue(Double FMaxValue) {
        this.FMaxValue = FMaxValue;
    }

    /** Convenient call for {@link AbstractDao#delete(Object)}. Entity must attached to an entity context. */
    public void delete() {
        // Throws DaoException rather than letting the call fail on a null DAO.
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.delete(this);
    }

    /** Convenient call for {@link AbstractDao#update(Object)}. Entity must attached to an entity context. */
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        // Reached only when attached; the DAO writes the current field values of this instance.
        myDao.update(this);
    }

    /** Convenient call for {@link AbstractDao#refresh(Object)}. Entity must attached to an entity context. */
    public void refresh() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        // Reached only when attached; the DAO reloads this instance's fields in place.
        myDao.refresh(this);
    }

}
