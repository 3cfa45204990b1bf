/*
 * Holds one row of device and printing settings as a greenDAO entity that can also be passed
 * between Android components through a Parcel. The settings cover the base URL, printer and paper,
 * header and footer lines, scale port and baud rate, pay, scan and bill types, and the AI device
 * address and key. Only FItemID and FBaseUrl survive a parcel round trip, and every other field
 * arrives null. Once __setDaoSession has attached a session, delete, update and refresh forward to
 * the cached ParaDataDao. Before that, or after a null session is attached, they throw
 * DaoException.
 */
package com.talvatra.sale.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.talvatra.sale.dao.DaoSession;
import com.talvatra.sale.dao.ParaDataDao;

import de.greenrobot.dao.DaoException;

public class ParaData implements Parcelable {

    /**
     * FItemID is a primitive long, so an entity built with the no-arg constructor has the key 0,
     * not null.
     */
    private long FItemID;

    private String FBaseUrl;

    /**
     * The settings from here on are boxed Integers, so null means never set. Code that unboxes one
     * into an int must check for null first or get a NullPointerException.
     */
    private Integer FPrinterType;

    private Integer FPaperSize;

    private String FUsbDeviceName;

    /**
     * The header and footer null counts are stored exactly as given; nothing here limits them to
     * non-negative values.
     */
    private Integer FPtHeaderNulls;

    private Integer FPtFooterNulls;

    private String FPtHeader1;

    private String FPtHeader2;

    private String FPtFooter1;

    private String FPtFooter2;

    private Integer FGoodsImgFlag;

    private Integer FScaleType;

    private String FScaleDevicePatch;

    private Integer FScaleBaudrate;

    private Integer FMobilePayType;

    private Integer FScanType;

    private Integer FPosBillType;

    private Integer FPurBillType;

    private Integer FPraBillType;

    private Integer FInvBillType;

    private Integer FAIDeviceType;

    private String FAIIPAdress;

    private String FAIcdkey;

    /**
     * Leaves FItemID at 0 and every other field null until setters fill them in.
     */
    public ParaData(){

    }

    public ParaData(long FItemID){
        this.FItemID = FItemID;
    }

    /**
     * Assigns all twenty-four data fields by position. Swapping two arguments of the same type,
     * such as FPtHeader1 and FPtHeader2 or two of the Integer bill types, still compiles but
     * stores the values in the wrong fields.
     */
    public ParaData(long FItemID, String FBaseUrl, Integer FPrinterType,
            Integer FPaperSize, String FUsbDeviceName, Integer FPtHeaderNulls,
            Integer FPtFooterNulls, String FPtHeader1, String FPtHeader2,
            String FPtFooter1, String FPtFooter2, Integer FGoodsImgFlag,
            Integer FScaleType, String FScaleDevicePatch, Integer FScaleBaudrate,
            Integer FMobilePayType, Integer FScanType, Integer FPosBillType,
            Integer FPurBillType, Integer FPraBillType, Integer FInvBillType,
            Integer FAIDeviceType, String FAIIPAdress, String FAIcdkey) {
        this.FItemID = FItemID;
        this.FBaseUrl = FBaseUrl;
        this.FPrinterType = FPrinterType;
        this.FPaperSize = FPaperSize;
        this.FUsbDeviceName = FUsbDeviceName;
        this.FPtHeaderNulls = FPtHeaderNulls;
        this.FPtFooterNulls = FPtFooterNulls;
        this.FPtHeader1 = FPtHeader1;
        this.FPtHeader2 = FPtHeader2;
        this.FPtFooter1 = FPtFooter1;
        this.FPtFooter2 = FPtFooter2;
        this.FGoodsImgFlag = FGoodsImgFlag;
        this.FScaleType = FScaleType;
        this.FScaleDevicePatch = FScaleDevicePatch;
        this.FScaleBaudrate = FScaleBaudrate;
        this.FMobilePayType = FMobilePayType;
        this.FScanType = FScanType;
        this.FPosBillType = FPosBillType;
        this.FPurBillType = FPurBillType;
        this.FPraBillType = FPraBillType;
        this.FInvBillType = FInvBillType;
        this.FAIDeviceType = FAIDeviceType;
        this.FAIIPAdress = FAIIPAdress;
        this.FAIcdkey = FAIcdkey;
    }



    // Only the id and base URL travel through a Parcel
    protected ParaData(Parcel in) {
        // The reads must follow the order writeToParcel writes in: a long, then a string. For
        // example, an entity with FItemID 5, a base URL and FPrinterType 1 comes back with FItemID
        // 5 and the same URL. Its FPrinterType is null, and it has no DAO attached.
        FItemID = in.readLong();
        FBaseUrl = in.readString();
    }

    /**
     * Android rebuilds instances through this static CREATOR. createFromParcel delegates to the
     * Parcel constructor, and newArray only allocates an array of nulls.
     */
    public static final Creator<ParaData> CREATOR = new Creator<ParaData>() {
        @Override
        public ParaData createFromParcel(Parcel in) {
            return new ParaData(in);
        }

        @Override
        public ParaData[] newArray(int size) {
            return new ParaData[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Any field added here must also be read at the same position in the Parcel constructor,
        // or every later value shifts.
        dest.writeLong(FItemID);
        dest.writeString(FBaseUrl);
    }

    /** called by internal mechanisms; do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        // Stores the session and caches its ParaDataDao. Passing null clears both, after which
        // delete, update and refresh throw again.
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getParaDataDao() : null;
    }

    public long getFItemID() {
        return FItemID;
    }

    public void setFItemID(long FItemID) {
        this.FItemID = FItemID;
    }

    public String getFBaseUrl() {
        return FBaseUrl;
    }

    public void setFBaseUrl(String FBaseUrl) {
        this.FBaseUrl = FBaseUrl;
    }

    public Integer getFPrinterType() {
        return FPrinterType;
    }

    public void setFPrinterType(Integer FPrinterType) {
        this.FPrinterType = FPrinterType;
    }

    public Integer getFPaperSize() {
        return FPaperSize;
    }

    public void setFPaperSize(Integer FPaperSize) {
        this.FPaperSize = FPaperSize;
    }

    public String getFUsbDeviceName() {
        return FUsbDeviceName;
    }

    public void setFUsbDeviceName(String FUsbDeviceName) {
        this.FUsbDeviceName = FUsbDeviceName;
    }

    public Integer getFPtHeaderNulls() {
        return FPtHeaderNulls;
    }

    public void setFPtHeaderNulls(Integer FPtHeaderNulls) {
        this.FPtHeaderNulls = FPtHeaderNulls;
    }

    public Integer getFPtFooterNulls() {
        return FPtFooterNulls;
    }

    public void setFPtFooterNulls(Integer FPtFooterNulls) {
        this.FPtFooterNulls = FPtFooterNulls;
    }

    public String getFPtHeader1() {
        return FPtHeader1;
    }

    public void setFPtHeader1(String FPtHeader1) {
        this.FPtHeader1 = FPtHeader1;
    }

    public String getFPtHeader2() {
        return FPtHeader2;
    }

    public void setFPtHeader2(String FPtHeader2) {
        this.FPtHeader2 = FPtHeader2;
    }

    public String getFPtFooter1() {
        return FPtFooter1;
    }

    public void setFPtFooter1(String FPtFooter1) {
        this.FPtFooter1 = FPtFooter1;
    }

    public String getFPtFooter2() {
        return FPtFooter2;
    }

    public void setFPtFooter2(String FPtFooter2) {
        this.FPtFooter2 = FPtFooter2;
    }

    public Integer getFGoodsImgFlag() {
        return FGoodsImgFlag;
    }

    public void setFGoodsImgFlag(Integer FGoodsImgFlag) {
        this.FGoodsImgFlag = FGoodsImgFlag;
    }

    public Integer getFScaleType() {
        return FScaleType;
    }

    public void setFScaleType(Integer FScaleType) {
        this.FScaleType = FScaleType;
    }

    public String getFScaleDevicePatch() {
        return FScaleDevicePatch;
    }

    public void setFScaleDevicePatch(String FScaleDevicePatch) {
        this.FScaleDevicePatch = FScaleDevicePatch;
    }

    public Integer getFScaleBaudrate() {
        return FScaleBaudrate;
    }

    public void setFScaleBaudrate(Integer FScaleBaudrate) {
        this.FScaleBaudrate = FScaleBaudrate;
    }

    public Integer getFMobilePayType() {
        return FMobilePayType;
    }

    public void setFMobilePayType(Integer FMobilePayType) {
        this.FMobilePayType = FMobilePayType;
    }

    public Integer getFScanType() {
        return FScanType;
    }

    public void setFScanType(Integer FScanType) {
        this.FScanType = FScanType;
    }

    public Integer getFPosBillType() {
        return FPosBillType;
    }

    public void setFPosBillType(Integer FPosBillType) {
        this.FPosBillType = FPosBillType;
    }

    public Integer getFPurBillType() {
        return FPurBillType;
    }

    public void setFPurBillType(Integer FPurBillType) {
        this.FPurBillType = FPurBillType;
    }

    public Integer getFPraBillType() {
        return FPraBillType;
    }

    public void setFPraBillType(Integer FPraBillType) {
        this.FPraBillType = FPraBillType;
    }

    public Integer getFInvBillType() {
        return FInvBillType;
    }

    public void setFInvBillType(Integer FInvBillType) {
        this.FInvBillType = FInvBillType;
    }

    public Integer getFAIDeviceType() {
        return FAIDeviceType;
    }

    public void setFAIDeviceType(Integer FAIDeviceType) {
        this.FAIDeviceType = FAIDeviceType;
    }

    public String getFAIIPAdress() {
        return FAIIPAdress;
    }

    public void setFAIIPAdress(String FAIIPAdress) {
        this.FAIIPAdress = FAIIPAdress;
    }

    public String getFAIcdkey() {
        return FAIcdkey;
    }

    public void setFAIcdkey(String FAIcdkey) {
        this.FAIcdkey = FAIcdkey;
    }

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    private transient ParaDataDao myDao;

    /**
     * Convenient call for {@link AbstractDao#delete(Object)}.
     * Entity must attached to an entity context.
     */
    public void delete() {
        // This guard is shared by delete, update and refresh. A copy rebuilt from a Parcel, or one
        // made with new, has no DAO until __setDaoSession runs, so the call fails with
        // DaoException instead of a NullPointerException.
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        // Removes the stored row that matches this entity's key through the cached DAO.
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
        // Writes all current field values back to the stored row that has this key.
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
        // Reloads the fields from the stored row, which overwrites any unsaved changes made
        // through setters.
        myDao.refresh(this);
    }



}
