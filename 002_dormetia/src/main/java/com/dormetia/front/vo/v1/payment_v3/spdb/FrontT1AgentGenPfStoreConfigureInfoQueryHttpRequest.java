/*
 * Carries the inputs of a store configuration query as string fields, with accessors generated by
 * Lombok's @Data. readHttpFrontRequest hands the work of reading the servlet request to the
 * inherited initValue, passing this class literal and this instance. Like the response, it is a
 * named Spring bean bound to the XML root element ebill.
 */
package com.dormetia.front.vo.v1.payment_v3.spdb;

import com.dormetia.front.vo.v1.trade.FrontNewHttpRequest;

import javax.servlet.http.HttpServletRequest;
import javax.xml.bind.annotation.XmlRootElement;

import lombok.Data;

import org.springframework.stereotype.Component;

@Component("frontT1AgentGenPfStoreConfigureInfoQueryHttpRequest_1")
@XmlRootElement(name = "ebill")
@Data
public class FrontT1AgentGenPfStoreConfigureInfoQueryHttpRequest extends FrontNewHttpRequest {

    // 服务返回的payChannel
    private String pay_channel;

    /**
     * 在前置中记录的流水号
     */
    private String paymentId;

    /**
     * 模拟的out_trade_no
     */
    private String out_trade_no;

    /**
     * 商户号
     */
    private String store_no;

    /**
     * 应用名称
     */
    private String applicationName;

    /**
     * 操作时间
     */
    private String operationDatetime;

    /**
     * 操作员登录名
     */
    private String operationLoginName;

    /**
     * 操作员真实姓名
     */
    private String operatorName;

    /**
     * 机构简称
     */
    private String agencyCodeName;


    @Override
    public void readHttpFrontRequest(HttpServletRequest request) throws Exception {
        // Nothing here catches exceptions, so any failure inside initValue reaches the caller
        // unchanged.
        initValue(FrontT1AgentGenPfStoreConfigureInfoQueryHttpRequest.class, this, request);
    }

}
