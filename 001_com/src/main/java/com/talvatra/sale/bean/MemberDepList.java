package com.talvatra.sale.bean;

/**
 * Holds one row of values with phone, date, bill number, amounts, quantities and payment details,
 * and has no persistence or parcelling of its own. Every numeric field except KInterID is a
 * primitive and reads 0 until it is set, while the strings start null.
 */
public class MemberDepList {
	private String FPhone;
	/**
	 * Boxed, unlike the other numbers, yet exposed only through primitive accessors.
	 */
	private Long KInterID;	
	private String FDate;
	private double FAmount;
	private String FName;
	private int FRowCount;
	private String FBillNo;
	/**
	 * FQty and FRealQty are separate fields with their own setters, and nothing here keeps them in
	 * step.
	 */
	private double FQty;
	private double FRealQty;
	private String FNumber;
	private double FSetAmount;	
	private String FTypeName;	
	private int FDataType;
	private String FPayOrderNo;
	private int FPayItemID;	
	private String FPayName;
	
	/**
	 * Unboxes KInterID, so calling this before setKInterID throws a NullPointerException instead
	 * of returning 0.
	 */
	public long getKInterID() {
		return KInterID;
	}
	/**
	 * Takes a primitive and autoboxes it, so once this has been called KInterID can no longer be
	 * null.
	 */
	public void setKInterID(long kInterID) {
		KInterID = kInterID;
	}
	public int getFRowCount() {
		return FRowCount;
	}
	public void setFRowCount(int fRowCount) {
		FRowCount = fRowCount;
	}
	public String getFPhone() {
		return FPhone;
	}
	public void setFPhone(String fPhone) {
		FPhone = fPhone;
	}
	
	public String getFDate() {
		return FDate;
	}
	public void setFDate(String fDate) {
		FDate = fDate;
	}
	public double getFAmount() {
		return FAmount;
	}
	public void setFAmount(double fAmount) {
		FAmount = fAmount;
	}
	public String getFName() {
		return FName;
	}
	public void setFName(String fName) {
		FName = fName;
	}
	public String getFBillNo() {
		return FBillNo;
	}
	public void setFBillNo(String fBillNo) {
		FBillNo = fBillNo;
	}
	public double getFRealQty() {
		return FRealQty;
	}
	public void setFRealQty(double fRealQty) {
		FRealQty = fRealQty;
	}
	public String getFNumber() {
		return FNumber;
	}
	public void setFNumber(String fNumber) {
		FNumber = fNumber;
	}
	public double getFSetAmount() {
		return FSetAmount;
	}
	public void setFSetAmount(double fSetAmount) {
		FSetAmount = fSetAmount;
	}
	public String getFTypeName() {
		return FTypeName;
	}
	public void setFTypeName(String fTypeName) {
		FTypeName = fTypeName;
	}
	public double getFQty() {
		return FQty;
	}
	public void setFQty(double fQty) {
		FQty = fQty;
	}
	public int getFDataType() {
		return FDataType;
	}
	public void setFDataType(int fDataType) {
		FDataType = fDataType;
	}
	public String getFPayOrderNo() {
		return FPayOrderNo;
	}
	public void setFPayOrderNo(String fPayOrderNo) {
		FPayOrderNo = fPayOrderNo;
	}
	public int getFPayItemID() {
		return FPayItemID;
	}
	public void setFPayItemID(int fPayItemID) {
		FPayItemID = fPayItemID;
	}
	public String getFPayName() {
		return FPayName;
	}
	public void setFPayName(String fPayName) {
		FPayName = fPayName;
	}	
	
}
