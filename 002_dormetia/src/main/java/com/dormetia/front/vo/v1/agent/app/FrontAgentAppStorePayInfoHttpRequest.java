/*
 * Request bean for a store's payment information, keyed by agent, store and merchant codes plus
 * Alipay and WeChat transaction numbers, all read through the inherited initValue.
 */
package com.dormetia.front.vo.v1.agent.app;

import javax.servlet.http.HttpServletRequest;
import javax.xml.bind.annotation.XmlRootElement;

import lombok.Data;

import org.springframework.stereotype.Component;

@Data
@Component("frontAgentAppStorePayInfoHttpRequest_1")
@XmlRootElement(name = "ebill")
public class FrontAgentAppStorePayInfoHttpRequest extends FrontAgentAppHttpRequest {

    //代理商编号
    private String agentNo;

    //门店编号
    private String storeCode;

    //商户编号
    private String merchantCode;

    //支付宝交易流水号
    private String alipayTransactionNo;

    //微信交易流水号
    private String wechatTransitionNo;

    /**
     * Hands the servlet request to initValue together with this class and this instance.
     */
    @Override
    public void readHttpFrontRequest(HttpServletRequest request) throws Exception {
        initValue(FrontAgentAppStorePayInfoHttpRequest.class, this, request);
    }
}
