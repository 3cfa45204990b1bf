/*
 * Plain holder for one cash-withdrawal record: a credit account number, a creation time kept as
 * text, an applied amount and a status string, with no logic.
 */
package com.dormetia.front.vo.v1;

public class FrontWithCashRecord {

	private String creditAccountNo;
	private String gmtCreated ;
	/**
	 * The amount is a boxed Double, so it is null until it is set.
	 */
	private Double applyCashAmount ;
	private String cy_status;
	
	public String getCreditAccountNo() {
		return creditAccountNo;
	}
	public void setCreditAccountNo(String creditAccountNo) {
		this.creditAccountNo = creditAccountNo;
	}
	
	public Double getApplyCashAmount() {
		return applyCashAmount;
	}
	public void setApplyCashAmount(Double applyCashAmount) {
		this.applyCashAmount = applyCashAmount;
	}
	public String getCy_status() {
		return cy_status;
	}
	public void setCy_status(String cy_status) {
		this.cy_status = cy_status;
	}
	public String getGmtCreated() {
		return gmtCreated;
	}
	public void setGmtCreated(String gmtCreated) {
		this.gmtCreated = gmtCreated;
	}
	
	
}
