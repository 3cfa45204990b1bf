/*
 * Holds one account record as a plain mutable bean with twenty private fields, each read and
 * written only through its own getter and setter. No method validates, converts or copies a value,
 * so every field starts as null, accepts null and can be filled in any order.
 * FrtTradeAccountWithBLOBs extends it with two more text fields. Unlike the compensation, freeze
 * and log beans, it has no tableName field.
 */
package com.dormetia.front.entity.v1;

import java.math.BigDecimal;
import java.util.Date;

public class FrtTradeAccount {
    /**
     * Boxed Integer rather than int, so an object whose id was never set reports null instead of
     * zero.
     */
    private Integer id;

    private String accountNo;

    /**
     * Date is mutable and getFrontDate returns this same reference, so a caller that changes the
     * returned Date changes the value held here. accountDate behaves the same way.
     */
    private Date frontDate;

    private String frontMessage;

    private String accountType;

    private Date accountDate;

    /**
     * BigDecimal keeps its scale, so equals treats 10.0 and 10.00 as different while compareTo
     * returns 0 for them. Compare amounts read from here with compareTo.
     */
    private BigDecimal accountAmt;

    /**
     * Status, type and category fields are free-form Strings. Nothing here limits them to a set of
     * codes, so any check on allowed values must happen in the caller.
     */
    private String accountStatus;

    private String interfaceService;

    private String relevantTradeSort;

    /**
     * Sits beside relevantTradeSort, but the two setters are independent, so nothing keeps the
     * pair in step when only one of them is set.
     */
    private String relevantTradeNo;

    private String agreementNo;

    private String coreMerchantNo;

    private String receivePoolNo;

    /**
     * The receive* group from here to receiveAccountName is set field by field with no
     * cross-checks, so a partly filled group is a valid state for this object.
     */
    private String receiveMerchantNo;

    private String receiveChannel;

    private String receiveAccountType;

    private String receiveAccountCategory;

    private String receiveAccountNo;

    private String receiveAccountName;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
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

    public String getAccountType() {
        return accountType;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public Date getAccountDate() {
        return accountDate;
    }

    public void setAccountDate(Date accountDate) {
        this.accountDate = accountDate;
    }

    public BigDecimal getAccountAmt() {
        return accountAmt;
    }

    public void setAccountAmt(BigDecimal accountAmt) {
        this.accountAmt = accountAmt;
    }

    public String getAccountStatus() {
        return accountStatus;
    }

    public void setAccountStatus(String accountStatus) {
        this.accountStatus = accountStatus;
    }

    public String getInterfaceService() {
        return interfaceService;
    }

    public void setInterfaceService(String interfaceService) {
        this.interfaceService = interfaceService;
    }

    public String getRelevantTradeSort() {
        return relevantTradeSort;
    }

    public void setRelevantTradeSort(String relevantTradeSort) {
        this.relevantTradeSort = relevantTradeSort;
    }

    public String getRelevantTradeNo() {
        return relevantTradeNo;
    }

    public void setRelevantTradeNo(String relevantTradeNo) {
        this.relevantTradeNo = relevantTradeNo;
    }

    public String getAgreementNo() {
        return agreementNo;
    }

    public void setAgreementNo(String agreementNo) {
        this.agreementNo = agreementNo;
    }

    public String getCoreMerchantNo() {
        return coreMerchantNo;
    }

    public void setCoreMerchantNo(String coreMerchantNo) {
        this.coreMerchantNo = coreMerchantNo;
    }

    public String getReceivePoolNo() {
        return receivePoolNo;
    }

    public void setReceivePoolNo(String receivePoolNo) {
        this.receivePoolNo = receivePoolNo;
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

    public String getReceiveAccountType() {
        return receiveAccountType;
    }

    public void setReceiveAccountType(String receiveAccountType) {
        this.receiveAccountType = receiveAccountType;
    }

    public String getReceiveAccountCategory() {
        return receiveAccountCategory;
    }

    public void setReceiveAccountCategory(String receiveAccountCategory) {
        this.receiveAccountCategory = receiveAccountCategory;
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
}
