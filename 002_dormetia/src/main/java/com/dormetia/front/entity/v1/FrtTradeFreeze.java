/*
 * Holds one freeze record as a mutable bean whose fields are read and written only through getter
 * and setter pairs. It mixes many String number fields (trade, freeze, batch and royalty numbers)
 * with a BigDecimal amount, two Dates and a tableName. tableName starts as "frt_trade_freeze" and
 * is replaced whole by setTableName. Nothing is validated or converted, so every other field
 * begins as null and can be set in any order.
 */
package com.dormetia.front.entity.v1;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 前置冻结表
 */
public class FrtTradeFreeze {
    /**
     * Boxed Integer, so an object whose id was never set reports null rather than zero.
     */
    private Integer id;

    private String outTradeNo;

    private String ebillTradeNo;

    private String freezeNo;

    /**
     * freezeNo and freezeBatchNo are independent Strings. Nothing here ties a freeze to its batch,
     * so any grouping rule lives with the caller.
     */
    private String freezeBatchNo;

    private Date freezeDate;

    private String freezeStatus;

    private String freezeType;

    private Date frontDate;

    private String frontMessage;

    private String freezeChannel;

    private String freezeAccount;

    /**
     * A BigDecimal amount with no sign or scale check. equals treats 1.0 and 1.00 as different, so
     * compare amounts with compareTo.
     */
    private BigDecimal freezeAmt;

    private String merchantNo;

    /**
     * Free-form String with no structure enforced here. Whatever format a caller places in it is
     * stored and returned as is.
     */
    private String freezeDetails;

    private String partnerId;

    private String coreMerchantNo;

    private String agreementNo;

    private String outBusinessCategory;

    /**
     * The four royalty* fields from here to royaltyFlowNo are set one by one, with no check that
     * they belong together or that all are present.
     */
    private String royaltyBatchNo;

    private String royaltyNo;

    private String royaltyStepNo;

    private String royaltyFlowNo;

    /**
     * Default table name. setTableName below overwrites it completely rather than appending to it,
     * which differs from FrtTradeLog.
     */
    private String tableName = "frt_trade_freeze";

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getOutTradeNo() {
        return outTradeNo;
    }

    public void setOutTradeNo(String outTradeNo) {
        this.outTradeNo = outTradeNo;
    }

    public String getEbillTradeNo() {
        return ebillTradeNo;
    }

    public void setEbillTradeNo(String ebillTradeNo) {
        this.ebillTradeNo = ebillTradeNo;
    }

    public String getFreezeNo() {
        return freezeNo;
    }

    public void setFreezeNo(String freezeNo) {
        this.freezeNo = freezeNo;
    }

    public String getFreezeBatchNo() {
        return freezeBatchNo;
    }

    public void setFreezeBatchNo(String freezeBatchNo) {
        this.freezeBatchNo = freezeBatchNo;
    }

    /**
     * Returns the held Date reference itself, so changing the result changes this object's
     * freezeDate. frontDate works the same way.
     */
    public Date getFreezeDate() {
        return freezeDate;
    }

    public void setFreezeDate(Date freezeDate) {
        this.freezeDate = freezeDate;
    }

    public String getFreezeStatus() {
        return freezeStatus;
    }

    public void setFreezeStatus(String freezeStatus) {
        this.freezeStatus = freezeStatus;
    }

    public String getFreezeType() {
        return freezeType;
    }

    public void setFreezeType(String freezeType) {
        this.freezeType = freezeType;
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

    public String getFreezeChannel() {
        return freezeChannel;
    }

    public void setFreezeChannel(String freezeChannel) {
        this.freezeChannel = freezeChannel;
    }

    public String getFreezeAccount() {
        return freezeAccount;
    }

    public void setFreezeAccount(String freezeAccount) {
        this.freezeAccount = freezeAccount;
    }

    public BigDecimal getFreezeAmt() {
        return freezeAmt;
    }

    public void setFreezeAmt(BigDecimal freezeAmt) {
        this.freezeAmt = freezeAmt;
    }

    public String getMerchantNo() {
        return merchantNo;
    }

    public void setMerchantNo(String merchantNo) {
        this.merchantNo = merchantNo;
    }

    public String getFreezeDetails() {
        return freezeDetails;
    }

    public void setFreezeDetails(String freezeDetails) {
        this.freezeDetails = freezeDetails;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public void setPartnerId(String partnerId) {
        this.partnerId = partnerId;
    }

    public String getCoreMerchantNo() {
        return coreMerchantNo;
    }

    public void setCoreMerchantNo(String coreMerchantNo) {
        this.coreMerchantNo = coreMerchantNo;
    }

    public String getAgreementNo() {
        return agreementNo;
    }

    public void setAgreementNo(String agreementNo) {
        this.agreementNo = agreementNo;
    }

    public String getOutBusinessCategory() {
        return outBusinessCategory;
    }

    public void setOutBusinessCategory(String outBusinessCategory) {
        this.outBusinessCategory = outBusinessCategory;
    }

    public String getRoyaltyBatchNo() {
        return royaltyBatchNo;
    }

    public void setRoyaltyBatchNo(String royaltyBatchNo) {
        this.royaltyBatchNo = royaltyBatchNo;
    }

    public String getRoyaltyNo() {
        return royaltyNo;
    }

    public void setRoyaltyNo(String royaltyNo) {
        this.royaltyNo = royaltyNo;
    }

    public String getRoyaltyStepNo() {
        return royaltyStepNo;
    }

    public void setRoyaltyStepNo(String royaltyStepNo) {
        this.royaltyStepNo = royaltyStepNo;
    }

    public String getRoyaltyFlowNo() {
        return royaltyFlowNo;
    }

    public void setRoyaltyFlowNo(String royaltyFlowNo) {
        this.royaltyFlowNo = royaltyFlowNo;
    }

	public String getTableName() {
		return tableName;
	}

	/**
	 * setTableName("frt_trade_freeze_2") makes getTableName return exactly that string. A null
	 * argument leaves tableName null.
	 */
	public void setTableName(String tableName) {
		this.tableName = tableName;
	}
    
    
}
