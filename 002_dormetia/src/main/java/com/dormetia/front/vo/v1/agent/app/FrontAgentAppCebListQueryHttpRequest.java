/*
 * Request listing settlement cards for an agent number and pass type, bound to XML root ebill and
 * registered as a named Spring component; Lombok equality ignores inherited fields.
 */
package com.dormetia.front.vo.v1.agent.app;

import javax.servlet.http.HttpServletRequest;
import javax.xml.bind.annotation.XmlRootElement;

import lombok.Data;
import lombok.EqualsAndHashCode;

import org.springframework.stereotype.Component;

/**
 * 结算卡列表
 */
@Data
@EqualsAndHashCode(callSuper = false)
@Component("frontAgentAppCebListQueryHttpRequest_1")
@XmlRootElement(name = "ebill")
public class FrontAgentAppCebListQueryHttpRequest extends FrontAgentAppHttpRequest {

    /**
     * 代理商编号
     */
    private String agentNo;

    /**
     * 通道类型
     */
    private String passType;

    @Override
    public void readHttpFrontRequest(HttpServletRequest request) throws Exception {
        // Passes this class literal and this instance, with the servlet request, to the inherited
        // initValue.
        super.initValue(FrontAgentAppCebListQueryHttpRequest.class, this, request);
    }
}
