/*
 * Request bean for store details in the agent app, taking a store code and a merchant payment mode
 * from the servlet request through the inherited initValue.
 */
package com.dormetia.front.vo.v1.agent.app;

import javax.servlet.http.HttpServletRequest;
import javax.xml.bind.annotation.XmlRootElement;

import lombok.Data;

import org.springframework.stereotype.Component;

@Data
@Component("frontAgentAppStoreDetailsHttpRequest_1")
@XmlRootElement(name = "ebill")
public class FrontAgentAppStoreDetailsHttpRequest extends FrontAgentAppHttpRequest {

    // 门店编号
    private String storeCode;

    // 商户支付模式
    private String merchantPaymentMode;

    @Override
    public void readHttpFrontRequest(HttpServletRequest request) throws Exception {
        initValue(FrontAgentAppStoreDetailsHttpRequest.class, this, request);
    }

}
