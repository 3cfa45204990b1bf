/*
 * Holds one payment line as an entity linked to PosPayDao. __setDaoSession attaches the DAO, after
 * which delete, update and refresh forward to it; without a session they throw DaoException. The
 * class also carries Parcel code. writeToParcel writes the seven data fields in a fixed order. The
 * protected Parcel constructor, reached through CREATOR, reads them back in that order and leaves
 * the DAO link unset.
 */
package com.talvatra.sale.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.talvatra.sale.dao.DaoSession;
import com.talvatra.sale.dao.PosPayDao;

import de.greenrobot.dao.DaoException;

public class PosPay implements Parcelable {

    /**
     * Transient and never parceled; only __setDaoSession sets it.
     */
    private transient DaoSession daoSession;
    /**
     * Null while detached; the three DAO methods test only this field.
     */
    private transient PosPayDao myDao;
    private Long FEntryID;
    private Long MInterID;
    private Long FPayID;
    private Double FAmount;
    private Double FPayAmount;
    private String FPayName;
    private String FBillOrderNo;

    public PosPay() {
    }

    public PosPay(Long FEntryID) {
        this.FEntryID = FEntryID;
    }

    public PosPay(Long FEntryID, Long MInterID, Long FPayID, Double FAmount, Double FPayAmount, String FPayName, String FBillOrderNo) {
        this.FEntryID = FEntryID;
        this.MInterID = MInterID;
        this.FPayID = FPayID;
        this.FAmount = FAmount;
        this.FPayAmount = FPayAmount;
        this.FPayName = FPayName;
        this.FBillOrderNo = FBillOrderNo;
    }

    /**
     * A null session clears myDao and so detaches the entity; otherwise the entity fetches the
     * PosPayDao once and keeps it.
     */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getPosPayDao() : null;
    }

    public Long getFEntryID() {
        return FEntryID;
    }

    public void setFEntryID(Long FEntryID) {
        this.FEntryID = FEntryID;
    }

    public Long getMInterID() {
        return MInterID;
    }

    public void setMInterID(Long MInterID) {
        this.MInterID = MInterID;
    }

    public Long getFPayID() {
        return FPayID;
    }

    public void setFPayID(Long FPayID) {
        this.FPayID = FPayID;
    }

    public Double getFAmount() {
        return FAmount;
    }

    public void setFAmount(Double FAmount) {
        this.FAmount = FAmount;
    }

    public Double getFPayAmount() {
        return FPayAmount;
    }

    public void setFPayAmount(Double FPayAmount) {
        this.FPayAmount = FPayAmount;
    }

    public String getFPayName() {
        return FPayName;
    }

    public void setFPayName(String FPayName) {
        this.FPayName = FPayName;
    }

    public String getFBillOrderNo() {
        return FBillOrderNo;
    }

    public void setFBillOrderNo(String FBillOrderNo) {
        this.FBillOrderNo = FBillOrderNo;
    }

    /**
     * Throws DaoException before touching myDao when no session is attached; otherwise deletes
     * through the DAO. update and refresh below follow the same rule.
     */
    public void delete() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.delete(this);
    }

    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update(this);
    }

    /**
     * Overwrites this object's fields with the stored values, discarding setter changes not yet
     * saved.
     */
    public void refresh() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.refresh(this);
    }

    // KEEP METHODS - put your custom methods here
    protected PosPay(Parcel in) {
        // Read order and types must match writeToParcel exactly: three longs, two doubles, then
        // two strings. The boxed numeric results are never null.
        FEntryID = in.readLong();
        MInterID = in.readLong();
        FPayID = in.readLong();
        FAmount = in.readDouble();
        FPayAmount = in.readDouble();
        FPayName = in.readString();
        FBillOrderNo = in.readString();
    }

    public static final Parcelable.Creator<PosPay> CREATOR = new Parcelable.Creator<PosPay>() {
        @Override
        public PosPay createFromParcel(Parcel in) {
            return new PosPay(in);
        }

        @Override
        public PosPay[] newArray(int size) {
            return new PosPay[size];
        }
    };

    public void writeToParcel(Parcel dest, int flags) {
        // FEntryID, MInterID, FPayID, FAmount and FPayAmount are unboxed here, so each must be
        // non-null; FPayName and FBillOrderNo may be null. The flags argument is ignored.
        dest.writeLong(FEntryID);
        dest.writeLong(MInterID);
        dest.writeLong(FPayID);
        dest.writeDouble(FAmount);
        dest.writeDouble(FPayAmount);
        dest.writeString(FPayName);
        dest.writeString(FBillOrderNo);
    }

    /**
     * Zero: the written data contains no file descriptors.
     */
    public int describeContents() {
        return 0;
    }
    // KEEP METHODS END

}
