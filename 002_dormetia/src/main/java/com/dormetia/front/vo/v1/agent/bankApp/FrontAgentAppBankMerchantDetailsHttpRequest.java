/*
 * Carries the agent and merchant numbers for a bank app lookup of the parameters under a
 * configuration type, bound to the XML root ebill.
 */
package com.dormetia.front.vo.v1.agent.bankApp;

import com.dormetia.front.vo.v1.agent.app.FrontAgentAppHttpRequest;

import javax.servlet.http.HttpServletRequest;
import javax.xml.bind.annotation.XmlRootElement;

import lombok.Data;

import org.springframework.stereotype.Component;

/**
 * 银行APP获取配置类型下的参数信息接口
 */
@Component("frontAgentAppBankMerchantDetailsHttpRequest_1")
@XmlRootElement(name = "ebill")
@Data
public class FrontAgentAppBankMerchantDetailsHttpRequest extends FrontAgentAppHttpRequest {

    private String agentNo;     //代理商编号
    private String merchantCode;//商户编号

    @Override
    public void readHttpFrontRequest(HttpServletRequest request) throws Exception {
        // Hands this subclass's own class, the instance and the servlet request to the inherited
        // initValue.
        initValue(FrontAgentAppBankMerchantDetailsHttpRequest.class, this, request);
    }
}
