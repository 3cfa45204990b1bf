/*
 * Request for an agent's details whose only input, agentNo, is filled from the servlet request by
 * the inherited initValue.
 */
package com.dormetia.front.vo.v1.agent.app;

import javax.servlet.http.HttpServletRequest;
import javax.xml.bind.annotation.XmlRootElement;

import lombok.Data;

import org.springframework.stereotype.Component;

/**
 * 功能描述:代理商详情<BR>
 *
 */
@Data
@Component("FrontAgentAppAgentDetailsHttpRequest_1")
@XmlRootElement(name = "ebill")
public class FrontAgentAppAgentDetailsHttpRequest extends FrontAgentAppHttpRequest {
    private String agentNo;

    @Override
    public void readHttpFrontRequest(HttpServletRequest request) throws Exception {
        // The request itself is not read here; all reading is handed to initValue.
        initValue(FrontAgentAppAgentDetailsHttpRequest.class, this, request);
    }
}
