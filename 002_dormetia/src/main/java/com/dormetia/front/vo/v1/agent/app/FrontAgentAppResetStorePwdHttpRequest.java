/*
 * Request bean for resetting a store password through the agent app. It holds the agent, merchant
 * and store codes, which the inherited initValue reads from the servlet request.
 */
package com.dormetia.front.vo.v1.agent.app;

import javax.servlet.http.HttpServletRequest;
import javax.xml.bind.annotation.XmlRootElement;

import lombok.Data;

import org.springframework.stereotype.Component;

@Data
@Component("frontAgentAppResetStorePwdHttpRequest_1")
@XmlRootElement(name = "ebill")
public class FrontAgentAppResetStorePwdHttpRequest extends FrontAgentAppHttpRequest {

    private String agentNo;

    private String merchantCode;

    private String storeCode;

    /**
     * Delegates to the inherited initValue, passing this class and this instance.
     */
    @Override
    public void readHttpFrontRequest(HttpServletRequest request) throws Exception {
        initValue(FrontAgentAppResetStorePwdHttpRequest.class, this, request);
    }

}
