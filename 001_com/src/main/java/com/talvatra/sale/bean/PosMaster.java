/*
 * Holds one sale bill header row as an entity linked to PosMasterDao and also as an Android
 * Parcelable. __setDaoSession attaches the DAO, and delete, update and refresh then forward to it.
 * Until a session is attached, or after a null one, those three methods throw DaoException.
 * writeToParcel writes the nineteen data fields in a fixed order, and the Parcel constructor reads
 * them back in that same order. The Parcel constructor leaves the DAO link unset, so a rebuilt
 * instance is detached until a session is attached again.
 */
package com.talvatra.sale.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.talvatra.sale.dao.DaoSession;
import com.talvatra.sale.dao.PosMasterDao;
import com.talvatra.sale.utils.ArithUtils;

import de.greenrobot.dao.DaoException;

public class PosMaster implements Parcelable {

    /**
     * Transient and never parceled; only __setDaoSession assigns it.
     */
    private transient DaoSession daoSession;
    /**
     * Null while detached; delete, update and refresh test this field, not daoSession, to decide
     * whether to throw.
     */
    private transient PosMasterDao myDao;
    private Long FBillID;
    private String FBillKey;
    private String FBillNo;
    private Long KInterID;
    /**
     * The bill date is kept as a string; nothing in this class parses, formats or validates it.
     */
    private String FDate;
    private Long FClassID;
    private Long FUserID;
    private Integer FCorpID;
    private Long FStockID;
    private Long FMemberID;
    private Double FQty;
    private Double FAmount;
    private Double FRealAmount;
    private Double FCostAmount;
    private Double FPoint;
    private Long FHeaQ_InterID;
    private Integer FUpLoadFlag;
    private Long FEmItemID;
    private Integer FState;

    /**
     * Leaves every field null, including the DAO link, so the instance starts detached.
     */
    public PosMaster() {
    }

    public PosMaster(Long FBillID) {
        this.FBillID = FBillID;
    }

    /**
     * Assigns all nineteen data fields but not the DAO link. Any argument may be null here;
     * writeToParcel writes a null numeric field as 0.
     */
    public PosMaster(Long FBillID, String FBillKey, String FBillNo, Long KInterID, String FDate, Long FClassID, Long FUserID, Integer FCorpID, Long FStockID, Long FMemberID, Double FQty, Double FAmount, Double FRealAmount, Double FCostAmount, Double FPoint, Long FHeaQ_InterID, Integer FUpLoadFlag, Long FEmItemID, Integer FState) {
        this.FBillID = FBillID;
        this.FBillKey = FBillKey;
        this.FBillNo = FBillNo;
        this.KInterID = KInterID;
        this.FDate = FDate;
        this.FClassID = FClassID;
        this.FUserID = FUserID;
        this.FCorpID = FCorpID;
        this.FStockID = FStockID;
        this.FMemberID = FMemberID;
        this.FQty = FQty;
        this.FAmount = FAmount;
        this.FRealAmount = FRealAmount;
        this.FCostAmount = FCostAmount;
        this.FPoint = FPoint;
        this.FHeaQ_InterID = FHeaQ_InterID;
        this.FUpLoadFlag = FUpLoadFlag;
        this.FEmItemID = FEmItemID;
        this.FState = FState;
    }

    /**
     * A null session detaches the entity: myDao becomes null and the next delete, update or
     * refresh throws DaoException. A non-null session supplies its PosMasterDao once, and the
     * entity keeps that DAO until this method runs again.
     */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getPosMasterDao() : null;
    }

    public Long getFBillID() {
        return FBillID;
    }

    public void setFBillID(Long FBillID) {
        this.FBillID = FBillID;
    }

    public String getFBillKey() {
        return FBillKey;
    }

    public void setFBillKey(String FBillKey) {
        this.FBillKey = FBillKey;
    }

    public String getFBillNo() {
        return FBillNo;
    }

    public void setFBillNo(String FBillNo) {
        this.FBillNo = FBillNo;
    }

    public Long getKInterID() {
        return KInterID;
    }

    public void setKInterID(Long KInterID) {
        this.KInterID = KInterID;
    }

    public String getFDate() {
        return FDate;
    }

    public void setFDate(String FDate) {
        this.FDate = FDate;
    }

    public Long getFClassID() {
        return FClassID;
    }

    public void setFClassID(Long FClassID) {
        this.FClassID = FClassID;
    }

    public Long getFUserID() {
        return FUserID;
    }

    public void setFUserID(Long FUserID) {
        this.FUserID = FUserID;
    }

    public Integer getFCorpID() {
        return FCorpID;
    }

    public void setFCorpID(Integer FCorpID) {
        this.FCorpID = FCorpID;
    }

    public Long getFStockID() {
        return FStockID;
    }

    public void setFStockID(Long FStockID) {
        this.FStockID = FStockID;
    }

    public Long getFMemberID() {
        return FMemberID;
    }

    public void setFMemberID(Long FMemberID) {
        this.FMemberID = FMemberID;
    }

    public Double getFQty() {
        return FQty;
    }

    public void setFQty(Double FQty) {
        this.FQty = FQty;
    }

    public Double getFAmount() {
        return FAmount;
    }

    public void setFAmount(Double FAmount) {
        this.FAmount = FAmount;
    }

    public Double getFRealAmount() {
        return FRealAmount;
    }

    public void setFRealAmount(Double FRealAmount) {
        this.FRealAmount = FRealAmount;
    }

    public Double getFCostAmount() {
        return FCostAmount;
    }

    public void setFCostAmount(Double FCostAmount) {
        this.FCostAmount = FCostAmount;
    }

    public Double getFPoint() {
        return FPoint;
    }

    public void setFPoint(Double FPoint) {
        this.FPoint = FPoint;
    }

    public Long getFHeaQ_InterID() {
        return FHeaQ_InterID;
    }

    public void setFHeaQ_InterID(Long FHeaQ_InterID) {
        this.FHeaQ_InterID = FHeaQ_InterID;
    }

    public Integer getFUpLoadFlag() {
        return FUpLoadFlag;
    }

    public void setFUpLoadFlag(Integer FUpLoadFlag) {
        this.FUpLoadFlag = FUpLoadFlag;
    }

    public Long getFEmItemID() {
        return FEmItemID;
    }

    public void setFEmItemID(Long FEmItemID) {
        this.FEmItemID = FEmItemID;
    }

    public Integer getFState() {
        return FState;
    }

    public void setFState(Integer FState) {
        this.FState = FState;
    }

    /**
     * Removes this entity through the attached DAO; the null check turns a missing session into a
     * DaoException instead of a NullPointerException.
     */
    public void delete() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.delete(this);
    }

    /**
     * Writes the current field values back through the DAO; it needs an attached session, as
     * delete does.
     */
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update(this);
    }

    /**
     * Reloads this same object's fields from the stored row, overwriting any setter changes not
     * yet saved; it needs an attached session.
     */
    public void refresh() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.refresh(this);
    }

    // KEEP METHODS - put your custom methods here
    protected PosMaster(Parcel in) {
        // Reads must follow the order and types of writeToParcel exactly: FBillID long, FBillKey
        // string, FBillNo string, KInterID long, and so on. If a long were written between FBillNo
        // and KInterID with no matching read here, KInterID would receive that new value and every
        // field after it would read from the wrong position.
        FBillID = in.readLong();
        FBillKey = in.readString();
        FBillNo = in.readString();
        KInterID = in.readLong();
        FDate = in.readString();
        FClassID = in.readLong();
        FUserID = in.readLong();
        // readInt, readLong and readDouble return primitives that are boxed on assignment, so
        // every numeric field of a rebuilt instance is non-null.
        FCorpID = in.readInt();
        FStockID = in.readLong();
        FMemberID = in.readLong();
        FQty = in.readDouble();
        FAmount = in.readDouble();
        FRealAmount = in.readDouble();
        FCostAmount = in.readDouble();
        FPoint = in.readDouble();
        FHeaQ_InterID = in.readLong();
        FUpLoadFlag = in.readInt();
        FEmItemID = in.readLong();
        FState = in.readInt();
    }


    /**
     * Android rebuilds PosMaster objects through CREATOR: createFromParcel delegates to the
     * protected Parcel constructor, and newArray returns an array of the requested size filled
     * with nulls.
     */
    public static final Creator<PosMaster> CREATOR = new Creator<PosMaster>() {
        @Override
        public PosMaster createFromParcel(Parcel in) {
            return new PosMaster(in);
        }

        @Override
        public PosMaster[] newArray(int size) {
            return new PosMaster[size];
        }
    };
    @Override
    public int describeContents() {
        // Zero declares that the flattened data holds no file descriptors.
        return 0;
    }
    // KEEP METHODS END

    public void writeToParcel(Parcel dest, int flags) {
        // A null Long, Integer or Double is written as 0. The three strings may be null, because
        // writeString accepts null. The flags argument is not consulted.
        dest.writeLong(ArithUtils.ConvertLongToUnNull(FBillID));
        dest.writeString(FBillKey);
        dest.writeString(FBillNo);
        dest.writeLong(ArithUtils.ConvertLongToUnNull(KInterID));
        dest.writeString(FDate);
        dest.writeLong(ArithUtils.ConvertLongToUnNull(FClassID));
        dest.writeLong(ArithUtils.ConvertLongToUnNull(FUserID));
        dest.writeInt(ArithUtils.ConvertIntToUnNull(FCorpID));
        dest.writeLong(ArithUtils.ConvertLongToUnNull(FStockID));
        dest.writeLong(ArithUtils.ConvertLongToUnNull(FMemberID));
        dest.writeDouble(ArithUtils.ConvertDoubleToUnNull(FQty));
        dest.writeDouble(ArithUtils.ConvertDoubleToUnNull(FAmount));
        dest.writeDouble(ArithUtils.ConvertDoubleToUnNull(FRealAmount));
        dest.writeDouble(ArithUtils.ConvertDoubleToUnNull(FCostAmount));
        dest.writeDouble(ArithUtils.ConvertDoubleToUnNull(FPoint));
        dest.writeLong(ArithUtils.ConvertLongToUnNull(FHeaQ_InterID));
        dest.writeInt(ArithUtils.ConvertIntToUnNull(FUpLoadFlag));
        dest.writeLong(ArithUtils.ConvertLongToUnNull(FEmItemID));
        dest.writeInt(ArithUtils.ConvertIntToUnNull(FState));
    }
}
