/*
 * Holds one row of split-payment flow data as a plain mutable bean. Each field is read and written
 * only through its own getter and setter, with no validation, no cross-field rules and no defaults
 * except the preset table name. Nothing here calls anything else, so callers may fill the fields
 * in any order, and every reference field left unset stays null. toString joins most of the fields
 * into one line for logging.
 */
package com.dormetia.front.entity.v1;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 分账信息
 */
public class FrtTradeRoyaltyFlow {
	
	/**
	 * Boxed Integer, so a new object has a null id until setId is called; nothing here checks its
	 * range or whether it repeats.
	 */
	private Integer id;

	/** 联行流水号 */
	private String royaltyFlowNo;

	/** 分账日期 */
	private Date royaltyFlowDate;
	
	/** 分拆服务请求状态 N 处理中 I -初始化 F失败 S 成功 E 异常 */
	private String royaltyFlowStatus;
	
	/** 流水种类 */
	private String royaltyFlowType;
	
	/** 分账参数 */
	private String royaltyFlowParameters;
	
	/** 前置日期 */
	private Date frontDate;
	
	/** 前置返回信息 */
	private String frontMessage;
	
	/** 支付服务流水号 */
	private String ftpPaymentNo;
	
	/** 分账服务流水号 */
	private String ftrRoyaltyNo;
	
	/** 外部业务类型 */
	private String outBusinessCategory;
	
	/** 分润协议号 */
	private String agreementNo;
	
	/** 分账指令是否实时返回结果 是 true 否 false */
	private Boolean realtimeResultFlag;
	
	/** 网商商户号*/
	private String merchantNo;
	/** 核心商户号*/
	private String core_merchant_no;
	
	/** 外部订单号*/
	private String outTradeNo;
	/** 私有化字段*/
	private String privateMsg;
	
	/** 支付渠道*/
	private String payChannel;
	
	/** 支付账号*/
	private String payAccountNo;
	
	/** 清算渠道 */
	private String receiveChannel;
	
	/** 分账金额*/
	private BigDecimal royaltyFlowAmt;
	/** 收款账号*/
	private String receiveAccountNo;
	
	/**分账批次 */
	private String royaltyBatchNo;
	
	/**传入的parter_id */
	private String partnerId;
	
	/**分账提起入账备注*/
	private String memoText;
	
	/**分账主体*/
	private String roleInfo;
	
	/**
	 * Every new instance starts with this fixed name. setTableName replaces it for that one object
	 * only, and toString leaves it out.
	 */
	private String tableName = "frt_trade_royalty_flow";
	
	public String getPartnerId() {
		return partnerId;
	}

	public void setPartnerId(String partnerId) {
		this.partnerId = partnerId;
	}

	public String getRoyaltyBatchNo() {
		return royaltyBatchNo;
	}

	public void setRoyaltyBatchNo(String royaltyBatchNo) {
		this.royaltyBatchNo = royaltyBatchNo;
	}

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getRoyaltyFlowNo() {
		return royaltyFlowNo;
	}

	public void setRoyaltyFlowNo(String royaltyFlowNo) {
		this.royaltyFlowNo = royaltyFlowNo;
	}

	/**
	 * Returns the very Date object that was stored, not a copy, so changing that object changes
	 * this record too.
	 */
	public Date getRoyaltyFlowDate() {
		return royaltyFlowDate;
	}

	/**
	 * Keeps the caller's Date object itself, so later changes the caller makes to that object show
	 * up here.
	 */
	public void setRoyaltyFlowDate(Date royaltyFlowDate) {
		this.royaltyFlowDate = royaltyFlowDate;
	}

	public String getRoyaltyFlowStatus() {
		return royaltyFlowStatus;
	}

	/**
	 * Stores any string. The status letters N, I, F, S and E listed on the field are not checked,
	 * so an unknown code, an empty string or null is kept as given.
	 */
	public void setRoyaltyFlowStatus(String royaltyFlowStatus) {
		this.royaltyFlowStatus = royaltyFlowStatus;
	}

	public String getRoyaltyFlowType() {
		return royaltyFlowType;
	}

	public void setRoyaltyFlowType(String royaltyFlowType) {
		this.royaltyFlowType = royaltyFlowType;
	}

	public String getRoyaltyFlowParameters() {
		return royaltyFlowParameters;
	}

	public void setRoyaltyFlowParameters(String royaltyFlowParameters) {
		this.royaltyFlowParameters = royaltyFlowParameters;
	}

	public Date getFrontDate() {
		return frontDate;
	}

	public void setFrontDate(Date frontDate) {
		this.frontDate = frontDate;
	}

	public String getFrontMessage() {
		return frontMessage;
	}

	public void setFrontMessage(String frontMessage) {
		this.frontMessage = frontMessage;
	}

	public String getFtpPaymentNo() {
		return ftpPaymentNo;
	}

	public void setFtpPaymentNo(String ftpPaymentNo) {
		this.ftpPaymentNo = ftpPaymentNo;
	}

	public String getFtrRoyaltyNo() {
		return ftrRoyaltyNo;
	}

	public void setFtrRoyaltyNo(String ftrRoyaltyNo) {
		this.ftrRoyaltyNo = ftrRoyaltyNo;
	}

	public String getOutBusinessCategory() {
		return outBusinessCategory;
	}

	public void setOutBusinessCategory(String outBusinessCategory) {
		this.outBusinessCategory = outBusinessCategory;
	}

	public String getAgreementNo() {
		return agreementNo;
	}

	public void setAgreementNo(String agreementNo) {
		this.agreementNo = agreementNo;
	}

	/**
	 * May return null as well as true or false. Auto-unboxing a null result into a boolean throws
	 * NullPointerException, so a caller that tests it directly needs a null check first.
	 */
	public Boolean getRealtimeResultFlag() {
		return realtimeResultFlag;
	}

	public void setRealtimeResultFlag(Boolean realtimeResultFlag) {
		this.realtimeResultFlag = realtimeResultFlag;
	}

	public String getMerchantNo() {
		return merchantNo;
	}

	public void setMerchantNo(String merchantNo) {
		this.merchantNo = merchantNo;
	}

	public String getOutTradeNo() {
		return outTradeNo;
	}

	public void setOutTradeNo(String outTradeNo) {
		this.outTradeNo = outTradeNo;
	}

	public String getPrivateMsg() {
		return privateMsg;
	}

	/**
	 * Takes a string of any length and keeps it as given; toString later prints it in full.
	 */
	public void setPrivateMsg(String privateMsg) {
		this.privateMsg = privateMsg;
	}

	public String getPayChannel() {
		return payChannel;
	}

	public void setPayChannel(String payChannel) {
		this.payChannel = payChannel;
	}

	public String getPayAccountNo() {
		return payAccountNo;
	}

	public void setPayAccountNo(String payAccountNo) {
		this.payAccountNo = payAccountNo;
	}

	public String getReceiveChannel() {
		return receiveChannel;
	}

	public void setReceiveChannel(String receiveChannel) {
		this.receiveChannel = receiveChannel;
	}

	public String getReceiveAccountNo() {
		return receiveAccountNo;
	}

	public void setReceiveAccountNo(String receiveAccountNo) {
		this.receiveAccountNo = receiveAccountNo;
	}

	public BigDecimal getRoyaltyFlowAmt() {
		return royaltyFlowAmt;
	}

	/**
	 * Stores the BigDecimal exactly as passed, with no rounding, scale or sign check. For example,
	 * 10.5 and 10.50 keep their different scales, and a negative amount is accepted.
	 */
	public void setRoyaltyFlowAmt(BigDecimal royaltyFlowAmt) {
		this.royaltyFlowAmt = royaltyFlowAmt;
	}

	public String getMemoText() {
		return memoText;
	}

	public void setMemoText(String memoText) {
		this.memoText = memoText;
	}
	public String getRoleInfo() {
		return roleInfo;
	}

	public void setRoleInfo(String roleInfo) {
		this.roleInfo = roleInfo;
	}

	/**
	 * These accessors keep the underscore form of the field name, getCore_merchant_no and
	 * setCore_merchant_no, unlike the camel-case fields around them. A rename must change the
	 * field and both methods together.
	 */
	public String getCore_merchant_no() {
		return core_merchant_no;
	}

	public void setCore_merchant_no(String core_merchant_no) {
		this.core_merchant_no = core_merchant_no;
	}

	public String getTableName() {
		return tableName;
	}

	public void setTableName(String tableName) {
		this.tableName = tableName;
	}

	@Override
	public String toString() {
		// Joins the fields in declaration order but leaves out core_merchant_no and tableName.
		// Null fields print as the word null, and Date fields use Date.toString, which renders in
		// the default time zone.
		return "FrtTradeRoyaltyFlow [id=" + id + ", royaltyFlowNo=" + royaltyFlowNo + ", royaltyFlowDate="
				+ royaltyFlowDate + ", royaltyFlowStatus=" + royaltyFlowStatus + ", royaltyFlowType=" + royaltyFlowType
				+ ", royaltyFlowParameters=" + royaltyFlowParameters + ", frontDate=" + frontDate + ", frontMessage="
				+ frontMessage + ", ftpPaymentNo=" + ftpPaymentNo + ", ftrRoyaltyNo=" + ftrRoyaltyNo
				+ ", outBusinessCategory=" + outBusinessCategory + ", agreementNo=" + agreementNo
				+ ", realtimeResultFlag=" + realtimeResultFlag + ", merchantNo=" + merchantNo + ", outTradeNo="
				+ outTradeNo + ", privateMsg=" + privateMsg + ", payChannel=" + payChannel + ", payAccountNo="
				+ payAccountNo + ", receiveChannel=" + receiveChannel + ", royaltyFlowAmt=" + royaltyFlowAmt
				+ ", receiveAccountNo=" + receiveAccountNo + ", royaltyBatchNo=" + royaltyBatchNo + ", partnerId="
				+ partnerId + ", memoText=" + memoText + ", roleInfo=" + roleInfo + "]";
	}
}
