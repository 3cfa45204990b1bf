/*
 * Goods row that is stored through a greenDAO session, passed between Android components as a
 * Parcel, and copied with clone. Persistence goes through __setDaoSession, which gives the entity
 * its GoodsDao; delete, update and refresh then act through that DAO until the session is cleared.
 * Parcelling writes every field in one fixed order that the Parcel constructor reads back. clone
 * copies all field values, including the DAO references.
 */
package com.talvatra.sale.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.talvatra.sale.dao.DaoSession;
import com.talvatra.sale.dao.GoodsDao;
import com.talvatra.sale.utils.ArithUtils;

import de.greenrobot.dao.DaoException;

public class Goods implements Parcelable, Cloneable {

    /**
     * Goods(Long) sets only this field and leaves every other field null.
     */
    private Long FItemID;
    private Long FSubItemID;
    private String FNumber;
    private String FCode;
    private String FName;
    private String FSpelling;
    private String FUnitName;
    private String FSpec;
    private Long FClassID;
    private Long FTopClassID;
    /**
     * The numeric fields are boxed, so a value held in memory can be null, but writeToParcel
     * unboxes each one; every Long, Integer and Double must be set before the object is parcelled.
     */
    private Integer FDeleted;
    private Integer FPriceType;
    private Integer FPackFlag;
    private Integer FCorpID;
    private Integer FBrandID;
    private Double FConvert;
    private Double FPurPrice;
    private Double FPosPrice;
    private Double FSelPrice;
    private Double FRmoPrice;
    private Double FVipPrice;
    private Double FLowestDis;
    private Double FPoint;
    private String FMadeIn;
    private String FAttribute;
    private String FGoodImg;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    private transient GoodsDao myDao;

    /**
     * Shallow copy: the Strings and boxed numbers are shared, and daoSession and myDao are copied
     * too, because transient has no effect on clone. A clone of an attached entity can therefore
     * call update or delete through the same DAO. Since the class implements Cloneable,
     * super.clone does not throw here, so the branch that returns null is not reached.
     */
    @Override
    public Object clone() {
        Goods goods = null;
        try {
            goods = (Goods) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return goods;
    }

    public Goods() {
    }

    public Goods(Long FItemID) {
        this.FItemID = FItemID;
    }

    /**
     * The parameter order differs from the field and Parcel order: FConvert through FPoint come
     * before FDeleted, and FVipPrice comes before FRmoPrice. Positional calls must follow this
     * signature, not the field list.
     */
    public Goods(Long FItemID, Long FSubItemID, String FNumber, String FCode, String FName, String FSpelling, String FUnitName, String FSpec, Long FClassID, Long FTopClassID, Double FConvert, Double FPurPrice, Double FPosPrice, Double FSelPrice, Double FVipPrice, Double FRmoPrice, Double FLowestDis, Double FPoint, Integer FDeleted, Integer FPriceType, Integer FPackFlag, Integer FCorpID, Integer FBrandID, String FMadeIn, String FAttribute, String FGoodImg) {
        this.FItemID = FItemID;
        this.FSubItemID = FSubItemID;
        this.FNumber = FNumber;
        this.FCode = FCode;
        this.FName = FName;
        this.FSpelling = FSpelling;
        this.FUnitName = FUnitName;
        this.FSpec = FSpec;
        this.FClassID = FClassID;
        this.FTopClassID = FTopClassID;
        this.FConvert = FConvert;
        this.FPurPrice = FPurPrice;
        this.FPosPrice = FPosPrice;
        this.FSelPrice = FSelPrice;
        this.FVipPrice = FVipPrice;
        this.FRmoPrice = FRmoPrice;
        this.FLowestDis = FLowestDis;
        this.FPoint = FPoint;
        this.FDeleted = FDeleted;
        this.FPriceType = FPriceType;
        this.FPackFlag = FPackFlag;
        this.FCorpID = FCorpID;
        this.FBrandID = FBrandID;
        this.FMadeIn = FMadeIn;
        this.FAttribute = FAttribute;
        this.FGoodImg = FGoodImg;
    }

    /**
     * Reads back in exactly the order writeToParcel writes. The numeric reads always yield
     * non-null values, while the Strings come back null if null was written. daoSession and myDao
     * are not parcelled, so the result is detached until __setDaoSession is called.
     */
    protected Goods(Parcel in) {
        FItemID = in.readLong();
        FSubItemID = in.readLong();
        FNumber = in.readString();
        FCode = in.readString();
        FName = in.readString();
        FSpelling = in.readString();
        FUnitName = in.readString();
        FSpec = in.readString();
        FClassID = in.readLong();
        FTopClassID = in.readLong();
        FDeleted = in.readInt();
        FPriceType = in.readInt();
        FPackFlag = in.readInt();
        FCorpID = in.readInt();
        FBrandID = in.readInt();
        FConvert = in.readDouble();
        FPurPrice = in.readDouble();
        FPosPrice = in.readDouble();
        FSelPrice = in.readDouble();
        FRmoPrice = in.readDouble();
        FVipPrice = in.readDouble();
        FLowestDis = in.readDouble();
        FPoint = in.readDouble();
        FMadeIn = in.readString();
        FAttribute = in.readString();
        FGoodImg = in.readString();
    }

    /**
     * Android finds this public static CREATOR field when it rebuilds a Goods from a Parcel;
     * newArray serves typed arrays of Goods.
     */
    public static final Creator<Goods> CREATOR = new Creator<Goods>() {
        @Override
        public Goods createFromParcel(Parcel in) {
            return new Goods(in);
        }

        @Override
        public Goods[] newArray(int size) {
            return new Goods[size];
        }
    };

    // Must write fields in the same order as Goods(Parcel) reads them
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null Long, Integer or Double is written as 0.
        dest.writeLong(ArithUtils.ConvertLongToUnNull(FItemID));
        dest.writeLong(ArithUtils.ConvertLongToUnNull(FSubItemID));
        // writeString accepts null, so the String fields may be null on both sides of the round
        // trip.
        dest.writeString(FNumber);
        dest.writeString(FCode);
        dest.writeString(FName);
        dest.writeString(FSpelling);
        dest.writeString(FUnitName);
        dest.writeString(FSpec);
        dest.writeLong(ArithUtils.ConvertLongToUnNull(FClassID));
        dest.writeLong(ArithUtils.ConvertLongToUnNull(FTopClassID));
        dest.writeInt(ArithUtils.ConvertIntToUnNull(FDeleted));
        dest.writeInt(ArithUtils.ConvertIntToUnNull(FPriceType));
        dest.writeInt(ArithUtils.ConvertIntToUnNull(FPackFlag));
        dest.writeInt(ArithUtils.ConvertIntToUnNull(FCorpID));
        dest.writeInt(ArithUtils.ConvertIntToUnNull(FBrandID));
        dest.writeDouble(ArithUtils.ConvertDoubleToUnNull(FConvert));
        dest.writeDouble(ArithUtils.ConvertDoubleToUnNull(FPurPrice));
        dest.writeDouble(ArithUtils.ConvertDoubleToUnNull(FPosPrice));
        dest.writeDouble(ArithUtils.ConvertDoubleToUnNull(FSelPrice));
        dest.writeDouble(ArithUtils.ConvertDoubleToUnNull(FRmoPrice));
        dest.writeDouble(ArithUtils.ConvertDoubleToUnNull(FVipPrice));
        dest.writeDouble(ArithUtils.ConvertDoubleToUnNull(FLowestDis));
        dest.writeDouble(ArithUtils.ConvertDoubleToUnNull(FPoint));
        dest.writeString(FMadeIn);
        dest.writeString(FAttribute);
        dest.writeString(FGoodImg);
    }

    /**
     * Returns 0 because no file descriptors are written into the Parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        // A null session clears myDao as well, which detaches the entity, so delete, update and
        // refresh throw afterwards.
        myDao = daoSession != null ? daoSession.getGoodsDao() : null;
    }

    /**
     * Accessors only read and write the fields; none of them touch the DAO, so a change reaches
     * storage only after update is called on an attached entity.
     */
    public Long getFItemID() {
        return FItemID;
    }

    public void setFItemID(Long FItemID) {
        this.FItemID = FItemID;
    }

    public Long getFSubItemID() {
        return FSubItemID;
    }

    public void setFSubItemID(Long FSubItemID) {
        this.FSubItemID = FSubItemID;
    }

    public String getFNumber() {
        return FNumber;
    }

    public void setFNumber(String FNumber) {
        this.FNumber = FNumber;
    }

    public String getFCode() {
        return FCode;
    }

    public void setFCode(String FCode) {
        this.FCode = FCode;
    }

    public String getFName() {
        return FName;
    }

    public void setFName(String FName) {
        this.FName = FName;
    }

    public String getFSpelling() {
        return FSpelling;
    }

    public void setFSpelling(String FSpelling) {
        this.FSpelling = FSpelling;
    }

    public String getFUnitName() {
        return FUnitName;
    }

    public void setFUnitName(String FUnitName) {
        this.FUnitName = FUnitName;
    }

    public String getFSpec() {
        return FSpec;
    }

    public void setFSpec(String FSpec) {
        this.FSpec = FSpec;
    }

    public Long getFClassID() {
        return FClassID;
    }

    public void setFClassID(Long FClassID) {
        this.FClassID = FClassID;
    }

    public Long getFTopClassID() {
        return FTopClassID;
    }

    public void setFTopClassID(Long FTopClassID) {
        this.FTopClassID = FTopClassID;
    }

    public Double getFConvert() {
        return FConvert;
    }

    public void setFConvert(Double FConvert) {
        this.FConvert = FConvert;
    }

    public Double getFPurPrice() {
        return FPurPrice;
    }

    public void setFPurPrice(Double FPurPrice) {
        this.FPurPrice = FPurPrice;
    }

    public Double getFPosPrice() {
        return FPosPrice;
    }

    public void setFPosPrice(Double FPosPrice) {
        this.FPosPrice = FPosPrice;
    }

    public Double getFSelPrice() {
        return FSelPrice;
    }

    public void setFSelPrice(Double FSelPrice) {
        this.FSelPrice = FSelPrice;
    }

    public Double getFRmoPrice() {
        return FRmoPrice;
    }

    public void setFRmoPrice(Double FRmoPrice) {
        this.FRmoPrice = FRmoPrice;
    }

    public Double getFVipPrice() {
        return FVipPrice;
    }

    public void setFVipPrice(Double FVipPrice) {
        this.FVipPrice = FVipPrice;
    }

    public Double getFLowestDis() {
        return FLowestDis;
    }

    public void setFLowestDis(Double FLowestDis) {
        this.FLowestDis = FLowestDis;
    }

    public Double getFPoint() {
        return FPoint;
    }

    public void setFPoint(Double FPoint) {
        this.FPoint = FPoint;
    }

    public Integer getFDeleted() {
        return FDeleted;
    }

    public void setFDeleted(Integer FDeleted) {
        this.FDeleted = FDeleted;
    }

    public Integer getFPriceType() {
        return FPriceType;
    }

    public void setFPriceType(Integer FPriceType) {
        this.FPriceType = FPriceType;
    }

    public Integer getFPackFlag() {
        return FPackFlag;
    }

    public void setFPackFlag(Integer FPackFlag) {
        this.FPackFlag = FPackFlag;
    }

    public Integer getFCorpID() {
        return FCorpID;
    }

    public void setFCorpID(Integer FCorpID) {
        this.FCorpID = FCorpID;
    }

    public Integer getFBrandID() {
        return FBrandID;
    }

    public void setFBrandID(Integer FBrandID) {
        this.FBrandID = FBrandID;
    }

    public String getFMadeIn() {
        return FMadeIn;
    }

    public void setFMadeIn(String FMadeIn) {
        this.FMadeIn = FMadeIn;
    }

    public String getFAttribute() {
        return FAttribute;
    }

    public void setFAttribute(String FAttribute) {
        this.FAttribute = FAttribute;
    }

    public String getFGoodImg() {
        return FGoodImg;
    }

    public void setFGoodImg(String FGoodImg) {
        this.FGoodImg = FGoodImg;
    }

    /** Deletes this entity through its DAO. Entity must be attached to an entity context. */
    public void delete() {
        // Objects made by any constructor or by CREATOR have myDao null until __setDaoSession
        // receives a non-null session, so each of these three calls fails on them.
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.delete(this);
    }

    /** Updates this entity through its DAO. Entity must be attached to an entity context. */
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update(this);
    }

    /** Reloads this entity through its DAO. Entity must be attached to an entity context. */
    public void refresh() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        // All three operations go through the same myDao, so passing a different session to
        // __setDaoSession redirects later deletes, updates and refreshes.
        myDao.refresh(this);
    }

}
