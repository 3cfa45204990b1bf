/*
 * Holds one member class record, with a discount, a card type and a price number and name, as a
 * greenDAO active entity that is also Parcelable. Unlike Member, no constructor converts nulls, so
 * each field holds exactly what was passed in. The Parcel constructor and writeToParcel both walk
 * the fields in declaration order. __setDaoSession must attach a DaoSession before delete, update
 * or refresh can run.
 */
package com.talvatra.sale.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.talvatra.sale.dao.DaoSession;
import com.talvatra.sale.dao.MemberClassDao;

import de.greenrobot.dao.DaoException;

public class MemberClass implements Parcelable {
    private Long FItemID;
    private String FNumber;
    private String FName;
    private Integer FDeleted;
    private Integer FCorpID;
    private Integer FTypeID;
    private Double FDiscount;
    private String FPriceNumber;
    private Integer FCardType;
    private String FPriceName;


    /**
     * Used to resolve relations
     */
    private transient DaoSession daoSession;

    /**
     * Used for active entity operations.
     */
    private transient MemberClassDao myDao;

    /**
     * Leaves every field null, so FItemID and the Integer and Double fields must be set before
     * this object is parcelled.
     */
    public MemberClass() {
    }

    public MemberClass(Long FItemID) {
        this.FItemID = FItemID;
    }

    /**
     * Stores each argument as given and keeps nulls. A null numeric argument later makes
     * writeToParcel throw when it unboxes it.
     */
    public MemberClass(Long FItemID, String FNumber, String FName,
                       Integer FDeleted, Integer FCorpID, Integer FTypeID,
                       Double FDiscount, String FPriceNumber,
                       Integer FCardType, String FPriceName) {
        this.FItemID = FItemID;
        this.FNumber = FNumber;
        this.FName = FName;
        this.FDeleted = FDeleted;
        this.FCorpID = FCorpID;
        this.FTypeID = FTypeID;
        this.FDiscount = FDiscount;
        this.FPriceNumber = FPriceNumber;
        this.FCardType = FCardType;
        this.FPriceName = FPriceName;

    }

    /**
     * Reads in the same order writeToParcel writes, so reordering either side shifts every later
     * value. Numeric fields come back boxed and non-null.
     */
    protected MemberClass(Parcel in) {
        FItemID = in.readLong();
        FNumber = in.readString();
        FName = in.readString();
        FDeleted = in.readInt();
        FCorpID = in.readInt();
        FTypeID = in.readInt();
        FDiscount = in.readDouble();
        FPriceNumber = in.readString();
        FCardType = in.readInt();
        FPriceName = in.readString();

    }

    /**
     * Unboxes FItemID, FDeleted, FCorpID, FTypeID, FDiscount and FCardType, so each must be
     * non-null or a NullPointerException is thrown. The three strings may be null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(FItemID);
        dest.writeString(FNumber);
        dest.writeString(FName);
        dest.writeInt(FDeleted);
        dest.writeInt(FCorpID);
        dest.writeInt(FTypeID);
        dest.writeDouble(FDiscount);
        dest.writeString(FPriceNumber);
        dest.writeInt(FCardType);
        dest.writeString(FPriceName);
    }

    /**
     * Returns 0 because the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcelable requires this static CREATOR. createFromParcel delegates to the protected Parcel
     * constructor.
     */
    public static final Creator<MemberClass> CREATOR = new Creator<MemberClass>() {
        @Override
        public MemberClass createFromParcel(Parcel in) {
            return new MemberClass(in);
        }

        @Override
        public MemberClass[] newArray(int size) {
            return new MemberClass[size];
        }
    };

    /**
     * called by internal mechanisms, do not call yourself.
     */
    public void __setDaoSession(DaoSession daoSession) {
        // A null session clears myDao and leaves the entity detached.
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getMemberClassDao() : null;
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

    public Integer getFTypeID() {
        return FTypeID;
    }

    public void setFTypeID(Integer FTypeID) {
        this.FTypeID = FTypeID;
    }

    public Double getFDiscount() {
        return FDiscount;
    }

    public void setFDiscount(Double FDiscount) {
        this.FDiscount = FDiscount;
    }

    public String getFPriceNumber() {
        return FPriceNumber;
    }

    public void setFPriceNumber(String FPriceNumber) {
        this.FPriceNumber = FPriceNumber;
    }

    public Integer getFCardType() {
        return FCardType;
    }

    public void setFCardType(Integer FCardType) {
        this.FCardType = FCardType;
    }

    public String getFPriceName() {
        return FPriceName;
    }

    public void setFPriceName(String FPriceName) {
        this.FPriceName = FPriceName;
    }

    /**
     * Convenient call for {@link AbstractDao#delete(Object)}.
     * Entity must attached to an entity context.
     */
    public void delete() {
        // Throws unless __setDaoSession was given a non-null session. Objects from the
        // constructors or from a Parcel start detached because the DAO fields are transient.
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.delete(this);
    }

    /**
     * Convenient call for {@link AbstractDao#update(Object)}.
     * Entity must attached to an entity context.
     */
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update(this);
    }

    /**
     * Convenient call for {@link AbstractDao#refresh(Object)}.
     * Entity must attached to an entity context.
     */
    public void refresh() {
        // Reloads this object's fields from storage through MemberClassDao, replacing any values
        // set since the last load.
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.refresh(this);
    }

}
