/*
 * Carries a store pay list query's store code and merchant code, filled from an incoming servlet
 * request by the inherited initValue helper.
 */
package com.dormetia.front.vo.v1.agent.app;

import javax.servlet.http.HttpServletRequest;
import javax.xml.bind.annotation.XmlRootElement;

import lombok.Data;

import org.springframework.stereotype.Component;

@Data
@Component("frontAgentAppStorePayListQueryHttpRequest_1")
@XmlRootElement(name = "ebill")
public class FrontAgentAppStorePayListQueryHttpRequest extends FrontAgentAppHttpRequest {

    /**
     * 查询的门店号
     */
    private String storeCode;
    /**
     * 商户号
     */
    private String merchantCode;

    @Override
    public void readHttpFrontRequest(HttpServletRequest httpServletRequest) throws Exception {
        // The class literal names this exact subclass, so it must change if this method is copied
        // into another request type.
        initValue(FrontAgentAppStorePayListQueryHttpRequest.class, this, httpServletRequest);
    }
}
