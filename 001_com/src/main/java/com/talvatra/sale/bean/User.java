/*
 * Holds one user record as a greenDAO entity that can also be passed between Android components as
 * a Parcelable. Values arrive through the all-fields constructor, the setters, or the Parcel
 * constructor that CREATOR calls. writeToParcel flattens the eleven fields in a fixed order, and
 * the Parcel constructor reads them back in that same order. __setDaoSession attaches the entity
 * to a session and caches its UserDao, which delete, refresh and update require. A hand-built or
 * unparceled instance stays detached until that call, because the session fields are transient and
 * writeToParcel never writes them.
 */
package com.talvatra.sale.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.talvatra.sale.dao.DaoSession;
import com.talvatra.sale.dao.UserDao;

import de.greenrobot.dao.DaoException;

public class User implements Parcelable
{
    /**
     * Every field is a boxed type, so each stays null until a constructor, setter or Parcel read
     * assigns it.
     */
    private Long FItemID;
    private String FNumber;
    private String FName;
    private Integer FDeleted;
    private String FPassword;
    private Integer FCorpID;
    private Long FStockID;
    private String FUses_name;
    private String FStockName;
    private String FAppUrl;
    private String FEndDate;


    /**
     * Reads in exactly the order writeToParcel writes: Long, String, String, Integer, String,
     * Integer, Long, then four Strings. Adding, removing or reordering a field on one side only
     * shifts every later read onto the wrong value. The Long and Integer fields read here are
     * never null, because each primitive is boxed on assignment.
     */
    protected User(Parcel in) {
        FItemID = in.readLong();
        FNumber = in.readString();
        FName = in.readString();
        FDeleted = in.readInt();
        FPassword = in.readString();
        FCorpID = in.readInt();
        FStockID = in.readLong();
        FUses_name = in.readString();
        FStockName = in.readString();
        FAppUrl = in.readString();
        FEndDate = in.readString();


    }

    /**
     * Android looks up this static field by name to rebuild User instances from a Parcel.
     * createFromParcel only delegates to the protected Parcel constructor.
     */
    public static final Creator<User> CREATOR = new Creator<User>() {
        @Override
        public User createFromParcel(Parcel in) {
            return new User(in);
        }

        @Override
        public User[] newArray(int size) {
            return new User[size];
        }
    };

    public User(Long FItemID, String FNumber, String FName, Integer FDeleted, String FPassword,
            Integer FCorpID, Long FStockID, String FUses_name, String FStockName,
            String FAppUrl, String FEndDate) {
        this.FItemID = FItemID;
        this.FNumber = FNumber;
        this.FName = FName;
        this.FDeleted = FDeleted;
        this.FPassword = FPassword;
        this.FCorpID = FCorpID;
        this.FStockID = FStockID;
        this.FUses_name = FUses_name;
        this.FStockName = FStockName;
        this.FAppUrl = FAppUrl;
        this.FEndDate = FEndDate;
    }

    /**
     * Leaves every field null. An instance built this way or with the single-argument constructor
     * cannot be parceled until each Long and Integer field is set, because writeToParcel unboxes
     * them.
     */
    public User() {
    }

    public User(Long FItemID) {
        this.FItemID = FItemID;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // writeLong and writeInt take primitives, so a null FItemID, FDeleted, FCorpID or FStockID
        // throws NullPointerException. dest then holds only the values written before it. The
        // String fields may be null.
        dest.writeLong(FItemID);
        dest.writeString(FNumber);
        dest.writeString(FName);
        dest.writeInt(FDeleted);
        dest.writeString(FPassword);
        dest.writeInt(FCorpID);
        dest.writeLong(FStockID);
        dest.writeString(FUses_name);
        dest.writeString(FStockName);
        dest.writeString(FAppUrl);
        dest.writeString(FEndDate);
    }


    /** Used to resolve relations */
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    private transient UserDao myDao;



    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        // Caches the session's UserDao so delete, refresh and update can reach the database.
        // Passing null clears both references and detaches the entity again.
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getUserDao() : null;
    }

    public Long getFItemID() {
        return this.FItemID;
    }

    public void setFItemID(Long FItemID) {
        this.FItemID = FItemID;
    }

    public String getFNumber() {
        return this.FNumber;
    }

    public void setFNumber(String FNumber) {
        this.FNumber = FNumber;
    }

    public String getFName() {
        return this.FName;
    }

    public void setFName(String FName) {
        this.FName = FName;
    }

    public Integer getFDeleted() {
        return this.FDeleted;
    }

    public void setFDeleted(Integer FDeleted) {
        this.FDeleted = FDeleted;
    }

    public String getFPassword() {
        return this.FPassword;
    }

    public void setFPassword(String FPassword) {
        this.FPassword = FPassword;
    }

    public Integer getFCorpID() {
        return this.FCorpID;
    }

    public void setFCorpID(Integer FCorpID) {
        this.FCorpID = FCorpID;
    }

    public Long getFStockID() {
        return this.FStockID;
    }

    public void setFStockID(Long FStockID) {
        this.FStockID = FStockID;
    }

    public String getFUses_name() {
        return this.FUses_name;
    }

    public void setFUses_name(String FUses_name) {
        this.FUses_name = FUses_name;
    }

    public String getFStockName() {
        return this.FStockName;
    }

    public void setFStockName(String FStockName) {
        this.FStockName = FStockName;
    }

    public String getFAppUrl() {
        return this.FAppUrl;
    }

    public void setFAppUrl(String FAppUrl) {
        this.FAppUrl = FAppUrl;
    }

    public String getFEndDate() {
        return this.FEndDate;
    }

    public void setFEndDate(String FEndDate) {
        this.FEndDate = FEndDate;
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
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.refresh(this);
    }

    /**
     * Convenient call for {@link de.greenrobot.dao.AbstractDao#update(Object)}.
     * Entity must attached to an entity context.
     */
    public void update() {
        // Same detached check as delete and refresh. update writes the current field values
        // through the cached UserDao.
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update(this);
    }
}
