/*
 * Request that checks an agent-store relation, built on FrontAgentAppHttpRequest rather than the
 * CC request base, with agent and store number fields.
 */
package com.dormetia.front.vo.v1.cc;

import com.dormetia.front.vo.v1.agent.app.FrontAgentAppHttpRequest;

import javax.servlet.http.HttpServletRequest;
import javax.xml.bind.annotation.XmlRootElement;

import lombok.Data;

import org.springframework.stereotype.Component;

@Component("frontVerifyAgentStoreRelationHttpRequest_1")
@XmlRootElement(name = "ebill")
@Data
public class FrontVerifyAgentStoreRelationHttpRequest extends FrontAgentAppHttpRequest {

    private String agentNo;
    private String storeNo;

    public String getAgentNo() {
        return agentNo;
    }

    public String getStoreNo() {
        return storeNo;
    }

    public void setAgentNo(String agentNo) {
        this.agentNo = agentNo;
    }

    public void setStoreNo(String storeNo) {
        this.storeNo = storeNo;
    }

    @Override
    public void readHttpFrontRequest(HttpServletRequest request) throws Exception {
        // Passes this class and instance to initValue with the servlet request, the same call the
        // CC requests use for their own fields.
        initValue(FrontVerifyAgentStoreRelationHttpRequest.class, this, request);
    }

}
