/*
 * Holds one payment record as a mutable bean: every field is private and reached only through a
 * matching getter and setter, with no validation, conversion or logic that spans fields. All
 * fields start null except tableName, which starts as frt_trade_payment and can be replaced on a
 * single instance through setTableName. No method reads one field to compute another, so callers
 * alone keep values consistent, such as paymentAmt against chargeFee or the pay-side accounts
 * against the receive-side accounts. Neither equals nor hashCode is overridden, so two instances
 * compare by identity.
 */
package com.dormetia.front.entity.v1;

import java.math.BigDecimal;
import java.util.Date;

public class FrtTradePayment {
    /**
     * The type is Integer rather than int, so the id stays null until it is set; a new object
     * never carries a default id of 0.
     */
    private Integer id;
    /**
     * 表名
     */
    private String tableName = "frt_trade_payment";

    /**
     * paymentClearType is declared below its accessors; field order inside a Java class does not
     * matter, so these accessors work as written.
     */
    public String getPaymentClearType() {
        return paymentClearType;
    }

    /**
     * Stores the given string as is, including null or empty; it is not checked against any set of
     * clear types.
     */
    public void setPaymentClearType(String paymentClearType) {
        this.paymentClearType = paymentClearType;
    }

    //清算类型
    private  String paymentClearType;
    /**
     * 支付流水号
     */
    private String paymentNo;

    /**
     * 支付流水时间
     */
    private Date paymentDate;

    /**
     * 支付状态
     */
    private String paymentStatus;

    /**
     * 支付类型
     */
    private String paymentType;

    /**
     * 支付金额
     */
    private BigDecimal paymentAmt;

    /**
     * 前置日期
     */
    private Date frontDate;

    /**
     * 前置消息
     */
    private String frontMessage;

    /**
     * 支付核心商户编号
     */
    private String payCoreMerchantNo;

    /**
     * 支付渠道
     */
    private String payChannel;

    /**
     * 支付账户
     */
    private String payAccountNo;

    /**
     * 支付账户户名
     */
    private String payAccountName;

    /**
     * 收款核心商户号
     */
    private String receiveCoreMerchantNo;

    /**
     * 收款商户号
     */
    private String receiveMerchantNo;

    /**
     * 收款渠道
     */
    private String receiveChannel;

    /**
     * 收款账号
     */
    private String receiveAccountNo;

    /**
     * 收款账户名称
     */
    private String receiveAccountName;

    /**
     * 分润
     */
    private String royaltyParameters;

    /**
     * 收益
     */
    private String proceedsParameters;

    /**
     * 外部业务类型
     */
    private String outBusinessCategory;

    /**
     * 业务单号
     */
    private String agreementNo;

    /**
     * 下单用户id
     */
    private String outLoginName;

    /**
     * 下单时间
     */
    private Date outPayDate;

    /**
     * 是否补单 0 否  1 是
     */
    private Boolean iscompensation;

    /**
     * 调用方商户号
     */
    private String merchantNo;

    /**
     * 外部订单号
     */
    private String outTradeNo;

    /**
     * 合作方id
     */
    private String partnerId;
    /**
     * 后置 操作人登录名称 对应对账的商户 该笔交易的数据是归属哪个子商户的 （返回ftp_supplyBelongTo）
     */
    private String operatorLoginName;
    /**
     * 交易方式 扫码、刷卡、条码
     */
    private String payMode;
    /**
     * 银行缩写
     */
    private String bankType;
    /**
     * 手续费
     */
    private BigDecimal chargeFee;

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
     * Returns the stored reference; BigDecimal is immutable, so a caller cannot change the stored
     * amount through it.
     */
    public BigDecimal getChargeFee() {
        return chargeFee;
    }

    /**
     * No scale or rounding is applied: 1.5 and 1.50 are kept as given, and BigDecimal.equals
     * treats them as different while compareTo treats them as equal.
     */
    public void setChargeFee(BigDecimal chargeFee) {
        this.chargeFee = chargeFee;
    }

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

    /**
     * Returns the stored Date itself, not a copy; Date is mutable, so changing the returned object
     * also changes this record's value.
     */
    public Date getPaymentDate() {
        return paymentDate;
    }

    /**
     * Keeps the caller's Date reference, so any later change the caller makes to that Date shows
     * up here.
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
     * Accepts any BigDecimal, including null, zero or negative values; it is never compared with
     * chargeFee.
     */
    public void setPaymentAmt(BigDecimal paymentAmt) {
        this.paymentAmt = paymentAmt;
    }

    public Date getFrontDate() {
        return frontDate;
    }

    /**
     * frontDate and outPayDate keep the caller's reference in the same way as paymentDate.
     */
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

    /**
     * Kept as one opaque string; any structure inside it is neither parsed nor checked.
     */
    public void setRoyaltyParameters(String royaltyParameters) {
        this.royaltyParameters = royaltyParameters;
    }

    public String getProceedsParameters() {
        return proceedsParameters;
    }

    /**
     * Like royaltyParameters, this value is stored verbatim with no parsing.
     */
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
     * The getter is named getX rather than isX because the field is the Boolean wrapper; JavaBeans
     * introspection recognizes isX only for primitive boolean, so this naming keeps iscompensation
     * visible as a bean property.
     */
    public Boolean getIscompensation() {
        return iscompensation;
    }

    /**
     * Three states are possible: true, false, or null when the value was never set; the 0 and 1 in
     * the field's own comment are not converted anywhere here.
     */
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

    /**
     * tableName is an instance field, not a static one, so a name changed on one object leaves
     * every other object's name unchanged.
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
