/*
 * Merchant list query request for the agent app, carrying a merchant code besides the common
 * operator fields.
 */
package com.dormetia.front.vo.v1.agent.app;

import javax.servlet.http.HttpServletRequest;
import javax.xml.bind.annotation.XmlRootElement;

import lombok.Data;

import org.springframework.stereotype.Component;

@Data
@Component("frontAgentAppMerchantInfoListQueryHttpRequest_1")
@XmlRootElement(name = "ebill")
public class FrontAgentAppMerchantInfoListQueryHttpRequest extends FrontAgentAppHttpRequest{

    private String merchantCode;

    /**
     * Called from the parent's build after its own fields; it binds merchantCode from the servlet
     * request.
     */
    @Override
    public void readHttpFrontRequest(HttpServletRequest request) throws Exception {
        initValue(FrontAgentAppMerchantInfoListQueryHttpRequest.class, this, request);
    }
}
