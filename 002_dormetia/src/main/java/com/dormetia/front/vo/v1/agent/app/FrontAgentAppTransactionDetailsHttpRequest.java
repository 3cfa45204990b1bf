/*
 * Carries the agent number and query date for a store transaction query, filled from an incoming
 * servlet request through the inherited initValue helper.
 */
package com.dormetia.front.vo.v1.agent.app;

import javax.servlet.http.HttpServletRequest;
import javax.xml.bind.annotation.XmlRootElement;

import lombok.Data;

import org.springframework.stereotype.Component;

/**
 * 服务商的门店交易数据查询 请求参数
 */
@Data
@Component("frontAgentAppTransactionDetailsHttpRequest_1")
@XmlRootElement(name = "ebill")
public class FrontAgentAppTransactionDetailsHttpRequest extends FrontAgentAppHttpRequest {

    /**
     * 服务商编号
     */
    private String agentNo;

    /**
     * 查询日期
     */
    private String startDate;

    @Override
    public void readHttpFrontRequest(HttpServletRequest httpServletRequest) throws Exception {
        // The class literal names this exact subclass and must be changed if the method is copied
        // to another request.
        initValue(FrontAgentAppTransactionDetailsHttpRequest.class, this, httpServletRequest);
    }
}
