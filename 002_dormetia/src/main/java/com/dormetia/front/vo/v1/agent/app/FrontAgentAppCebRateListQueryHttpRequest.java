/*
 * Request for the rates that can be chosen when adding a rate, identified by agentNo, passNo and
 * passType; bound to XML root ebill, with Lombok equality over just those three fields.
 */
package com.dormetia.front.vo.v1.agent.app;

import javax.servlet.http.HttpServletRequest;
import javax.xml.bind.annotation.XmlRootElement;

import lombok.Data;
import lombok.EqualsAndHashCode;

import org.springframework.stereotype.Component;

/**
 * 添加费率可选费率列表
 */
@Data
@EqualsAndHashCode(callSuper = false)
@Component("frontAgentAppCebRateListQueryHttpRequest_1")
@XmlRootElement(name = "ebill")
public class FrontAgentAppCebRateListQueryHttpRequest extends FrontAgentAppHttpRequest {

    /**
     * 代理商编号
     */
    private String agentNo;

    /**
     * 计费编号
     */
    private String passNo;

    /**
     * 计费类型
     */
    private String passType;

    @Override
    public void readHttpFrontRequest(HttpServletRequest request) throws Exception {
        // The class literal passed to initValue must name this type, not a sibling request, when
        // this method is copied elsewhere.
        super.initValue(FrontAgentAppCebRateListQueryHttpRequest.class, this, request);
    }
}
