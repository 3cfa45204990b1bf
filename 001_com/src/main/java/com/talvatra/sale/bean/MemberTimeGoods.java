/*
 * Plain Parcelable bean of fourteen fields with no DAO link. It is filled through setters and
 * flattened by writeToParcel in one fixed order. Its CREATOR rebuilds an instance through the
 * implicit no-argument constructor and the setters, not a dedicated Parcel constructor. Those
 * setter calls must therefore follow the write order exactly.
 */
package com.talvatra.sale.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 会员次卡商品
 */
public class MemberTimeGoods implements Parcelable {

    private String FSpelling;//拼音码
    private int FSendFlag;
    private int FSendQty;//次卡赠送数量
    private String FName;
    /**
     * FSubItemID and FItemID are the only boxed fields; everything else is a primitive or a
     * String, so these two are the only numbers that can be null.
     */
    private Long FSubItemID;
    private double FConvert;
    private String FSpec;
    private Long FItemID;
    private String FNumber;
    private int FType;
    private String FUnitName;
    private String FCode;
    private double FPosPrice;
    private int FClassID;

    public String getFSpelling() {
        return FSpelling;
    }

    public void setFSpelling(String FSpelling) {
        this.FSpelling = FSpelling;
    }

    public int getFSendFlag() {
        return FSendFlag;
    }

    public void setFSendFlag(int FSendFlag) {
        this.FSendFlag = FSendFlag;
    }

    public int getFSendQty() {
        return FSendQty;
    }

    public void setFSendQty(int FSendQty) {
        this.FSendQty = FSendQty;
    }

    public String getFName() {
        return FName;
    }

    public void setFName(String FName) {
        this.FName = FName;
    }

    public Long getFSubItemID() {
        return FSubItemID;
    }

    public void setFSubItemID(Long FSubItemID) {
        this.FSubItemID = FSubItemID;
    }

    public double getFConvert() {
        return FConvert;
    }

    public void setFConvert(double FConvert) {
        this.FConvert = FConvert;
    }

    public String getFSpec() {
        return FSpec;
    }

    public void setFSpec(String FSpec) {
        this.FSpec = FSpec;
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

    public int getFType() {
        return FType;
    }

    public void setFType(int FType) {
        this.FType = FType;
    }

    public String getFUnitName() {
        return FUnitName;
    }

    public void setFUnitName(String FUnitName) {
        this.FUnitName = FUnitName;
    }

    public String getFCode() {
        return FCode;
    }

    public void setFCode(String FCode) {
        this.FCode = FCode;
    }

    public double getFPosPrice() {
        return FPosPrice;
    }

    public void setFPosPrice(double FPosPrice) {
        this.FPosPrice = FPosPrice;
    }

    public int getFClassID() {
        return FClassID;
    }

    public void setFClassID(int FClassID) {
        this.FClassID = FClassID;
    }

    @Override
    public int describeContents() {
        // Zero because only strings and primitive numbers are written, with no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This sequence is the contract with createFromParcel below: string, int, int, string,
        // long, double, string, long, string, int, string, string, double, int. Every write needs
        // a matching read at the same position.
        dest.writeString(FSpelling);
        dest.writeInt(FSendFlag);
        dest.writeInt(FSendQty);
        dest.writeString(FName);
        // Auto-unboxing means FSubItemID, and FItemID a few lines down, must be non-null or a
        // NullPointerException is thrown mid-write.
        dest.writeLong(FSubItemID);
        dest.writeDouble(FConvert);
        dest.writeString(FSpec);
        dest.writeLong(FItemID);
        dest.writeString(FNumber);
        dest.writeInt(FType);
        dest.writeString(FUnitName);
        dest.writeString(FCode);
        dest.writeDouble(FPosPrice);
        dest.writeInt(FClassID);
    }

    public static final Parcelable.Creator<MemberTimeGoods> CREATOR = new Parcelable.Creator<MemberTimeGoods>() {
        @Override
        public MemberTimeGoods createFromParcel(Parcel in) {
            // The class declares no constructor, so this uses the implicit no-argument one. Each
            // setter call consumes the next value from the Parcel, which is why the calls mirror
            // writeToParcel one for one.
            MemberTimeGoods m = new MemberTimeGoods();
            m.setFSpelling(in.readString());
            m.setFSendFlag(in.readInt());
            m.setFSendQty(in.readInt());
            m.setFName(in.readString());
            // readLong yields a primitive that is boxed, so FSubItemID and FItemID are always
            // non-null after unparceling.
            m.setFSubItemID(in.readLong());
            m.setFConvert(in.readDouble());
            m.setFSpec(in.readString());
            m.setFItemID(in.readLong());
            m.setFNumber(in.readString());
            m.setFType(in.readInt());
            m.setFUnitName(in.readString());
            m.setFCode(in.readString());
            m.setFPosPrice(in.readDouble());
            m.setFClassID(in.readInt());
            return m;
        }

        @Override
        public MemberTimeGoods[] newArray(int size) {
            // Lets Android allocate a typed array when unpacking a Parcelable array of this type.
            return new MemberTimeGoods[size];
        }
    };
}
