/*
 * A mutable JavaBean that carries one recharge-discount payment record: payer and receiver
 * accounts, amounts, dates, status codes and trade identifiers. Every field is private, and the
 * only way to reach it is through a plain getter and setter pair, with no validation, derivation
 * or cross-field checks. All object fields start as null except tableName, which starts with a
 * fixed table name that callers may read or replace. No equals or hashCode is declared, so two
 * instances with identical field values still compare unequal.
 */
package com.dormetia.front.entity.v1.activity;

import java.math.BigDecimal;
import java.util.Date;

public class FrtTradeRechargeDiscountActivity {

    /**
     * Boxed Integer, so it stays null until setId is called; unboxing it into an int before then
     * throws NullPointerException.
     */
    private Integer id;

    private String paymentNo;

    /**
     * Date is mutable and each Date setter stores the caller's reference, so changing that Date
     * later also changes this record.
     */
    private Date paymentDate;

    private String paymentStatus;

    private String paymentType;

    /**
     * BigDecimal equals compares scale as well as value, so 10.0 and 10.00 are unequal; use
     * compareTo when comparing amounts.
     */
    private BigDecimal paymentAmt;

    private Date frontDate;

    private String frontMessage;

    private String payCoreMerchantNo;

    private String payChannel;

    private String payAccountNo;

    private String payAccountName;

    private String receiveCoreMerchantNo;

    private String receiveMerchantNo;

    private String receiveChannel;

    private String receiveAccountNo;

    private String receiveAccountName;

    private String royaltyParameters;

    private String proceedsParameters;

    private String outBusinessCategory;

    private String agreementNo;

    private String outLoginName;

    private Date outPayDate;

    /**
     * Boxed Boolean with three states; null means it was never set, which differs from false.
     */
    private Boolean iscompensation;

    private String merchantNo;

    private String outTradeNo;

    private String partnerId;

    private String operatorLoginName;

    private String payMode;

    private String bankType;

    private String paymentClearType;

    /**
     * These accessors sit among the field declarations, but Java member order has no effect on
     * behaviour.
     */
    public String getPaymentClearType() {
        return paymentClearType;
    }

    public void setPaymentClearType(String paymentClearType) {
        this.paymentClearType = paymentClearType;
    }

    /**
     * Nothing here ties chargeFee to paymentAmt; any relation such as a fee not exceeding the
     * amount must be enforced by the caller.
     */
    private BigDecimal chargeFee;

    /**
     * Set when the object is created and kept for its life unless setTableName replaces it; it is
     * the only field with a non-null starting value.
     */
    private String tableName="frt_trade_recharge_discount_activity";

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getPaymentNo() {
        return paymentNo;
    }

    public void setPaymentNo(String paymentNo) {
        this.paymentNo = paymentNo;
    }

    public Date getPaymentDate() {
        return paymentDate;
    }

    /**
     * The reference is stored as given, so a null argument clears the date and no copy is made.
     */
    public void setPaymentDate(Date paymentDate) {
        this.paymentDate = paymentDate;
    }

    public String getPaymentStatus() {
        return paymentStatus;
    }

    public void setPaymentStatus(String paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public BigDecimal getPaymentAmt() {
        return paymentAmt;
    }

    /**
     * No sign, scale or rounding rule is applied here, so negative or high-precision amounts are
     * kept exactly as passed.
     */
    public void setPaymentAmt(BigDecimal paymentAmt) {
        this.paymentAmt = paymentAmt;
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

    public String getPayCoreMerchantNo() {
        return payCoreMerchantNo;
    }

    public void setPayCoreMerchantNo(String payCoreMerchantNo) {
        this.payCoreMerchantNo = payCoreMerchantNo;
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

    public String getPayAccountName() {
        return payAccountName;
    }

    public void setPayAccountName(String payAccountName) {
        this.payAccountName = payAccountName;
    }

    public String getReceiveCoreMerchantNo() {
        return receiveCoreMerchantNo;
    }

    public void setReceiveCoreMerchantNo(String receiveCoreMerchantNo) {
        this.receiveCoreMerchantNo = receiveCoreMerchantNo;
    }

    public String getReceiveMerchantNo() {
        return receiveMerchantNo;
    }

    public void setReceiveMerchantNo(String receiveMerchantNo) {
        this.receiveMerchantNo = receiveMerchantNo;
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

    public String getReceiveAccountName() {
        return receiveAccountName;
    }

    public void setReceiveAccountName(String receiveAccountName) {
        this.receiveAccountName = receiveAccountName;
    }

    public String getRoyaltyParameters() {
        return royaltyParameters;
    }

    public void setRoyaltyParameters(String royaltyParameters) {
        this.royaltyParameters = royaltyParameters;
    }

    public String getProceedsParameters() {
        return proceedsParameters;
    }

    public void setProceedsParameters(String proceedsParameters) {
        this.proceedsParameters = proceedsParameters;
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

    public String getOutLoginName() {
        return outLoginName;
    }

    public void setOutLoginName(String outLoginName) {
        this.outLoginName = outLoginName;
    }

    public Date getOutPayDate() {
        return outPayDate;
    }

    public void setOutPayDate(Date outPayDate) {
        this.outPayDate = outPayDate;
    }

    /**
     * May return null; code such as if (x.getIscompensation()) unboxes the value and throws
     * NullPointerException when it was never set.
     */
    public Boolean getIscompensation() {
        return iscompensation;
    }

    public void setIscompensation(Boolean iscompensation) {
        this.iscompensation = iscompensation;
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

    public String getPartnerId() {
        return partnerId;
    }

    public void setPartnerId(String partnerId) {
        this.partnerId = partnerId;
    }

    public String getOperatorLoginName() {
        return operatorLoginName;
    }

    public void setOperatorLoginName(String operatorLoginName) {
        this.operatorLoginName = operatorLoginName;
    }

    public String getPayMode() {
        return payMode;
    }

    public void setPayMode(String payMode) {
        this.payMode = payMode;
    }

    public String getBankType() {
        return bankType;
    }

    public void setBankType(String bankType) {
        this.bankType = bankType;
    }

    /**
     * Returns the same BigDecimal instance that was set; BigDecimal is immutable, so sharing it is
     * harmless.
     */
    public BigDecimal getChargeFee() {
        return chargeFee;
    }

    public void setChargeFee(BigDecimal chargeFee) {
        this.chargeFee = chargeFee;
    }

    /**
     * Returns the default table name unless setTableName has replaced it.
     */
    public String getTableName() {
        return tableName;
    }

    /**
     * Accepts any value, including null, with no check, so an instance can be pointed away from
     * the default table.
     */
    public void setTableName(String tableName) {
        this.tableName = tableName;
    }
}
