/*
 * Holds the single royalty refund reply, filled by copying the map's tradeDetails entry onto its
 * one field; Spring registers it under a versioned bean name.
 */
package com.dormetia.front.vo.v1.trade.royalty;

import com.dormetia.front.vo.FrontHttpRequest;
import com.dormetia.front.vo.v1.trade.FrontNewHttpResponse;

import java.util.Map;

import javax.xml.bind.annotation.XmlRootElement;

import lombok.Data;

import org.springframework.stereotype.Component;

/**
 * 单笔分账退款应答
 */
@Data
@XmlRootElement(name = "ebill")
@Component("frontTradeSingleRoyaltyRefundHttpResponse_1")
public class FrontTradeSingleRoyaltyRefundHttpResponse extends FrontNewHttpResponse<FrontTradeSingleRoyaltyReceiveAccountUnFreezeHttpRequest> {

    //  交易信息集合
    private String tradeDetails;

    @Override
    public void readHttpFrontRepsonse(Map map, FrontHttpRequest frontHttpRequest) throws Exception {
        // A missing key leaves the field null; a non-String value throws ClassCastException.
        setTradeDetails((String) map.get("tradeDetails"));
    }
}
