/*
 * Response model with one string field, tradeDetails, mapped to an ebill XML root and registered
 * as a named Spring bean. readHttpFrontRepsonse fills that field from a response map.
 */
package com.dormetia.front.vo.v1.deposit.fund_pool;

import com.dormetia.front.vo.FrontHttpRequest;
import com.dormetia.front.vo.v1.trade.FrontNewHttpRequest;
import com.dormetia.front.vo.v1.trade.FrontNewHttpResponse;

import java.util.Map;

import javax.xml.bind.annotation.XmlRootElement;

import org.springframework.stereotype.Component;

@XmlRootElement(name = "ebill")
@Component("frontTradeOpenPoolHttpResponse_1")
public class FrontTradeOpenPoolHttpResponse extends FrontNewHttpResponse<FrontNewHttpRequest> {
    private String tradeDetails;
    public String getTradeDetails() {
        return tradeDetails;
    }

    public void setTradeDetails(String tradeDetails) {
        this.tradeDetails = tradeDetails;
    }

    @Override
    public void readHttpFrontRepsonse(Map dormeTiaResp, FrontHttpRequest frontNewHttpRequest) throws Exception {
        // A missing key sets the field to null, and a non-String value throws ClassCastException.
        setTradeDetails((String) dormeTiaResp.get("tradeDetails"));
    }
}
