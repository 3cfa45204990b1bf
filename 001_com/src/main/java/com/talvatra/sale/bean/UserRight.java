/*
 * Holds one record of user-linked values as a greenDAO entity that can also cross Android
 * component boundaries as a Parcelable. Besides FUserID and FCorpID it carries 25 Integer values,
 * two Doubles, a Long and three more Integers, 33 fields in all. All of them are boxed, so each
 * may be null in memory. Values arrive through the 33-argument constructor, the setters, or the
 * Parcel constructor via CREATOR, and writeToParcel and the Parcel constructor must walk the same
 * fields in the same order. __setDaoSession must run before delete, refresh or update, which
 * otherwise throw DaoException.
 */
package com.talvatra.sale.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.talvatra.sale.dao.DaoSession;
import com.talvatra.sale.dao.UserRightDao;

import de.greenrobot.dao.DaoException;

public class UserRight implements Parcelable {
    /**
     * This is the only field the single-argument constructor sets. It is also the first value
     * written to and read from a Parcel.
     */
    private Long FUserID;
    private Integer FCorpID;
    private Integer mChanegelsj;
    private Integer mClearMoney;
    private Integer mReturnPrs;
    private Integer mOpenMoneyBox;
    private Integer mOnePr_Agio;
    private Integer mCancelOrder;
    private Integer mPrinBjMore;
    private Integer mSystemSetup;
    private Integer mDeleteARow;
    private Integer mHanguppOrder;
    private Integer mPreferential;
    private Integer mOrderAgio;
    private Integer mPr_Largess;
    private Integer mChangeDjBz;
    private Integer mPrinDataBz;
    private Integer mUserKey_Bz;
    private Integer mPosOrderBz;
    /**
     * mField_01 through mField_08 are parceled consecutively between mPosOrderBz and mMaxPr_Agio.
     * Removing or reordering one moves the Parcel position of every value after it.
     */
    private Integer mField_01;
    private Integer mField_02;
    private Integer mField_03;
    private Integer mField_04;
    private Integer mField_05;
    private Integer mField_06;
    private Integer mField_07;
    private Integer mField_08;
    /**
     * These are the only floating-point fields, so they use writeDouble and readDouble. Changing
     * either one's type without updating both Parcel methods would misalign every later read.
     */
    private Double mMaxPr_Agio;
    private Double mMaxOrderJe;
    private Long FModifyTime;
    private Integer mPurAmount;
    private Integer mDepositRet;
    private Integer mFSeeStc;


    /**
     * Position, not name, decides which value lands where. One long is followed by 26 ints, so the
     * 28th value read is mMaxPr_Agio and the 29th mMaxOrderJe. The 30th is FModifyTime, and the
     * 31st to 33rd are mPurAmount, mDepositRet and mFSeeStc. Every value read here is non-null,
     * because the primitives are boxed on assignment.
     */
    protected UserRight(Parcel in) {
        FUserID = in.readLong();
        FCorpID= in.readInt();
        mChanegelsj= in.readInt();
        mClearMoney= in.readInt();
        mReturnPrs= in.readInt();
        mOpenMoneyBox= in.readInt();
        mOnePr_Agio= in.readInt();
        mCancelOrder= in.readInt();
        mPrinBjMore= in.readInt();
        mSystemSetup= in.readInt();
        mDeleteARow= in.readInt();
        mHanguppOrder= in.readInt();
        mPreferential= in.readInt();
        mOrderAgio= in.readInt();
        mPr_Largess= in.readInt();
        mChangeDjBz= in.readInt();
        mPrinDataBz= in.readInt();
        mUserKey_Bz= in.readInt();
        mPosOrderBz= in.readInt();
        mField_01= in.readInt();
        mField_02= in.readInt();
        mField_03= in.readInt();
        mField_04= in.readInt();
        mField_05= in.readInt();
        mField_06= in.readInt();
        mField_07= in.readInt();
        mField_08= in.readInt();
        mMaxPr_Agio= in.readDouble();
        mMaxOrderJe= in.readDouble();
        FModifyTime= in.readLong();
        mPurAmount= in.readInt();
        mDepositRet= in.readInt();
        mFSeeStc= in.readInt();


    }

    /**
     * Android looks up this static field by name to rebuild UserRight instances. createFromParcel
     * only delegates to the protected Parcel constructor.
     */
    public static final Creator<UserRight> CREATOR = new Creator<UserRight>() {
        @Override
        public UserRight createFromParcel(Parcel in) {
            return new UserRight(in);
        }

        @Override
        public UserRight[] newArray(int size) {
            return new UserRight[size];
        }
    };
    /**
     * Arguments come in the same order as the Parcel layout. A null argument is stored as is and
     * later makes writeToParcel throw when it reaches that field.
     */
    public UserRight(Long FUserID, Integer FCorpID, Integer mChanegelsj, Integer mClearMoney,
            Integer mReturnPrs, Integer mOpenMoneyBox, Integer mOnePr_Agio,
            Integer mCancelOrder, Integer mPrinBjMore, Integer mSystemSetup,
            Integer mDeleteARow, Integer mHanguppOrder, Integer mPreferential,
            Integer mOrderAgio, Integer mPr_Largess, Integer mChangeDjBz,
            Integer mPrinDataBz, Integer mUserKey_Bz, Integer mPosOrderBz,
            Integer mField_01, Integer mField_02, Integer mField_03, Integer mField_04,
            Integer mField_05, Integer mField_06, Integer mField_07, Integer mField_08,
            Double mMaxPr_Agio, Double mMaxOrderJe, Long FModifyTime, Integer mPurAmount,
            Integer mDepositRet, Integer mFSeeStc) {
        this.FUserID = FUserID;
        this.FCorpID = FCorpID;
        this.mChanegelsj = mChanegelsj;
        this.mClearMoney = mClearMoney;
        this.mReturnPrs = mReturnPrs;
        this.mOpenMoneyBox = mOpenMoneyBox;
        this.mOnePr_Agio = mOnePr_Agio;
        this.mCancelOrder = mCancelOrder;
        this.mPrinBjMore = mPrinBjMore;
        this.mSystemSetup = mSystemSetup;
        this.mDeleteARow = mDeleteARow;
        this.mHanguppOrder = mHanguppOrder;
        this.mPreferential = mPreferential;
        this.mOrderAgio = mOrderAgio;
        this.mPr_Largess = mPr_Largess;
        this.mChangeDjBz = mChangeDjBz;
        this.mPrinDataBz = mPrinDataBz;
        this.mUserKey_Bz = mUserKey_Bz;
        this.mPosOrderBz = mPosOrderBz;
        this.mField_01 = mField_01;
        this.mField_02 = mField_02;
        this.mField_03 = mField_03;
        this.mField_04 = mField_04;
        this.mField_05 = mField_05;
        this.mField_06 = mField_06;
        this.mField_07 = mField_07;
        this.mField_08 = mField_08;
        this.mMaxPr_Agio = mMaxPr_Agio;
        this.mMaxOrderJe = mMaxOrderJe;
        this.FModifyTime = FModifyTime;
        this.mPurAmount = mPurAmount;
        this.mDepositRet = mDepositRet;
        this.mFSeeStc = mFSeeStc;
    }

    /**
     * Leaves all 33 fields null. The instance can use setters and the DAO methods, but it cannot
     * be parceled until every field is set.
     */
    public UserRight() {
    }

    /**
     * Sets only FUserID. The other 32 fields stay null, so this instance also cannot be parceled
     * until each of them is assigned.
     */
    public UserRight(Long FUserID) {
        this.FUserID = FUserID;
    }

    @Override
    public int describeContents() {
        // Returns 0, meaning the flattened form contains no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each boxed field is unboxed for a primitive write, so a single null among the 33 throws
        // NullPointerException partway through. dest is then left holding only the values written
        // before it. The order here must stay identical to the Parcel constructor.
        dest.writeLong(FUserID);
        dest.writeInt(FCorpID);
        dest.writeInt(mChanegelsj);
        dest.writeInt(mClearMoney);
        dest.writeInt(mReturnPrs);
        dest.writeInt(mOpenMoneyBox);
        dest.writeInt(mOnePr_Agio);
        dest.writeInt(mCancelOrder);
        dest.writeInt(mPrinBjMore);
        dest.writeInt(mSystemSetup);
        dest.writeInt(mDeleteARow);
        dest.writeInt(mHanguppOrder);
        dest.writeInt(mPreferential);
        dest.writeInt(mOrderAgio);
        dest.writeInt(mPr_Largess);
        dest.writeInt(mChangeDjBz);
        dest.writeInt(mPrinDataBz);
        dest.writeInt(mUserKey_Bz);
        dest.writeInt(mPosOrderBz);
        dest.writeInt(mField_01);
        dest.writeInt(mField_02);
        dest.writeInt(mField_03);
        dest.writeInt(mField_04);
        dest.writeInt(mField_05);
        dest.writeInt(mField_06);
        dest.writeInt(mField_07);
        dest.writeInt(mField_08);
        // The two Doubles sit between mField_08 and FModifyTime in both Parcel methods.
        dest.writeDouble(mMaxPr_Agio);
        dest.writeDouble(mMaxOrderJe);
        // FModifyTime is the second and last Long in the layout, written as is with no unit
        // conversion.
        dest.writeLong(FModifyTime);
        // The last three ints close the layout. A new field should be appended after them in both
        // Parcel methods so that earlier positions stay unchanged.
        dest.writeInt(mPurAmount);
        dest.writeInt(mDepositRet);
        dest.writeInt(mFSeeStc);
    }

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    private transient UserRightDao myDao;

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        // Caches the session's UserRightDao for delete, refresh and update. Passing null clears
        // both references and detaches the entity.
        myDao = daoSession != null ? daoSession.getUserRightDao() : null;
    }

    public Long getFUserID() {
        return this.FUserID;
    }

    public void setFUserID(Long FUserID) {
        this.FUserID = FUserID;
    }

    public Integer getFCorpID() {
        return this.FCorpID;
    }

    public void setFCorpID(Integer FCorpID) {
        this.FCorpID = FCorpID;
    }

    /**
     * Getter and setter names capitalize the m prefix, for example getMChanegelsj for mChanegelsj.
     * Like every accessor here, they read or write the field directly with no conversion or null
     * check.
     */
    public Integer getMChanegelsj() {
        return this.mChanegelsj;
    }

    public void setMChanegelsj(Integer mChanegelsj) {
        this.mChanegelsj = mChanegelsj;
    }

    public Integer getMClearMoney() {
        return this.mClearMoney;
    }

    public void setMClearMoney(Integer mClearMoney) {
        this.mClearMoney = mClearMoney;
    }

    public Integer getMReturnPrs() {
        return this.mReturnPrs;
    }

    public void setMReturnPrs(Integer mReturnPrs) {
        this.mReturnPrs = mReturnPrs;
    }

    public Integer getMOpenMoneyBox() {
        return this.mOpenMoneyBox;
    }

    public void setMOpenMoneyBox(Integer mOpenMoneyBox) {
        this.mOpenMoneyBox = mOpenMoneyBox;
    }

    public Integer getMOnePr_Agio() {
        return this.mOnePr_Agio;
    }

    public void setMOnePr_Agio(Integer mOnePr_Agio) {
        this.mOnePr_Agio = mOnePr_Agio;
    }

    public Integer getMCancelOrder() {
        return this.mCancelOrder;
    }

    public void setMCancelOrder(Integer mCancelOrder) {
        this.mCancelOrder = mCancelOrder;
    }

    public Integer getMPrinBjMore() {
        return this.mPrinBjMore;
    }

    public void setMPrinBjMore(Integer mPrinBjMore) {
        this.mPrinBjMore = mPrinBjMore;
    }

    public Integer getMSystemSetup() {
        return this.mSystemSetup;
    }

    public void setMSystemSetup(Integer mSystemSetup) {
        this.mSystemSetup = mSystemSetup;
    }

    public Integer getMDeleteARow() {
        return this.mDeleteARow;
    }

    public void setMDeleteARow(Integer mDeleteARow) {
        this.mDeleteARow = mDeleteARow;
    }

    public Integer getMHanguppOrder() {
        return this.mHanguppOrder;
    }

    public void setMHanguppOrder(Integer mHanguppOrder) {
        this.mHanguppOrder = mHanguppOrder;
    }

    public Integer getMPreferential() {
        return this.mPreferential;
    }

    public void setMPreferential(Integer mPreferential) {
        this.mPreferential = mPreferential;
    }

    public Integer getMOrderAgio() {
        return this.mOrderAgio;
    }

    public void setMOrderAgio(Integer mOrderAgio) {
        this.mOrderAgio = mOrderAgio;
    }

    public Integer getMPr_Largess() {
        return this.mPr_Largess;
    }

    public void setMPr_Largess(Integer mPr_Largess) {
        this.mPr_Largess = mPr_Largess;
    }

    public Integer getMChangeDjBz() {
        return this.mChangeDjBz;
    }

    public void setMChangeDjBz(Integer mChangeDjBz) {
        this.mChangeDjBz = mChangeDjBz;
    }

    public Integer getMPrinDataBz() {
        return this.mPrinDataBz;
    }

    public void setMPrinDataBz(Integer mPrinDataBz) {
        this.mPrinDataBz = mPrinDataBz;
    }

    public Integer getMUserKey_Bz() {
        return this.mUserKey_Bz;
    }

    public void setMUserKey_Bz(Integer mUserKey_Bz) {
        this.mUserKey_Bz = mUserKey_Bz;
    }

    public Integer getMPosOrderBz() {
        return this.mPosOrderBz;
    }

    public void setMPosOrderBz(Integer mPosOrderBz) {
        this.mPosOrderBz = mPosOrderBz;
    }

    /**
     * The numbered mField accessors behave like the rest. They may return null for an instance
     * that was built by hand and never fully set.
     */
    public Integer getMField_01() {
        return this.mField_01;
    }

    public void setMField_01(Integer mField_01) {
        this.mField_01 = mField_01;
    }

    public Integer getMField_02() {
        return this.mField_02;
    }

    public void setMField_02(Integer mField_02) {
        this.mField_02 = mField_02;
    }

    public Integer getMField_03() {
        return this.mField_03;
    }

    public void setMField_03(Integer mField_03) {
        this.mField_03 = mField_03;
    }

    public Integer getMField_04() {
        return this.mField_04;
    }

    public void setMField_04(Integer mField_04) {
        this.mField_04 = mField_04;
    }

    public Integer getMField_05() {
        return this.mField_05;
    }

    public void setMField_05(Integer mField_05) {
        this.mField_05 = mField_05;
    }

    public Integer getMField_06() {
        return this.mField_06;
    }

    public void setMField_06(Integer mField_06) {
        this.mField_06 = mField_06;
    }

    public Integer getMField_07() {
        return this.mField_07;
    }

    public void setMField_07(Integer mField_07) {
        this.mField_07 = mField_07;
    }

    public Integer getMField_08() {
        return this.mField_08;
    }

    public void setMField_08(Integer mField_08) {
        this.mField_08 = mField_08;
    }

    /**
     * Returns the boxed Double, which is null on a hand-built instance until it is set. It is
     * never null after unparceling.
     */
    public Double getMMaxPr_Agio() {
        return this.mMaxPr_Agio;
    }

    public void setMMaxPr_Agio(Double mMaxPr_Agio) {
        this.mMaxPr_Agio = mMaxPr_Agio;
    }

    public Double getMMaxOrderJe() {
        return this.mMaxOrderJe;
    }

    public void setMMaxOrderJe(Double mMaxOrderJe) {
        this.mMaxOrderJe = mMaxOrderJe;
    }

    /**
     * Returns the stored Long unchanged. No time unit is applied or checked anywhere here.
     */
    public Long getFModifyTime() {
        return this.FModifyTime;
    }

    public void setFModifyTime(Long FModifyTime) {
        this.FModifyTime = FModifyTime;
    }

    public Integer getMPurAmount() {
        return this.mPurAmount;
    }

    public void setMPurAmount(Integer mPurAmount) {
        this.mPurAmount = mPurAmount;
    }

    public Integer getMDepositRet() {
        return this.mDepositRet;
    }

    public void setMDepositRet(Integer mDepositRet) {
        this.mDepositRet = mDepositRet;
    }

    public Integer getMFSeeStc() {
        return this.mFSeeStc;
    }

    public void setMFSeeStc(Integer mFSeeStc) {
        this.mFSeeStc = mFSeeStc;
    }

    /**
     * Convenient call for {@link de.greenrobot.dao.AbstractDao#delete(Object)}.
     * Entity must attached to an entity context.
     */
    public void delete() {
        // Fails fast when no session has been attached, for example on an instance just rebuilt
        // from a Parcel.
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.delete(this);
    }

    /**
     * Convenient call for {@link de.greenrobot.dao.AbstractDao#refresh(Object)}.
     * Entity must attached to an entity context.
     */
    public void refresh() {
        if (myDao == null) {
            // refresh needs the cached UserRightDao to reload this entity, so a detached instance
            // throws instead.
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.refresh(this);
    }

    /**
     * Convenient call for {@link de.greenrobot.dao.AbstractDao#update(Object)}.
     * Entity must attached to an entity context.
     */
    public void update() {
        if (myDao == null) {
            // Same detached check. update writes the current field values through the cached
            // UserRightDao.
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update(this);
    }
}
