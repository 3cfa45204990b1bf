package com.talvatra.sale.bean;

/**
 * Holds values for a printed slip: bill and card numbers, a payment name, and a set of amounts and
 * quantities, with no logic of its own. All the numbers are boxed Doubles that start null, so code
 * that formats or adds them must set or check each one first.
 */
public class MemberDepPrint {
	private String FBillNo;
	private String FCardNo;
	private String FPayName;
	private Double FAmount;
	private Double FQty;
	private Double FDepAmount;
	private Double FGiveAmt;
	private String FTimeName;
    /**
     * FTimeQty, FGiveQty and FPayAmount sit beside the earlier amount fields. None is derived from
     * another, and each is set on its own.
     */
    private Double FTimeQty;
    private Double FGiveQty;
    private Double FPayAmount;
	public String getFBillNo() {
		return FBillNo;
	}
	public void setFBillNo(String fBillNo) {
		FBillNo = fBillNo;
	}
	public String getFCardNo() {
		return FCardNo;
	}
	public void setFCardNo(String fCardNo) {
		FCardNo = fCardNo;
	}
	public String getFPayName() {
		return FPayName;
	}
	public void setFPayName(String fPayName) {
		FPayName = fPayName;
	}
	public Double getFAmount() {
		return FAmount;
	}
	public void setFAmount(Double fAmount) {
		FAmount = fAmount;
	}
	public Double getFQty() {
		return FQty;
	}
	public void setFQty(Double fQty) {
		FQty = fQty;
	}
	public Double getFDepAmount() {
		return FDepAmount;
	}
	public void setFDepAmount(Double fDepAmount) {
		FDepAmount = fDepAmount;
	}
	public Double getFGiveAmt() {
		return FGiveAmt;
	}
	public void setFGiveAmt(Double fGiveAmt) {
		FGiveAmt = fGiveAmt;
	}
	public String getFTimeName() {
		return FTimeName;
	}
	public void setFTimeName(String fTimeName) {
		FTimeName = fTimeName;
	}
	public Double getFTimeQty() {
		return FTimeQty;
	}
	public void setFTimeQty(Double fTimeQty) {
		FTimeQty = fTimeQty;
	}
	public Double getFGiveQty() {
		return FGiveQty;
	}
	public void setFGiveQty(Double fGiveQty) {
		FGiveQty = fGiveQty;
	}
	public Double getFPayAmount() {
		return FPayAmount;
	}
	public void setFPayAmount(Double fPayAmount) {
		FPayAmount = fPayAmount;
	}
}
