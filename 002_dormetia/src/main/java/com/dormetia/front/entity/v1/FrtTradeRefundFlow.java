/*
 * Holds one refund flow record as a mutable bean: private fields, each with a plain getter and
 * setter, and no logic linking one field to another. Every field is null until set except
 * tableName, which starts as frt_trade_refund_flow. The amount is a BigDecimal and the two date
 * fields are mutable Date objects. Status, type, parameters and result are free-form strings that
 * nothing here parses or checks.
 */
package com.dormetia.front.entity.v1;

import java.math.BigDecimal;
import java.util.Date;

public class FrtTradeRefundFlow {
    /**
     * The type is Integer, so the id is null until it is assigned rather than 0.
     */
    private Integer id;

    private String refundFlowNo;

    private Date refundFlowDate;

    private String refundFlowStatus;

    private String refundFlowType;

    /**
     * Stored as one opaque string; any format inside it is defined by whatever code writes and
     * reads it.
     */
    private String refundFlowParameters;

    /**
     * Handled the same opaque way as refundFlowParameters. refundFlowStatus is never derived from
     * this value, so it must be set separately.
     */
    private String refundFlowResult;

    private String refundBatchNo;

    private Date frontDate;

    private String frontMessage;

    /**
     * ftpPaymentNo and ftrRefundNo are plain strings; they are not checked against any other
     * record.
     */
    private String ftpPaymentNo;

    private String ftrRefundNo;

    private String coreMerchantNo;

    private String agreementNo;

    private String outBusinessCategory;

    private String privateMsg;

    private String merchantNo;

    private String outTradeNo;

    private String partnerId;

    private String payChannel;

    private String payAccountNo;

    private String receiveChannel;

    private String receiveAccountNo;

    /**
     * No scale, sign or rounding rule is applied to the amount.
     */
    private BigDecimal refundFlowAmt;
    /**
     * 支付宝 支付宝交易号”
     * 微信支付 微信退款单号
     * 兰支付 支付流水号
     */
    private String outSupplyNo;

    /**
     * 表名
     */
    private String tableName = "frt_trade_refund_flow";

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getRefundFlowNo() {
        return refundFlowNo;
    }

    public void setRefundFlowNo(String refundFlowNo) {
        this.refundFlowNo = refundFlowNo;
    }

    public Date getRefundFlowDate() {
        return refundFlowDate;
    }

    /**
     * Keeps the caller's Date reference rather than a copy, so later changes to that Date change
     * this record; frontDate behaves the same way.
     */
    public void setRefundFlowDate(Date refundFlowDate) {
        this.refundFlowDate = refundFlowDate;
    }

    public String getRefundFlowStatus() {
        return refundFlowStatus;
    }

    /**
     * Any string is accepted, and there is no transition check, so a status can be overwritten in
     * any order.
     */
    public void setRefundFlowStatus(String refundFlowStatus) {
        this.refundFlowStatus = refundFlowStatus;
    }

    public String getRefundFlowType() {
        return refundFlowType;
    }

    public void setRefundFlowType(String refundFlowType) {
        this.refundFlowType = refundFlowType;
    }

    public String getRefundFlowParameters() {
        return refundFlowParameters;
    }

    public void setRefundFlowParameters(String refundFlowParameters) {
        this.refundFlowParameters = refundFlowParameters;
    }

    public String getRefundFlowResult() {
        return refundFlowResult;
    }

    public void setRefundFlowResult(String refundFlowResult) {
        this.refundFlowResult = refundFlowResult;
    }

    public String getRefundBatchNo() {
        return refundBatchNo;
    }

    public void setRefundBatchNo(String refundBatchNo) {
        this.refundBatchNo = refundBatchNo;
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

    public String getFtrRefundNo() {
        return ftrRefundNo;
    }

    public void setFtrRefundNo(String ftrRefundNo) {
        this.ftrRefundNo = ftrRefundNo;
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

    public String getPrivateMsg() {
        return privateMsg;
    }

    public void setPrivateMsg(String privateMsg) {
        this.privateMsg = privateMsg;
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

    public BigDecimal getRefundFlowAmt() {
        return refundFlowAmt;
    }

    /**
     * Null, zero and negative amounts are all accepted. BigDecimal equality is scale-sensitive, so
     * 10.0 and 10.00 differ under equals but match under compareTo.
     */
    public void setRefundFlowAmt(BigDecimal refundFlowAmt) {
        this.refundFlowAmt = refundFlowAmt;
    }

    public String getOutSupplyNo() {
        return outSupplyNo;
    }

    /**
     * No channel-specific format check is done, so any string is kept.
     */
    public void setOutSupplyNo(String outSupplyNo) {
        this.outSupplyNo = outSupplyNo;
    }

    /**
     * tableName is an instance field, so a changed name applies to this object alone.
     */
    public String getTableName() {
        return tableName;
    }

    /**
     * Accepts any string, null included, with no check.
     */
    public void setTableName(String tableName) {
        this.tableName = tableName;
    }
}
