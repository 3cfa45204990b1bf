/*
 * Request for review details keyed by cebNo, bound to the XML root element ebill; because
 * callSuper is false, Lombok's equals and hashCode compare only cebNo and ignore inherited fields.
 */
package com.dormetia.front.vo.v1.agent.app;

import javax.servlet.http.HttpServletRequest;
import javax.xml.bind.annotation.XmlRootElement;

import lombok.Data;
import lombok.EqualsAndHashCode;

import org.springframework.stereotype.Component;

/**
 * 审核信息明细接口
 */
@Data
@EqualsAndHashCode(callSuper = false)
@Component("frontAgentAppCebConfigDetailsHttpRequest_1")
@XmlRootElement(name = "ebill")
public class FrontAgentAppCebConfigDetailsHttpRequest extends FrontAgentAppHttpRequest {

    /**
     * 申请单号
     */
    private String cebNo;

    @Override
    public void readHttpFrontRequest(HttpServletRequest request) throws Exception {
        // Passes this exact class literal and this instance, along with the servlet request, to
        // the inherited initValue.
        super.initValue(FrontAgentAppCebConfigDetailsHttpRequest.class, this, request);
    }
}
