/*
 * Carries one step of a trade as a mutable bean. Its fields cover the step itself, the paying and
 * receiving sides, and the reference numbers that tie the step to other flows. Most setters return
 * this, so a step can be built in one chained expression, for example new
 * FrtTradeStep().setStepNo(no).setStepOrder(1).setStepAmt(amt). setPrivate_msg, setStepBatchNo and
 * setTableName return void, so they must end a chain or stand alone. No field is validated or
 * defaulted except tableName, and with no equals, hashCode or toString defined, instances compare
 * by identity.
 */
package com.dormetia.front.entity.v1;

import java.math.BigDecimal;

public class FrtTradeStep {
	
	/**
	 * Boxed Integer, so it stays null on a new object until setId is called.
	 */
	private Integer id;
	/** 网关流水号*/
	private String stepNo ;
	/** 序号*/
	private Integer stepOrder  ;
	/** 交易类别*/
	private String stepSort ;
	/** 交易状态*/
	private String stepStatus  ;
	/** 交易信息*/
	private String stepMessage  ;
	/** 交易渠道*/
	private String stepChannel  ;
	/** 交易种类*/
	private String stepCategory;
	/** 交易金额*/
	private BigDecimal stepAmt  ;
	/** 前置开始日期*/
	private String stepBeginDate;
	/** 前置结束日期*/
	private String stepEndDate  ;
	/** 交易流水号*/
	private String tradeNo  ;
	/** 清算流水号*/
	private String clrRecordNo  ;
	/** 资金批次号*/
	private String thirdTradeNo ;
	/** 充值流水号*/
	private String depositRecordNo   ;
	/** 付款核心商户号*/
	private String payCoreMerchantNo  ;
	/** 付款网商商户号*/
	private String payMerchantNo  ;
	/** 付款渠道*/
	private String payChannel  ;
	/** 付款方名称*/
	private String payAccountName  ;
	/** 付款方账号*/
	private String payAccountNo  ;
	/** 收款核心商户号*/
	private String receiveCoreMerchantNo ;
	/** 收款网商商户号*/
	private String receivePoolNo  ;
	/** 收款渠道*/
	private String receiveChannel ;
	/** 收款方账户类型*/
	private String receiveAccountType ;
	/** 收款方账户种类*/
	private String receiveAccountCategory ;
	/** 收款方账号*/
	private String receiveAccountNo ;
	/** 收款方名称*/
	private String receiveAccountName ;
	/** 保留字段*/
	private String merchantNo ;
	/** 外部流水号*/
	private String outTradeNo  ;
	/** 业务类型*/
	private String busiType  ;
	
	private String partnerId  ;
	
	private String receiveType;
	
	private String payType;
	
	private String modeTrack;
	
	/** payer_bizdata中取值ALLINPAY 必输*/
	private String memoText1;
	
	private String clrChannel;
	
	private String orderNO;
	
	private String stepFee;
	
	private String stepRate;
	
	private String stepProceeds;
	
	private String stepParametersType;
	
	private String stepParameters;
	
	private String batchNo;
	
	private String paymentNo;
	
	private String royaltyChannel;
	
	private String receiveMerchantNo;
	
	private String receiveAccountNoThird;
	
	private String payAccountNoThird;
	
	private String royaltyNo;
	
	private String private_msg;
	
	/**
	 * Preset on every new instance; setTableName changes it for that object only.
	 */
	private String tableName = "frt_trade_step";

	/**
	 * Held apart from batchNo. The two are stored and returned independently, and this field's
	 * setter returns void, unlike the one for batchNo.
	 */
	private String stepBatchNo;//步骤批量号
	
	
	/**
	 * These accessors use the underscore name as written. The setter below returns void, so it
	 * cannot sit in the middle of a chain of the fluent setters.
	 */
	public String getPrivate_msg() {
		return private_msg;
	}

	public void setPrivate_msg(String private_msg) {
		this.private_msg = private_msg;
	}
	
	public Integer getId() {
		return id;
	}

	/**
	 * Returns this so that further setters can be chained. The id is stored even when it is null.
	 */
	public FrtTradeStep setId(Integer id) {
		this.id = id;
		return this;
	}

	public String getStepNo() {
		return stepNo;
	}

	public FrtTradeStep setStepNo(String stepNo) {
		this.stepNo = stepNo;
		return this;
	}

	public Integer getStepOrder() {
		return stepOrder;
	}

	/**
	 * Keeps any Integer, including null, zero or a value another step already uses. Nothing here
	 * keeps order values unique or consecutive.
	 */
	public FrtTradeStep setStepOrder(Integer stepOrder) {
		this.stepOrder = stepOrder;
		return this;
	}

	public String getStepSort() {
		return stepSort;
	}

	public FrtTradeStep setStepSort(String stepSort) {
		this.stepSort = stepSort;
		return this;
	}

	public String getStepStatus() {
		return stepStatus;
	}

	/**
	 * Free text; no list of allowed status values is checked here.
	 */
	public FrtTradeStep setStepStatus(String stepStatus) {
		this.stepStatus = stepStatus;
		return this;
	}

	public String getStepMessage() {
		return stepMessage;
	}

	public FrtTradeStep setStepMessage(String stepMessage) {
		this.stepMessage = stepMessage;
		return this;
	}

	public String getStepChannel() {
		return stepChannel;
	}

	public FrtTradeStep setStepChannel(String stepChannel) {
		this.stepChannel = stepChannel;
		return this;
	}

	public String getStepCategory() {
		return stepCategory;
	}

	public FrtTradeStep setStepCategory(String stepCategory) {
		this.stepCategory = stepCategory;
		return this;
	}
	

	public BigDecimal getStepAmt() {
		return stepAmt;
	}

	/**
	 * Stores the BigDecimal as given, with no scale or sign check. It is the only numeric amount
	 * on the step, since fee, rate and proceeds are held as strings.
	 */
	public FrtTradeStep setStepAmt(BigDecimal stepAmt) {
		this.stepAmt = stepAmt;
		return this;
	}

	public String getStepBeginDate() {
		return stepBeginDate;
	}

	/**
	 * The begin and end dates are strings, so no format is parsed or checked. The two are never
	 * compared, so an end date earlier than the begin date is kept as it is.
	 */
	public FrtTradeStep setStepBeginDate(String stepBeginDate) {
		this.stepBeginDate = stepBeginDate;
		return this;
	}

	public String getStepEndDate() {
		return stepEndDate;
	}

	public FrtTradeStep setStepEndDate(String stepEndDate) {
		this.stepEndDate = stepEndDate;
		return this;
	}

	public String getTradeNo() {
		return tradeNo;
	}

	public FrtTradeStep setTradeNo(String tradeNo) {
		this.tradeNo = tradeNo;
		return this;
	}

	public String getClrRecordNo() {
		return clrRecordNo;
	}

	public FrtTradeStep setClrRecordNo(String clrRecordNo) {
		this.clrRecordNo = clrRecordNo;
		return this;
	}

	public String getThirdTradeNo() {
		return thirdTradeNo;
	}

	/**
	 * Stored apart from batchNo and stepBatchNo. Each of these three numbers is set on its own,
	 * and nothing keeps them consistent with one another.
	 */
	public FrtTradeStep setThirdTradeNo(String thirdTradeNo) {
		this.thirdTradeNo = thirdTradeNo;
		return this;
	}

	public String getDepositRecordNo() {
		return depositRecordNo;
	}

	public FrtTradeStep setDepositRecordNo(String depositRecordNo) {
		this.depositRecordNo = depositRecordNo;
		return this;
	}

	public String getPayCoreMerchantNo() {
		return payCoreMerchantNo;
	}

	public FrtTradeStep setPayCoreMerchantNo(String payCoreMerchantNo) {
		this.payCoreMerchantNo = payCoreMerchantNo;
		return this;
	}

	public String getPayMerchantNo() {
		return payMerchantNo;
	}

	public FrtTradeStep setPayMerchantNo(String payMerchantNo) {
		this.payMerchantNo = payMerchantNo;
		return this;
	}

	public String getPayChannel() {
		return payChannel;
	}

	public FrtTradeStep setPayChannel(String payChannel) {
		this.payChannel = payChannel;
		return this;
	}

	public String getPayAccountName() {
		return payAccountName;
	}

	public FrtTradeStep setPayAccountName(String payAccountName) {
		this.payAccountName = payAccountName;
		return this;
	}

	public String getPayAccountNo() {
		return payAccountNo;
	}

	/**
	 * Stored apart from payAccountNoThird; setting one account number never touches the other.
	 */
	public FrtTradeStep setPayAccountNo(String payAccountNo) {
		this.payAccountNo = payAccountNo;
		return this;
	}

	public String getReceiveCoreMerchantNo() {
		return receiveCoreMerchantNo;
	}

	public FrtTradeStep setReceiveCoreMerchantNo(String receiveCoreMerchantNo) {
		this.receiveCoreMerchantNo = receiveCoreMerchantNo;
		return this;
	}

	public String getReceivePoolNo() {
		return receivePoolNo;
	}

	/**
	 * receivePoolNo and receiveMerchantNo are two separate fields for receiving merchant numbers.
	 * Setting one never changes the other, so a caller must fill whichever one the reader expects.
	 */
	public FrtTradeStep setReceivePoolNo(String receivePoolNo) {
		this.receivePoolNo = receivePoolNo;
		return this;
	}

	public String getReceiveChannel() {
		return receiveChannel;
	}

	public FrtTradeStep setReceiveChannel(String receiveChannel) {
		this.receiveChannel = receiveChannel;
		return this;
	}

	public String getReceiveAccountType() {
		return receiveAccountType;
	}

	public FrtTradeStep setReceiveAccountType(String receiveAccountType) {
		this.receiveAccountType = receiveAccountType;
		return this;
	}

	public String getReceiveAccountCategory() {
		return receiveAccountCategory;
	}

	public FrtTradeStep setReceiveAccountCategory(String receiveAccountCategory) {
		this.receiveAccountCategory = receiveAccountCategory;
		return this;
	}

	public String getReceiveAccountNo() {
		return receiveAccountNo;
	}

	public FrtTradeStep setReceiveAccountNo(String receiveAccountNo) {
		this.receiveAccountNo = receiveAccountNo;
		return this;
	}

	public String getReceiveAccountName() {
		return receiveAccountName;
	}

	public FrtTradeStep setReceiveAccountName(String receiveAccountName) {
		this.receiveAccountName = receiveAccountName;
		return this;
	}

	public String getMerchantNo() {
		return merchantNo;
	}

	/**
	 * Distinct from payMerchantNo and receiveMerchantNo; the three are never filled from one
	 * another.
	 */
	public FrtTradeStep setMerchantNo(String merchantNo) {
		this.merchantNo = merchantNo;
		return this;
	}

	public String getOutTradeNo() {
		return outTradeNo;
	}

	public FrtTradeStep setOutTradeNo(String outTradeNo) {
		this.outTradeNo = outTradeNo;
		return this;
	}

	public String getBusiType() {
		return busiType;
	}

	public FrtTradeStep setBusiType(String busiType) {
		this.busiType = busiType;
		return this;
	}

	public String getPartnerId() {
		return partnerId;
	}

	public FrtTradeStep setPartnerId(String partnerId) {
		this.partnerId = partnerId;
		return this;
	}

	public String getReceiveType() {
		return receiveType;
	}

	public FrtTradeStep setReceiveType(String receiveType) {
		this.receiveType = receiveType;
		return this;
	}

	public String getPayType() {
		return payType;
	}

	public FrtTradeStep setPayType(String payType) {
		this.payType = payType;
		return this;
	}

	public String getModeTrack() {
		return modeTrack;
	}

	public FrtTradeStep setModeTrack(String modeTrack) {
		this.modeTrack = modeTrack;
		return this;
	}

	public String getMemoText1() {
		return memoText1;
	}

	/**
	 * The requirement written on the field is not enforced here, so null or an empty string is
	 * stored as given.
	 */
	public FrtTradeStep setMemoText1(String memoText1) {
		this.memoText1 = memoText1;
		return this;
	}

	public String getClrChannel() {
		return clrChannel;
	}

	public FrtTradeStep setClrChannel(String clrChannel) {
		this.clrChannel = clrChannel;
		return this;
	}

	public String getOrderNO() {
		return orderNO;
	}

	public FrtTradeStep setOrderNO(String orderNO) {
		this.orderNO = orderNO;
		return this;
	}

	public String getStepFee() {
		return stepFee;
	}

	/**
	 * Fee, rate and proceeds are kept as text, so no arithmetic or rounding happens here. For
	 * example, "0.006" and "0.0060" are different strings even though they are equal numbers.
	 */
	public FrtTradeStep setStepFee(String stepFee) {
		this.stepFee = stepFee;
		return this;
	}

	public String getStepRate() {
		return stepRate;
	}

	public FrtTradeStep setStepRate(String stepRate) {
		this.stepRate = stepRate;
		return this;
	}

	public String getStepProceeds() {
		return stepProceeds;
	}

	public FrtTradeStep setStepProceeds(String stepProceeds) {
		this.stepProceeds = stepProceeds;
		return this;
	}

	public String getStepParametersType() {
		return stepParametersType;
	}

	/**
	 * The type and the parameter text are independent strings, and nothing here checks that the
	 * content matches the stated type.
	 */
	public FrtTradeStep setStepParametersType(String stepParametersType) {
		this.stepParametersType = stepParametersType;
		return this;
	}

	public String getStepParameters() {
		return stepParameters;
	}

	public FrtTradeStep setStepParameters(String stepParameters) {
		this.stepParameters = stepParameters;
		return this;
	}

	public String getBatchNo() {
		return batchNo;
	}

	public FrtTradeStep setBatchNo(String batchNo) {
		this.batchNo = batchNo;
		return this;
	}

	public String getPaymentNo() {
		return paymentNo;
	}

	/**
	 * paymentNo and royaltyNo are separate references; each is set on its own, with no link
	 * enforced between them.
	 */
	public FrtTradeStep setPaymentNo(String paymentNo) {
		this.paymentNo = paymentNo;
		return this;
	}

	public String getRoyaltyChannel() {
		return royaltyChannel;
	}

	public FrtTradeStep setRoyaltyChannel(String royaltyChannel) {
		this.royaltyChannel = royaltyChannel;
		return this;
	}

	public String getReceiveMerchantNo() {
		return receiveMerchantNo;
	}

	public FrtTradeStep setReceiveMerchantNo(String receiveMerchantNo) {
		this.receiveMerchantNo = receiveMerchantNo;
		return this;
	}

	public String getReceiveAccountNoThird() {
		return receiveAccountNoThird;
	}

	/**
	 * Stored apart from receiveAccountNo; either account number may be set while the other stays
	 * null.
	 */
	public FrtTradeStep setReceiveAccountNoThird(String receiveAccountNoThird) {
		this.receiveAccountNoThird = receiveAccountNoThird;
		return this;
	}

	public String getPayAccountNoThird() {
		return payAccountNoThird;
	}

	public FrtTradeStep setPayAccountNoThird(String payAccountNoThird) {
		this.payAccountNoThird = payAccountNoThird;
		return this;
	}
	
	/**
	 * Declared before its getter, but it returns this and chains like the other fluent setters.
	 */
	public FrtTradeStep setRoyaltyNo(String royaltyNo) {
		this.royaltyNo = royaltyNo;
		return this;
	}
	
	public String getRoyaltyNo() {
		return royaltyNo;
	}
	
	
	public String getStepBatchNo() {
		return stepBatchNo;
	}

	/**
	 * Returns void, unlike the fluent setters, so a chain must end before this call.
	 */
	public void setStepBatchNo(String stepBatchNo) {
		this.stepBatchNo = stepBatchNo;
	}

	public String getTableName() {
		return tableName;
	}

	/**
	 * Returns void as well, and it changes the name only on this instance; other objects keep the
	 * default.
	 */
	public void setTableName(String tableName) {
		this.tableName = tableName;
	}
}
