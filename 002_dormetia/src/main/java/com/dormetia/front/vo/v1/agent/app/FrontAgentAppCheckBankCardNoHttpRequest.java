/*
 * Request for checking a single bank card number, bound to XML root ebill and registered as a
 * named Spring component; equality compares only bankCardNo.
 */
package com.dormetia.front.vo.v1.agent.app;

import javax.servlet.http.HttpServletRequest;
import javax.xml.bind.annotation.XmlRootElement;

import lombok.Data;
import lombok.EqualsAndHashCode;

import org.springframework.stereotype.Component;

/**
 * 验证银行卡号
 */
@Data
@EqualsAndHashCode(callSuper = false)
@Component("frontAgentAppCheckBankCardNoHttpRequest_1")
@XmlRootElement(name = "ebill")
public class FrontAgentAppCheckBankCardNoHttpRequest extends FrontAgentAppHttpRequest {

    /**
     * 银行卡号
     */
    private String bankCardNo;

    @Override
    public void readHttpFrontRequest(HttpServletRequest request) throws Exception {
        // Passes this class literal and this instance, with the servlet request, to initValue.
        super.initValue(FrontAgentAppCheckBankCardNoHttpRequest.class, this, request);
    }
}
