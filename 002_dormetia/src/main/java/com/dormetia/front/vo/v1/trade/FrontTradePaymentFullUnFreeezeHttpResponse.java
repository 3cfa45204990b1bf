/*
 * Response for a full unfreeze of fund-pool money, a Spring bean with JAXB root element ebill.
 * Beyond the shared fields it stores only the tradeDetails string, which the base class's build
 * step copies from the result map through readHttpFrontRepsonse.
 */
package com.dormetia.front.vo.v1.trade;

import com.dormetia.front.vo.FrontHttpRequest;

import java.util.Map;

import javax.xml.bind.annotation.XmlRootElement;

import org.springframework.stereotype.Component;

/**
 * 资金池全额解冻响应
 */
@Component("frontTradePaymentFullUnFreeezeHttpResponse_1")
@XmlRootElement(name = "ebill")
public class FrontTradePaymentFullUnFreeezeHttpResponse extends FrontNewHttpResponse<FrontNewHttpRequest> {

    private String tradeDetails;

    public String getTradeDetails() {
        return tradeDetails;
    }

    public void setTradeDetails(String tradeDetails) {
        this.tradeDetails = tradeDetails;
    }

    @Override
    public void readHttpFrontRepsonse(Map map, FrontHttpRequest frontHttpRequest) throws Exception {
        this.setTradeDetails((String)map.get("tradeDetails"));
    }
}
