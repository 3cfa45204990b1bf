/*
 * Login request for the agent app, carrying the login name and password besides the common
 * operator fields.
 */
package com.dormetia.front.vo.v1.agent.app;

import javax.servlet.http.HttpServletRequest;
import javax.xml.bind.annotation.XmlRootElement;

import lombok.Data;

import org.springframework.stereotype.Component;

@Data
@Component("frontAgentAppLoginHttpRequest_1")
@XmlRootElement(name = "ebill")
public class FrontAgentAppLoginHttpRequest extends FrontAgentAppHttpRequest {

    private String loginName;

    private String loginPwd;

    /**
     * Called by the parent's build after the common fields, this fills loginName and loginPwd from
     * the servlet request.
     */
    @Override
    public void readHttpFrontRequest(HttpServletRequest request) throws Exception {
        initValue(FrontAgentAppLoginHttpRequest.class, this, request);
    }
}
