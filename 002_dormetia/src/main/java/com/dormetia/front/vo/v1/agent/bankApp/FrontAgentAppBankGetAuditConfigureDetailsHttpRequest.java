/*
 * Request that asks for the details of one audit configuration, identified by
 * configureCommonAuditId.
 */
package com.dormetia.front.vo.v1.agent.bankApp;

import com.dormetia.front.vo.v1.agent.app.FrontAgentAppHttpRequest;

import javax.servlet.http.HttpServletRequest;
import javax.xml.bind.annotation.XmlRootElement;

import lombok.Data;
import org.springframework.stereotype.Component;

@Component("frontAgentAppBankGetAuditConfigureDetailsHttpRequest_1")
@XmlRootElement(name = "ebill")
@Data
public class FrontAgentAppBankGetAuditConfigureDetailsHttpRequest extends FrontAgentAppHttpRequest {

    /**
     * 通用审核表主键ID
     */
    private String configureCommonAuditId;


    @Override
    public void readHttpFrontRequest(HttpServletRequest httpServletRequest) throws Exception {
        // The inherited initValue receives this class, this instance and the servlet request. The
        // class literal must name this type, so a copy of this method elsewhere must change it.
        initValue(FrontAgentAppBankGetAuditConfigureDetailsHttpRequest.class,this,httpServletRequest);
    }
}
