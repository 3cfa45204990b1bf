/*
 * Holds one payout line of a batch as plain strings with no parsing or checks: order and e-bill
 * numbers, bank code, amount, account holder name, account number and account type. Each field
 * carries its own XML element name and every getter is marked transient, so JAXB binds the values
 * through the fields alone.
 */
package com.dormetia.front.vo.v1;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;

/**
 * 提现数据项
 */
@XmlType
public class FrontTransferBatchReqItem {

	/**
	 * 单据号
	 */
	@XmlElement(name = "outOrderNo")
	private String outOrderNo;

	/**
	 * 电子运单号
	 */
	@XmlElement(name = "ebillNo")
	private String ebillNo;

	/**
	 * 银行编码
	 */
	@XmlElement(name = "bankCode")
	private String bankCode;

	/**
	 * 支付金额
	 */
	@XmlElement(name = "payAmount")
	private String payAmount;

	/**
	 * 帐号姓名
	 */
	@XmlElement(name = "accountName")
	private String accountName;

	/**
	 * 银行帐号
	 */
	@XmlElement(name = "accountNumber")
	private String accountNumber;

	/**
	 * 银行账户类型
	 */
	@XmlElement(name = "accountType")
	private String accountType;

	/**
	 * Without the transient mark, JAXB's default access would also map this public getter and
	 * setter pair as a property with the same name as the annotated field, and building the
	 * context would fail on the duplicate property.
	 */
	@XmlTransient
	public String getOutOrderNo() {
		return outOrderNo;
	}

	public void setOutOrderNo(String outOrderNo) {
		this.outOrderNo = outOrderNo;
	}

	@XmlTransient
	public String getEbillNo() {
		return ebillNo;
	}

	public void setEbillNo(String ebillNo) {
		this.ebillNo = ebillNo;
	}

	@XmlTransient
	public String getBankCode() {
		return bankCode;
	}

	public void setBankCode(String bankCode) {
		this.bankCode = bankCode;
	}

	@XmlTransient
	public String getAccountName() {
		return accountName;
	}

	public void setAccountName(String accountName) {
		this.accountName = accountName;
	}

	@XmlTransient
	public String getAccountNumber() {
		return accountNumber;
	}

	public void setAccountNumber(String accountNumber) {
		this.accountNumber = accountNumber;
	}

	@XmlTransient
	public String getAccountType() {
		return accountType;
	}

	public void setAccountType(String accountType) {
		this.accountType = accountType;
	}

	@XmlTransient
	public String getPayAmount() {
		return payAmount;
	}

	public void setPayAmount(String payAmount) {
		this.payAmount = payAmount;
	}

	public static void main(String[] args) {
	}

}
