package com.dormetia.front.vo.v1;

import com.dormetia.front.vo.FrontHttpObject;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name  = "frtTradePaymentRequest")
/** 支付流水-搜索对象 */
public class FrtTradePaymentRequest extends FrontHttpObject {
    private Integer id;			//INT(10)   NOT NULL AUTO_INCREMENT COMMENT '主键 自增',
    private String partnerId;  //VARCHAR(18) NOT NULL DEFAULT '' COMMENT '厂商编号',
    private String paymentNo;  //VARCHAR(18) NOT NULL DEFAULT '' COMMENT '支付订单号',	网关订单号
    private Date paymentDate;  //TIMESTAMP DEFAULT CURRENT_TIMESTAMP COMMENT '创建时间',	创建时间
    private String paymentStatus; //CHAR(2) NOT NULL DEFAULT '' COMMENT '支付状态 01 待支付 02 支付关闭 03 支付结束 整个订单一种状态 进入支付核心 为11(支付核心中待支付)',	流水状态
    private String paymentType; //CHAR(2) NOT NULL DEFAULT '' COMMENT '支付类型 //WAP, //扫码 SCAN //用户主扫 SCAN_CODE_USER //服务号 WECAT_PUBLIC', //生活号 ALIPAY_LIFE //app STYLE_APP //PC PC',
    private BigDecimal paymentAmt; //DECIMAL(15,2) NOT NULL DEFAULT '0.00' COMMENT '金额',	金额
    private Date frontDate;	//TIMESTAMP NOT NULL DEFAULT CURRENT_TIMESTAMP COMMENT '创建时间',
    private String beginTime; // 开始时间
	private String endTime;	// 结束时间
    private String frontMessage;  //CHAR(18) NOT NULL DEFAULT '' COMMENT '前置返回信息',	
    private String payCoreMerchantNo;	//VARCHAR(36) DEFAULT '' COMMENT '出核心管理商编号',	出管理商ID
    private String payChannel;	//VARCHAR(16) DEFAULT '' COMMENT '渠道编号',	出渠道ID alipay wechat
    private String payAccountNo;	//VARCHAR(16) DEFAULT '' COMMENT '渠道管理编号', 出渠道账户ID
    private String receiveCoreMerchantNo;	//VARCHAR(36) DEFAULT '' COMMENT '进管理商编号',
    private String receiveMerchantNo;	//VARCHAR(36) DEFAULT '' COMMENT '进账户ID',	进账户id
    private String receiveChannel;	//VARCHAR(16) DEFAULT '' COMMENT '进渠道编号',	进渠道code代码
    private String receiveAccountNo;	//VARCHAR(16) DEFAULT '' COMMENT '进渠道账号',	进渠道账号id
    private String royaltyParameters;	//VARCHAR(500) DEFAULT '' COMMENT '主账号分润方',  json数组[{}]
    private String proceedsParameters;	//VARCHAR(500) DEFAULT '' COMMENT '主账号收款方',  json数组[{}]
    private String outBusinessCategory;	//VARCHAR(16) DEFAULT '' COMMENT '业务类别',	交易标签
    private String agreementNo;	//VARCHAR(64) DEFAULT '' COMMENT '签约号',	
    private String outLoginName;	//VARCHAR(128) DEFAULT '' COMMENT '主账号ID',	主账号id 
    private Date outPayDate;	//TIMESTAMP DEFAULT CURRENT_TIMESTAMP COMMENT '时间',	流水生成时间
    private Boolean iscompensation;	//CHAR(1)  DEFAULT '0' COMMENT '是否是补偿订单',	
    private String merchantNo;	//CHAR(18)  NOT NULL DEFAULT '' COMMENT '商户号',	商户ID
    private String outTradeNo;	//VARCHAR(18) NOT NULL DEFAULT '' COMMENT '子账户网关订单号，唯一性标识',	商户订单号
    private String payMode;
    private List<String> payModeList;
    private int pagestart;
    private int pagesize;
    private String tradetime;

    public String getBeginTime() {
		return beginTime;
	}

	public void setBeginTime(String beginTime) {
		this.beginTime = beginTime;
	}

	public String getEndTime() {
		return endTime;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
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

	public BigDecimal getPaymentAmt() {
		return paymentAmt;
	}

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

	public List<String> getPayModeList() {
		return payModeList;
	}

	public void setPayModeList(List<String> payModeList) {
		this.payModeList = payModeList;
	}

	public String getTradetime() {
		return tradetime;
	}

	public void setTradetime(String tradetime) {
		this.tradetime = tradetime;
	}

	public int getPagestart() {
		return pagestart;
	}

	public void setPagestart(int pagestart) {
		this.pagestart = pagestart;
	}

	public int getPagesize() {
		return pagesize;
	}

	public void setPagesize(int pagesize) {
		this.pagesize = pagesize;
	}
	
	public String getPayMode() {
		return payMode;
	}

	public void setPayMode(String payMode) {
		this.payMode = payMode;
	}

}
