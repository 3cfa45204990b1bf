/*
 * Carries the bank name used to look up that bank's number. The field is filled by handing this
 * class, this instance and the servlet request to the inherited initValue.
 */
package com.dormetia.front.vo.v1.agent.app;

import javax.servlet.http.HttpServletRequest;
import javax.xml.bind.annotation.XmlRootElement;

import lombok.Data;

import org.springframework.stereotype.Component;

/**
 * <p>
 * 按银行名称查询银行行号 <br>
 * </p>
 */
@Component("frontAgentAppCebBankNoHttpRequest_1")
@XmlRootElement(name = "ebill")
@Data
public class FrontAgentAppCebBankNoHttpRequest extends FrontAgentAppHttpRequest {

    private String gdBankName;

    @Override
    public void readHttpFrontRequest(HttpServletRequest httpServletRequest) throws Exception {
        initValue(FrontAgentAppCebBankNoHttpRequest.class, this, httpServletRequest);
    }

}
