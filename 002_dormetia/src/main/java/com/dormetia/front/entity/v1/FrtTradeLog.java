/*
 * Holds one request log entry as a mutable bean, and each field's own comment gives its meaning.
 * Its tableName starts as "frt_trade_log". Unlike the other beans here, setTableName appends its
 * argument to the current name instead of replacing it, so the value depends on how many times the
 * setter has run.
 */
package com.dormetia.front.entity.v1;

import java.util.Date;

/**
 * frt_trade_log
 */
public class FrtTradeLog {
    /**
     * 自增长主键
     */
    private Integer id;

    /**
     * 前置请求号
     */
    private String frontNo;

    /**
     * 日期
     */
    private Date frontDate;

    /**
     * 交易分类
     */
    private String tradeSort;

    /**
     * 支付通道
     */
    private String payChannel;

    /**
     * 协议号
     */
    private String agreementNo;

    /**
     * 接口服务
     */
    private String interfaceService;

    /**
     * 商户编号
     */
    private String merchantNo;

    /**
     * 商户订单号
     */
    private String outTradeNo;

    /**
     * 请求ip
     */
    private String requestIp;

    /**
     * 请求时间
     */
    private String frontDatetimeReq;

    /**
     * 响应时间
     */
    private String frontDatetimeRes;

    /**
     * 数据内容
     */
    private String frontMessage;
    
	/**
	 * This is only the starting value. Every setTableName call extends it, so a fresh object is
	 * needed to get the plain name back.
	 */
	private String tableName = "frt_trade_log";  //表名
    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getFrontNo() {
        return frontNo;
    }

    public void setFrontNo(String frontNo) {
        this.frontNo = frontNo;
    }

    /**
     * Returns the held Date reference, not a copy, so changing the returned object changes
     * frontDate here.
     */
    public Date getFrontDate() {
        return frontDate;
    }

    public void setFrontDate(Date frontDate) {
        this.frontDate = frontDate;
    }

    public String getTradeSort() {
        return tradeSort;
    }

    public void setTradeSort(String tradeSort) {
        this.tradeSort = tradeSort;
    }

    public String getPayChannel() {
        return payChannel;
    }

    public void setPayChannel(String payChannel) {
        this.payChannel = payChannel;
    }

    public String getAgreementNo() {
        return agreementNo;
    }

    public void setAgreementNo(String agreementNo) {
        this.agreementNo = agreementNo;
    }

    public String getInterfaceService() {
        return interfaceService;
    }

    public void setInterfaceService(String interfaceService) {
        this.interfaceService = interfaceService;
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

    public String getRequestIp() {
        return requestIp;
    }

    public void setRequestIp(String requestIp) {
        this.requestIp = requestIp;
    }

    /**
     * The request and response times are Strings, not Dates. No format is checked, and any
     * ordering between them must be worked out by the caller.
     */
    public String getFrontDatetimeReq() {
        return frontDatetimeReq;
    }

    public void setFrontDatetimeReq(String frontDatetimeReq) {
        this.frontDatetimeReq = frontDatetimeReq;
    }

    public String getFrontDatetimeRes() {
        return frontDatetimeRes;
    }

    public void setFrontDatetimeRes(String frontDatetimeRes) {
        this.frontDatetimeRes = frontDatetimeRes;
    }

    public String getFrontMessage() {
        return frontMessage;
    }

    public void setFrontMessage(String frontMessage) {
        this.frontMessage = frontMessage;
    }

	public String getTableName() {
		return tableName;
	}

	// Appends the given suffix to the current table name
	public void setTableName(String tableNameRule) {
		// The right-hand tableName is the field, not the parameter. Starting from "frt_trade_log",
		// setTableName("_01") yields "frt_trade_log_01", and a second call setTableName("_02")
		// yields "frt_trade_log_01_02". Passing null appends the text "null", giving
		// "frt_trade_lognull".
		this.tableName = tableName+tableNameRule;
	}
    
    
}
