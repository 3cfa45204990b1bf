/*
 * Holds one royalty record as a mutable bean: private fields, each with a plain getter and setter,
 * and no logic between them. Every field is null until set except tableName, which starts as
 * frt_trade_royalty. It has no amount field; royaltyParameters carries its details as a single
 * unparsed string.
 */
package com.dormetia.front.entity.v1;

import java.util.Date;

public class FrtTradeRoyalty {
    private Integer id;

    private String royaltyNo;

    private Date royaltyDate;

    private String royaltyStatus;

    private String royaltyType;

    /**
     * Stored verbatim; it is neither parsed nor checked against royaltyType.
     */
    private String royaltyParameters;

    private Date frontDate;

    private String frontMessage;

    private String ftpPaymentNo;

    private String outBusinessCategory;

    private String agreementNo;

    /**
     * The Boolean wrapper allows three states: true, false, or null when the flag was never set.
     */
    private Boolean realtimeResultFlag;

    private String merchantNo;

    private String outTradeNo;

    private String partnerId;

    private String royaltyBatchNo;

    /**
     * Unlike the camel-case fields, this one keeps its underscores, and its accessors follow that
     * spelling, so bean introspection exposes the property as core_merchant_no rather than
     * coreMerchantNo.
     */
    private String core_merchant_no;
    /**
     * 表名
     */
    private String tableName = "frt_trade_royalty";

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getRoyaltyNo() {
        return royaltyNo;
    }

    public void setRoyaltyNo(String royaltyNo) {
        this.royaltyNo = royaltyNo;
    }

    public Date getRoyaltyDate() {
        return royaltyDate;
    }

    /**
     * Keeps the caller's Date reference rather than a copy; frontDate behaves the same way.
     */
    public void setRoyaltyDate(Date royaltyDate) {
        this.royaltyDate = royaltyDate;
    }

    public String getRoyaltyStatus() {
        return royaltyStatus;
    }

    /**
     * Any string is accepted, with no transition order enforced.
     */
    public void setRoyaltyStatus(String royaltyStatus) {
        this.royaltyStatus = royaltyStatus;
    }

    public String getRoyaltyType() {
        return royaltyType;
    }

    public void setRoyaltyType(String royaltyType) {
        this.royaltyType = royaltyType;
    }

    public String getRoyaltyParameters() {
        return royaltyParameters;
    }

    public void setRoyaltyParameters(String royaltyParameters) {
        this.royaltyParameters = royaltyParameters;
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
     * The getter is named getX instead of isX because JavaBeans recognizes isX only for primitive
     * boolean; this naming keeps realtimeResultFlag visible as a property.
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

    public String getCore_merchant_no() {
        return core_merchant_no;
    }

    public void setCore_merchant_no(String core_merchant_no) {
        this.core_merchant_no = core_merchant_no;
    }

    /**
     * tableName is an instance field, so a changed name stays on this object alone.
     */
    public String getTableName() {
        return tableName;
    }

    /**
     * Accepts any string, null included, with no check; other instances keep their own names.
     */
    public void setTableName(String tableName) {
        this.tableName = tableName;
    }
}
