/*
 * Response for supplementary accounting of a recharge trade. It holds one tradeDetails string,
 * which readHttpFrontRepsonse sets from the result map. It is registered as a named component and
 * marshalled under an ebill root element.
 */
package com.dormetia.front.vo.v1.trade.single_recharge.v1;

import com.dormetia.front.vo.FrontHttpRequest;
import com.dormetia.front.vo.v1.trade.FrontNewHttpRequest;
import com.dormetia.front.vo.v1.trade.FrontNewHttpResponse;

import java.util.Map;

import javax.xml.bind.annotation.XmlRootElement;

import org.springframework.stereotype.Component;

/**
 * 充值交易补账
 */


@Component("frontTradeSingleRechargeSupplymentaryAccountingHttpResponse_1")
@XmlRootElement(name = "ebill")
public class FrontTradeSingleRechargeSupplymentaryAccountingHttpResponse extends FrontNewHttpResponse<FrontNewHttpRequest> {

    private String tradeDetails;

    public String getTradeDetails() {
        return tradeDetails;
    }

    public void setTradeDetails(String tradeDetails) {
        this.tradeDetails = tradeDetails;
    }



    @Override
    public void readHttpFrontRepsonse(Map map, FrontHttpRequest frontHttpRequest) throws Exception {
            // Same single-key copy as the other recharge responses; a missing key gives null, and
            // a non-String value throws ClassCastException.
            setTradeDetails((String) map.get("tradeDetails"));
    }

}
