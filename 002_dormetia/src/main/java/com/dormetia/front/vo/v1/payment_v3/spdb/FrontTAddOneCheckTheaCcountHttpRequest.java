/*
 * Request object for the 商汇通 reconciliation service, holding bank, platform and settlement-filter
 * values as strings. Filling is handed to the inherited initValue, so this class only declares
 * fields. Lombok @Data adds accessors, Spring registers it as a named bean and JAXB maps it to the
 * root element ebill.
 */
package com.dormetia.front.vo.v1.payment_v3.spdb;

import com.dormetia.front.vo.v1.trade.FrontNewHttpRequest;

import javax.servlet.http.HttpServletRequest;
import javax.xml.bind.annotation.XmlRootElement;

import lombok.Data;

import org.springframework.stereotype.Component;

/**
 * 商汇通对账服务
 */

@Data
@Component("frontTAddOneCheckTheaCcountHttpRequest_1")
@XmlRootElement(name="ebill")
public class FrontTAddOneCheckTheaCcountHttpRequest extends FrontNewHttpRequest {
    private static final long serialVersionUID = 5166189141928530327L;

    @Override
    public void readHttpFrontRequest(HttpServletRequest request) throws Exception {
        // All field filling is delegated to the inherited initValue, which receives this class
        // literal, this instance and the servlet request.
        this.initValue(FrontTAddOneCheckTheaCcountHttpRequest.class,this,request);
    }
    //**************************************************商汇通银行************************************************
    // 交易流水号
    private String pay_transaction_id;
    // 支付类型
    private String pay_channel;
    //*************************************************平台**********************************************************
    // 商户请求号
    private String applicationName;
    // 查询日期
    private String operationDatetime;
    // 操作员
    private String operationLoginName;
    // 操作员名称
    private String operatorName;
    // 机构号
    private String agencyCodeName ;
    //**************************************************扩展字段********************************************************
    private String settlement_start_date;  //提现的开始日期 (yyyyMMdd)
    /**
     * The dates and the status stay raw strings, and nothing in this class checks the yyyyMMdd
     * format or limits the status to the listed codes.
     */
    private String settlement_end_date;    //提现的结束日期( yyyyMMdd)
    private String settlement_status;      //提现的状态    (0: 提现的申请，1: 提现的成功，2: 提现的失败，-1: 查询所有提现的记录)

}
