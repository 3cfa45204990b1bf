/*
 * Holds one reverse record as a mutable bean whose private fields are reached only through plain
 * getters and setters, with no validation or derived values. Every field is null until set except
 * tableName, which starts as frt_trade_reverse. Unlike the payment and refund flow beans, it has
 * no frontMessage field, only frontDate.
 */
package com.dormetia.front.entity.v1;

import java.math.BigDecimal;
import java.util.Date;

public class FrtTradeReverse {
    /**
     * The type is Integer, so the id stays null until it is assigned instead of defaulting to 0.
     */
    private Integer id;

    private String reverseNo;

    private Date reverseDate;

    /**
     * A free-form string; no set of allowed values and no transition order are enforced.
     */
    private String reverseStatus;

    private String reverseType;

    /**
     * No scale or sign rule is applied. BigDecimal.equals compares scale as well as value, so
     * compareTo is the check that treats 5.0 and 5.00 as equal.
     */
    private BigDecimal reverseAmt;

    private Date frontDate;

    private String payChannel;

    private String payAccountNo;

    private String receiveChannel;

    private String receiveAccountNo;

    private String outBusinessCategory;

    private String agreementNo;

    private Date outPayDate;

    private String merchantNo;

    private String outTradeNo;

    private String partnerId;
    /**
     * 表名
     */
    private String tableName = "frt_trade_reverse";

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getReverseNo() {
        return reverseNo;
    }

    public void setReverseNo(String reverseNo) {
        this.reverseNo = reverseNo;
    }

    public Date getReverseDate() {
        return reverseDate;
    }

    /**
     * Stores the caller's Date reference, not a copy, so later changes to that Date show up here;
     * frontDate and outPayDate behave the same way.
     */
    public void setReverseDate(Date reverseDate) {
        this.reverseDate = reverseDate;
    }

    public String getReverseStatus() {
        return reverseStatus;
    }

    public void setReverseStatus(String reverseStatus) {
        this.reverseStatus = reverseStatus;
    }

    public String getReverseType() {
        return reverseType;
    }

    public void setReverseType(String reverseType) {
        this.reverseType = reverseType;
    }

    public BigDecimal getReverseAmt() {
        return reverseAmt;
    }

    /**
     * Null, zero and negative amounts are all kept exactly as given.
     */
    public void setReverseAmt(BigDecimal reverseAmt) {
        this.reverseAmt = reverseAmt;
    }

    public Date getFrontDate() {
        return frontDate;
    }

    public void setFrontDate(Date frontDate) {
        this.frontDate = frontDate;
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

    public Date getOutPayDate() {
        return outPayDate;
    }

    public void setOutPayDate(Date outPayDate) {
        this.outPayDate = outPayDate;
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

    /**
     * tableName is an instance field, so a changed name stays on this object alone.
     */
    public String getTableName() {
        return tableName;
    }

    /**
     * Accepts any string, null included, and affects only this object.
     */
    public void setTableName(String tableName) {
        this.tableName = tableName;
    }
}
