/*
 * Carries the parameters of an agent's store-trade query. readHttpFrontRequest passes this class,
 * this instance and the servlet request to the inherited initValue, which fills the fields.
 */
package com.dormetia.front.vo.v1.agent.app;

import javax.servlet.http.HttpServletRequest;
import javax.xml.bind.annotation.XmlRootElement;

import lombok.Data;

import org.springframework.stereotype.Component;

/**
 * <p>
 * 代理商查询门店交易情况. <br>
 * </p>
 */
@Component("frontAgentAppAgentsStoresTradeHttpRequest_1")
@XmlRootElement(name = "ebill")
@Data
public class FrontAgentAppAgentsStoresTradeHttpRequest extends FrontAgentAppHttpRequest {


    private String agentNo;

    private String startDate;

    private String orderType;

    /**
     * Page size "10" and page number "1" are set before readHttpFrontRequest runs, so they stay in
     * place unless initValue assigns other values.
     */
    private String column = "10";

    private String currentPage = "1";

    @Override
    public void readHttpFrontRequest(HttpServletRequest httpServletRequest) throws Exception {
        initValue(FrontAgentAppAgentsStoresTradeHttpRequest.class, this, httpServletRequest);
    }

}
