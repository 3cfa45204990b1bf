/*
 * Request that carries one value, agentAuditNo, which the inherited initValue fills from the
 * servlet request.
 */
package com.dormetia.front.vo.v1.agent.app;

import javax.servlet.http.HttpServletRequest;
import javax.xml.bind.annotation.XmlRootElement;

import lombok.Data;
import lombok.EqualsAndHashCode;

import org.springframework.stereotype.Component;

@Component("frontAgentAppMybankAuditDetailsHttpRequest_1")
@XmlRootElement(name = "ebill")
@Data
@EqualsAndHashCode(callSuper=false)
public class FrontAgentAppMybankAuditDetailsHttpRequest extends FrontAgentAppHttpRequest {

    private String agentAuditNo;

    @Override
    public void readHttpFrontRequest(HttpServletRequest request) throws Exception {
        // The class literal names this type rather than calling getClass(), so it stays this type
        // even when a subclass runs this method.
        initValue(FrontAgentAppMybankAuditDetailsHttpRequest.class,this,request);
    }
}
