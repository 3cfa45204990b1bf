/*
 * Input for listing an agent's merchants that have trading enabled: agentNo, startDate and
 * orderType plus the paging fields column and currentPage, all filled from the servlet request
 * through the inherited initValue.
 */
package com.dormetia.front.vo.v1.agent.app;

import javax.servlet.http.HttpServletRequest;
import javax.xml.bind.annotation.XmlRootElement;

import lombok.Data;

import org.springframework.stereotype.Component;

/**
 * 功能描述: 前置入参--APP-开通交易商户的代理商<BR>
 */
@Data
@Component("frontAgentAppAgentsMerchantsTradeHttpRequest_1")
@XmlRootElement(name = "ebill")
public class FrontAgentAppAgentsMerchantsTradeHttpRequest extends FrontAgentAppHttpRequest {
    private String agentNo;
    private String startDate;
    private String orderType;
    /**
     * column and currentPage start as the strings "10" and "1", and these values stand unless
     * initValue assigns others.
     */
    private String column = "10";
    private String currentPage = "1";

    /**
     * 从request读取前置入参并赋值到当前对象
     *
     * @param request
     * @throws Exception
     */
    @Override
    public void readHttpFrontRequest(HttpServletRequest request) throws Exception {
        initValue(FrontAgentAppAgentsMerchantsTradeHttpRequest.class, this, request);
    }

}
