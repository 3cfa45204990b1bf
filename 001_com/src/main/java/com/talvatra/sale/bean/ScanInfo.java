/*
 * Holds one scanned product line as a greenDAO entity that can also be passed between Android
 * components as a Parcelable. Values come in through the constructors or setters. writeToParcel
 * and the Parcel constructor copy all thirty-three fields in one fixed order, and CREATOR rebuilds
 * an instance from that stream. Once a DaoSession is handed in through __setDaoSession, delete,
 * update and refresh forward the entity to its ScanInfoDao. Before that, or after a null session
 * is set, those three calls throw DaoException. The session link is never written to the Parcel,
 * so an unparceled copy always starts detached.
 */
package com.talvatra.sale.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.talvatra.sale.dao.DaoSession;
import com.talvatra.sale.dao.ScanInfoDao;

import de.greenrobot.dao.DaoException;

/**
 * 浏览商品信息
 */

public class ScanInfo implements Parcelable {

    /**
     * Set only by __setDaoSession. It is marked transient and left out of writeToParcel, so
     * neither Java serialization nor parceling carries it.
     */
    private transient DaoSession daoSession;
    /**
     * Derived from daoSession. A null here is what delete, update and refresh treat as "detached".
     */
    private transient ScanInfoDao myDao;

    /**
     * Has no default. The no-arg constructor leaves it null, and the single-argument constructor
     * sets nothing but this field.
     */
    private Long MEntryID;
    private Long KInterID;      //业务ID
    private Integer MEntryNO;     //分录号
    private Long FItemID;       //商品ID
    private String FNumber;     //商品编码
    private String FName;       //商品名称
    private String FCode;       //商品条码
    private String FUnitName;   //单位
    private String FSpec;       //规格
    private Double FQty;          //数量
    private Double FPrice;        //单价
    private Double FActualPrice;  //实售价
    private Double FAmount;       //金额
    private Double FActualAmount; //实售金额
    private Double FDiscount;     //折扣（%）
    private Double FDisAmount;    //折扣金额
    private Double FReduceAmount; //优惠金额
    private Double FMinDiscount;  //商品最大折扣（%）
    private Integer FPOSType;     //0 商品 1 非商品
    private Integer FDataType;    //1 销售 ，2 退货 ，4 挂单
    private Integer FPromType;    //1 买折销 2 买多销 3 满减相 4 满数相5 组合购6 预售 7 限时抢 8 第二件半价 9N元任选 10买赠销 11洗脚房12套餐
    private Double FLastQty;      //剩下赠送数量
    private Long FClassID;      //所属类别ID
    private Long FBrandID;      //所属品牌ID
    private Double FPromMaxQty;   //预售最大数量
    private Long FSchemeID;     //档案中的商品有活动的活动ID 0 非活动 -1 没有
    private Double FPromAmount;   //第活动的价格
    private Long FEmItemID;     //代售/代金卡时员工ID
    private String FProImage;   //商品图片
    private Double FPosPrice;     //商品零售价
    private Double FVipPrice;     //商品会员价
    private Double FSelPrice;     //商品特价
    private Integer FPriceType;   //1正常销售，2会员价销售，3特价销售
    /**
     * Gives every field except MEntryID a zero or empty-string value, so on a fresh entry only the
     * ID is null. For example, new ScanInfo() has FQty 0.0, FSchemeID 0 and FName "".
     */
    public ScanInfo() {
        KInterID = 0l;      //业务ID
        MEntryNO = 0;     //分录号
        FItemID = 0l;       //商品ID
        FNumber = "";     //商品编码
        FName = "";       //商品名称
        FCode = "";       //商品条码
        FUnitName = "";   //单位
        FSpec = "";       //规格
        FQty = 0.0;          //数量
        FPrice = 0.0;        //单价
        FActualPrice = 0.0;  //实售价
        FAmount = 0.0;       //金额
        FActualAmount = 0.0; //实售金额
        FDiscount = 0.0;     //折扣（%）
        FDisAmount = 0.0;    //折扣金额
        FReduceAmount = 0.0; //优惠金额
        FMinDiscount = 0.0;  //商品最大折扣（%）
        FPOSType = 0;     //0 商品 1 非商品
        FDataType = 0;    //1 销售 ，2 退货 ，4 挂单
        FPromType = 0;    //1 买折销 2 买多销 3 满减相 4 满数相5 组合购6 预售 7 限时抢
        FLastQty = 0.0;      //剩下赠送数量
        FClassID = 0l;      //所属类别ID
        FBrandID = 0l;      //所属品牌ID
        FPromMaxQty = 0.0;   //预售最大数量
        FSchemeID = 0l;     //档案中的商品有活动的活动ID 0 非活动 -1 没有
        FPromAmount = 0.0;   //第几件的价格
        FEmItemID = 0l;     //代售/代金卡时员工ID
        FProImage = "";   //商品图片
        FPosPrice = 0.0;     //商品零售价
        FVipPrice = 0.0;     //商品会员价
        FSelPrice = 0.0;     //商品特价
        FPriceType = 0;   //1正常销售，2会员价销售，3特价销售
    }

    /**
     * Sets only the ID, and every other field stays null, unlike the no-arg constructor. Numeric
     * fields must be filled through setters before getters are unboxed or the entry is parceled.
     */
    public ScanInfo(Long MEntryID) {
        this.MEntryID = MEntryID;
    }

    /**
     * Copies each argument as given, with no defaults or checks, so a null passed in stays null.
     * The argument order follows the field order, which is also the order of the Parcel stream.
     */
    public ScanInfo(Long MEntryID, Long KInterID, Integer MEntryNO, Long FItemID, String FNumber, String FName, String FCode, String FUnitName, String FSpec, Double FQty, Double FPrice, Double FActualPrice, Double FAmount, Double FActualAmount, Double FDiscount, Double FDisAmount, Double FReduceAmount, Double FMinDiscount, Integer FPOSType, Integer FDataType, Integer FPromType, Double FLastQty, Long FClassID, Long FBrandID, Double FPromMaxQty, Long FSchemeID, Double FPromAmount, Long FEmItemID, String FProImage, Double FPosPrice, Double FVipPrice, Double FSelPrice, Integer FPriceType) {
        this.MEntryID = MEntryID;
        this.KInterID = KInterID;
        this.MEntryNO = MEntryNO;
        this.FItemID = FItemID;
        this.FNumber = FNumber;
        this.FName = FName;
        this.FCode = FCode;
        this.FUnitName = FUnitName;
        this.FSpec = FSpec;
        this.FQty = FQty;
        this.FPrice = FPrice;
        this.FActualPrice = FActualPrice;
        this.FAmount = FAmount;
        this.FActualAmount = FActualAmount;
        this.FDiscount = FDiscount;
        this.FDisAmount = FDisAmount;
        this.FReduceAmount = FReduceAmount;
        this.FMinDiscount = FMinDiscount;
        this.FPOSType = FPOSType;
        this.FDataType = FDataType;
        this.FPromType = FPromType;
        this.FLastQty = FLastQty;
        this.FClassID = FClassID;
        this.FBrandID = FBrandID;
        this.FPromMaxQty = FPromMaxQty;
        this.FSchemeID = FSchemeID;
        this.FPromAmount = FPromAmount;
        this.FEmItemID = FEmItemID;
        this.FProImage = FProImage;
        this.FPosPrice = FPosPrice;
        this.FVipPrice = FVipPrice;
        this.FSelPrice = FSelPrice;
        this.FPriceType = FPriceType;
    }

    /**
     * Reads values in exactly the order writeToParcel writes them. A field added, removed or moved
     * in one method must change at the same position in the other, or every later value lands in
     * the wrong field or is read as the wrong type. Each primitive read is boxed, so after this
     * constructor no numeric field is null; strings may still be null.
     */
    protected ScanInfo(Parcel in) {
        MEntryID = in.readLong();
        KInterID = in.readLong();
        MEntryNO = in.readInt();
        FItemID = in.readLong();
        FNumber = in.readString();
        FName = in.readString();
        FCode = in.readString();
        FUnitName = in.readString();
        FSpec = in.readString();
        FQty = in.readDouble();
        FPrice = in.readDouble();
        FActualPrice = in.readDouble();
        FAmount = in.readDouble();
        FActualAmount = in.readDouble();
        FDiscount = in.readDouble();
        FDisAmount = in.readDouble();
        FReduceAmount = in.readDouble();
        FMinDiscount = in.readDouble();
        FPOSType = in.readInt();
        FDataType = in.readInt();
        FPromType = in.readInt();
        FLastQty = in.readDouble();
        FClassID = in.readLong();
        FBrandID = in.readLong();
        FPromMaxQty = in.readDouble();
        FSchemeID = in.readLong();
        FPromAmount = in.readDouble();
        FEmItemID = in.readLong();
        FProImage = in.readString();
        FPosPrice = in.readDouble();
        FVipPrice = in.readDouble();
        FSelPrice = in.readDouble();
        FPriceType = in.readInt();
    }

    /**
     * Every Long, Integer and Double field must be non-null here, because each is unboxed for the
     * primitive write; String fields may be null. flags is not used. For example, an entry from
     * the no-arg constructor after setMEntryID(7L) writes 7, then 0, 0, 0, then the empty strings,
     * and so on down to FPriceType 0.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(MEntryID);
        dest.writeLong(KInterID);
        dest.writeInt(MEntryNO);
        dest.writeLong(FItemID);
        dest.writeString(FNumber);
        dest.writeString(FName);
        dest.writeString(FCode);
        dest.writeString(FUnitName);
        dest.writeString(FSpec);
        dest.writeDouble(FQty);
        dest.writeDouble(FPrice);
        dest.writeDouble(FActualPrice);
        dest.writeDouble(FAmount);
        dest.writeDouble(FActualAmount);
        dest.writeDouble(FDiscount);
        dest.writeDouble(FDisAmount);
        dest.writeDouble(FReduceAmount);
        dest.writeDouble(FMinDiscount);
        dest.writeInt(FPOSType);
        dest.writeInt(FDataType);
        dest.writeInt(FPromType);
        dest.writeDouble(FLastQty);
        dest.writeLong(FClassID);
        dest.writeLong(FBrandID);
        dest.writeDouble(FPromMaxQty);
        dest.writeLong(FSchemeID);
        dest.writeDouble(FPromAmount);
        dest.writeLong(FEmItemID);
        dest.writeString(FProImage);
        dest.writeDouble(FPosPrice);
        dest.writeDouble(FVipPrice);
        dest.writeDouble(FSelPrice);
        dest.writeInt(FPriceType);
    }

    /**
     * Android finds this public static field by name when unparceling a ScanInfo.
     */
    public static final Creator<ScanInfo> CREATOR = new Creator<ScanInfo>() {
        @Override
        public ScanInfo createFromParcel(Parcel in) {
            // Delegates to the Parcel constructor, so the read order lives in one place.
            return new ScanInfo(in);
        }

        @Override
        public ScanInfo[] newArray(int size) {
            // Returns an array of the requested size with every slot null.
            return new ScanInfo[size];
        }
    };

    /**
     * Zero declares that no file descriptors are among the values written by writeToParcel.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * called by internal mechanisms, do not call yourself.
     */
    public void __setDaoSession(DaoSession daoSession) {
        // Passing null clears both the session and myDao, which detaches the entity so that
        // delete, update and refresh throw.
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getScanInfoDao() : null;
    }

    public Long getMEntryID() {
        return MEntryID;
    }

    /**
     * Accepts null, including after the entity has been parceled. A null ID then breaks the next
     * writeToParcel call.
     */
    public void setMEntryID(Long MEntryID) {
        this.MEntryID = MEntryID;
    }

    public Long getKInterID() {
        return KInterID;
    }

    public void setKInterID(Long KInterID) {
        this.KInterID = KInterID;
    }

    public Integer getMEntryNO() {
        return MEntryNO;
    }

    public void setMEntryNO(Integer MEntryNO) {
        this.MEntryNO = MEntryNO;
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

    public String getFCode() {
        return FCode;
    }

    public void setFCode(String FCode) {
        this.FCode = FCode;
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

    public Double getFQty() {
        return FQty;
    }

    /**
     * Only stores the value. Nothing in this class recomputes FAmount, FActualAmount, FDisAmount
     * or the other totals when quantity or price changes, so those must be kept consistent by
     * whoever sets them.
     */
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

    public Double getFMinDiscount() {
        return FMinDiscount;
    }

    public void setFMinDiscount(Double FMinDiscount) {
        this.FMinDiscount = FMinDiscount;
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

    public Integer getFPromType() {
        return FPromType;
    }

    /**
     * Stores the code as given; no check limits it to the values listed on the field.
     */
    public void setFPromType(Integer FPromType) {
        this.FPromType = FPromType;
    }

    public Double getFLastQty() {
        return FLastQty;
    }

    public void setFLastQty(Double FLastQty) {
        this.FLastQty = FLastQty;
    }

    public Long getFClassID() {
        return FClassID;
    }

    public void setFClassID(Long FClassID) {
        this.FClassID = FClassID;
    }

    public Long getFBrandID() {
        return FBrandID;
    }

    public void setFBrandID(Long FBrandID) {
        this.FBrandID = FBrandID;
    }

    public Double getFPromMaxQty() {
        return FPromMaxQty;
    }

    public void setFPromMaxQty(Double FPromMaxQty) {
        this.FPromMaxQty = FPromMaxQty;
    }

    public Long getFSchemeID() {
        return FSchemeID;
    }

    /**
     * Stores any Long, including the 0 and -1 values noted on the field, without interpreting
     * them.
     */
    public void setFSchemeID(Long FSchemeID) {
        this.FSchemeID = FSchemeID;
    }

    public Double getFPromAmount() {
        return FPromAmount;
    }

    public void setFPromAmount(Double FPromAmount) {
        this.FPromAmount = FPromAmount;
    }

    public Long getFEmItemID() {
        return FEmItemID;
    }

    public void setFEmItemID(Long FEmItemID) {
        this.FEmItemID = FEmItemID;
    }

    public String getFProImage() {
        return FProImage;
    }

    /**
     * Null is accepted; Parcel's writeString and readString carry a null string through unchanged.
     */
    public void setFProImage(String FProImage) {
        this.FProImage = FProImage;
    }

    public Double getFPosPrice() {
        return FPosPrice;
    }

    public void setFPosPrice(Double FPosPrice) {
        this.FPosPrice = FPosPrice;
    }

    public Double getFVipPrice() {
        return FVipPrice;
    }

    public void setFVipPrice(Double FVipPrice) {
        this.FVipPrice = FVipPrice;
    }

    public Double getFSelPrice() {
        return FSelPrice;
    }

    public void setFSelPrice(Double FSelPrice) {
        this.FSelPrice = FSelPrice;
    }

    public Integer getFPriceType() {
        return FPriceType;
    }

    /**
     * Stores the code as given; no setter here switches FPrice to FPosPrice, FVipPrice or
     * FSelPrice based on it.
     */
    public void setFPriceType(Integer FPriceType) {
        this.FPriceType = FPriceType;
    }

    /**
     * Convenient call for {@link de.greenrobot.dao.AbstractDao#delete(Object)}.
     * Entity must attached to an entity context.
     */
    public void delete() {
        // An entity is detached until __setDaoSession gets a non-null session. This check reports
        // that as DaoException before the DAO is touched.
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        // Passes the entity itself, so the DAO works out which stored row to remove from this
        // object's own values.
        myDao.delete(this);
    }

    /**
     * Convenient call for {@link de.greenrobot.dao.AbstractDao#update(Object)}.
     * Entity must attached to an entity context.
     */
    public void update() {
        // Same detached check as delete. Setter changes exist only in memory until this call
        // succeeds.
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        // Writes the entity's current field values to its stored row.
        myDao.update(this);
    }

    /**
     * Convenient call for {@link de.greenrobot.dao.AbstractDao#refresh(Object)}.
     * Entity must attached to an entity context.
     */
    public void refresh() {
        // Same detached check as delete and update.
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        // Reloads the fields from the database into this object, overwriting any setter changes
        // not yet saved with update.
        myDao.refresh(this);
    }

}
