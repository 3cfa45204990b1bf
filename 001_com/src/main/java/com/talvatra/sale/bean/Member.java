/*
 * Holds one member record as a greenDAO active entity that can also be passed between Android
 * components as a Parcelable. Values enter through one of three constructors: the no-argument one
 * seeds FParentID and FClassID with 0, the full one routes nearly every argument through
 * ArithUtils null-conversion helpers, and the Parcel one reads fields back in exactly the order
 * writeToParcel wrote them. __setDaoSession attaches the object to a DaoSession and caches its
 * MemberDao, which delete, update and refresh then rely on. The two DAO references are transient
 * and are never written to the Parcel, so a copy rebuilt from a Parcel starts detached.
 */
package com.talvatra.sale.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.talvatra.sale.dao.DaoSession;
import com.talvatra.sale.dao.MemberDao;
import com.talvatra.sale.utils.ArithUtils;

import de.greenrobot.dao.DaoException;

public class Member implements Parcelable {
    /**
     * 会员ID
     */
    private Long FItemID;
    /**
     * 会员代号
     */
    private String FNumber;
    /**
     * 会员名称
     */
    private String FName;
    /**
     * 是否禁用
     */
    private Integer FDeleted;
    /**
     * 所属公司
     */
    private Integer FCorpID;


    /**
     * 会员级别
     */
    private Long FClassID;
    /**
     * 折扣
     */
    private Double FDiscount;
    /**
     * 积分
     */
    private Double FPoint;
    /**
     * 余额
     */
    private Double FAmount;
    /**
     * 数量
     */
    private Double FQty;
    /**
     * 电话
     */
    private String FPhone;
    /**
     * 密码
     */
    private String FPassword;
    /**
     * 地址
     */
    private String FAddress;
    /**
     * 有效日期开始
     */
    private String FStartTime;
    /**
     * 有效日期结束
     */
    private String FEndTime;
    /**
     * 金额限制
     */
    private Integer FAmountFlag;
    /**
     * 积分限制
     */
    private Integer FPointFlag;
    /**
     * 生日
     */
    private String FBirthday;
    /**
     * 备注
     */
    private String FRemark;
    /**
     * //电子邮箱
     */
    private String FEmail;
    /**
     * //父ID
     */
    private Long FParentID;
    /**
     * 类型
     */
    private Integer FTypeID = 0;
    /**
     * 类型
     */
    private Integer FCardType = 0;

    /**
     * Has no initializer, unlike FTypeID and FCardType. In the Parcel it comes after FParentID and
     * before FTypeID, which is not its declaration order.
     */
    private Integer FSex;
    /**
     * //父编号
     */
    private String FParentNumber;


    /**
     * Used to resolve relations
     */
    private transient DaoSession daoSession;

    /**
     * Used for active entity operations.
     */
    private transient MemberDao myDao;

    /**
     * Seeds FParentID and FClassID with 0. With the 0 initializers on FTypeID and FCardType, these
     * are the only numeric fields that get a value, so the rest stay null.
     */
    public Member() {
        FParentID = new Long(0);
        FClassID = new Long(0);
    }

    /**
     * Sets only the key. The field initializers still give FTypeID and FCardType 0, but FParentID
     * and FClassID stay null here, unlike in the no-argument constructor.
     */
    public Member(Long FItemID) {
        this.FItemID = FItemID;
    }

    /**
     * Every argument except FItemID and FParentNumber goes through the ArithUtils ConvertXToUnNull
     * helper that matches its type before it is stored.
     */
    public Member(Long FItemID, String FNumber, String FName, Integer FDeleted,
                  Integer FCorpID, Long FClassID, Double FDiscount, Double FPoint,
                  Double FAmount, Double FQty, String FPhone, String FPassword,
                  String FAddress, String FStartTime, String FEndTime, Integer FAmountFlag,
                  Integer FPointFlag, String FBirthday, String FRemark, String FEmail,
                  Long FParentID, Integer FTypeID, Integer FCardType, Integer FSex, String FParentNumber) {
        this.FItemID = FItemID;
        this.FNumber = ArithUtils.ConvertStringToUnNull(FNumber);
        this.FName = ArithUtils.ConvertStringToUnNull(FName);
        this.FDeleted = ArithUtils.ConvertIntToUnNull(FDeleted);
        this.FCorpID = ArithUtils.ConvertIntToUnNull(FCorpID);
        this.FClassID = ArithUtils.ConvertLongToUnNull(FClassID);
        this.FDiscount = ArithUtils.ConvertDoubleToUnNull(FDiscount);
        this.FPoint = ArithUtils.ConvertDoubleToUnNull(FPoint);
        this.FAmount = ArithUtils.ConvertDoubleToUnNull(FAmount);
        this.FQty = ArithUtils.ConvertDoubleToUnNull(FQty);
        this.FPhone = ArithUtils.ConvertStringToUnNull(FPhone);
        this.FPassword = ArithUtils.ConvertStringToUnNull(FPassword);
        this.FAddress = ArithUtils.ConvertStringToUnNull(FAddress);
        this.FStartTime = ArithUtils.ConvertStringToUnNull(FStartTime);
        this.FEndTime = ArithUtils.ConvertStringToUnNull(FEndTime);
        this.FAmountFlag = ArithUtils.ConvertIntToUnNull(FAmountFlag);
        this.FPointFlag = ArithUtils.ConvertIntToUnNull(FPointFlag);
        this.FBirthday = ArithUtils.ConvertStringToUnNull(FBirthday);
        this.FRemark = ArithUtils.ConvertStringToUnNull(FRemark);
        this.FEmail = ArithUtils.ConvertStringToUnNull(FEmail);
        this.FParentID = ArithUtils.ConvertLongToUnNull(FParentID);
        this.FTypeID = ArithUtils.ConvertIntToUnNull(FTypeID);
        this.FCardType = ArithUtils.ConvertIntToUnNull(FCardType);
        this.FSex = ArithUtils.ConvertIntToUnNull(FSex);
        // Stored as given, without the conversion the other fields get, so a null parent number
        // stays null.
        this.FParentNumber = FParentNumber;
    }

    /**
     * Must read in exactly the order writeToParcel writes, because each read takes the next slot
     * and moving one line shifts every later value into the wrong field. FSex is read before
     * FTypeID and FCardType, which matches the writer and not the field declarations.
     */
    protected Member(Parcel in) {
        // Reads primitives and autoboxes them, so every numeric field but FItemID comes back
        // non-null. FItemID and a String written as null come back null.
        FItemID = (Long) in.readValue(Long.class.getClassLoader());
        FNumber = in.readString();
        FName = in.readString();
        FDeleted = in.readInt();
        FCorpID = in.readInt();

        FClassID = in.readLong();
        FDiscount = in.readDouble();
        FPoint = in.readDouble();
        FAmount = in.readDouble();
        FQty = in.readDouble();
        FPhone = in.readString();
        FPassword = in.readString();
        FAddress = in.readString();
        FStartTime = in.readString();
        FEndTime = in.readString();
        FAmountFlag = in.readInt();
        FPointFlag = in.readInt();
        FBirthday = in.readString();
        FRemark = in.readString();
        FEmail = in.readString();
        FParentID = in.readLong();
        FSex = in.readInt();
        FTypeID = in.readInt();
        FCardType = in.readInt();
        FParentNumber = in.readString();

    }

    /**
     * writeLong, writeInt and writeDouble take primitives, so each Long, Integer and Double except
     * FItemID goes through the matching ArithUtils ConvertXToUnNull helper first, and strings may
     * be null. FItemID is written with writeValue, so a null key comes back null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(FItemID);
        dest.writeString(FNumber);
        dest.writeString(FName);
        dest.writeInt(ArithUtils.ConvertIntToUnNull(FDeleted));
        dest.writeInt(ArithUtils.ConvertIntToUnNull(FCorpID));
        dest.writeLong(ArithUtils.ConvertLongToUnNull(FClassID));
        dest.writeDouble(ArithUtils.ConvertDoubleToUnNull(FDiscount));
        dest.writeDouble(ArithUtils.ConvertDoubleToUnNull(FPoint));
        dest.writeDouble(ArithUtils.ConvertDoubleToUnNull(FAmount));
        // Routed through ArithUtils before being unboxed, like the other numeric fields.
        dest.writeDouble(ArithUtils.ConvertDoubleToUnNull(FQty));
        dest.writeString(FPhone);
        dest.writeString(FPassword);
        dest.writeString(FAddress);
        dest.writeString(FStartTime);
        dest.writeString(FEndTime);
        dest.writeInt(ArithUtils.ConvertIntToUnNull(FAmountFlag));
        dest.writeInt(ArithUtils.ConvertIntToUnNull(FPointFlag));
        dest.writeString(FBirthday);
        dest.writeString(FRemark);
        dest.writeString(FEmail);
        // FParentID, FSex, FTypeID, FCardType and FParentNumber fill the last five slots, and the
        // Parcel constructor reads them in this same order.
        dest.writeLong(ArithUtils.ConvertLongToUnNull(FParentID));
        dest.writeInt(ArithUtils.ConvertIntToUnNull(FSex));
        dest.writeInt(ArithUtils.ConvertIntToUnNull(FTypeID));
        dest.writeInt(ArithUtils.ConvertIntToUnNull(FCardType));
        dest.writeString(FParentNumber);
    }

    /**
     * Returns 0 because the parcel carries only primitives and strings, with no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcelable requires this for unmarshalling. createFromParcel defers to the protected Parcel
     * constructor, and newArray returns an array whose entries are all null.
     */
    public static final Creator<Member> CREATOR = new Creator<Member>() {
        @Override
        public Member createFromParcel(Parcel in) {
            return new Member(in);
        }

        @Override
        public Member[] newArray(int size) {
            return new Member[size];
        }
    };

    /**
     * called by internal mechanisms, do not call yourself.
     */
    public void __setDaoSession(DaoSession daoSession) {
        // Passing null detaches the entity: myDao becomes null, and delete, update and refresh
        // throw DaoException from then on.
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getMemberDao() : null;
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

    public Long getFClassID() {
        return FClassID;
    }

    /**
     * Like every setter here, it stores the value with no null conversion. A null FClassID is
     * later written to the Parcel through ArithUtils.ConvertLongToUnNull.
     */
    public void setFClassID(Long FClassID) {
        this.FClassID = FClassID;
    }

    public Double getFDiscount() {
        return FDiscount;
    }

    public void setFDiscount(Double FDiscount) {
        this.FDiscount = FDiscount;
    }

    public Double getFPoint() {
        return FPoint;
    }

    public void setFPoint(Double FPoint) {
        this.FPoint = FPoint;
    }

    public Double getFAmount() {
        return FAmount;
    }

    public void setFAmount(Double FAmount) {
        this.FAmount = FAmount;
    }

    public Double getFQty() {
        return FQty;
    }

    public void setFQty(Double FQty) {
        this.FQty = FQty;
    }

    public String getFPhone() {
        return FPhone;
    }

    public void setFPhone(String FPhone) {
        this.FPhone = FPhone;
    }

    public String getFPassword() {
        return FPassword;
    }

    public void setFPassword(String FPassword) {
        this.FPassword = FPassword;
    }

    public String getFAddress() {
        return FAddress;
    }

    public void setFAddress(String FAddress) {
        this.FAddress = FAddress;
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

    public Integer getFAmountFlag() {
        return FAmountFlag;
    }

    public void setFAmountFlag(Integer FAmountFlag) {
        this.FAmountFlag = FAmountFlag;
    }

    public Integer getFPointFlag() {
        return FPointFlag;
    }

    public void setFPointFlag(Integer FPointFlag) {
        this.FPointFlag = FPointFlag;
    }

    public String getFBirthday() {
        return FBirthday;
    }

    public void setFBirthday(String FBirthday) {
        this.FBirthday = FBirthday;
    }

    public String getFRemark() {
        return FRemark;
    }

    public void setFRemark(String FRemark) {
        this.FRemark = FRemark;
    }

    public String getFEmail() {
        return FEmail;
    }

    public void setFEmail(String FEmail) {
        this.FEmail = FEmail;
    }

    public Long getFParentID() {
        return FParentID;
    }

    public void setFParentID(Long FParentID) {
        this.FParentID = FParentID;
    }

    public Integer getFTypeID() {
        return FTypeID;
    }

    public void setFTypeID(Integer FTypeID) {
        this.FTypeID = FTypeID;
    }

    public Integer getFCardType() {
        return FCardType;
    }

    public void setFCardType(Integer FCardType) {
        this.FCardType = FCardType;
    }

    public Integer getFSex() {
        return FSex;
    }

    public void setFSex(Integer FSex) {
        this.FSex = FSex;
    }

    public String getFParentNumber() {
        return FParentNumber;
    }

    public void setFParentNumber(String FParentNumber) {
        this.FParentNumber = FParentNumber;
    }

    /**
     * Convenient call for {@link AbstractDao#delete(Object)}.
     * Entity must attached to an entity context.
     */
    public void delete() {
        // myDao is set only by __setDaoSession with a non-null session. An entity made by a
        // constructor or rebuilt from a Parcel fails here until it is attached.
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
        // Uses the same attachment check as delete, then writes this object's current field values
        // back through MemberDao.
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
        // Works the other way from update: it reloads fields from storage into this object, so
        // changes made through setters since the last save are overwritten.
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.refresh(this);
    }

}
