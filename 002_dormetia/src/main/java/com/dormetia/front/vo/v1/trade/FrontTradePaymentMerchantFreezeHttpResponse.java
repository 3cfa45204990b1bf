/*
 * Merchant freeze response bean, marshalled as ebill, which adds one tradeDetails string to the
 * shared fields.
 */
package com.dormetia.front.vo.v1.trade;

import com.dormetia.front.vo.FrontHttpRequest;

import java.util.Map;

import javax.xml.bind.annotation.XmlRootElement;

import org.springframework.stereotype.Component;

/**
 * 商户冻结响应
 */
@Component("frontTradePaymentMerchantFreezeHttpResponse_1")
@XmlRootElement(name = "ebill")
public class FrontTradePaymentMerchantFreezeHttpResponse extends FrontNewHttpResponse<FrontNewHttpRequest> {

    /**映射订单详情*/
    private String tradeDetails;

    /**
     * Called by the base build step after the common fields. A missing tradeDetails key leaves the
     * field null, and a non-String value throws ClassCastException.
     */
    @Override
    public void readHttpFrontRepsonse(Map map, FrontHttpRequest frontHttpRequest) throws Exception {
        this.setTradeDetails((String)map.get("tradeDetails"));
    }

    public String getTradeDetails() {
        return tradeDetails;
    }

    public void setTradeDetails(String tradeDetails) {
        this.tradeDetails = tradeDetails;
    }
}
