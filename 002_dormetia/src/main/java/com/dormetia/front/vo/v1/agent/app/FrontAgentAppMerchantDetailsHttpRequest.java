/*
 * Merchant details request for the agent app, adding agent number, merchant code and payment mode
 * to the common operator fields.
 */
package com.dormetia.front.vo.v1.agent.app;

import javax.servlet.http.HttpServletRequest;
import javax.xml.bind.annotation.XmlRootElement;

import lombok.Data;

import org.springframework.stereotype.Component;

@Data
@Component("frontAgentAppMerchantDetailsHttpRequest_1")
@XmlRootElement(name = "ebill")
public class FrontAgentAppMerchantDetailsHttpRequest extends FrontAgentAppHttpRequest{

    private String agentNo;

    private String merchantCode;

    private String merchantPaymentMode;

    /**
     * Run by the parent's build after the common fields; it binds the three extra fields from the
     * servlet request.
     */
    @Override
    public void readHttpFrontRequest(HttpServletRequest request) throws Exception {
        initValue(FrontAgentAppMerchantDetailsHttpRequest.class, this, request);
    }
}
