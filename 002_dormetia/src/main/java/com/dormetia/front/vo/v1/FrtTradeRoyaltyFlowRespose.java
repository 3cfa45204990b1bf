/*
 * A JAXB-annotated response holder for one royalty split flow record, rooted at the XML element
 * frtTradeRoyaltyFlowRespose and extending FrontHttpObject. Its fields hold the flow number, date,
 * status, type, input parameters, amount, batch number, payer and payee channels and accounts, a
 * real-time flag and memo text. ftfToftfRespose copies all 24 fields from a FrtTradeRoyaltyFlow
 * entity, and the getters and setters store and return values unchanged. Unlike the refund
 * response, this copy includes frontDate and agreementNo. This class has no result text or core
 * merchant number.
 */
package com.dormetia.front.vo.v1;

import com.dormetia.front.entity.v1.FrtTradeRoyaltyFlow;
import com.dormetia.front.vo.FrontHttpObject;

import java.math.BigDecimal;
import java.util.Date;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * The tag is exactly this string, as is the class name, so renaming either one changes the element
 * name that clients receive and parse.
 */
@XmlRootElement(name="frtTradeRoyaltyFlowRespose")
public class FrtTradeRoyaltyFlowRespose extends FrontHttpObject {

    /**
     * Copies every one of the 24 fields by passing each getter result on ftf to the matching
     * setter here. Nulls and other values go across unchanged, with no checks. A null ftf throws
     * NullPointerException on the first line, before anything is written. Because every field is
     * overwritten, calling it twice leaves only the second entity's data.
     */
    public   void  ftfToftfRespose(FrtTradeRoyaltyFlow ftf){
        // Each setter writes only its own field, so the order of these lines has no effect. A
        // field added to the class needs a line here, or it stays unset after the copy.
        this.setFrontDate(ftf.getFrontDate());
        this.setFrontMessage(ftf.getFrontMessage());
        this.setFtpPaymentNo(ftf.getFtpPaymentNo());
        this.setFtrRoyaltyNo(ftf.getFtrRoyaltyNo());
        this.setId(ftf.getId());
        this.setMerchantNo(ftf.getMerchantNo());
        this.setOutBusinessCategory(ftf.getOutBusinessCategory());
        this.setAgreementNo(ftf.getAgreementNo());
        this.setOutTradeNo(ftf.getOutTradeNo());
        this.setPartnerId(ftf.getPartnerId());
        this.setPayAccountNo(ftf.getPayAccountNo());
        this.setPayChannel(ftf.getPayChannel());
        this.setPrivateMsg(ftf.getPrivateMsg());
        // The flag is passed as a Boolean object, so a null from the entity stays null here
        // instead of turning into false.
        this.setRealtimeResultFlag(ftf.getRealtimeResultFlag());
        this.setReceiveAccountNo(ftf.getReceiveAccountNo());
        this.setReceiveChannel(ftf.getReceiveChannel());
        this.setRoyaltyBatchNo(ftf.getRoyaltyBatchNo());
        this.setRoyaltyFlowAmt(ftf.getRoyaltyFlowAmt());
        this.setRoyaltyFlowDate(ftf.getRoyaltyFlowDate());
        this.setRoyaltyFlowNo(ftf.getRoyaltyFlowNo());
        this.setRoyaltyFlowParameters(ftf.getRoyaltyFlowParameters());
        this.setRoyaltyFlowStatus(ftf.getRoyaltyFlowStatus());
        this.setRoyaltyFlowType(ftf.getRoyaltyFlowType());
        this.setMemoText(ftf.getMemoText());
    }

    /**
     * These accessors sit above the field declarations. Java resolves memoText anywhere in the
     * class body, so the position of members has no effect on behavior.
     */
    public String getMemoText() {
        return memoText;
    }

    public void setMemoText(String memoText) {
        this.memoText = memoText;
    }

    /**
     * The id is a boxed Integer, so it is null, not 0, until set or copied.
     */
    private Integer id;

    /**
     * 分账流水号
     */
    private String royaltyFlowNo;

    /**
     * 分账日期
     */
    private Date royaltyFlowDate;

    /**
     * 分账流水状态
     */
    private String royaltyFlowStatus;

    /**
     * 分账流水类型
     */
    private String royaltyFlowType;

    /**
     * 分账入参
     */
    private String royaltyFlowParameters;

    /**
     * 前置系统时间
     */
    private Date frontDate;

    /**
     * 前置系统交易信息
     */
    private String frontMessage;

    /**
     * 支付流水号
     */
    private String ftpPaymentNo;

    /**
     * 分账单号
     */
    private String ftrRoyaltyNo;

    /**
     * 交易行业分类
     */
    private String outBusinessCategory;

    /**
     * 协议编号
     */
    private String agreementNo;
    /**
     * 是否支持实时分账设置
     */
    private Boolean realtimeResultFlag;

    /**
     * 商家编号
     */
    private String merchantNo;

    /**
     * 商户订单号
     */
    private String outTradeNo;

    /**
     * 私有字段
     */
    private  String privateMsg;

    /**
     * 付款方渠道
     */
    private String payChannel;

    /**
     * 付款方账号
     */
    private String payAccountNo;

    /**
     * 收款方渠道
     */
    private String receiveChannel;

    /**
     * 分账金额
     */
    private BigDecimal royaltyFlowAmt;

    /**
     * 收款方账号
     */
    private String receiveAccountNo;

    /**
     * 批次号
     */
    private String royaltyBatchNo;

    /**
     * 合作伙伴ID
     */
    private String partnerId;

    /**
     * 分账明细信息
     */
    private String memoText;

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

    public Date getRoyaltyFlowDate() {
        return royaltyFlowDate;
    }

    /**
     * Stores the Date reference it is given, not a copy, so changes made later to that Date object
     * are visible through this response.
     */
    public void setRoyaltyFlowDate(Date royaltyFlowDate) {
        this.royaltyFlowDate = royaltyFlowDate;
    }

    public String getRoyaltyFlowStatus() {
        return royaltyFlowStatus;
    }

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
     * Has three states: null, TRUE and FALSE. Writing if (resp.getRealtimeResultFlag()) throws
     * NullPointerException when the value is null.
     * Boolean.TRUE.equals(resp.getRealtimeResultFlag()) treats null as false instead.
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

    public BigDecimal getRoyaltyFlowAmt() {
        return royaltyFlowAmt;
    }

    /**
     * The BigDecimal keeps the scale it was given. new BigDecimal("5.00").equals(new
     * BigDecimal("5")) is false while compareTo returns 0, so amounts read from here compare
     * correctly only with compareTo.
     */
    public void setRoyaltyFlowAmt(BigDecimal royaltyFlowAmt) {
        this.royaltyFlowAmt = royaltyFlowAmt;
    }

    public String getReceiveAccountNo() {
        return receiveAccountNo;
    }

    public void setReceiveAccountNo(String receiveAccountNo) {
        this.receiveAccountNo = receiveAccountNo;
    }

    public String getRoyaltyBatchNo() {
        return royaltyBatchNo;
    }

    public void setRoyaltyBatchNo(String royaltyBatchNo) {
        this.royaltyBatchNo = royaltyBatchNo;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public void setPartnerId(String partnerId) {
        this.partnerId = partnerId;
    }
}
