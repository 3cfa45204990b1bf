/*
 * Request bean holding openId and agentAuditNo for an audit details query. readHttpFrontRequest
 * hands this class and this instance to the inherited initValue along with the servlet request.
 */
package com.dormetia.front.vo.v1.agent.mp;

import com.dormetia.front.vo.v1.agent.app.FrontAgentAppHttpRequest;

import javax.servlet.http.HttpServletRequest;
import javax.xml.bind.annotation.XmlRootElement;

import lombok.Data;
import org.springframework.stereotype.Component;

/**
 * @ClassName FrontMpPfAuditDetailsHttpRequest
 */
@Component("frontMpPfAuditDetailsHttpRequest_1")
@XmlRootElement(name = "ebill")
@Data
public class FrontMpPfAuditDetailsHttpRequest extends FrontAgentAppHttpRequest {
    private String openId;
    private String agentAuditNo;

    @Override
    public void readHttpFrontRequest(HttpServletRequest request) throws Exception {
        // The class literal must name this class, not the parent, or initValue would be given a
        // type without openId and agentAuditNo.
        initValue(FrontMpPfAuditDetailsHttpRequest.class, this, request);
    }
}
