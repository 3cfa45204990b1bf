/*
 * Holds one compensation trade record for XML output, with fields that follow the columns named in
 * each trailing comment. ftcrToFtcr fills a subset of these fields from an FrtTradeCompensation
 * entity. Callers then set any remaining fields through the setters before the object is
 * serialized. Every other member is a plain getter or setter with no conversion or checks.
 */
package com.dormetia.front.vo.v1;

import com.dormetia.front.entity.v1.FrtTradeCompensation;
import com.dormetia.front.vo.FrontHttpObject;

import java.math.BigDecimal;
import java.util.Date;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name  = "frtTradeCompensationReponse")
/** 补偿流水 */
public class FrtTradeCompensationReponse extends FrontHttpObject {
	
	/**
	 * Boxed, so it is null until set, unlike the auto-increment column it mirrors.
	 */
	private Integer id;               //INT(10)  NOT NULL AUTO_INCREMENT COMMENT '主键 自增',
	private String paymentNo;         //VARCHAR(36) DEFAULT '' COMMENT '支付订单号',
    private Date paymentDate;         //TIMESTAMP NOT NULL DEFAULT CURRENT_TIMESTAMP COMMENT '创建时间',
    private String paymentStatus;     //CHAR(18) NOT NULL DEFAULT '' COMMENT '前置状态',
    private String paymentType;       //CHAR(18) NOT NULL DEFAULT '' COMMENT '支付类型',
    /**
     * Kept as BigDecimal so amounts with two decimals, such as 12.50, hold their exact value
     * instead of being rounded the way a binary float would be.
     */
    private BigDecimal paymentAmt;    //DECIMAL(15,2) NOT NULL DEFAULT '0.00' COMMENT '金额',
    private String paymentCompensationNo;      //VARCHAR(36) DEFAULT '' COMMENT '补偿订单号',
    private Date frontDate;           //TIMESTAMP NOT NULL DEFAULT CURRENT_TIMESTAMP COMMENT '创建时间',
    private String frontMessage;      //CHAR(18) NOT NULL DEFAULT '' COMMENT '前置返回信息',
    private String payCoreMerchantNo; //VARCHAR(36) DEFAULT '' COMMENT '出核心管理商编号',
    private String payChannel;        //VARCHAR(16) DEFAULT '' COMMENT '渠道编号',
    private String payAccountNo;      //VARCHAR(16) DEFAULT '' COMMENT '渠道管理编号',
    private String receiveCoreMerchantNo;      //VARCHAR(36) DEFAULT '' COMMENT '进管理商编号',
    private String receiveMerchantNo; //VARCHAR(36) DEFAULT '' COMMENT '进账户ID',
    private String receiveChannel;    //VARCHAR(16) DEFAULT '' COMMENT '进渠道编号',
    private String receiveAccountNo;  //VARCHAR(16) DEFAULT '' COMMENT '进渠道账号',
    private String royaltyParameters; //VARCHAR(500) DEFAULT '' COMMENT '主账号分润方',
    private String outBusinessCategory;    //VARCHAR(16) DEFAULT '' COMMENT '业务类别',
    private String agreementNo;            //VARCHAR(64) DEFAULT '' COMMENT '签约号',
    private String outLoginName;           //VARCHAR(128) DEFAULT '' COMMENT '主账号ID',
    private Date outPayDate;          //TIMESTAMP DEFAULT CURRENT_TIMESTAMP COMMENT '时间',
    /**
     * The column stores a one-character flag defaulting to '0', but this field is a Boolean that
     * stays null unless setIscompensation is called; ftcrToFtcr does not set it.
     */
    private Boolean iscompensation;  //CHAR(1)  DEFAULT '0' COMMENT '是否是补偿订单',
    private String merchantNo;        //CHAR(18)  NOT NULL DEFAULT '' COMMENT '商户号',
    private String outTradeNo;     //VARCHAR(18) NOT NULL DEFAULT '' COMMENT '子账户网关订单号，唯一性标识',
    private String partnerId; // 厂商ID 区分厂商
    
    /**
     * Copies 18 of the 25 fields from the entity through this object's setters, each of which
     * stores the value it receives. paymentCompensationNo, frontDate, royaltyParameters,
     * outBusinessCategory, agreementNo, outLoginName and iscompensation are left as they were, so
     * on a fresh object they stay null. A null ftc throws a NullPointerException on the first
     * getter call. Fields already assigned before the call and listed here are overwritten.
     */
    public void ftcrToFtcr(FrtTradeCompensation ftc){
        this.setFrontMessage(ftc.getFrontMessage());
        this.setId(ftc.getId());
        this.setMerchantNo(ftc.getMerchantNo());
        this.setOutPayDate(ftc.getOutPayDate());
        this.setOutTradeNo(ftc.getOutTradeNo());
        this.setPartnerId(ftc.getPartnerId());
        this.setPayAccountNo(ftc.getPayAccountNo());
        this.setPayChannel(ftc.getPayChannel());
        this.setPayCoreMerchantNo(ftc.getPayCoreMerchantNo());
        this.setPaymentAmt(ftc.getPaymentAmt());
        this.setPaymentDate(ftc.getPaymentDate());
        this.setPaymentNo(ftc.getPaymentNo());
        this.setPaymentStatus(ftc.getPaymentStatus());
        this.setPaymentType(ftc.getPaymentType());
        this.setReceiveAccountNo(ftc.getReceiveAccountNo());
        this.setReceiveChannel(ftc.getReceiveChannel());
        this.setReceiveCoreMerchantNo(ftc.getReceiveCoreMerchantNo());
        this.setReceiveMerchantNo(ftc.getReceiveMerchantNo());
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

	public Date getPaymentDate() {
		return paymentDate;
	}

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

	/**
	 * May return null when neither ftcrToFtcr nor setPaymentAmt has run, so arithmetic on the
	 * result needs a null check.
	 */
	public BigDecimal getPaymentAmt() {
		return paymentAmt;
	}

	public void setPaymentAmt(BigDecimal paymentAmt) {
		this.paymentAmt = paymentAmt;
	}

	public String getPaymentCompensationNo() {
		return paymentCompensationNo;
	}

	public void setPaymentCompensationNo(String paymentCompensationNo) {
		this.paymentCompensationNo = paymentCompensationNo;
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

	public String getRoyaltyParameters() {
		return royaltyParameters;
	}

	public void setRoyaltyParameters(String royaltyParameters) {
		this.royaltyParameters = royaltyParameters;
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
	 * Returns a Boolean that may be null, so unboxing it directly into a boolean can throw a
	 * NullPointerException.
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

	/**
	 * Stores the value as given, with no check against the column's length or its empty-string
	 * default.
	 */
	public void setPartnerId(String partnerId) {
		this.partnerId = partnerId;
	}
	
}
