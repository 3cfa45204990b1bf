/*
 * Holds one promotion rule row as an entity linked to SalesPromotionDao and as an Android
 * Parcelable. It carries keys and IDs, FJudgeID and FTypeID codes with FMin, FMax, FValue and
 * FMallValue numbers, date and time bounds kept as strings, and one Integer per weekday.
 * __setDaoSession attaches the DAO that delete, update and refresh use; without it they throw
 * DaoException. writeToParcel and the Parcel constructor move the twenty-eight data fields in one
 * fixed order, and a rebuilt instance starts detached.
 */
package com.talvatra.sale.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.talvatra.sale.dao.DaoSession;
import com.talvatra.sale.dao.SalesPromotionDao;

import de.greenrobot.dao.DaoException;

/**
 * 促销规则
 */
public class SalesPromotion implements Parcelable {

    /**
     * Transient and never parceled; only __setDaoSession sets it.
     */
    private transient DaoSession daoSession;
    /**
     * Null while detached; the DAO methods check it before every call.
     */
    private transient SalesPromotionDao myDao;
    private Long MEntryID;
    private Long FItemID;
    private Long FSchemeID;
    private Long FRangeID;
    private Long FRangeExt;
    private Integer FJudgeID;
    /**
     * FMin and FMax are only stored; nothing here checks that FMin is at most FMax or applies
     * either value to a sale.
     */
    private Double FMin;
    private Double FMax;
    private Integer FTypeID;
    private Double FValue;
    private Double FMallValue;
    private String FNumber;
    private String FName;
    /**
     * Dates and times are held as strings with no parsing or format check, and this class does no
     * comparison against the current date or time.
     */
    private String FStartDate;
    private String FEndDate;
    private String FStartTime;
    private String FEndTime;
    /**
     * One Integer per weekday, Monday through Sunday; they are parceled as ints in that same
     * order, so none of them may be null when writeToParcel runs.
     */
    private Integer FMonday;
    private Integer FTuesday;
    private Integer FWednesday;
    private Integer FThursday;
    private Integer FFriday;
    private Integer FSaturday;
    private Integer FSunday;
    private Integer FState;
    private Long FBuyerID;
    private Long FObjectID;
    private Long FCouponID;

    public SalesPromotion() {
    }

    public SalesPromotion(Long MEntryID) {
        this.MEntryID = MEntryID;
    }

    /**
     * Assigns all twenty-eight data fields by position without checks. Many neighbouring
     * parameters share a type, so swapped arguments still compile without error, for example FMin
     * and FMax, or two weekday flags.
     */
    public SalesPromotion(Long MEntryID, Long FItemID, Long FSchemeID, Long FRangeID, Long FRangeExt, Integer FJudgeID, Double FMin, Double FMax, Integer FTypeID, Double FValue, Double FMallValue, String FNumber, String FName, String FStartDate, String FEndDate, String FStartTime, String FEndTime, Integer FMonday, Integer FTuesday, Integer FWednesday, Integer FThursday, Integer FFriday, Integer FSaturday, Integer FSunday, Integer FState, Long FBuyerID, Long FObjectID, Long FCouponID) {
        this.MEntryID = MEntryID;
        this.FItemID = FItemID;
        this.FSchemeID = FSchemeID;
        this.FRangeID = FRangeID;
        this.FRangeExt = FRangeExt;
        this.FJudgeID = FJudgeID;
        this.FMin = FMin;
        this.FMax = FMax;
        this.FTypeID = FTypeID;
        this.FValue = FValue;
        this.FMallValue = FMallValue;
        this.FNumber = FNumber;
        this.FName = FName;
        this.FStartDate = FStartDate;
        this.FEndDate = FEndDate;
        this.FStartTime = FStartTime;
        this.FEndTime = FEndTime;
        this.FMonday = FMonday;
        this.FTuesday = FTuesday;
        this.FWednesday = FWednesday;
        this.FThursday = FThursday;
        this.FFriday = FFriday;
        this.FSaturday = FSaturday;
        this.FSunday = FSunday;
        this.FState = FState;
        this.FBuyerID = FBuyerID;
        this.FObjectID = FObjectID;
        this.FCouponID = FCouponID;
    }

    /**
     * A null session detaches the entity by clearing myDao; otherwise the entity fetches the DAO
     * once from the session and keeps it.
     */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getSalesPromotionDao() : null;
    }

    public Long getMEntryID() {
        return MEntryID;
    }

    public void setMEntryID(Long MEntryID) {
        this.MEntryID = MEntryID;
    }

    public Long getFItemID() {
        return FItemID;
    }

    public void setFItemID(Long FItemID) {
        this.FItemID = FItemID;
    }

    public Long getFSchemeID() {
        return FSchemeID;
    }

    public void setFSchemeID(Long FSchemeID) {
        this.FSchemeID = FSchemeID;
    }

    public Long getFRangeID() {
        return FRangeID;
    }

    public void setFRangeID(Long FRangeID) {
        this.FRangeID = FRangeID;
    }

    public Long getFRangeExt() {
        return FRangeExt;
    }

    public void setFRangeExt(Long FRangeExt) {
        this.FRangeExt = FRangeExt;
    }

    public Integer getFJudgeID() {
        return FJudgeID;
    }

    public void setFJudgeID(Integer FJudgeID) {
        this.FJudgeID = FJudgeID;
    }

    public Double getFMin() {
        return FMin;
    }

    public void setFMin(Double FMin) {
        this.FMin = FMin;
    }

    public Double getFMax() {
        return FMax;
    }

    public void setFMax(Double FMax) {
        this.FMax = FMax;
    }

    public Integer getFTypeID() {
        return FTypeID;
    }

    public void setFTypeID(Integer FTypeID) {
        this.FTypeID = FTypeID;
    }

    public Double getFValue() {
        return FValue;
    }

    public void setFValue(Double FValue) {
        this.FValue = FValue;
    }

    public Double getFMallValue() {
        return FMallValue;
    }

    public void setFMallValue(Double FMallValue) {
        this.FMallValue = FMallValue;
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

    public String getFStartDate() {
        return FStartDate;
    }

    public void setFStartDate(String FStartDate) {
        this.FStartDate = FStartDate;
    }

    public String getFEndDate() {
        return FEndDate;
    }

    public void setFEndDate(String FEndDate) {
        this.FEndDate = FEndDate;
    }

    public String getFStartTime() {
        return FStartTime;
    }

    public void setFStartTime(String FStartTime) {
        this.FStartTime = FStartTime;
    }

    public String getFEndTime() {
        return FEndTime;
    }

    public void setFEndTime(String FEndTime) {
        this.FEndTime = FEndTime;
    }

    public Integer getFMonday() {
        return FMonday;
    }

    public void setFMonday(Integer FMonday) {
        this.FMonday = FMonday;
    }

    public Integer getFTuesday() {
        return FTuesday;
    }

    public void setFTuesday(Integer FTuesday) {
        this.FTuesday = FTuesday;
    }

    public Integer getFWednesday() {
        return FWednesday;
    }

    public void setFWednesday(Integer FWednesday) {
        this.FWednesday = FWednesday;
    }

    public Integer getFThursday() {
        return FThursday;
    }

    public void setFThursday(Integer FThursday) {
        this.FThursday = FThursday;
    }

    public Integer getFFriday() {
        return FFriday;
    }

    public void setFFriday(Integer FFriday) {
        this.FFriday = FFriday;
    }

    public Integer getFSaturday() {
        return FSaturday;
    }

    public void setFSaturday(Integer FSaturday) {
        this.FSaturday = FSaturday;
    }

    public Integer getFSunday() {
        return FSunday;
    }

    public void setFSunday(Integer FSunday) {
        this.FSunday = FSunday;
    }

    public Integer getFState() {
        return FState;
    }

    public void setFState(Integer FState) {
        this.FState = FState;
    }

    public Long getFBuyerID() {
        return FBuyerID;
    }

    public void setFBuyerID(Long FBuyerID) {
        this.FBuyerID = FBuyerID;
    }

    public Long getFObjectID() {
        return FObjectID;
    }

    public void setFObjectID(Long FObjectID) {
        this.FObjectID = FObjectID;
    }

    public Long getFCouponID() {
        return FCouponID;
    }

    public void setFCouponID(Long FCouponID) {
        this.FCouponID = FCouponID;
    }

    /**
     * Throws DaoException when detached; otherwise removes this entity through the DAO.
     */
    public void delete() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.delete(this);
    }

    /**
     * Persists the current field values; the same attachment rule as delete applies.
     */
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update(this);
    }

    /**
     * Overwrites this object's fields with the stored values, discarding setter changes not yet
     * saved; the same attachment rule applies.
     */
    public void refresh() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.refresh(this);
    }

    // KEEP METHODS - put your custom methods here
    protected SalesPromotion(Parcel in) {
        // Reads mirror writeToParcel position by position: five longs, an int, two doubles, an
        // int, two doubles, six strings, eight ints, then three longs. If a write is added or
        // moved without the same change here, every later field is misread. For example, an extra
        // long written before FJudgeID would make FJudgeID and all fields after it read from the
        // wrong positions.
        MEntryID = in.readLong();
        FItemID = in.readLong();
        FSchemeID = in.readLong();
        FRangeID = in.readLong();
        FRangeExt = in.readLong();
        FJudgeID = in.readInt();
        FMin = in.readDouble();
        FMax = in.readDouble();
        FTypeID = in.readInt();
        FValue = in.readDouble();
        FMallValue = in.readDouble();
        FNumber = in.readString();
        FName = in.readString();
        FStartDate = in.readString();
        FEndDate = in.readString();
        FStartTime = in.readString();
        FEndTime = in.readString();
        // The seven weekday flags and FState come back as boxed ints, so after a round trip none
        // of them is null.
        FMonday = in.readInt();
        FTuesday = in.readInt();
        FWednesday = in.readInt();
        FThursday = in.readInt();
        FFriday = in.readInt();
        FSaturday = in.readInt();
        FSunday = in.readInt();
        FState = in.readInt();
        FBuyerID = in.readLong();
        FObjectID = in.readLong();
        FCouponID = in.readLong();
    }

    /**
     * CREATOR lets Android rebuild SalesPromotion objects: createFromParcel calls the protected
     * Parcel constructor, and newArray returns a null-filled array of the given size.
     */
    public static final Creator<SalesPromotion> CREATOR = new Creator<SalesPromotion>() {
        @Override
        public SalesPromotion createFromParcel(Parcel in) {
            return new SalesPromotion(in);
        }

        @Override
        public SalesPromotion[] newArray(int size) {
            return new SalesPromotion[size];
        }
    };

    public void writeToParcel(Parcel dest, int flags) {
        // All twenty-two numeric fields are unboxed, so each must be non-null before parceling, or
        // a NullPointerException stops the write partway through. The six strings may be null. The
        // flags argument is ignored.
        dest.writeLong(MEntryID);
        dest.writeLong(FItemID);
        dest.writeLong(FSchemeID);
        dest.writeLong(FRangeID);
        dest.writeLong(FRangeExt);
        dest.writeInt(FJudgeID);
        dest.writeDouble(FMin);
        dest.writeDouble(FMax);
        dest.writeInt(FTypeID);
        dest.writeDouble(FValue);
        dest.writeDouble(FMallValue);
        dest.writeString(FNumber);
        dest.writeString(FName);
        dest.writeString(FStartDate);
        dest.writeString(FEndDate);
        dest.writeString(FStartTime);
        dest.writeString(FEndTime);
        dest.writeInt(FMonday);
        dest.writeInt(FTuesday);
        dest.writeInt(FWednesday);
        dest.writeInt(FThursday);
        dest.writeInt(FFriday);
        dest.writeInt(FSaturday);
        dest.writeInt(FSunday);
        dest.writeInt(FState);
        dest.writeLong(FBuyerID);
        dest.writeLong(FObjectID);
        dest.writeLong(FCouponID);
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }
    // KEEP METHODS END

}
