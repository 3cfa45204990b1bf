/*
 * Holds a named numbering record: a name, the last ID and date ID issued, and an in-use flag. It
 * acts as a greenDAO entity whose delete, update and refresh forward to SysAutoNoDao once
 * __setDaoSession has attached a session; otherwise they throw DaoException. It also has a Parcel
 * constructor, a CREATOR and writeToParcel, which share one field order. Changes made through
 * setters stay in memory until update writes them.
 */
package com.talvatra.sale.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.talvatra.sale.dao.DaoSession;
import com.talvatra.sale.dao.SysAutoNoDao;

import de.greenrobot.dao.DaoException;

/**
 * 1001 销售订单，1002 退货订单。1003 挂单
 */

public class SysAutoNo implements Parcelable {

    private String FName;   // 表名 或 编码
    private Long FLastID; //最后ID
    private Long FDateID; //最后日期ID
    /**
     * An Integer, so it is null until set, and callers comparing it must handle null.
     */
    private Integer FUseFlag;//使用标示，1正在使用，0不在使用

    /**
     * Leaves every field null, including FName.
     */
    public SysAutoNo() {
    }

    public SysAutoNo(String FName) {
        this.FName = FName;
    }

    public SysAutoNo(String FName, Long FLastID, Long FDateID, Integer FUseFlag) {
        this.FName = FName;
        this.FLastID = FLastID;
        this.FDateID = FDateID;
        this.FUseFlag = FUseFlag;
    }

    /**
     * Reads FName, FLastID, FDateID and FUseFlag in the same order writeToParcel writes them; both
     * methods must change together. The boxed primitive reads mean only FName can come back null.
     */
    protected SysAutoNo(Parcel in) {
        FName = in.readString();
        FLastID = in.readLong();
        FDateID = in.readLong();
        FUseFlag = in.readInt();
    }

    public static final Parcelable.Creator<SysAutoNo> CREATOR = new Parcelable.Creator<SysAutoNo>() {
        @Override
        public SysAutoNo createFromParcel(Parcel in) {
            return new SysAutoNo(in);
        }

        @Override
        public SysAutoNo[] newArray(int size) {
            return new SysAutoNo[size];
        }
    };

    public int describeContents() {
        return 0;
    }

    /**
     * FLastID, FDateID and FUseFlag must be non-null, because each is unboxed for the primitive
     * write. FName may be null.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(FName);
        dest.writeLong(FLastID);
        dest.writeLong(FDateID);
        dest.writeInt(FUseFlag);
    }
    /**
     * called by internal mechanisms, do not call yourself.
     */
    public void __setDaoSession(DaoSession daoSession) {
        // A null session clears myDao too, detaching the record.
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getSysAutoNoDao() : null;
    }

    public String getFName() {
        return FName;
    }

    public void setFName(String FName) {
        this.FName = FName;
    }

    public Long getFLastID() {
        return FLastID;
    }

    /**
     * Only changes this object. The stored counter moves only when update is called afterwards.
     */
    public void setFLastID(Long FLastID) {
        this.FLastID = FLastID;
    }

    public Long getFDateID() {
        return FDateID;
    }

    public void setFDateID(Long FDateID) {
        this.FDateID = FDateID;
    }

    public Integer getFUseFlag() {
        return FUseFlag;
    }

    /**
     * Stores any Integer; nothing here limits it to the 0 and 1 values noted on the field or ties
     * it to saving.
     */
    public void setFUseFlag(Integer FUseFlag) {
        this.FUseFlag = FUseFlag;
    }

    /**
     * Convenient call for {@link de.greenrobot.dao.AbstractDao#delete(Object)}.
     * Entity must attached to an entity context.
     */
    public void delete() {
        // Fails fast with DaoException when no session is attached.
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.delete(this);
    }

    /**
     * Convenient call for {@link de.greenrobot.dao.AbstractDao#update(Object)}.
     * Entity must attached to an entity context.
     */
    public void update() {
        // Without a session there is no DAO to write through, so this throws instead.
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        // Writes the current name, IDs and flag to the stored row.
        myDao.update(this);
    }

    /**
     * Convenient call for {@link de.greenrobot.dao.AbstractDao#refresh(Object)}.
     * Entity must attached to an entity context.
     */
    public void refresh() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        // Reloads the values from the database, dropping unsaved setter changes.
        myDao.refresh(this);
    }
    /**
     * Transient and absent from the Parcel stream, so a copy rebuilt through CREATOR starts
     * detached. Set only by __setDaoSession.
     */
    private transient DaoSession daoSession;
    /**
     * Null means detached; delete, update and refresh test this field.
     */
    private transient SysAutoNoDao myDao;

}
