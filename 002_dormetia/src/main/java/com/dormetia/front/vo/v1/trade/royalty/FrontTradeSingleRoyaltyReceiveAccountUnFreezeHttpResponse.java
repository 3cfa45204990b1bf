/*
 * Response type paired with the unfreeze request through its generic parameter; it keeps one
 * string taken from a result map.
 */
package com.dormetia.front.vo.v1.trade.royalty;

import com.dormetia.front.vo.FrontHttpRequest;
import com.dormetia.front.vo.v1.trade.FrontNewHttpResponse;

import java.util.Map;

import javax.xml.bind.annotation.XmlRootElement;

import lombok.Data;

import org.springframework.stereotype.Component;

/**
 * @Description 原交易收账方解冻分账响应
 */
@Data
@Component("frontTradeSingleRoyaltyReceiveAccountUnFreezeHttpResponse_1")
@XmlRootElement(name = "ebill")
public class FrontTradeSingleRoyaltyReceiveAccountUnFreezeHttpResponse extends FrontNewHttpResponse<FrontTradeSingleRoyaltyReceiveAccountUnFreezeHttpRequest> {
    /**
     * Holds the tradeDetails entry of the result map.
     */
    private String tradeDetails;

    @Override
    public void readHttpFrontRepsonse(Map map, FrontHttpRequest frontHttpRequest) throws Exception {
        // A missing key leaves the field null; a non-String value fails the cast with
        // ClassCastException.
        setTradeDetails((String) map.get("tradeDetails"));
    }
}
