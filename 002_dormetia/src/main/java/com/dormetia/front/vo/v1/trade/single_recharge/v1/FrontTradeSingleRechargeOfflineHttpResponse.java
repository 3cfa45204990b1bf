/*
 * Response for entering an offline recharge trade. It has one tradeDetails field, which
 * readHttpFrontRepsonse fills from the result map. It is a named Spring component marshalled under
 * an ebill root element.
 */
package com.dormetia.front.vo.v1.trade.single_recharge.v1;

import com.dormetia.front.vo.FrontHttpRequest;
import com.dormetia.front.vo.v1.trade.FrontNewHttpRequest;
import com.dormetia.front.vo.v1.trade.FrontNewHttpResponse;

import java.util.Map;

import javax.xml.bind.annotation.XmlRootElement;

import org.springframework.stereotype.Component;

/**
 * 线下充值交易录入
 */


@Component("frontTradeSingleRechargeOfflineHttpResponse_1")
@XmlRootElement(name = "ebill")
public class FrontTradeSingleRechargeOfflineHttpResponse extends FrontNewHttpResponse<FrontNewHttpRequest> {

    private String tradeDetails;

    public String getTradeDetails() {
        return tradeDetails;
    }

    public void setTradeDetails(String tradeDetails) {
        this.tradeDetails = tradeDetails;
    }



    @Override
    public void readHttpFrontRepsonse(Map map, FrontHttpRequest frontHttpRequest) throws Exception {
            // Only tradeDetails is taken from the map, and the request argument goes unused; a
            // missing key leaves the field null.
            setTradeDetails((String) map.get("tradeDetails"));
    }

}
