/*
 * Represents one line of a POS bill, holding the entry, MInterID, goods and FEmItemID ids,
 * quantity, list and actual price and amount, discount, discount amount, reduction, POS type and
 * data type. It is a greenDAO entity whose delete, update and refresh forward to the PosDetailDao
 * cached by __setDaoSession. It also has Parcel read and write code that moves all fourteen fields
 * in one fixed order. Every field is boxed, so any of them can be null.
 */
package com.talvatra.sale.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.talvatra.sale.dao.DaoSession;
import com.talvatra.sale.dao.PosDetailDao;

import de.greenrobot.dao.DaoException;

public class PosDetail implements Parcelable {

    /**
     * All fields are boxed, but the Parcel code below unboxes every one, so a null field cannot be
     * written to a Parcel.
     */
    private Long FEntryID;
    private Long MInterID;
    private Long FGoodsID;
    private Double FQty;     //数量
    private Double FPrice;
    private Double FActualPrice;
    private Double FAmount;
    private Double FActualAmount;
    private Double FDiscount;
    private Double FDisAmount;
    private Double FReduceAmount;

    private Integer FPOSType;

    /**
     * The value is not checked here; any Integer, including null, is accepted.
     */
    private Integer FDataType;   //0,正常;1,赠送;2,退货

    private Long FEmItemID;

    public PosDetail(){

    }

    /**
     * Sets only FEntryID and leaves all thirteen other fields null.
     */
    public PosDetail(Long FEntryID){
        this.FEntryID = FEntryID;
    }

    /**
     * Arguments are positional, and FQty through FReduceAmount are eight Doubles in a row, so
     * swapping two of them compiles without any warning.
     */
    public PosDetail(Long FEntryID, Long MInterID, Long FGoodsID, Double FQty, Double FPrice, Double FActualPrice, Double FAmount, Double FActualAmount,
            Double FDiscount, Double FDisAmount, Double FReduceAmount, Integer FPOSType, Integer FDataType, Long FEmItemID) {
        this.FEntryID = FEntryID;
        this.MInterID = MInterID;
        this.FGoodsID = FGoodsID;
        this.FQty = FQty;
        this.FPrice = FPrice;
        this.FActualPrice = FActualPrice;
        this.FAmount = FAmount;
        this.FActualAmount = FActualAmount;
        this.FDiscount = FDiscount;
        this.FDisAmount = FDisAmount;
        this.FReduceAmount = FReduceAmount;
        this.FPOSType = FPOSType;
        this.FDataType = FDataType;
        this.FEmItemID = FEmItemID;
    }


    /**
     * Reads three longs, eight doubles, two ints and a final long, in the same order writeToParcel
     * writes them. A rebuilt instance never has null fields, because each primitive is boxed on
     * read.
     */
    protected PosDetail(Parcel in) {
        FEntryID = in.readLong();
        MInterID = in.readLong();
        FGoodsID = in.readLong();
        FQty = in.readDouble();
        FPrice = in.readDouble();
        FActualPrice = in.readDouble();
        FAmount = in.readDouble();
        FActualAmount = in.readDouble();
        FDiscount = in.readDouble();
        FDisAmount = in.readDouble();
        FReduceAmount = in.readDouble();
        FPOSType = in.readInt();
        FDataType = in.readInt();
        FEmItemID = in.readLong();
    }

    /**
     * createFromParcel delegates to the Parcel constructor, and newArray only allocates an array
     * of nulls.
     */
    public static final Parcelable.Creator<PosDetail> CREATOR = new Parcelable.Creator<PosDetail>() {
        @Override
        public PosDetail createFromParcel(Parcel in) {
            return new PosDetail(in);
        }

        @Override
        public PosDetail[] newArray(int size) {
            return new PosDetail[size];
        }
    };

    public int describeContents() {
        return 0;
    }

    /**
     * Precondition: all fourteen fields must be non-null, because writeLong, writeDouble and
     * writeInt take primitives and unboxing null throws NullPointerException. For example, an
     * entity made with PosDetail(7L) writes FEntryID and then fails at MInterID.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(FEntryID);
        dest.writeLong(MInterID);
        dest.writeLong(FGoodsID);
        dest.writeDouble(FQty);
        dest.writeDouble(FPrice);
        dest.writeDouble(FActualPrice);
        dest.writeDouble(FAmount);
        dest.writeDouble(FActualAmount);
        dest.writeDouble(FDiscount);
        dest.writeDouble(FDisAmount);
        dest.writeDouble(FReduceAmount);
        dest.writeInt(FPOSType);
        dest.writeInt(FDataType);
        dest.writeLong(FEmItemID);
    }


    /** called by internal mechanisms; do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        // Only the DAO is cached here. Passing null detaches it, after which delete, update and
        // refresh throw DaoException.
        myDao = daoSession != null ? daoSession.getPosDetailDao() : null;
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

    public Long getFGoodsID() {
        return FGoodsID;
    }

    public void setFGoodsID(Long FGoodsID) {
        this.FGoodsID = FGoodsID;
    }

    public Double getFQty() {
        return FQty;
    }

    public void setFQty(Double FQty) {
        this.FQty = FQty;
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

    public Double getFAmount() {
        return FAmount;
    }

    public void setFAmount(Double FAmount) {
        this.FAmount = FAmount;
    }

    public Double getFActualAmount() {
        return FActualAmount;
    }

    public void setFActualAmount(Double FActualAmount) {
        this.FActualAmount = FActualAmount;
    }

    public Double getFDiscount() {
        return FDiscount;
    }

    public void setFDiscount(Double FDiscount) {
        this.FDiscount = FDiscount;
    }

    public Double getFDisAmount() {
        return FDisAmount;
    }

    public void setFDisAmount(Double FDisAmount) {
        this.FDisAmount = FDisAmount;
    }

    public Double getFReduceAmount() {
        return FReduceAmount;
    }

    public void setFReduceAmount(Double FReduceAmount) {
        this.FReduceAmount = FReduceAmount;
    }

    public Integer getFPOSType() {
        return FPOSType;
    }

    public void setFPOSType(Integer FPOSType) {
        this.FPOSType = FPOSType;
    }

    public Integer getFDataType() {
        return FDataType;
    }

    public void setFDataType(Integer FDataType) {
        this.FDataType = FDataType;
    }

    public Long getFEmItemID() {
        return FEmItemID;
    }

    public void setFEmItemID(Long FEmItemID) {
        this.FEmItemID = FEmItemID;
    }

    /** Used for active entity operations. */
    private transient PosDetailDao myDao;

    /**
     * Convenient call for {@link AbstractDao#delete(Object)}.
     * Entity must attached to an entity context.
     */
    public void delete() {
        // This guard is shared by delete, update and refresh. An instance made with new, or
        // rebuilt from a Parcel, has no DAO, so the call fails with DaoException.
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
        // Writes all current field values to the stored row that has this FEntryID.
        myDao.update(this);
    }

    /**
     * Convenient call for {@link AbstractDao#refresh(Object)}.
     * Entity must attached to an entity context.
     */
    public void refresh() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        // Reloads the fields from the stored row and discards any unsaved changes made through
        // setters.
        myDao.refresh(this);
    }
}
