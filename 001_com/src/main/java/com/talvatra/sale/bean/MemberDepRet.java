package com.talvatra.sale.bean;

/**
 * Holds six values returned together: a member id, amount, point and quantity figures, a stock
 * quantity and a message string.
 */
public class MemberDepRet {
	private Long fmemberid;
	private Double famount;
	private Double fpoint;
	private Double fqty;
	private Double fstockqty;
	private String fmessage;
	
	/**
	 * Leaves all six fields null.
	 */
	public MemberDepRet() {

	}
	
	/**
	 * Stores the arguments as given, nulls included. The super() call only reaches Object.
	 */
	public MemberDepRet(Long fmemberid, Double famount, Double fpoint,
			Double fqty, Double fstockqty, String fmessage) {
		super();
		this.fmemberid = fmemberid;
		this.famount = famount;
		this.fpoint = fpoint;
		this.fqty = fqty;
		this.fstockqty = fstockqty;
		this.fmessage = fmessage;
	}

	public Long getFmemberid() {
		return fmemberid;
	}
	public void setFmemberid(Long fmemberid) {
		this.fmemberid = fmemberid;
	}
	public Double getFamount() {
		return famount;
	}
	public void setFamount(Double famount) {
		this.famount = famount;
	}
	public Double getFqty() {
		return fqty;
	}
	public void setFqty(Double fqty) {
		this.fqty = fqty;
	}
	public Double getFpoint() {
		return fpoint;
	}
	public void setFpoint(Double fpoint) {
		this.fpoint = fpoint;
	}
	public Double getFstockqty() {
		return fstockqty;
	}
	public void setFstockqty(Double fstockqty) {
		this.fstockqty = fstockqty;
	}
	/**
	 * The message is held as plain text, and nothing here ties it to the numeric fields.
	 */
	public String getFmessage() {
		return fmessage;
	}
	public void setFmessage(String fmessage) {
		this.fmessage = fmessage;
	}

}
