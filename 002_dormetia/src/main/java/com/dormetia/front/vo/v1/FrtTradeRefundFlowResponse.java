/*
 * A JAXB-annotated response holder for one refund flow record, rooted at the XML element
 * frtTradeRefundFlowResponse and extending FrontHttpObject. Its fields carry the identifiers,
 * channel and account data, amount, and raw input and output text of a refund. Every field has a
 * plain getter and setter pair that stores and returns the value unchanged. A single call to
 * ftrfToftrfr with a FrtTradeRefundFlow entity fills most of the object. The fields that copy
 * skips can then be set one by one.
 */
package com.dormetia.front.vo.v1;

import com.dormetia.front.entity.v1.FrtTradeRefundFlow;
import com.dormetia.front.vo.FrontHttpObject;

import java.math.BigDecimal;
import java.util.Date;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * This string is the root element tag used when the object is written to or read from XML, so
 * changing it changes the element name in every serialized refund response.
 */
@XmlRootElement(name = "frtTradeRefundFlowResponse")
public class FrtTradeRefundFlowResponse extends FrontHttpObject {
    /**
     * 标识ID
     */
    private  Integer id;

    /**
     * 退款流水号
     */
    private   String refundFlowNo;

    /**
     * 退款日期
     */
    private   Date refundFlowDate;

    /**
     * 退款流水状态
     */
    private  String refundFlowStatus;

    /**
     * 退款流水类型
     */
    private  String refundFlowType;

    /**
     * 退款入参
     */
    private   String refundFlowParameters;

    /**
     * 退款出参
     */
    private   String refundFlowResult;

    /**
     * 退款批次号
     */
    private  String refundBatchNo;

    /**
     * 前置系统时间
     */
    private  Date frontDate;

    /**
     * 前置信息
     */
    private   String frontMessage;


    /**
     * 支付流水号
     */
    private    String ftpPaymentNo;

    /**
     * 退款单号
     */
    private  String ftrRefundNo;

    /**
     * 核心商户编号
     */
    private   String coreMerchantNo;

    /**
     * 协议编号
     */
    private   String agreementNo;

   /**
     * 交易行业分类
     */
    private  String outBusinessCategory;

    /**
     *私有参数
     */
    private  String privateMsg;

    /**
     * 内部商家编号
     */
    private   String merchantNo;

    /**
     * 商户订单号
     */
    private   String outTradeNo;

    /**
     * 合作伙伴id
     */
    private    String partnerId;

    /**
     *付款方渠道
     */
    private    String payChannel;

    /**
     * 付款方账号
     */
    private   String payAccountNo;

    /**
     * 收款方渠道
     */
    private   String receiveChannel;

    /**
     *收款方账号
     */
    private   String receiveAccountNo;

    /**
     *退款金额
     */
    private   BigDecimal refundFlowAmt;

    /**
     * Fills 22 of the 24 fields by calling each getter on ftrf and passing the result to the
     * matching setter here. frontDate and agreementNo are not touched, so on a new instance they
     * stay null unless set separately. Values pass through as they are, nulls included, with no
     * validation, trimming or rounding. A null ftrf throws NullPointerException on the first line,
     * before any field is written. Calling it again on the same instance overwrites the 22 copied
     * fields and leaves the other two as they were.
     */
    public   void  ftrfToftrfr(FrtTradeRefundFlow ftrf){
        // Each setter writes only its own field, so reordering these lines does not change the
        // result. A field added to this class stays unset after the copy unless a line for it is
        // added here.
        this.setCoreMerchantNo(ftrf.getCoreMerchantNo());
        this.setFrontMessage(ftrf.getFrontMessage());
        this.setFtpPaymentNo(ftrf.getFtpPaymentNo());
        this.setFtrRefundNo(ftrf.getFtrRefundNo());
        this.setId(ftrf.getId());
        this.setMerchantNo(ftrf.getMerchantNo());
        this.setOutBusinessCategory(ftrf.getOutBusinessCategory());
        this.setOutTradeNo(ftrf.getOutTradeNo());
        this.setPartnerId(ftrf.getPartnerId());
        this.setPayAccountNo(ftrf.getPayAccountNo());
        this.setPayChannel(ftrf.getPayChannel());
        this.setPrivateMsg(ftrf.getPrivateMsg());
        this.setReceiveAccountNo(ftrf.getReceiveAccountNo());
        this.setReceiveChannel(ftrf.getReceiveChannel());
        this.setRefundBatchNo(ftrf.getRefundBatchNo());
        // Whatever BigDecimal the entity returns is stored with its scale untouched, so an amount
        // of 10.50 stays 10.50 here rather than becoming 10.5.
        this.setRefundFlowAmt(ftrf.getRefundFlowAmt());
        this.setRefundFlowDate(ftrf.getRefundFlowDate());
        this.setRefundFlowNo(ftrf.getRefundFlowNo());
        this.setRefundFlowParameters(ftrf.getRefundFlowParameters());
        this.setRefundFlowResult(ftrf.getRefundFlowResult());
        this.setRefundFlowStatus(ftrf.getRefundFlowStatus());
        this.setRefundFlowType(ftrf.getRefundFlowType());
    }


    /**
     * The id is a boxed Integer, so this returns null, not 0, until it is set or copied. Unboxing
     * a null result into an int throws NullPointerException.
     */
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
     * Keeps the Date reference it is given rather than a copy. A later setTime on that same Date
     * object therefore shows up in this response.
     */
    public void setRefundFlowDate(Date refundFlowDate) {
        this.refundFlowDate = refundFlowDate;
    }

    public String getRefundFlowStatus() {
        return refundFlowStatus;
    }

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

    /**
     * ftrfToftrfr never sets frontDate, so it stays null after the copy unless setFrontDate has
     * been called.
     */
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

    /**
     * Like frontDate, agreementNo is not copied by ftrfToftrfr and gets a value only through
     * setAgreementNo.
     */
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

    /**
     * Returns the stored BigDecimal itself. BigDecimal is immutable, so the amount cannot change
     * after it is stored, even if the same instance is held elsewhere.
     */
    public BigDecimal getRefundFlowAmt() {
        return refundFlowAmt;
    }

    public void setRefundFlowAmt(BigDecimal refundFlowAmt) {
        this.refundFlowAmt = refundFlowAmt;
    }
}
