/*
 * One-field response filled from a map by readHttpFrontRepsonse. It carries no @Component, so
 * component scanning does not register it, unlike the other response classes.
 */
package com.dormetia.front.vo.v1.trade.single_payment.v1;

import com.dormetia.front.vo.FrontHttpRequest;
import com.dormetia.front.vo.v1.trade.FrontNewHttpResponse;

import java.util.Map;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "ebill")
public class FrontTradeSingleExternalPaymentPayResultCallbackHttpResponse extends FrontNewHttpResponse<FrontTradeSingleExternalPaymentHttpRequest> {


	//交易详细json对象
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
