/*
 * Holds the reply to a single external payment refund as a Spring bean named with a _1 suffix,
 * with ebill as its JAXB root element, and fills its one field from a map of response values.
 */
package com.dormetia.front.vo.v1.trade.single_refund.v1;

import com.dormetia.front.vo.FrontHttpRequest;
import com.dormetia.front.vo.v1.trade.FrontNewHttpResponse;

import java.util.Map;

import javax.xml.bind.annotation.XmlRootElement;

import org.springframework.stereotype.Component;

@Component(value = "frontTradeSingleExternalPaymentRefundHttpResponse_1")
@XmlRootElement(name = "ebill")
public class FrontTradeSingleExternalPaymentRefundHttpResponse extends FrontNewHttpResponse<FrontTradeSingleExternalPaymentRefundHttpRequest>{
    /**
     * tradeDetails
     */
    private String tradeDetails;

    public String getTradeDetails() {
        return tradeDetails;
    }

    public void setTradeDetails(String tradeDetails) {
        this.tradeDetails = tradeDetails;
    }

    /**
     * A missing key leaves tradeDetails null, and a value that is not a String fails the cast.
     */
    @Override
    public void readHttpFrontRepsonse(Map map, FrontHttpRequest frontHttpRequest) throws Exception{
        this.setTradeDetails((String) map.get("tradeDetails"));
    }
}
