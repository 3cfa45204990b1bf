/*
 * Plain holder with a getter and a setter for each of its eight fields and no logic. Nothing here
 * checks or links the values, so each field stays null until it is set.
 */
package com.dormetia.xjl.sdk.client.entity;

/**
 * 登录后缓存的门店、商户与收银员信息（由登录返回的 commonLoginInfo 解析），以及签名用的 partnerKey
 *
 */
public class CommonLoginInfo {

	private String departmentNo;
	private String departmentName;
	/**
	 * A Long rather than a long, so it reads null, not 0, when never set; departmentNo is the
	 * separate string code.
	 */
	private Long departmentId;
	private Long merchantId;
	private String merchantNo;
	private String operatorCn;
	private String operatorNo;
	/**
	 * SignClientUtil.getParametersToString takes a partnerKey string, which it puts in place of
	 * the final & before MD5 hashing.
	 */
	private String partnerKey;

	public String getDepartmentNo() {
		return departmentNo;
	}

	public void setDepartmentNo(String departmentNo) {
		this.departmentNo = departmentNo;
	}

	public String getDepartmentName() {
		return departmentName;
	}

	public void setDepartmentName(String departmentName) {
		this.departmentName = departmentName;
	}

	public Long getDepartmentId() {
		return departmentId;
	}

	public void setDepartmentId(Long departmentId) {
		this.departmentId = departmentId;
	}

	public Long getMerchantId() {
		return merchantId;
	}

	public void setMerchantId(Long merchantId) {
		this.merchantId = merchantId;
	}

	public String getMerchantNo() {
		return merchantNo;
	}

	public void setMerchantNo(String merchantNo) {
		this.merchantNo = merchantNo;
	}

	public String getOperatorCn() {
		return operatorCn;
	}

	public void setOperatorCn(String operatorCn) {
		this.operatorCn = operatorCn;
	}

	public String getOperatorNo() {
		return operatorNo;
	}

	public void setOperatorNo(String operatorNo) {
		this.operatorNo = operatorNo;
	}

	public String getPartnerKey() {
		return partnerKey;
	}

	public void setPartnerKey(String partnerKey) {
		this.partnerKey = partnerKey;
	}

}
