/*
 * Request that asks for one configuration's details by configureId, along with a passType value.
 * The inherited initValue receives this object, its class and the servlet request.
 */
package com.dormetia.front.vo.v1.agent.bankApp;

import com.dormetia.front.vo.v1.agent.app.FrontAgentAppHttpRequest;

import javax.servlet.http.HttpServletRequest;
import javax.xml.bind.annotation.XmlRootElement;

import lombok.Data;
import org.springframework.stereotype.Component;

/**
 * Registered as a Spring bean under this name, with ebill as the JAXB root element.
 */
@Component("frontAgentAppBankGetConfigureDetailsHttpRequest_1")
@XmlRootElement(name = "ebill")
@Data
public class FrontAgentAppBankGetConfigureDetailsHttpRequest extends FrontAgentAppHttpRequest {

    /** 配置主键 **/
    private String configureId;

    private String passType;

    @Override
    public void readHttpFrontRequest(HttpServletRequest httpServletRequest) throws Exception {
        initValue(FrontAgentAppBankGetConfigureDetailsHttpRequest.class, this, httpServletRequest);
    }

}
