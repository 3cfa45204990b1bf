/*
 * Carries the single audit number used to ask for the details of one approval record. The field is
 * filled by passing this class, this instance and the servlet request to the inherited initValue.
 */
package com.dormetia.front.vo.v1.agent.app;

import javax.servlet.http.HttpServletRequest;
import javax.xml.bind.annotation.XmlRootElement;

import lombok.Data;

import org.springframework.stereotype.Component;

/**
 * <p>
 * 更多宝审批详情  <br>
 * </p>
 */
@Component("frontAgentAppCebAuditDetailsHttpRequest_1")
@XmlRootElement(name = "ebill")
@Data
public class FrontAgentAppCebAuditDetailsHttpRequest extends FrontAgentAppHttpRequest {


    private String agentAuditNo;
    @Override
    public void readHttpFrontRequest(HttpServletRequest httpServletRequest) throws Exception {
        initValue(FrontAgentAppCebAuditDetailsHttpRequest.class, this, httpServletRequest);
    }

}
